/*
 * Presenter that loads a paged gift list from GiftListDataSource for GiftListView. queryGiftList
 * forwards the PagedQueryModel unchanged, so the caller chooses the paging values. Loading is
 * shown on subscribe and hidden before the result reaches giftListSuccess or the error message
 * reaches showError.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.GiftListDataSource;
import com.li.health.xinze.model.ListGiftModel;
import com.li.health.xinze.model.send.PagedQueryModel;
import com.li.health.xinze.ui.GiftListView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class GiftListPresenter extends Presenter {
    private GiftListView giftListView;
    private GiftListDataSource giftListDataSource;
    private Context context;

    public GiftListPresenter(@NonNull GiftListView giftListView,Context context) {
        this.giftListView=giftListView;
        this.giftListDataSource=new GiftListDataSource();
        this.context=context;
    }

    /**
     * 查询礼物列表
     */
    public void queryGiftList(PagedQueryModel pagedQueryModel){
        // Offline calls stop here with a no-network message and create no subscription.
        if (!NetUtil.isNetworkAvailable(context)){
            giftListView.showError("暂无网络");
            return;
        }
        Subscription subscription=this.giftListDataSource.queryGiftList(pagedQueryModel)
                .doOnSubscribe(() -> giftListView.showLoading())
                .subscribe(new Subscriber<ListGiftModel>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        giftListView.hideLoading();
                        giftListView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(ListGiftModel resultModel) {
                        giftListView.hideLoading();
                        // Each emitted ListGiftModel is handed straight to the view; nothing here
                        // keeps earlier pages.
                        giftListView.giftListSuccess(resultModel);
                    }
                });
        // The subscription is handed to the inherited addSubscription, as in the other presenters.
        addSubscription(subscription);

    }
}
