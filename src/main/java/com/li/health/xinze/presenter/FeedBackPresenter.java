/*
 * Presenter for product feedback that sends a FeedbackSendModel through FeedBackDataSource and
 * reports to FeedBackView. It extends AddFixRequestPresenter, passes the same view and context to
 * that constructor, and keeps its own references for use in feedBack. The request runs only with a
 * network connection. Loading is shown on subscribe and hidden before either the success or the
 * error callback.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.FeedBackDataSource;
import com.li.health.xinze.model.ContainerOfBooleanModel;
import com.li.health.xinze.model.send.FeedbackSendModel;
import com.li.health.xinze.ui.FeedBackView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

/**
 * 产品反馈
 */
public class FeedBackPresenter extends AddFixRequestPresenter {
    private Context context;
    private FeedBackView view;
    private FeedBackDataSource feedBackDataSource;
    public FeedBackPresenter(@NonNull FeedBackView view, Context context) {
        // The parent constructor receives the view and context before this class stores its own
        // copies of those references.
        super(view,context);
        this.view=view;
        this.feedBackDataSource=new FeedBackDataSource();
        this.context=context;
    }

    public void feedBack(FeedbackSendModel feedbackSendModel){
        if (!NetUtil.isNetworkAvailable(context)){
            view.showError("暂无网络");
            return;
        }
        Subscription subscription=this.feedBackDataSource.feedBack(feedbackSendModel)
                .doOnSubscribe(()->view.showLoading())
                .subscribe(new Subscriber<ContainerOfBooleanModel>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(ContainerOfBooleanModel resultModel) {
                        view.hideLoading();
                        // The full ContainerOfBooleanModel goes to the view, which decides what
                        // its value means.
                        view.success(resultModel);
                    }
                });
        addSubscription(subscription);
    }
}
