/*
 * Serves a self-test view with two lookups from one QuerySelfTestSource. querySelfTestCategory
 * loads categories and delivers them to success, and querySelfTest loads tests and delivers them
 * to successList. Each checks the network, shows loading when the subscription starts, hides it in
 * onNext or onError, and registers the Subscription with the base Presenter. The two methods
 * differ in how the offline case is reported.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.QuerySelfTestSource;
import com.li.health.xinze.model.QuerySelfTestCategoryModel;
import com.li.health.xinze.model.QuerySelfTestModel;
import com.li.health.xinze.model.send.QuerySelfTestCategorySendModel;
import com.li.health.xinze.model.send.QuerySelfTestSendModel;
import com.li.health.xinze.ui.QuerySelfTestView;
import com.li.health.xinze.utils.NetUtil;
import com.li.health.xinze.utils.ToastUtil;

import rx.Subscriber;
import rx.Subscription;

public class QuerySelfTestPresenter extends Presenter {
    private QuerySelfTestView querySelfTestView;
    private QuerySelfTestSource querySelfTestSource;
    private Context context;


    public QuerySelfTestPresenter(@NonNull QuerySelfTestView querySelfTestView, Context context) {
        this.querySelfTestView = querySelfTestView;
        this.querySelfTestSource = new QuerySelfTestSource(context);
        this.context = context;
    }

    public void querySelfTestCategory(QuerySelfTestCategorySendModel querySelfTestCategorySendModel) {
        // When offline, the category query shows a toast through ToastUtil instead of calling the
        // view. showError is not reached on this path, and the view's state is left untouched.
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.show("暂无网络");
            return;
        }
        Subscription subscription = querySelfTestSource.querySelfTestCategory(querySelfTestCategorySendModel)
                .doOnSubscribe(() -> querySelfTestView.showLoading())
                .subscribe(new Subscriber<QuerySelfTestCategoryModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        querySelfTestView.hideLoading();
                        querySelfTestView.showError(e.getMessage());
                    }

                    // One emitted category model both clears loading and is passed to success; the
                    // onCompleted that follows does nothing further.
                    @Override
                    public void onNext(QuerySelfTestCategoryModel querySelfTestCategoryModel) {
                        querySelfTestView.hideLoading();
                        querySelfTestView.success(querySelfTestCategoryModel);
                    }

                });
        addSubscription(subscription);
    }

    public void querySelfTest(QuerySelfTestSendModel querySelfTestSendModel) {
        // Here the offline case goes to the view's showError rather than to a toast. Either way,
        // the method returns before any request starts or the loading indicator appears.
        if (!NetUtil.isNetworkAvailable(context)) {
            querySelfTestView.showError("暂无网络");
            return;
        }
        Subscription subscription = querySelfTestSource.querySelfTest(querySelfTestSendModel)
                .doOnSubscribe(() -> querySelfTestView.showLoading())
                .subscribe(new Subscriber<QuerySelfTestModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        querySelfTestView.hideLoading();
                        querySelfTestView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(QuerySelfTestModel querySelfTestModel) {
                        querySelfTestView.hideLoading();
                        // Test results go to successList, not success, which this class uses only
                        // for categories.
                        querySelfTestView.successList(querySelfTestModel);
                    }

                });
        addSubscription(subscription);
    }
}
