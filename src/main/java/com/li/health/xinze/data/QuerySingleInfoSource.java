/*
 * Fetches a QuerySingleInfoModel through the CampusRepository singleton. The request is subscribed
 * on the IO scheduler and observed on the Android main thread. The flatMap converts a result whose
 * resultOK() is false into an IllegalStateException carrying its Message, and otherwise emits only
 * the Data payload to the subscriber.
 */
package com.li.health.xinze.data;

import android.content.Context;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuerySingleInfoSource {
    public QuerySingleInfoSource(Context context) {

    }

    /**
     * 每日自检题目
     */
    public Observable<QuerySingleInfoModel> getQuerySingleInfo(QuerySingleInfoSendModel querySingleInfo) {
        return CampusRepository
                .getInstance()
                .getQuerySingleInfo(querySingleInfo)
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
