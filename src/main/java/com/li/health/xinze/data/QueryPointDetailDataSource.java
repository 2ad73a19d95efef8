/*
 * Fetches point details for a paged query through the CampusRepository singleton, subscribing on
 * the IO scheduler and observing on the Android main thread. A result whose resultOK() is false is
 * turned into an IllegalStateException with its Message and reaches onError; otherwise its Data
 * payload is emitted.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.PointDetailListModel;
import com.li.health.xinze.model.send.PagedQueryModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryPointDetailDataSource {

    /**
     * 积分明细
     */
    public Observable<PointDetailListModel> queryPointDetail(PagedQueryModel model) {
        return CampusRepository
                .getInstance()
                .queryPointDetail(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result.Data);
                });
    }
}
