/*
 * Fetches one page of point details. queryPointDetail takes a PagedQueryModel and checks for a
 * network. It then subscribes to QueryPointDetailDataSource and reports the PointDetailListModel,
 * or the error, to the QueryPointDetailView. Showing and hiding the loading indicator brackets the
 * request, and the Subscription is registered with the base Presenter.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.QueryPointDetailDataSource;
import com.li.health.xinze.model.PointDetailListModel;
import com.li.health.xinze.model.send.PagedQueryModel;
import com.li.health.xinze.ui.QueryPointDetailView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class QueryPointDetailPresenter extends Presenter {
    private QueryPointDetailView queryPointDetailView;
    private QueryPointDetailDataSource queryPointDetailDataSource;
    private Context context;

    public QueryPointDetailPresenter(@NonNull QueryPointDetailView queryPointDetailView, Context context) {
        this.queryPointDetailView = queryPointDetailView;
        // The data source is created here with no arguments, so each presenter builds its own
        // instance; only the view and the context come from the caller.
        this.queryPointDetailDataSource = new QueryPointDetailDataSource();
        this.context = context;
    }

    public void queryPointDetail(PagedQueryModel pagedQueryModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            queryPointDetailView.showError("暂无网络");
            return;
        }
        Subscription subscription = queryPointDetailDataSource.queryPointDetail(pagedQueryModel)
                .doOnSubscribe(() -> queryPointDetailView.showLoading())
                .subscribe(new Subscriber<PointDetailListModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // hideLoading comes before showError, so the indicator is cleared even
                        // when the request fails. e.getMessage() may be null for exceptions built
                        // without a message, and that null is passed on as is.
                        queryPointDetailView.hideLoading();
                        queryPointDetailView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(PointDetailListModel resultModel) {
                        queryPointDetailView.hideLoading();
                        queryPointDetailView.queryPointDetailSuccess(resultModel);
                    }

                });
        addSubscription(subscription);
    }
}
