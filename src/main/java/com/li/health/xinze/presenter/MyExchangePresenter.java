/*
 * Fetches a page of the user's gift exchange requests via MyExchangeDataSource and hands the
 * result to a MyExchangeView. A connectivity check runs first and goes straight to a no-network
 * error when offline. Otherwise the loading indicator appears on subscription, and each item or
 * error hides it before myExchangeSuccess or showError is called. The subscription is registered
 * through addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.MyExchangeDataSource;
import com.li.health.xinze.model.GiftRequestListModel;
import com.li.health.xinze.model.send.PagedQueryModel;
import com.li.health.xinze.ui.MyExchangeView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class MyExchangePresenter extends Presenter {

    private MyExchangeView myExchangeView;
    private MyExchangeDataSource myExchangeDataSource;
    private Context context;

    public MyExchangePresenter(@NonNull MyExchangeView myExchangeView,Context context) {
        this.myExchangeView = myExchangeView;
        // The data source is created without the context, which this presenter keeps only for
        // NetUtil's connectivity check.
        myExchangeDataSource = new MyExchangeDataSource();
        this.context = context;
    }

    /**
     * 我的兑换
     *
     * @param pagedQueryModel
     */
    public void myExchange(PagedQueryModel pagedQueryModel) {
        if(!NetUtil.isNetworkAvailable(context)){
            myExchangeView.showError("暂无网络");
        }else {
            // The paging request is passed to the source without being read here. onCompleted is
            // empty, so the indicator is cleared only in onNext or onError.
            Subscription subscription = myExchangeDataSource.myExchange(pagedQueryModel).doOnSubscribe(() -> myExchangeView.showLoading()).subscribe(new Subscriber<GiftRequestListModel>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    myExchangeView.hideLoading();
                    myExchangeView.showError(e.getMessage());
                }

                @Override
                public void onNext(GiftRequestListModel resultModel) {
                    myExchangeView.hideLoading();
                    myExchangeView.myExchangeSuccess(resultModel);
                }
            });
            addSubscription(subscription);
        }
    }
}
