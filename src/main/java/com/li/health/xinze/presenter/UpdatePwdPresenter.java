/*
 * Sends a password change through UpdatePwdSource and reports to an UpdatePwdView. It follows the
 * same steps as the other presenters: when offline it shows the offline message and makes no
 * request. Otherwise it shows loading on subscription and hides it on the first result or error.
 */
package com.li.health.xinze.presenter;

import android.content.Context;

import com.li.health.xinze.data.UpdatePwdSource;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.UpdatePwdModel;
import com.li.health.xinze.ui.UpdatePwdView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class UpdatePwdPresenter extends Presenter {

    private UpdatePwdView view;
    private UpdatePwdSource source;
    private Context context;

    public UpdatePwdPresenter(UpdatePwdView updatePwdView, Context context) {
        this.view = updatePwdView;
        source = new UpdatePwdSource();
        this.context = context;
    }

    public void updatePwd(UpdatePwdModel model) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
        } else {
            Subscription subscription = source.updatePwd(model)
                    .doOnSubscribe(() -> {
                        view.showLoading();
                    })
                    .subscribe(new Subscriber<Result>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(Result resultModel) {
                            view.hideLoading();
                            // Result.Data is cast to Boolean, so the source must put a Boolean
                            // there; null passes the cast unchanged, while any other type fails
                            // it.
                            view.success((Boolean) resultModel.Data);
                        }
                    });
            addSubscription(subscription);
        }
    }
}
