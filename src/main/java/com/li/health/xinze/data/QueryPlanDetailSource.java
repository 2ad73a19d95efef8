/*
 * Sends three requests through the CampusRepository singleton: a plan detail query, joining a plan
 * and leaving a plan. Each is subscribed on the IO scheduler and observed on the Android main
 * thread. A result whose resultOK() is false becomes an IllegalStateException carrying the
 * returned Message, and subscribers receive it through onError. The detail query emits only the
 * Data payload, while the join and exit calls emit the whole Result object unchanged.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QueryPlanDetailBean;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.CreateCustomerPlanSend;
import com.li.health.xinze.model.send.QueryPlanDetailSend;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryPlanDetailSource {

    /**
     * 计划详情查询
     * */
    public Observable<QueryPlanDetailBean> queryPlanDetail(QueryPlanDetailSend queryPlanDetailBean) {
        return CampusRepository
                .getInstance()
                .queryPlanDetail(queryPlanDetailBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // Because observeOn comes first, this check runs on the main thread. The
                    // exception is delivered as onError rather than thrown to the caller of
                    // queryPlanDetail.
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result.Data);
                });
    }

    /**
     * 加入计划
     * */
    public Observable<Result> createCustomerPlan(CreateCustomerPlanSend createCustomerPlanSend) {
        return CampusRepository
                .getInstance()
                .createCustomerPlan(createCustomerPlanSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // The full Result is emitted here, not Data, so on success a subscriber can
                    // still read its Message and other fields.
                    return Observable.just(result);
                });
    }

    /**
     * 退出计划
     * */
    public Observable<Result> exitCustomerPlan(CreateCustomerPlanSend createCustomerPlanSend) {
        // This takes the same send type as createCustomerPlan, and the failure handling is
        // identical; only the repository method called differs.
        return CampusRepository
                .getInstance()
                .exitCustomerPlan(createCustomerPlanSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result);
                });
    }
}
