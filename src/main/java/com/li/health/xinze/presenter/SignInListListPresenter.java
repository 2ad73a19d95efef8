/*
 * Handles signing in and loading the sign-in list, both through SignInListListSource, with results
 * reported to QuerySignInListView. Each method stops with a no-network message when NetUtil
 * reports no connection. Otherwise it shows loading as the subscription starts, then hides it on
 * the result or on error before calling the matching view method. Subscriptions go to
 * addSubscription from Presenter.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.SignInListListSource;
import com.li.health.xinze.model.QuerySignInListModel;
import com.li.health.xinze.model.send.QuerySignInListSendModel;
import com.li.health.xinze.model.send.SignInSendModel;
import com.li.health.xinze.ui.QuerySignInListView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class SignInListListPresenter extends Presenter {
    private QuerySignInListView view;
    private SignInListListSource source;
    private Context context;


    public SignInListListPresenter(@NonNull QuerySignInListView view, Context activity) {
        this.view = view;
        // Unlike the search presenter, this source is given the context.
        source = new SignInListListSource(activity);
        this.context = activity;
    }


    public void signIn(SignInSendModel signInSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        // showLoading runs from doOnSubscribe, and both onNext and onError hide it; an empty
        // completion leaves it shown.
        Subscription subscription = source.signIn(signInSendModel)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());

                    }

                    @Override
                    public void onNext(String resultModel) {
                        view.hideLoading();
                        // The returned string is ignored, so any emitted item alone means success
                        // and triggers seccessSignIn.
                        view.seccessSignIn();

                    }
                });
        addSubscription(subscription);
    }

    public void querySignInList(QuerySignInListSendModel querySignInListSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        Subscription subscription = source.querySignInList(querySignInListSendModel)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribe(new Subscriber<QuerySignInListModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(QuerySignInListModel resultModel) {
                        view.hideLoading();
                        // Each result is passed whole to seccess; nothing is merged with earlier
                        // results here.
                        view.seccess(resultModel);

                    }
                });
        addSubscription(subscription);
    }


}
