/*
 * Presenter for a customer's health record screen that queries health data, queries the health
 * tags of a group, and adds a tag, reporting each result to a QueryHealthDataView. All three calls
 * go through the same QueryHealthDataSource and follow one pattern. Each checks connectivity with
 * the stored context and shows loading when the Observable is subscribed. It then hides loading
 * and calls either a view success callback or showError with the exception message. Each
 * Subscription is passed to the base Presenter's addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.QueryHealthDataSource;
import com.li.health.xinze.model.QueryHealthDataBean;
import com.li.health.xinze.model.QueryHealthTagByGroupIdBean;
import com.li.health.xinze.model.send.AddHealthTagSend;
import com.li.health.xinze.model.send.QueryHealthDataSendBean;
import com.li.health.xinze.model.send.QueryHealthTagByGroupIdSend;
import com.li.health.xinze.ui.QueryHealthDataView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

/**
 * 介绍：查询客户健康档案
 */
public class QueryHealthDataPresenter extends Presenter {

    private QueryHealthDataView view;

    private QueryHealthDataSource source;

    private Context context;

    /**
     * The stored context is used only for the connectivity check at the start of each request.
     */
    public QueryHealthDataPresenter(@NonNull QueryHealthDataView view, Context context) {
        this.view = view;
        this.source = new QueryHealthDataSource();
        this.context = context;
    }

    /**
     * 查询客户健康档案
     */
    public void queryHealthData(QueryHealthDataSendBean queryHealthDataSendBean) {
        // When offline, the request is skipped and the view gets a fixed error string without any
        // loading phase.
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        // The loading indicator appears through doOnSubscribe as soon as subscribe is called
        // below.
        Subscription subscription = source.queryHealthData(queryHealthDataSendBean)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<QueryHealthDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(QueryHealthDataBean resultModel) {
                        view.hideLoading();
                        // Record data goes to success, while the two tag calls use
                        // successTagByGroup and successAddGroup, so the view receives the three
                        // results through separate callbacks.
                        view.success(resultModel);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 查询健康标签组
     */
    public void queryHealthTagByGroupId(QueryHealthTagByGroupIdSend queryHealthTagByGroupIdSend) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        Subscription subscription = source.queryHealthTagByGroupId(queryHealthTagByGroupIdSend)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<QueryHealthTagByGroupIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Loading is hidden only here and in onNext because onCompleted is empty;
                    // e.getMessage() can be null.
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(QueryHealthTagByGroupIdBean resultModel) {
                        view.hideLoading();
                        view.successTagByGroup(resultModel);
                    }
                });
        // Registered with the base Presenter in the same way as the other two requests.
        addSubscription(subscription);
    }

    /**
     * 新增标签
     */
    public void addHealthTag(AddHealthTagSend addHealthTagSend) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        // Adding a tag yields the same QueryHealthTagByGroupIdBean type as the group query, but
        // the result is delivered through successAddGroup instead.
        Subscription subscription = source.addHealthTag(addHealthTagSend)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<QueryHealthTagByGroupIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(QueryHealthTagByGroupIdBean resultModel) {
                        view.hideLoading();
                        view.successAddGroup(resultModel);
                    }
                });
        addSubscription(subscription);
    }


}
