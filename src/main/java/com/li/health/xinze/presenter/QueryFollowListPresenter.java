/*
 * Presenter that fetches a follow list from QueryFollowListDataSource and hands it to a
 * FollowListView. queryFollowList subscribes to the source and shows loading on subscribe. On a
 * result or an error it hides loading before calling success or showError, and the Subscription
 * goes to the base Presenter.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.QueryFollowListDataSource;
import com.li.health.xinze.model.QueryFollowInfoModel;
import com.li.health.xinze.model.send.QueryFollowSendModel;
import com.li.health.xinze.ui.FollowListView;

import rx.Subscriber;
import rx.Subscription;

public class QueryFollowListPresenter extends Presenter {

    private FollowListView view;

    private QueryFollowListDataSource queryFollowListDataSource;

    /**
     * The context argument is accepted but not kept, so this presenter makes no network check
     * before requesting.
     */
    public QueryFollowListPresenter(@NonNull FollowListView view, Context context) {
        this.view = view;
        this.queryFollowListDataSource = new QueryFollowListDataSource();
    }

    public void queryFollowList(QueryFollowSendModel queryFollowSendModel) {
        // The request is subscribed right away, and doOnSubscribe shows loading at that moment.
        Subscription subscription = queryFollowListDataSource.queryFollowList(queryFollowSendModel)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<QueryFollowInfoModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    // onCompleted is empty, so loading is hidden only on an error or a result.
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(QueryFollowInfoModel resultModel) {
                        view.hideLoading();
                        view.success(resultModel);
                    }
                });
        addSubscription(subscription);
    }
}
