/*
 * Loads an article's details and article lists for a KnowledgeQueryListView through
 * KnowledgeQueryListSource. Both requests check connectivity first and show a no-network error,
 * with no loading indicator, when offline. Otherwise loading appears as the subscription starts,
 * and each emitted item or error hides it before the detail goes to detailsSeccess, the list goes
 * to success, or the error message goes to showError. Subscriptions are registered with the base
 * Presenter through addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.KnowledgeQueryListSource;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.send.QueryInFoListSendMode;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;
import com.li.health.xinze.ui.KnowledgeQueryListView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class KnowledgeQueryListPresenter extends Presenter {

    private KnowledgeQueryListView view;
    private KnowledgeQueryListSource knowledgeQueryListSource;
    private Context context;

    /**
     * The source is constructed with the context, which is also kept for the connectivity check
     * done before each request.
     */
    public KnowledgeQueryListPresenter(@NonNull KnowledgeQueryListView view,Context context) {
        this.view = view;
        knowledgeQueryListSource = new KnowledgeQueryListSource(context);
        this.context = context;
    }

    /**
     * 查询详情
     *
     * @param querySingleInfoSendModel
     */
    public void getQuerySingleInfo(QuerySingleInfoSendModel querySingleInfoSendModel) {
        if(!NetUtil.isNetworkAvailable(context)){
            view.showError("暂无网络");
        }else {
            // If the source emits several items, each one hides loading again and calls
            // detailsSeccess again. Completion does nothing.
            Subscription subscription = knowledgeQueryListSource.getQuerySingleInfo(querySingleInfoSendModel).doOnSubscribe(() -> view.showLoading()).subscribe(new Subscriber<QuerySingleInfoModel>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }

                @Override
                public void onNext(QuerySingleInfoModel resultModel) {
                    view.hideLoading();
                    view.detailsSeccess(resultModel);
                }
            });
            addSubscription(subscription);
        }

    }


    /**
     * 查询资讯列表
     *
     * @param queryInFoListSendMode
     * @param queryType
     */
    public void queryList(QueryInFoListSendMode queryInFoListSendMode, String queryType) {
        if(!NetUtil.isNetworkAvailable(context)){
            view.showError("暂无网络");
        }else {
            // queryType is passed straight to the source together with the request model; this
            // presenter neither reads nor checks it.
            Subscription subscription = knowledgeQueryListSource.queryList(queryInFoListSendMode, queryType).doOnSubscribe(() -> view.showLoading()).subscribe(new Subscriber<QueryInfoListModel>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }

                @Override
                public void onNext(QueryInfoListModel resultModel) {
                    view.hideLoading();
                    view.success(resultModel);
                }
            });
            addSubscription(subscription);
        }
    }
}
