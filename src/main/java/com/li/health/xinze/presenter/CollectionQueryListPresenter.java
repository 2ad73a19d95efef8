/*
 * Presenter for a collection list screen with two network actions against
 * QueryCollectionDataSource: querying the list and cancelling a collect or attention entry. Both
 * check connectivity with NetUtil first and send a no-network message to CollectionView when
 * offline. The query reports results through success and errors through showError without touching
 * the loading indicator. The cancel action shows loading on subscribe and hides it on either
 * outcome. Each subscription goes to the inherited addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.QueryCollectionDataSource;
import com.li.health.xinze.model.AddCollectOrAttentionModel;
import com.li.health.xinze.model.QueryCollectionInfoModel;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.CollectionSendModel;
import com.li.health.xinze.ui.CollectionView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class CollectionQueryListPresenter extends Presenter {
    private QueryCollectionDataSource collectionDataSource;
    private CollectionView view;
    private Context context;
    public CollectionQueryListPresenter(@NonNull CollectionView view, Context context){
        this.view=view;
        this.collectionDataSource=new QueryCollectionDataSource();
        this.context=context;
    }

    public void queryCollection(CollectionSendModel collectionSendModel, String type){
        if (!NetUtil.isNetworkAvailable(context)){
            view.showError("暂无网络");
            return;
        }
        // The doOnSubscribe action is empty, so unlike cancelCollectOrAttention no loading
        // indicator is shown for this query.
        Subscription subscription=this.collectionDataSource.queryCollection(collectionSendModel,type)
                .doOnSubscribe(()->{
                })
                .subscribe(new Subscriber<QueryCollectionInfoModel>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(QueryCollectionInfoModel resultModel) {
                        // The whole QueryCollectionInfoModel goes to the view; type is only
                        // forwarded to the data source.
                        view.success(resultModel);
                    }
                });
        addSubscription(subscription);
    }
    public void cancelCollectOrAttention(AddCollectOrAttentionSendModel send){
        if (!NetUtil.isNetworkAvailable(context)){
            view.showError("暂无网络");
            return;
        }
        Subscription subscription=this.collectionDataSource.cancelCollectOrAttention(send)
                .doOnSubscribe(()->view.showLoading())
                .subscribe(new Subscriber<AddCollectOrAttentionModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(AddCollectOrAttentionModel resultModel) {
                        view.hideLoading();
                        // Only the boolean from isObj is handed to successDel, not the full
                        // response model.
                        view.successDel(resultModel.isObj());
                    }
                });
        addSubscription(subscription);
    }
}
