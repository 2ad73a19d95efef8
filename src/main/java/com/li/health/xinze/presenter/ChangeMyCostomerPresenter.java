/*
 * Presenter that submits a customer change through ChangeMyCostomerDataSource and reports the
 * outcome to ChangeMyCostomerView. changeMyCustomer first checks connectivity with NetUtil. It
 * then subscribes to the data source's observable, showing loading on subscribe and hiding it when
 * a result or an error arrives. A successful result goes to the view and is then written to local
 * storage under the login key, so later reads of that key see the changed customer. The
 * subscription is passed to the inherited addSubscription.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.Constant;
import com.li.health.xinze.data.ChangeMyCostomerDataSource;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.send.CustomerModelSend;
import com.li.health.xinze.ui.ChangeMyCostomerView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class ChangeMyCostomerPresenter extends Presenter {
    private Context mContext;
    private ChangeMyCostomerView changeMyCostomerView;
    private ChangeMyCostomerDataSource changeMyCostomerDataSource;

    public ChangeMyCostomerPresenter(@NonNull ChangeMyCostomerView changeMyCostomerView,Context mContext) {
        this.changeMyCostomerDataSource=new ChangeMyCostomerDataSource();
        this.changeMyCostomerView=changeMyCostomerView;
        this.mContext=mContext;
    }

    /**
     * Without a network connection the view gets a no-network message and no request is made;
     * changeType is passed unchanged to the data source.
     */
    public void changeMyCustomer(CustomerModelSend customerModelSend,String changeType) {
        if (!NetUtil.isNetworkAvailable(mContext)){
            this.changeMyCostomerView.showError("暂无网络");
            return;
        }
        Subscription subscription=this.changeMyCostomerDataSource.changeMyCustomer(customerModelSend,changeType)
                .doOnSubscribe(() -> this.changeMyCostomerView.showLoading())
                .subscribe(new Subscriber<CustomerModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        changeMyCostomerView.hideLoading();
                        changeMyCostomerView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CustomerModel customerModel) {
                        changeMyCostomerView.hideLoading();
                        changeMyCostomerView.changeMyCostomerSuccess(customerModel);
                        // Saving after the view callback stores the returned customer under
                        // Constant.Pref.KEY_LOGIN_BEAN, replacing whatever login object was stored
                        // there before.
                        LocalDataStore.saveObject(mContext, Constant.Pref.KEY_LOGIN_BEAN, customerModel);
                    }
                });
        addSubscription(subscription);
    }
}
