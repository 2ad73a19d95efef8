/*
 * Queries the user's footprint list via MyTrackDataSource and delivers it to a MyTrackView.
 * Offline calls end with a no-network error before any request is made. Online calls show loading
 * on subscription, then hide it and forward either the TrackListModel to success or the error
 * message to showError. The subscription is registered with the base Presenter.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.MyTrackDataSource;
import com.li.health.xinze.model.TrackListModel;
import com.li.health.xinze.model.send.MyFootPointSendModel;
import com.li.health.xinze.ui.MyTrackView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class MyTrackPresenter extends Presenter {

    private MyTrackView myTrackView;
    private MyTrackDataSource myTrackDataSource;
    private Context context;

    public MyTrackPresenter(@NonNull MyTrackView myTrackView,Context context) {
        this.myTrackView = myTrackView;
        // MyTrackDataSource takes no context; the stored context is used only for the network
        // availability check.
        myTrackDataSource = new MyTrackDataSource();
        this.context = context;
    }

    /**
     * 查询我的足迹列表
     *
     * @param myFootPointSendModel
     */
    public void queryMyTrack(MyFootPointSendModel myFootPointSendModel) {
        if(!NetUtil.isNetworkAvailable(context)){
            myTrackView.showError("暂无网络");
        }else {
            // Completion is ignored, so loading is hidden only when an item or an error arrives;
            // each emitted item calls success again.
            Subscription subscription = myTrackDataSource.queryMyTrack(myFootPointSendModel).doOnSubscribe(() -> myTrackView.showLoading()).subscribe(new Subscriber<TrackListModel>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    myTrackView.hideLoading();
                    myTrackView.showError(e.getMessage());
                }

                @Override
                public void onNext(TrackListModel trackListModel) {
                    myTrackView.hideLoading();
                    myTrackView.success(trackListModel);
                }
            });
            addSubscription(subscription);
        }

    }
}
