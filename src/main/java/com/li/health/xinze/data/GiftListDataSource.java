/*
 * Loads a page of gifts with a PagedQueryModel and unwraps the server Result into the
 * ListGiftModel. It follows the same pattern as the other data sources: the request runs on the IO
 * pool and results arrive on the main thread.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.ListGiftModel;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.PagedQueryModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GiftListDataSource {

    public Observable<ListGiftModel> queryGiftList(PagedQueryModel sendModel) {
        Observable<Result<ListGiftModel>> observable = CampusRepository.getInstance().queryGiftList(sendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Each Result yields one item on success. On failure, the thrown exception ends the stream
        // through onError with the server Message.
        return observable.flatMap(new Func1<Result<ListGiftModel>, Observable<ListGiftModel>>() {
            @Override
            public Observable<ListGiftModel> call(Result<ListGiftModel> result) {
                if (result.resultOK()) return Observable.just(result.Data);
                else throw new IllegalStateException(result.Message);
            }
        });
    }

}
