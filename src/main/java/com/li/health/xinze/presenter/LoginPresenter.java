/*
 * Performs user login through LoginSource and reports the result to a LoginView. With no network
 * the view gets an error at once. Otherwise loading shows when the request subscribes, and an
 * error hides it and shows its message. A received CustomerModel hides loading and goes to the
 * view, and when it is not null it is also cached locally.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.Constant;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.data.LoginSource;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.send.LoginSendModel;
import com.li.health.xinze.ui.LoginView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class LoginPresenter extends Presenter {

    private LoginView loginView;
    private LoginSource loginSource;
    private Context context;

    public LoginPresenter(@NonNull LoginView loginView,Context context) {
        this.loginView = loginView;
        // LoginSource takes no context, so the stored context serves only the connectivity check
        // and the caching of the logged-in customer.
        loginSource = new LoginSource();
        this.context = context;
    }

    /**
     * 用户登录
     *
     * @param loginSendModel
     */
    public void login(LoginSendModel loginSendModel) {

        if(!NetUtil.isNetworkAvailable(context)){
            loginView.showError("暂无网络");
        }else {
            Subscription subscription = loginSource.login(loginSendModel)
                    .doOnSubscribe(() -> loginView.showLoading())
                    .subscribe(new Subscriber<CustomerModel>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    loginView.hideLoading();
                    loginView.showError(e.getMessage());
                }

                @Override
                public void onNext(CustomerModel customerModel) {
                    loginView.hideLoading();
                    // The view is told of the result before the customer is cached, and a null
                    // model still reaches success; for null only the save is skipped.
                    loginView.success(customerModel);
                    if (null != customerModel){
                        //缓存用户
                        LocalDataStore.saveObject(context, Constant.Pref.KEY_LOGIN_BEAN,customerModel);
                    }
                }
            });
            addSubscription(subscription);
        }
    }
}
