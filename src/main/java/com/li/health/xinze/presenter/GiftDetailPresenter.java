/*
 * Presenter that loads one gift's details from GifDetailDataSource for GiftDetailView.
 * queryGiftDetail checks connectivity and then subscribes, showing loading on subscribe. Loading
 * is hidden before the view gets either the GiftModel through giftDetailSuccess or the error
 * message through showError. The subscription goes to the inherited addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.GifDetailDataSource;
import com.li.health.xinze.model.GiftModel;
import com.li.health.xinze.model.send.QueryGiftModel;
import com.li.health.xinze.ui.GiftDetailView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class GiftDetailPresenter extends Presenter {
    private GiftDetailView giftDetailView;
    private GifDetailDataSource gifDetailDataSource;
    private Context context;

    public GiftDetailPresenter(@NonNull GiftDetailView giftDetailView,Context context) {
        this.giftDetailView=giftDetailView;
        this.gifDetailDataSource=new GifDetailDataSource();
        this.context=context;
    }

    /**
     * 查询礼物详情
     */
    public void queryGiftDetail(QueryGiftModel queryGiftModel){
        // Without a network connection a no-network message is shown and no request starts, so
        // loading is never shown for that call.
        if (!NetUtil.isNetworkAvailable(context)){
            giftDetailView.showError("暂无网络");
            return;
        }
        Subscription subscription=this.gifDetailDataSource.queryGiftDetail(queryGiftModel)
                .doOnSubscribe(() -> giftDetailView.showLoading())
                .subscribe(new Subscriber<GiftModel>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        giftDetailView.hideLoading();
                        giftDetailView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GiftModel resultModel) {
                        giftDetailView.hideLoading();
                        // onCompleted does nothing, so hiding loading here and in onError covers
                        // both ways a request that emits a value or fails can end.
                        giftDetailView.giftDetailSuccess(resultModel);
                    }
                });
        addSubscription(subscription);

    }
}
