/*
 * Loads a page of exchange requests with a PagedQueryModel and unwraps the server Result into
 * GiftRequestListModel. The request runs on the IO pool and the result is delivered on the main
 * thread.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.GiftRequestListModel;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.PagedQueryModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyExchangeDataSource {

    public Observable<GiftRequestListModel> myExchange(PagedQueryModel sendModel) {
        Observable<Result<GiftRequestListModel>> observable = CampusRepository.getInstance().myExchange(sendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<GiftRequestListModel>, Observable<GiftRequestListModel>>() {
            @Override
            public Observable<GiftRequestListModel> call(Result<GiftRequestListModel> result) {
                // On a failed status no item is emitted, and the stream ends with an
                // IllegalStateException carrying the server Message.
                if (result.resultOK()) return Observable.just(result.Data);
                else throw new IllegalStateException(result.Message);
            }
        });
    }

}
