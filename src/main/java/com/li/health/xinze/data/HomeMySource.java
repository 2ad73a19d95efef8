/*
 * Backs two calls. A customer lookup unwraps its Result envelope into MyCustomerBean, and an
 * app-update check comes from a separate repository instance and passes through without any status
 * check. Both run their requests on the IO pool and deliver on the main thread.
 */
package com.li.health.xinze.data;

import android.content.Context;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.MyCustomerBean;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.UpDateAppBean;
import com.li.health.xinze.model.send.MyCustomerSend;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomeMySource {

    /**
     * The Context argument is accepted but not kept.
     */
    public HomeMySource(Context context) {
    }

    public Observable<MyCustomerBean> myCustomer(MyCustomerSend customerSend) {
        Observable<Result<MyCustomerBean>> observable = CampusRepository.getInstance().myCustomer(customerSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<MyCustomerBean>, Observable<MyCustomerBean>>() {
            @Override
            public Observable<MyCustomerBean> call(Result<MyCustomerBean> result) {
                if (result.resultOK())
                    return Observable.just(result.Data);
                else throw new IllegalStateException(result.Message);
            }
        });
    }


    public Observable<UpDateAppBean> updateApp() {
        // getUpdateInstance, not getInstance, serves this call. Its response is a bare
        // UpDateAppBean with no Result status, so there is no resultOK check here, and each bean
        // is re-emitted as it arrives.
        Observable<UpDateAppBean> observable = CampusRepository.getUpdateInstance().updateApp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<UpDateAppBean, Observable<UpDateAppBean>>() {
            @Override
            public Observable<UpDateAppBean> call(UpDateAppBean updateAppBean) {
                try {
                    return Observable.just(updateAppBean);
                } catch (Exception e) {
                    throw new IllegalStateException("访问失败");
                }
            }
        });
    }

}
