/*
 * Sends a gold-shop exchange request and reports the outcome to a SubmitGoldShopView.
 * submitGoldShop first checks connectivity and, when offline, shows the offline message without
 * calling the data source. Otherwise the loading indicator appears on subscription, and onNext or
 * onError hides it before forwarding the ContainerOfBooleanModel or the error message.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.SubmitGoldShopDataSource;
import com.li.health.xinze.model.ContainerOfBooleanModel;
import com.li.health.xinze.model.send.GoldShopRequest;
import com.li.health.xinze.ui.SubmitGoldShopView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class SubmitGoldShopPresenter extends Presenter {

    private SubmitGoldShopView submitGoldShopView;
    private SubmitGoldShopDataSource submitGoldShopDataSource;
    private Context context;

    /**
     * Extends Presenter directly with no context passed up, so the context is kept only for the
     * connectivity check.
     */
    public SubmitGoldShopPresenter(@NonNull SubmitGoldShopView submitGoldShopView, Context context) {
        this.submitGoldShopView = submitGoldShopView;
        submitGoldShopDataSource = new SubmitGoldShopDataSource();
        this.context = context;
    }

    /**
     * 兑换金币
     */
    public void submitGoldShop(GoldShopRequest goldShopRequest) {
        if (!NetUtil.isNetworkAvailable(context)) {
            submitGoldShopView.showError("暂无网络");
        } else {
            Subscription subscription = submitGoldShopDataSource.submitGoldShop(goldShopRequest)
                    .doOnSubscribe(() -> {
                        submitGoldShopView.showLoading();
                    })
                    .subscribe(new Subscriber<ContainerOfBooleanModel>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            submitGoldShopView.hideLoading();
                            submitGoldShopView.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(ContainerOfBooleanModel resultModel) {
                            submitGoldShopView.hideLoading();
                            // The whole model is passed on; reading its boolean is left to the
                            // view.
                            submitGoldShopView.submitGoleShopSussecc(resultModel);
                        }
                    });
            // Registered through the inherited addSubscription.
            addSubscription(subscription);
        }
    }
}
