/*
 * Sends three kinds of requests through one SpecialListSource and reports each outcome to a single
 * SpecialListView: a collection or attention action, a special list fetch, and a subject detail
 * fetch. Every public method follows the same order. It first checks connectivity and, when
 * offline, shows the offline message without calling the source. Otherwise it subscribes:
 * doOnSubscribe shows the loading indicator, and onNext or onError hides it before passing on the
 * result or the error message. Each subscription goes to the inherited addSubscription, and the
 * context is both given to the superclass and kept for the connectivity checks.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.Constant;
import com.li.health.xinze.data.SpecialListSource;
import com.li.health.xinze.model.AddCollectOrAttentionModel;
import com.li.health.xinze.model.QuerySubjectDetailModel;
import com.li.health.xinze.model.SpecialListModel;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.QuerySpecialListSendModel;
import com.li.health.xinze.model.send.QuerySubjectDetailSendModel;
import com.li.health.xinze.ui.SpecialListView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class SpecialQueryListPresenter extends SendLogPresenter {

    private SpecialListView view;

    /**
     * Created once in the constructor and shared by all three request methods.
     */
    private SpecialListSource specialListSource;
    private Context context;

    public SpecialQueryListPresenter(@NonNull SpecialListView view, Context context) {
        super(context);
        this.view = view;
        specialListSource = new SpecialListSource();
        this.context=context;
    }

    /**
     * One request covers two actions chosen by type, and the reply's isObj() flag goes to a
     * different view callback depending on which constant type matches; type must not be null,
     * since equals is called on it inside onNext.
     */
    public void addCollectOrAttention(final String type, AddCollectOrAttentionSendModel model) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = specialListSource.addCollectOrAttention(type, model)
                    .doOnSubscribe(() -> {
                        view.showLoading();
                    })
                    .subscribe(new Subscriber<AddCollectOrAttentionModel>() {
                        // Empty, so if the source completes without emitting anything the loading
                        // indicator stays visible.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            // The Throwable's message is shown as is; getMessage() may return null
                            // when the exception carries no message.
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(AddCollectOrAttentionModel resultModel) {
                            view.hideLoading();
                            // Example: type equal to KEY_COLLECTION_ADD with isObj() true calls
                            // addCollectOrAttentionSuccess(true); the if/else only forwards the
                            // flag. A type matching neither constant just hides the loading
                            // indicator.
                            if (type.equals(Constant.KEY_COLLECTION_ADD)) {
                                if (resultModel.isObj()) {
                                    view.addCollectOrAttentionSuccess(true);
                                } else {
                                    view.addCollectOrAttentionSuccess(false);
                                }
                            }
                            // Checked separately from the add branch, and forwards isObj() to
                            // successSel instead.
                            if (type.equals(Constant.KEY_COLLECTION_SEL)) {
                                if (resultModel.isObj()) {
                                    view.successSel(true);
                                } else {
                                    view.successSel(false);
                                }
                            }
                        }
                    });
            // Registered through the inherited addSubscription; nothing else here keeps a
            // reference to it.
            addSubscription(subscription);
        }
    }

    /**
     * The whole SpecialListModel goes to view.success without being inspected here.
     */
    public void QuerySpecialList(QuerySpecialListSendModel specilaListSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = specialListSource.QuerySpecialList(specilaListSendModel)
                    .doOnSubscribe(() -> {
                        view.showLoading();
                    })
                    .subscribe(new Subscriber<SpecialListModel>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(SpecialListModel resultModel) {
                            view.hideLoading();
                            view.success(resultModel);
                        }
                    });
            addSubscription(subscription);
        }

    }

    /**
     * Same flow as QuerySpecialList, but the result goes to successDetail.
     */
    public void querySubjectDetail(QuerySubjectDetailSendModel querySubjectDetailSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = specialListSource.querySubjectDetail(querySubjectDetailSendModel).doOnSubscribe(() -> {
                view.showLoading();
            })
                    .subscribe(new Subscriber<QuerySubjectDetailModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(QuerySubjectDetailModel resultModel) {
                            view.hideLoading();
                            view.successDetail(resultModel);

                        }
                    });
            addSubscription(subscription);
        }
    }

}
