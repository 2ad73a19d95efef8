/*
 * Wraps two repository calls, querying customer plan items and submitting a delay-or-finish
 * request. Each returns a cold Observable that runs on the IO scheduler, delivers on the Android
 * main thread, and unwraps the response Data.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.DelayOrFinishBean;
import com.li.health.xinze.model.QueryCustomerPlanItemBean;
import com.li.health.xinze.model.send.DelayOrFinishSend;
import com.li.health.xinze.model.send.QueryCustomerPlanItemSend;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryCustomerPlanItemSource {
    public Observable<QueryCustomerPlanItemBean> queryCustomerPlanItem(QueryCustomerPlanItemSend send){
        return CampusRepository.getInstance().queryCustomerPlanItem(send)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // A non-OK result throws here, and RxJava converts the throw into onError
                    // carrying the response Message, so no item is emitted.
                    if(result.resultOK())
                        return Observable.just(result.Data);
                    else
                        throw new IllegalStateException(result.Message);

                });

    }

    /**
     * Follows the same scheduling and unwrap steps as queryCustomerPlanItem, emitting a
     * DelayOrFinishBean taken from Data or failing with the response Message.
     */
    public Observable<DelayOrFinishBean> delayOrFinish(DelayOrFinishSend send){
        return CampusRepository.getInstance().delayOrFinish(send)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if(result.resultOK())
                        return Observable.just(result.Data);
                    else
                        throw new IllegalStateException(result.Message);

                });

    }
}
