/*
 * Sends a customer-message query through QueryCustomerMsgSource and reports loading, errors and
 * the result to a CustomerMsgView. With no network, as reported by NetUtil, the view gets a fixed
 * no-network message and no request is made. Otherwise loading is shown on subscribe and hidden by
 * the first value or error.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.QueryCustomerMsgSource;
import com.li.health.xinze.model.QueryCustomerMsgModel;
import com.li.health.xinze.model.send.QueryCustomerMsgSendModel;
import com.li.health.xinze.ui.CustomerMsgView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class QueryCustomerMsgPresenter extends Presenter {
    private CustomerMsgView view;
    private Context context;
    private QueryCustomerMsgSource queryCustomerMsgSource;

    /**
     * Calls no super(context), because it extends Presenter, which is built here with its
     * no-argument constructor.
     */
    public QueryCustomerMsgPresenter(@NonNull CustomerMsgView view, Context context) {
        this.view = view;
        queryCustomerMsgSource = new QueryCustomerMsgSource();
        this.context = context;
    }

    /**
     * The result goes to view.seccess.
     */
    public void queryCustomerMsg(QueryCustomerMsgSendModel queryCustomerMsgSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = queryCustomerMsgSource.queryCustomerMsg(queryCustomerMsgSendModel)
                    .doOnSubscribe(() -> {
                                view.showLoading();
                            }
                    )
                    .subscribe(new Subscriber<QueryCustomerMsgModel>() {
                        // Completion does nothing; only onNext or onError hides the loading
                        // indicator.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(QueryCustomerMsgModel queryCustomerMsgModel) {
                            view.hideLoading();
                            view.seccess(queryCustomerMsgModel);
                        }
                    });
            // The subscription is handed to the addSubscription inherited from Presenter.
            addSubscription(subscription);
        }
    }

}
