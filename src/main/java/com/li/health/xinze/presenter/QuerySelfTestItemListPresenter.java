/*
 * Drives a self-test screen with two requests against one QuerySelfTestItemListSource:
 * querySelfTestItemList loads the items and submitSelfTest sends the answers. Both follow the same
 * path: a connectivity check, then showLoading on subscribe, then hideLoading plus either a
 * success callback or showError. Their results go to different view methods, success and
 * successSubmit. The class builds on SendLogPresenter, which receives the context in its
 * constructor.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.QuerySelfTestItemListSource;
import com.li.health.xinze.model.QuerySelfTestItemListModel;
import com.li.health.xinze.model.SubmitSelfTestModel;
import com.li.health.xinze.model.send.QuerySelfTestItemListSendModel;
import com.li.health.xinze.model.send.SubmitSelfTestSendModel;
import com.li.health.xinze.ui.QuerySelfTestItemListView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class QuerySelfTestItemListPresenter extends SendLogPresenter {
    private QuerySelfTestItemListView view;
    private QuerySelfTestItemListSource querySelfTestItemListSource;
    private Context context;


    public QuerySelfTestItemListPresenter(@NonNull QuerySelfTestItemListView view, Context context) {
        // Java requires super(context) to be the first statement. The base SendLogPresenter gets
        // the same context that the data source and the network checks use.
        super(context);
        this.view = view;
        // The source takes the context here, and this one instance serves both the item query and
        // the submit.
        this.querySelfTestItemListSource = new QuerySelfTestItemListSource(context);
        this.context = context;
    }

    public void querySelfTestItemList(QuerySelfTestItemListSendModel querySelfTestItemListSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        Subscription subscription = querySelfTestItemListSource.querySelfTestItemList(querySelfTestItemListSendModel)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<QuerySelfTestItemListModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(QuerySelfTestItemListModel resultModel) {
                        view.hideLoading();
                        view.success(resultModel);
                    }

                });
        addSubscription(subscription);
    }

    /**
     * Both requests share the same view. A submit started while a query is still loading calls
     * showLoading again, and each request calls hideLoading on its own when it finishes.
     */
    public void submitSelfTest(SubmitSelfTestSendModel submitSelfTestSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        Subscription subscription = querySelfTestItemListSource.submitSelfTest(submitSelfTestSendModel)
                .doOnSubscribe(() -> view.showLoading())
                .subscribe(new Subscriber<SubmitSelfTestModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(SubmitSelfTestModel resultModel) {
                        view.hideLoading();
                        view.successSubmit(resultModel);
                    }

                });
        addSubscription(subscription);
    }
}
