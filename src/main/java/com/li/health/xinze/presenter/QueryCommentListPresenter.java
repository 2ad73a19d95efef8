/*
 * Sends comment-page requests and passes each result or error back to a CommentListView. The
 * requests list, add, reply to and rate comments, fetch Youku video data, add or query a
 * collect/attention state, load a single info item and add an approval. Every method except
 * getYouKuShow first checks the network with NetUtil and, when it is offline, shows a fixed
 * no-network message instead of sending. Otherwise it takes an Observable from the shared
 * QueryCommentListDataSource, routes onNext to a view success callback and onError to showError,
 * and hands the Subscription to the inherited addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.Constant;
import com.li.health.xinze.data.QueryCommentListDataSource;
import com.li.health.xinze.model.AddCollectOrAttentionModel;
import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.QueryComentListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.YouKuBean;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.AddInfoApproveSendModel;
import com.li.health.xinze.model.send.QueryCommentSendModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;
import com.li.health.xinze.model.send.RateInfoReviewSendModel;
import com.li.health.xinze.ui.CommentListView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class QueryCommentListPresenter extends SendLogPresenter {
    /**
     * Receives every loading, error and success callback; it is set once in the constructor and
     * never null-checked here.
     */
    private CommentListView view;
    /**
     * Used here only for the NetUtil check before each request; the base class receives the same
     * context through super(context).
     */
    private Context context;
    private QueryCommentListDataSource queryCommentListDataSource;

    public QueryCommentListPresenter(@NonNull CommentListView view, Context context) {
        super(context);
        this.view = view;
        queryCommentListDataSource = new QueryCommentListDataSource();
        this.context = context;
    }

    /**
     * Loads the comment list. With no network the view gets showError and no request or loading
     * indicator happens. Otherwise the first value or error hides the indicator before calling
     * success or showError.
     */
    public void queryCommentList(QueryCommentSendModel queryCommentSendModel) {
    if (!NetUtil.isNetworkAvailable(context)) {
        view.showError("暂无网络");
    } else {
            Subscription subscription = queryCommentListDataSource.queryCommentList(queryCommentSendModel)
                    .doOnSubscribe(() -> {
                                view.showLoading();
                            }
                    )
                    .subscribe(new Subscriber<QueryComentListModel>() {
                        // Nothing happens on completion; the loading indicator is cleared only in
                        // onNext or onError.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            // e.getMessage() is null for exceptions built without a message, and
                            // that null is passed to the view unchanged.
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(QueryComentListModel resultModel) {
                            view.hideLoading();
                            view.success(resultModel);
                        }
                    });
            // No reference is kept in this class; the subscription is only handed to the inherited
            // addSubscription.
            addSubscription(subscription);
        }
    }

    /**
     * Posts a new comment; the emitted InfoReviewModel goes to successAdd after the same network
     * check and loading steps as queryCommentList.
     */
    public void addComment(InfoReviewModel infoReviewModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = queryCommentListDataSource.addComment(infoReviewModel)
                    .doOnSubscribe(() -> {
                                view.showLoading();
                            }
                    )
                    .subscribe(new Subscriber<InfoReviewModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(InfoReviewModel resultModel) {
                            view.hideLoading();
                            view.successAdd(resultModel);
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Takes an InfoReviewModel, but the stream emits the nested InfoReviewReplyModel, and that
     * model reaches successAddReply.
     */
    public void addInfoReviewReply(InfoReviewModel infoReviewModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = queryCommentListDataSource.addInfoReviewReply(infoReviewModel)
                    .doOnSubscribe(() -> {
                                view.showLoading();
                            }
                    )
                    .subscribe(new Subscriber<InfoReviewModel.InfoReviewReplyModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(InfoReviewModel.InfoReviewReplyModel resultModel) {
                            view.hideLoading();
                            view.successAddReply(resultModel);
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Rates a comment; the emitted InfoReviewModel goes to successRateInfo.
     */
    public void rateInfoReview(RateInfoReviewSendModel rateInfoReviewSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = queryCommentListDataSource.rateInfoReview(rateInfoReviewSendModel)
                    .doOnSubscribe(() -> {
                                view.showLoading();
                            }
                    )
                    .subscribe(new Subscriber<InfoReviewModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(InfoReviewModel resultModel) {
                            view.hideLoading();
                            view.successRateInfo(resultModel);
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * No network check is made, so this always subscribes and shows loading. Failures reach the
     * view only through onError, with the exception's message rather than the fixed no-network
     * text.
     */
    public void getYouKuShow(String client_id, String video_id) {
        Subscription subscription = queryCommentListDataSource.getYouKuShow(client_id, video_id)
                .doOnSubscribe(() -> {
                            view.showLoading();
                        }
                )
                .subscribe(new Subscriber<YouKuBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(YouKuBean resultModel) {
                        view.hideLoading();
                        view.successYouKu(resultModel);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * type is passed to the data source and also picks which view callback gets the result. It
     * must be non-null, because onNext calls type.equals.
     */
    public void addCollectOrAttention(String type,AddCollectOrAttentionSendModel addCollectOrAttentionSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = queryCommentListDataSource.addCollectOrAttention(type,addCollectOrAttentionSendModel)
                    .doOnSubscribe(() -> {
                                view.showLoading();
                            }
                    )
                    .subscribe(new Subscriber<AddCollectOrAttentionModel >() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(AddCollectOrAttentionModel resultModel) {
                            view.hideLoading();
                            // With KEY_COLLECTION_ADD, the value of isObj() is passed straight on;
                            // for example, isObj() false gives
                            // addCollectOrAttentionSuccess(false).
                            if (type.equals(Constant.KEY_COLLECTION_ADD)){
                                if (resultModel.isObj()){
                                    view.addCollectOrAttentionSuccess(true);
                                }else{
                                    view.addCollectOrAttentionSuccess(false);
                                }
                            }
                            // This is a separate if: with KEY_COLLECTION_SEL, isObj() goes to
                            // successSel. A type that matches neither constant only hides loading.
                            if (type.equals(Constant.KEY_COLLECTION_SEL)){
                                if (resultModel.isObj()){
                                    view.successSel(true);
                                }else{
                                    view.successSel(false);
                                }
                            }
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Loads a single info item and passes it to detailsSeccess.
     */
    public void getQuerySingleInfo(QuerySingleInfoSendModel querySingleInfoSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            // This request never calls showLoading or hideLoading. The view hears of success, of
            // errors, and of no network through the check above.
            Subscription subscription = queryCommentListDataSource.getQuerySingleInfo(querySingleInfoSendModel)
                    .doOnSubscribe(() -> {
                            }
                    )
                    .subscribe(new Subscriber<QuerySingleInfoModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(QuerySingleInfoModel resultModel) {
                            view.detailsSeccess(resultModel);
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Sends an approval; the emitted ApproveCountModel goes to detailsSeccessZan.
     */
    public void addInfoApprove(AddInfoApproveSendModel addInfoApproveSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            // Like getQuerySingleInfo, this runs without a loading indicator.
            Subscription subscription = queryCommentListDataSource.addInfoApprove(addInfoApproveSendModel)
                    .doOnSubscribe(() -> {
                            }
                    )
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
                            view.detailsSeccessZan(resultModel);
                        }
                    });
            addSubscription(subscription);
        }
    }
}
