/*
 * Queries self-test categories and self-test lists through the CampusRepository singleton. Each
 * request is subscribed on the IO scheduler and observed on the Android main thread. In both
 * methods the flatMap turns a result whose resultOK() is false into an IllegalStateException with
 * its Message, which RxJava routes to onError; otherwise only Data is emitted.
 */
package com.li.health.xinze.data;

import android.content.Context;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QuerySelfTestCategoryModel;
import com.li.health.xinze.model.QuerySelfTestModel;
import com.li.health.xinze.model.send.QuerySelfTestCategorySendModel;
import com.li.health.xinze.model.send.QuerySelfTestSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuerySelfTestSource {

    public QuerySelfTestSource(Context context) {

    }

    /**
     * 获取问卷大分类
     */
    public Observable<QuerySelfTestCategoryModel> querySelfTestCategory(QuerySelfTestCategorySendModel querySelfTestCategory) {
        return CampusRepository
                .getInstance()
                .querySelfTestCategory(querySelfTestCategory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // The exception is thrown inside flatMap on the main thread. It is therefore
                    // the subscriber's onError handler, not the caller of querySelfTestCategory,
                    // that sees the failure.
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result.Data);
                });
    }


    /**
     * 获自检问卷列表
     */
    public Observable<QuerySelfTestModel> querySelfTest(QuerySelfTestSendModel qaSelfTest) {
        return CampusRepository
                .getInstance()
                .querySelfTest(qaSelfTest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // This is the same check as in the category query. A null Message still
                    // produces the exception; only its text is missing.
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result.Data);
                });
    }
}
