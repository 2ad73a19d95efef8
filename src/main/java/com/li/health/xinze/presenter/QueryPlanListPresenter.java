/*
 * Loads a plan list for a QueryPlanListView. queryPlanList first checks connectivity, then
 * subscribes to the QueryPlanListSource request and sends the emitted QueryPlanListBean, or the
 * error, back to the view. The loading indicator is shown on subscribe and hidden in whichever
 * callback runs. The subscription is handed to the base Presenter through addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.QueryPlanListSource;
import com.li.health.xinze.model.QueryPlanListBean;
import com.li.health.xinze.model.send.QueryPlanListSend;
import com.li.health.xinze.ui.QueryPlanListView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class QueryPlanListPresenter extends Presenter {
    private QueryPlanListView view;
    private QueryPlanListSource source;
    private Context context;

    public QueryPlanListPresenter(@NonNull QueryPlanListView view, Context context) {
        this.view = view;
        this.source = new QueryPlanListSource();
        this.context = context;
    }

    public void queryPlanList(QueryPlanListSend queryPlanListSend) {
        // When offline, the method returns before building the request, so showLoading is never
        // called and no subscription is added.
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        // showLoading runs inside doOnSubscribe, so it fires when subscribe below is called,
        // before any result or error arrives.
        Subscription subscription = source.queryPlanList(queryPlanListSend)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<QueryPlanListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(QueryPlanListBean resultModel) {
                        view.hideLoading();
                        view.success(resultModel);
                    }

                });
        addSubscription(subscription);
    }
}
