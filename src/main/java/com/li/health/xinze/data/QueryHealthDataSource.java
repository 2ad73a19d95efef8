/*
 * Wraps three health-data calls on the CampusRepository singleton, and all three use the same
 * pipeline. The request is subscribed on the RxJava IO scheduler, and its wrapped result is
 * delivered to the Android main thread. A flatMap then unwraps it: when resultOK() is false, the
 * result becomes an IllegalStateException carrying its Message, which callers receive through
 * onError; otherwise only the Data payload is emitted. The class holds no state.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QueryHealthDataBean;
import com.li.health.xinze.model.QueryHealthTagByGroupIdBean;
import com.li.health.xinze.model.send.AddHealthTagSend;
import com.li.health.xinze.model.send.QueryHealthDataSendBean;
import com.li.health.xinze.model.send.QueryHealthTagByGroupIdSend;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryHealthDataSource {


    /**
     * 个人健康信息查询
     */
    public Observable<QueryHealthDataBean> queryHealthData(QueryHealthDataSendBean queryHealthDataSendBean) {
        return CampusRepository
                .getInstance()
                .queryHealthData(queryHealthDataSendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // This check runs on the main thread because observeOn comes before flatMap.
                    // RxJava 1 turns the thrown exception into an onError for the subscriber, so
                    // it does not crash the thread.
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // Only the payload is passed on and the status wrapper is dropped. In RxJava
                    // 1, just accepts null, so a null Data reaches the subscriber as a null item.
                    return Observable.just(result.Data);
                });
    }


    public Observable<QueryHealthTagByGroupIdBean> queryHealthTagByGroupId(QueryHealthTagByGroupIdSend queryHealthTagByGroupIdSend) {
        return CampusRepository
                .getInstance()
                .queryHealthTagByGroupId(queryHealthTagByGroupIdSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result.Data);
                });
    }

    /**
     * The unwrap is the same as in the methods above. The emitted Data is typed as the
     * tag-by-group bean, so the subscriber receives that type from the add request.
     */
    public Observable<QueryHealthTagByGroupIdBean> addHealthTag(AddHealthTagSend addHealthTagSend) {
        return CampusRepository
                .getInstance()
                .addHealthTag(addHealthTagSend)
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
