/*
 * Loads a self-test item list and submits a self-test through the CampusRepository singleton. Both
 * calls share one pipeline: subscribe on the IO scheduler, observe on the Android main thread,
 * then a flatMap. The flatMap converts a result whose resultOK() is false into an
 * IllegalStateException carrying its Message, delivered as onError, and otherwise emits only Data.
 * The two methods share no state and need no particular call order.
 */
package com.li.health.xinze.data;

import android.content.Context;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QuerySelfTestItemListModel;
import com.li.health.xinze.model.SubmitSelfTestModel;
import com.li.health.xinze.model.send.QuerySelfTestItemListSendModel;
import com.li.health.xinze.model.send.SubmitSelfTestSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuerySelfTestItemListSource {

    public QuerySelfTestItemListSource(Context context) {

    }

    /**
     * 获取自检问卷列表
     */
    public Observable<QuerySelfTestItemListModel> querySelfTestItemList(QuerySelfTestItemListSendModel qaSelfTestItemList) {
        return CampusRepository
                .getInstance()
                .querySelfTestItemList(qaSelfTestItemList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // The check runs on the main thread, after observeOn. A failure stops the
                    // stream with onError, so no item list is emitted.
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result.Data);
                });
    }

    /**
     * 提交自检问卷
     */
    public Observable<SubmitSelfTestModel> submitSelfTest(SubmitSelfTestSendModel submitSelfTest) {
        return CampusRepository
                .getInstance()
                .submitSelfTest(submitSelfTest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // A rejected submission shows up only as onError with the returned Message,
                    // and no Data is emitted in that case.
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result.Data);
                });
    }

}
