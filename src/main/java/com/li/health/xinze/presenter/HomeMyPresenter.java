/*
 * Presenter for the "my" home screen, backed by a HomeMySource built with the same context. It
 * runs two independent requests: myCustomer loads the current customer data and updateApp checks
 * for an app update. Both show loading on subscribe, hide it on a result or an error, and register
 * their subscription through the inherited addSubscription. They differ when offline: myCustomer
 * reports a no-network message while updateApp returns silently.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.li.health.xinze.data.HomeMySource;
import com.li.health.xinze.model.MyCustomerBean;
import com.li.health.xinze.model.UpDateAppBean;
import com.li.health.xinze.model.send.MyCustomerSend;
import com.li.health.xinze.ui.HomeMyView;
import com.li.health.xinze.utils.NetUtil;

import rx.Subscriber;
import rx.Subscription;

public class HomeMyPresenter extends Presenter {
   private HomeMyView view;
   private Context context;
   private HomeMySource source;
    public HomeMyPresenter(@NonNull HomeMyView view, Context context) {
       this.context=context;
       this.view=view;
       // Unlike the other presenters here, the data source takes the context in its constructor.
       source=new HomeMySource(context);
    }

    public void myCustomer(MyCustomerSend myCustomerSend) {
        if (!NetUtil.isNetworkAvailable(context)){
            view.showError("暂无网络");
            return;
        }

        Subscription subscription=source.myCustomer(myCustomerSend)
                .doOnSubscribe(()->{
                    view.showLoading();
                })
                .subscribe(new Subscriber<MyCustomerBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // String.valueOf turns a null message into the text "null", so the log
                        // call gets a non-null string; showError still receives the raw message.
                        Log.i("-----",String.valueOf(e.getMessage()));
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(MyCustomerBean resultModel) {
                        view.hideLoading();
                        view.seccess(resultModel);

                    }
                });
        addSubscription(subscription);
    }

    public void updateApp(){
        if (!NetUtil.isNetworkAvailable(context)){
            // Offline, the update check is skipped without a message, so the view gets no callback
            // at all.
            return;
        }
        Subscription subscription=source.updateApp()
                .doOnSubscribe(()->{
                    view.showLoading();
                })
                .subscribe(new Subscriber<UpDateAppBean>() {
                    @Override
                    public void onCompleted() {
                        // Loading is also hidden on completion, so a request that completes
                        // without emitting a value still clears the indicator.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();

                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(UpDateAppBean resultModel) {
                        view.hideLoading();
                        // The update result goes to seccessUpDateApp, separate from the customer
                        // callback seccess.
                        view.seccessUpDateApp(resultModel);


                    }
                });
        addSubscription(subscription);
    }
}
