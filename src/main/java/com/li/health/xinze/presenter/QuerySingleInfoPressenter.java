/*
 * Runs one QuerySingleInfoSource request for a QuerySingleInfoView. getQuerySingleInfo checks
 * connectivity, subscribes with the send model, and forwards the QuerySingleInfoModel or the error
 * message to the view. Loading is shown when subscribing and hidden before either outcome reaches
 * the view. The Subscription goes to the base Presenter.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.QuerySingleInfoSource;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;
import com.li.health.xinze.ui.QuerySingleInfoView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class QuerySingleInfoPressenter extends Presenter {
    private QuerySingleInfoView view;
    private QuerySingleInfoSource querySingleInfoSource;
    private Context context;


    public QuerySingleInfoPressenter(@NonNull QuerySingleInfoView view, Context context) {
        this.view = view;
        // The source is built with the context, and the same context is kept for the NetUtil check
        // that runs before every request.
        this.querySingleInfoSource = new QuerySingleInfoSource(context);
        this.context = context;
    }

    public void getQuerySingleInfo(QuerySingleInfoSendModel querySingleInfoSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        Subscription subscription = querySingleInfoSource.getQuerySingleInfo(querySingleInfoSendModel)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<QuerySingleInfoModel>() {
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
                        view.success(resultModel);
                    }

                });
        // The Subscription is passed to addSubscription in the base Presenter; this class keeps no
        // reference of its own.
        addSubscription(subscription);
    }
}
