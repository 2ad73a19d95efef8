/*
 * Drives the registration flow through RegisteredSource and reports back to RegisteredView. It
 * covers four requests: fetching the agreement text, checking a verification code, registering and
 * changing a password. Each request method first checks the network, and when it is down it only
 * shows a no-network message and sends nothing. Otherwise it subscribes to the source and shows
 * loading as the subscription starts. When an item or an error arrives it hides loading and calls
 * one view method. Every Subscription goes to the inherited addSubscription, and only a successful
 * registration writes anything locally.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.Constant;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.data.RegisteredSource;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.RegisterNoteModel;
import com.li.health.xinze.model.send.ChangePwdSendModel;
import com.li.health.xinze.model.send.CheckVerifySendModel;
import com.li.health.xinze.model.send.RegisterSendModel;
import com.li.health.xinze.ui.RegisteredView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

/**
 * Passes the same view and context to GetVerifyCodePresenter and also keeps its own references to
 * them for the request methods below.
 */
public class RegisteredPresenter extends GetVerifyCodePresenter {

    private RegisteredView registeredView;
    private Context context;
    private RegisteredSource registeredSource;

    public RegisteredPresenter(@NonNull RegisteredView registeredView, Context activity) {
        super(registeredView, activity);
        this.registeredView = registeredView;
        this.context = activity;
        // The source is built from the same context, and every request in this class goes through
        // it.
        registeredSource = new RegisteredSource(activity);
    }


    /**
     * 注册协议
     */
    public void getRegisterNote() {
        // This check runs before the Observable is built, so when offline the view receives only
        // the error message and showLoading is never called.
        if (!NetUtil.isNetworkAvailable(context)) {
            registeredView.showError("暂无网络");
            return;
        }
        // doOnSubscribe runs when subscribe is called below, so showLoading fires as the request
        // starts. hideLoading runs only in onNext or onError, so a stream that completes without
        // any item leaves loading shown.
        Subscription subscription = registeredSource.getRegisterNote()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        registeredView.showLoading();
                    }
                })
                .subscribe(new Subscriber<RegisterNoteModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        registeredView.hideLoading();
                        // e.getMessage() can be null for some exceptions, and that null is passed
                        // to showError unchanged.
                        registeredView.showError(e.getMessage());

                    }

                    @Override
                    public void onNext(RegisterNoteModel registerNoteModel) {
                        registeredView.hideLoading();
                        registeredView.registerNote(registerNoteModel);

                    }
                });
        addSubscription(subscription);
    }


    /**
     * 验证校验码
     */
    public void getCheckVerify(CheckVerifySendModel checkVerifySendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            registeredView.showError("暂无网络");
            return;
        }
        // This uses the same offline short-circuit and loading pattern as getRegisterNote, with a
        // String result.
        Subscription subscription = registeredSource.getCheckVerify(checkVerifySendModel)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        registeredView.showLoading();
                    }
                })
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        registeredView.hideLoading();
                        registeredView.showError(e.getMessage());

                    }

                    @Override
                    public void onNext(String checkResult) {
                        registeredView.hideLoading();
                        // The returned string is not inspected, so any emitted item counts as a
                        // passed check; a rejected code reaches the view only through onError.
                        registeredView.checkVerifySuccess();

                    }
                });
        addSubscription(subscription);
    }

    /**
     * 用户注册接口
     */
    public void getRegister(RegisterSendModel registerSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            registeredView.showError("暂无网络");
            return;
        }
        Subscription subscription = registeredSource.getRegister(registerSendModel)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        registeredView.showLoading();
                    }
                })
                .subscribe(new Subscriber<CustomerModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        registeredView.hideLoading();
                        registeredView.showError(e.getMessage());

                    }

                    @Override
                    public void onNext(CustomerModel customerModel) {
                        registeredView.hideLoading();
                        registeredView.registerSuccess(customerModel);
                        // registerSuccess receives the model even when it is null. Only a non-null
                        // model is saved under KEY_LOGIN_BEAN, and the save runs after
                        // registerSuccess returns, so that callback still sees the previously
                        // stored value.
                        if (customerModel != null) {
                            LocalDataStore.saveObject(context, Constant.Pref.KEY_LOGIN_BEAN, customerModel);
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * This follows the same request pattern as registration, but the returned CustomerModel is
     * only handed to changePwdSuccess and nothing is written to LocalDataStore.
     */
    public void changePwd(ChangePwdSendModel changePwdModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            registeredView.showError("暂无网络");
            return;
        }
        Subscription subscription = registeredSource.changePwd(changePwdModel)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        registeredView.showLoading();
                    }
                })
                .subscribe(new Subscriber<CustomerModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        registeredView.hideLoading();
                        // An error hides loading and shows the message, with no retry, the same as
                        // the other three requests.
                        registeredView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CustomerModel customerModel) {
                        registeredView.hideLoading();
                        registeredView.changePwdSuccess(customerModel);
                    }
                });
        addSubscription(subscription);
    }


}
