/*
 * Adds account binding to the verify-code presenter it extends, passing the same view and context
 * to the superclass. bindAccount checks connectivity, then subscribes to the data source and shows
 * loading until a result or an error arrives. A returned CustomerModel goes to bindSuccess and,
 * when non-null, is then saved locally under the login key.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.Constant;
import com.li.health.xinze.data.BindAccountDataSource;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.send.LoginSendModel;
import com.li.health.xinze.ui.BindAccountView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class BindAccountPresenter extends GetVerifyCodePresenter{

    private BindAccountView bindAccountView;

    private Context context;

    private BindAccountDataSource bindAccountDataSource;

    /**
     * The same view object serves both the inherited verify-code calls and bindAccount.
     */
    public BindAccountPresenter(@NonNull BindAccountView bindAccountView, Context context) {
        super(bindAccountView, context);

        this.bindAccountView = bindAccountView;
        this.context = context;
        bindAccountDataSource = new BindAccountDataSource();
    }

    /**
     * Only bindAccount is added here; other calls come from GetVerifyCodePresenter.
     */
    public void bindAccount(LoginSendModel loginSendModel) {

        // Offline, nothing is sent or stored and only the error message is shown.
        if (!NetUtil.isNetworkAvailable(context)) {
            bindAccountView.showError("暂无网络");
        } else {
            Subscription subscription = bindAccountDataSource.bindAccount(loginSendModel)
                    .doOnSubscribe(() -> bindAccountView.showLoading())
                    .subscribe(new Subscriber<CustomerModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            // An error leaves any stored login data as it was.
                            bindAccountView.hideLoading();
                            bindAccountView.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(CustomerModel customerModel) {
                            bindAccountView.hideLoading();
                            // bindSuccess runs before the save below, so the stored login data is
                            // not yet updated while the view handles it.
                            bindAccountView.bindSuccess(customerModel);
                            // A null model still reaches bindSuccess but is not saved, so the
                            // earlier stored value stays.
                            if (customerModel!=null)
                                LocalDataStore.saveObject(context,Constant.Pref.KEY_LOGIN_BEAN,customerModel);
                        }
                    });
            // Registered through the addSubscription inherited along the superclass chain.
            addSubscription(subscription);
        }

    }

}
