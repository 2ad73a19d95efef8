/*
 * Presenter for a plan detail screen that loads plan details and lets the user join or leave the
 * plan. Each request checks connectivity with the stored context and shows loading when the
 * QueryPlanDetailSource Observable is subscribed. It hides loading on a result or an error, and
 * errors are shown as the exception message. Only the detail query reports back to the
 * QueryPlanDetailView. Joining and leaving instead show a toast, open MainTabActivity on its
 * health tab and finish the current Activity. Every Subscription is handed to addSubscription.
 */
package com.li.health.xinze.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.QueryPlanDetailSource;
import com.li.health.xinze.model.QueryPlanDetailBean;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.CreateCustomerPlanSend;
import com.li.health.xinze.model.send.QueryPlanDetailSend;
import com.li.health.xinze.ui.QueryPlanDetailView;
import com.li.health.xinze.utils.NetUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.ui.activity.MainTabActivity;

import rx.Subscriber;
import rx.Subscription;

public class QueryPlanDetailPresenter extends Presenter {

    private QueryPlanDetailView view;

    private Context context;

    private QueryPlanDetailSource source;

    /**
     * The join and exit success paths cast this context to Activity, so for those calls it must be
     * an Activity or a ClassCastException follows.
     */
    public QueryPlanDetailPresenter(@NonNull QueryPlanDetailView view, Context context) {
        this.view = view;
        this.context = context;
        this.source = new QueryPlanDetailSource();
    }

    /**
     * 查询计划详情
     */
    public void queryPlanDetail(QueryPlanDetailSend queryPlanDetailSend) {
        // Offline, the request is skipped and only a fixed error string reaches the view.
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        // doOnSubscribe shows loading at the moment subscribe is called below.
        Subscription subscription = source.queryPlanDetail(queryPlanDetailSend)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<QueryPlanDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // onCompleted is empty, so loading is hidden only in onError and onNext.
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(QueryPlanDetailBean resultModel) {
                        view.hideLoading();
                        view.successDetail(resultModel);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 加入计划
     */
    public void createCustomerPlan(CreateCustomerPlanSend createCustomerPlanSend) {
        // Join and exit send the same CreateCustomerPlanSend type, and only the source method
        // differs.
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        Subscription subscription = source.createCustomerPlan(createCustomerPlanSend)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(Result resultModel) {
                        view.hideLoading();
                        // On success a toast is shown, MainTabActivity is opened on its health
                        // tab, and the current Activity is finished. The view gets no callback.
                        ToastUtil.show("加入成功");
                        MainTabActivity.jumpTo(context, MainTabActivity.TAB_HEALTH);
                        ((Activity)context).finish();
                    }
                });
        // The subscription is registered even though a success finishes the Activity right after
        // navigating.
        addSubscription(subscription);
    }

    /**
     * 退出计划
     */
    public void exitCustomerPlan(CreateCustomerPlanSend createCustomerPlanSend) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        // The response is a generic Result whose content is not read, so any emitted item is
        // treated as success.
        Subscription subscription = source.exitCustomerPlan(createCustomerPlanSend)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                    }

                    // On failure the Activity stays open and the view only shows the error.
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(Result resultModel) {
                        view.hideLoading();
                        ToastUtil.show("退出成功");
                        // This follows the same flow as joining: a toast, a jump to the health
                        // tab, and then the Activity is finished.
                        MainTabActivity.jumpTo(context, MainTabActivity.TAB_HEALTH);
                        ((Activity)context).finish();
                    }
                });
        addSubscription(subscription);
    }
}
