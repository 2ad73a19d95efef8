/*
 * Presenter that loads a customer's plan items and submits a delay-or-finish action, reporting to
 * a QueryCustomerPlanItemView. Both requests follow one path: check connectivity with the stored
 * context, show loading when the source Observable is subscribed, then hide loading and either
 * deliver the result or show the exception message. Each Subscription is handed to the base
 * Presenter through addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.QueryCustomerPlanItemSource;
import com.li.health.xinze.model.DelayOrFinishBean;
import com.li.health.xinze.model.QueryCustomerPlanItemBean;
import com.li.health.xinze.model.send.DelayOrFinishSend;
import com.li.health.xinze.model.send.QueryCustomerPlanItemSend;
import com.li.health.xinze.ui.QueryCustomerPlanItemView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class QueryCustomerPlanItemPresenter extends Presenter {

    private QueryCustomerPlanItemView view;

    private Context context;

    private QueryCustomerPlanItemSource source;

    /**
     * The data source is created here rather than passed in, so every presenter instance has its
     * own QueryCustomerPlanItemSource.
     */
    public QueryCustomerPlanItemPresenter(@NonNull QueryCustomerPlanItemView view, Context context) {
        this.view = view;
        this.context = context;
        this.source = new QueryCustomerPlanItemSource();
    }

    /**
     * 查询客户计划明细
     */
    public void queryCustomerPlanItem(QueryCustomerPlanItemSend queryCustomerPlanItemSend) {
        // Without a connection the request is never built. The view gets a fixed error string, and
        // showLoading is not called, so there is nothing to hide.
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        // doOnSubscribe fires when subscribe runs below, so the loading indicator appears before
        // any result arrives.
        Subscription subscription = source.queryCustomerPlanItem(queryCustomerPlanItemSend)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<QueryCustomerPlanItemBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Loading is hidden only here or in onNext, since onCompleted does nothing; a
                    // failure shows the throwable's message, which can be null.
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(QueryCustomerPlanItemBean resultModel) {
                        view.hideLoading();
                        view.success(resultModel);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 完成或延期计划
     */
    public void delayOrFinish(DelayOrFinishSend delayOrFinishSend) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        Subscription subscription = source.delayOrFinish(delayOrFinishSend)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<DelayOrFinishBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(DelayOrFinishBean resultModel) {
                        // A successful response only hides loading, and the returned
                        // DelayOrFinishBean is not passed to the view.
                        view.hideLoading();
                    }
                });
        addSubscription(subscription);
    }
}
