/*
 * Adds comment posting and an image-collection query to the inherited collection, info and
 * approval calls. Inherited calls report to the AddCollectOrAttentionView given to super, while
 * the two calls here report to a separate CommentView. Both follow the same pattern: a
 * connectivity check with a no-network message, showLoading when the subscription starts,
 * hideLoading before either the result or the error, and registration through addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.AddCommentDataSource;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.send.QueryImageCollectionSend;
import com.li.health.xinze.ui.AddCollectOrAttentionView;
import com.li.health.xinze.ui.CommentView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class AddCommentPresenter extends AddCollectOrAttentionPresenter {

    /**
     * Separate from the superclass's private view; only addComment and queryImageCollection report
     * here.
     */
    private CommentView view;

    private AddCommentDataSource addCommentDataSource;
    /**
     * Stored again because the superclass's context field is private.
     */
    private Context context;

    public AddCommentPresenter(@NonNull CommentView view, @NonNull AddCollectOrAttentionView addCollectOrAttentionView, Context context) {
        super(addCollectOrAttentionView, context);
        this.view = view;
        addCommentDataSource = new AddCommentDataSource();
        this.context = context;
    }

    /**
     * The InfoReviewModel sent is also the type returned, and the returned one is handed to
     * success.
     */
    public void addComment(InfoReviewModel infoReviewModel) {

        if (!NetUtil.isNetworkAvailable(context)) {
            // Offline, the error goes to CommentView, not to the view the superclass uses.
            view.showError("暂无网络");
        } else {
            Subscription subscription = addCommentDataSource.addComment(infoReviewModel)
                    .doOnSubscribe(() -> view.showLoading())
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
                            view.success(resultModel);
                        }
                    });
            // Registered through the addSubscription inherited via the superclass.
            addSubscription(subscription);
        }
    }

    /**
     * Returns a single QueryInfoListModel.InfoListModel, which goes to successQueryImage.
     */
    public void queryImageCollection(QueryImageCollectionSend queryImageCollectionSend) {

        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = addCommentDataSource.queryImageCollection(queryImageCollectionSend)
                    .doOnSubscribe(() -> view.showLoading())
                    .subscribe(new Subscriber<QueryInfoListModel.InfoListModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            view.hideLoading();
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(QueryInfoListModel.InfoListModel queryInfoImagesModel) {
                            view.hideLoading();
                            view.successQueryImage(queryInfoImagesModel);
                        }
                    });
            // Registered the same way as addComment's call.
            addSubscription(subscription);
        }
    }

}
