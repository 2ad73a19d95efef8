/*
 * Fetches one gift's details and unwraps the Result envelope. A successful response emits its
 * GiftModel on the main thread, and any other status becomes an error.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.GiftModel;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.QueryGiftModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GifDetailDataSource {

    public Observable<GiftModel> queryGiftDetail(QueryGiftModel sendModel) {
        Observable<Result<GiftModel>> observable = CampusRepository.getInstance().queryGiftDetail(sendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<GiftModel>, Observable<GiftModel>>() {
            @Override
            public Observable<GiftModel> call(Result<GiftModel> result) {
                // resultOK alone decides success. The Message text of a failed response becomes
                // the IllegalStateException message that reaches onError.
                if (result.resultOK()) return Observable.just(result.Data);
                else throw new IllegalStateException(result.Message);
            }
        });
    }

}
