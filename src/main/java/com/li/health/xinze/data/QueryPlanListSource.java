/*
 * Fetches the plan list through the CampusRepository singleton, running the request on the IO
 * scheduler and delivering it on the Android main thread. When resultOK() is false, the result
 * becomes an IllegalStateException carrying its Message, which goes to onError; otherwise only the
 * Data payload is emitted.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QueryPlanListBean;
import com.li.health.xinze.model.send.QueryPlanListSend;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryPlanListSource {

    /**
     * 获取计划列表
     * */
    public Observable<QueryPlanListBean> queryPlanList(QueryPlanListSend queryPlanListSend) {
        return CampusRepository
                .getInstance()
                .queryPlanList(queryPlanListSend)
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
