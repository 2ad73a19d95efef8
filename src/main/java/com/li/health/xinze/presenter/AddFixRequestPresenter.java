/*
 * Sends a fix request and reports the result to an AddFixRequestView. When offline it only shows a
 * no-network error. Otherwise it subscribes to the data source's Observable, shows loading when
 * the subscription starts, hides it on either outcome, and registers the Subscription with the
 * inherited addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.AddFixRequestDataSource;
import com.li.health.xinze.model.ContainerOfBooleanModel;
import com.li.health.xinze.model.send.AddFixSendModel;
import com.li.health.xinze.ui.AddFixRequestView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

/**
 * Extends Presenter directly, unlike the collection and comment presenters, which go through
 * SendLogPresenter.
 */
public class AddFixRequestPresenter extends Presenter {

    private AddFixRequestDataSource addFixRequestDataSource;
    private AddFixRequestView addFixRequestView;
    private Context context;

    /**
     * No superclass constructor is called explicitly, so Presenter's no-argument constructor runs.
     */
    public AddFixRequestPresenter(@NonNull AddFixRequestView addFixRequestView, Context context) {
        addFixRequestDataSource = new AddFixRequestDataSource();
        this.addFixRequestView = addFixRequestView;
        this.context = context;
    }

    public void addFixRequest(AddFixSendModel addFixSendModel){

        // Offline, nothing is subscribed and no loading state appears.
        if (!NetUtil.isNetworkAvailable(context)) {
            addFixRequestView.showError("暂无网络");
        } else {
            Subscription subscription = addFixRequestDataSource.addFixRequest(addFixSendModel)
                    .doOnSubscribe(() -> addFixRequestView.showLoading())
                    .subscribe(new Subscriber<ContainerOfBooleanModel>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            // Hidden first so the error does not appear over a lingering loading
                            // state.
                            addFixRequestView.hideLoading();
                            addFixRequestView.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(ContainerOfBooleanModel resultModel) {
                            addFixRequestView.hideLoading();
                            // The whole ContainerOfBooleanModel goes to the view; its boolean is
                            // not checked here, so a false result still reaches addFixSuccess.
                            addFixRequestView.addFixSuccess(resultModel);
                        }
                    });
            // Registered through Presenter's addSubscription.
            addSubscription(subscription);
        }
    }
}
