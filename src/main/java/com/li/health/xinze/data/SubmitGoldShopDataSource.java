/*
 * Submits a gold-shop request through the repository, running the call on the IO scheduler and
 * emitting the boolean-container result on the main thread.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.ContainerOfBooleanModel;
import com.li.health.xinze.model.send.GoldShopRequest;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitGoldShopDataSource {
    public Observable<ContainerOfBooleanModel> submitGoldShop(GoldShopRequest model) {
        return CampusRepository.getInstance()
                .submitGoldShop(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // The emitted container holds its own boolean value, separate from the
                    // wrapper's resultOK(). Only the wrapper check decides whether an error is
                    // raised.
                    return Observable.just(result.Data);
                });
    }
}
