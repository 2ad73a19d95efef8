/*
 * Fetches a QueryCustomerMsgModel for the given send model through the CampusRepository singleton.
 * The request runs on the IO scheduler and the result is delivered on the Android main thread.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QueryCustomerMsgModel;
import com.li.health.xinze.model.send.QueryCustomerMsgSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryCustomerMsgSource {
    public Observable<QueryCustomerMsgModel> queryCustomerMsg(QueryCustomerMsgSendModel queryCustomerMsgSendModel){
        return CampusRepository.getInstance().queryCustomerMsg(queryCustomerMsgSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // Only a successful result emits its Data; otherwise the response Message
                    // surfaces through onError.
                    if(result.resultOK())
                        return Observable.just(result.Data);
                    else
                        throw new IllegalStateException(result.Message);

                });

    }
}
