/*
 * Runs the knowledge screen's three network requests (category list, hot-word list and hot-word
 * update) and reports each outcome to a KnowledgeView. Every public method follows the same path.
 * It first checks connectivity with NetUtil, and when offline it shows a no-network error without
 * ever touching the loading indicator. Otherwise it subscribes to the matching KnowledgeDataSource
 * observable, shows loading when the subscription starts, and on each item or error hides loading
 * before passing on the result or message. Each resulting Subscription is handed to the base
 * Presenter through addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.KnowledgeDataSource;
import com.li.health.xinze.model.QueryHotTagBean;
import com.li.health.xinze.model.QueryInFoSendModel;
import com.li.health.xinze.model.QueryInfoModel;
import com.li.health.xinze.model.send.UpdateHotTagSend;
import com.li.health.xinze.ui.KnowledgeView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class KnowledgePresenter extends Presenter {

    private KnowledgeView knowledgeView;
    private KnowledgeDataSource knowledgeDataSource;
    private Context context;

    /**
     * The data source is built here from the passed context, and the same context is kept for the
     * connectivity check that every request makes first.
     */
    public KnowledgePresenter(@NonNull KnowledgeView knowledgeView,Context context) {
        this.knowledgeView = knowledgeView;
        knowledgeDataSource = new KnowledgeDataSource(context);
        this.context = context;
    }

    /**
     * 查询类目列表
     *
     * @param queryInFoSendModel
     */
    public void queryTab(QueryInFoSendModel queryInFoSendModel) {
        // The offline branch returns before any subscription exists, so the view gets showError
        // without a preceding showLoading and needs no hideLoading.
        if(!NetUtil.isNetworkAvailable(context)){
            knowledgeView.showError("暂无网络");
        }else {
            // showLoading sits in doOnSubscribe, so it fires only when subscribe is called.
            // onCompleted is empty, so loading is hidden only through onNext or onError.
            Subscription subscription = knowledgeDataSource.queryTab(queryInFoSendModel).doOnSubscribe(() -> knowledgeView.showLoading()).subscribe(new Subscriber<QueryInfoModel>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    knowledgeView.hideLoading();
                    // The view receives the throwable's message as is, which is null for
                    // exceptions created without one.
                    knowledgeView.showError(e.getMessage());
                }

                @Override
                public void onNext(QueryInfoModel queryInfoModel) {
                    knowledgeView.hideLoading();
                    // If the source emits more than one item, each one hides loading again and
                    // calls success again.
                    knowledgeView.success(queryInfoModel);
                }
            });
            addSubscription(subscription);
        }
    }


    /**
     * 查询热词列表
     *
     * @param queryInFoSendModel
     */
    public void queryHotTag(QueryInFoSendModel queryInFoSendModel) {
        if(!NetUtil.isNetworkAvailable(context)){
            knowledgeView.showError("暂无网络");
        }else {
            Subscription subscription = knowledgeDataSource.queryHotTag(queryInFoSendModel).doOnSubscribe(() -> knowledgeView.showLoading()).subscribe(new Subscriber<QueryHotTagBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    knowledgeView.hideLoading();
                    knowledgeView.showError(e.getMessage());
                }

                @Override
                public void onNext(QueryHotTagBean hotTagBean) {
                    knowledgeView.hideLoading();
                    // Hot-word results go to successHotTag rather than success, so the view can
                    // tell this query apart from the category query.
                    knowledgeView.successHotTag(hotTagBean);
                }
            });
            addSubscription(subscription);
        }

    }


    /**
     * 更新热词
     *
     * @param updateHotTagSend
     */
    public void updateHotTag(UpdateHotTagSend updateHotTagSend) {
        if(!NetUtil.isNetworkAvailable(context)){
            knowledgeView.showError("暂无网络");
        }else {
            // The update emits a QueryHotTagBean just as the hot-word query does, but its result
            // is routed to successUpdateHot instead.
            Subscription subscription = knowledgeDataSource.updateHotTag(updateHotTagSend).doOnSubscribe(() -> knowledgeView.showLoading()).subscribe(new Subscriber<QueryHotTagBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    knowledgeView.hideLoading();
                    knowledgeView.showError(e.getMessage());
                }

                @Override
                public void onNext(QueryHotTagBean restuBean) {
                    knowledgeView.hideLoading();
                    knowledgeView.successUpdateHot(restuBean);
                }
            });
            addSubscription(subscription);
        }

    }
}
