/*
 * Runs three server calls for a view: add or check a collection, load one info item, and send an
 * approval. Each first checks connectivity and, when offline, sends a fixed no-network message to
 * showError without subscribing. Otherwise it subscribes to the data source's Observable and
 * registers the Subscription through the inherited addSubscription. Only the collection call shows
 * and hides a loading state and branches on a type string. The other two hand their model straight
 * to the view.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.Constant;
import com.li.health.xinze.data.AddCollectOrAttentionDataSource;
import com.li.health.xinze.model.AddCollectOrAttentionModel;
import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.AddInfoApproveSendModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;
import com.li.health.xinze.ui.AddCollectOrAttentionView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class AddCollectOrAttentionPresenter extends SendLogPresenter {
    private AddCollectOrAttentionView view;

    private AddCollectOrAttentionDataSource addCollectOrAttentionDataSource;
    /**
     * Kept here for the connectivity checks, besides being passed to the superclass constructor.
     */
    private Context context;

    public AddCollectOrAttentionPresenter(@NonNull AddCollectOrAttentionView view, Context context) {
        super(context);
        this.view = view;
        addCollectOrAttentionDataSource = new AddCollectOrAttentionDataSource();
        this.context = context;
    }

    /**
     * type picks the view callback: KEY_COLLECTION_ADD leads to addCollectOrAttentionSuccess,
     * KEY_COLLECTION_SEL to successSel, and any other value only hides the loading state. For
     * example, with KEY_COLLECTION_SEL and a result whose isObj() is true, the view gets
     * successSel(true).
     */
    public void addCollectOrAttention(String type, AddCollectOrAttentionSendModel addCollectOrAttentionSendModel) {

        // Offline, no request starts and no loading state is shown, so only the error message
        // reaches the view.
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            // showLoading runs when the subscription starts; both onError and onNext hide it
            // again, while onCompleted does nothing.
            Subscription subscription = addCollectOrAttentionDataSource.addCollectOrAttention(type, addCollectOrAttentionSendModel)
                    .doOnSubscribe(() -> view.showLoading())
                    .subscribe(new Subscriber<AddCollectOrAttentionModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Hiding comes first so the loading state does not stay up behind the
                            // error.
                            view.hideLoading();
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(AddCollectOrAttentionModel resultModel) {
                            view.hideLoading();
                            // type must be non-null here because equals is called on it.
                            if (type.equals(Constant.KEY_COLLECTION_ADD)) {
                                if (resultModel.isObj())
                                    view.addCollectOrAttentionSuccess(true);
                                else
                                    view.addCollectOrAttentionSuccess(false);
                            }
                            // Checked on its own rather than as an else branch of the test above,
                            // so each matching type gets its callback.
                            if (type.equals(Constant.KEY_COLLECTION_SEL)) {
                                if (resultModel.isObj())
                                    view.successSel(true);
                                else
                                    view.successSel(false);
                            }

                        }
                    });
            // Registers the call with the inherited addSubscription.
            addSubscription(subscription);
        }
    }

    /**
     * Loads one info item with no loading indicator. A result reaches detailsSeccess, an error
     * showError.
     */
    public void getQuerySingleInfo(QuerySingleInfoSendModel querySingleInfoSendModel) {

        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = addCollectOrAttentionDataSource.getQuerySingleInfo(querySingleInfoSendModel)
                    .doOnSubscribe(() -> {
                    })
                    .subscribe(new Subscriber<QuerySingleInfoModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // No hideLoading here, since this call never shows one.
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(QuerySingleInfoModel resultModel) {
                            view.detailsSeccess(resultModel);

                        }
                    });
            // Registered like the collection call above.
            addSubscription(subscription);
        }
    }

    /**
     * Sends an approval and hands the returned ApproveCountModel to detailsSeccessZan. Like
     * getQuerySingleInfo, it has no loading state, and an error reaches showError.
     */
    public void addInfoApprove(AddInfoApproveSendModel addInfoApproveSendModel) {

        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = addCollectOrAttentionDataSource.addInfoApprove(addInfoApproveSendModel)
                    .doOnSubscribe(() -> {
                    })
                    .subscribe(new Subscriber<ApproveCountModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(ApproveCountModel resultModel) {
                            // The whole ApproveCountModel is passed on; nothing in it is inspected
                            // here.
                            view.detailsSeccessZan(resultModel);

                        }
                    });
            // Registered through the same inherited addSubscription.
            addSubscription(subscription);
        }
    }
}
