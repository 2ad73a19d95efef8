/*
 * Presenter that requests a verification code through GetVerifyCodeDataSource and tells
 * GetVerifyCodeView whether the request went through. After a connectivity check it subscribes,
 * showing loading on subscribe and hiding it on success or error, and passes the subscription to
 * the inherited addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.GetVerifyCodeDataSource;
import com.li.health.xinze.model.send.VerifyCodeSendMode;
import com.li.health.xinze.ui.GetVerifyCodeView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class GetVerifyCodePresenter extends Presenter {
    private GetVerifyCodeView getVerifyCodeView;
    private GetVerifyCodeDataSource getVerifyCodeDataSource;
    private Context context;
    public GetVerifyCodePresenter(@NonNull GetVerifyCodeView getVerifyCodeView,Context context){
        this.getVerifyCodeView=getVerifyCodeView;
        this.getVerifyCodeDataSource=new GetVerifyCodeDataSource();
        this.context=context;
    }
    /**
     * 获取验证码
     */
    public void getVerifyCode(VerifyCodeSendMode verifyCodeSendMode){
        // Offline, the view gets a no-network message and the data source is not called.
        if (!NetUtil.isNetworkAvailable(context)){
            this.getVerifyCodeView.showError("暂无网络");
            return;
        }
        Subscription subscription=this.getVerifyCodeDataSource.getVerifyCode(verifyCodeSendMode)
                .doOnSubscribe(() -> this.getVerifyCodeView.showLoading())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getVerifyCodeView.hideLoading();
                        // The throwable's message is shown as is, and getMessage can return null
                        // when the throwable carries no message.
                        getVerifyCodeView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(String result) {
                        getVerifyCodeView.hideLoading();
                        getVerifyCodeView.verifySuccess();
                    }
                });
        addSubscription(subscription);
    }
}
