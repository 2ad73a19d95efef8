/*
 * Loads knowledge articles: a list chosen by a query-type string, and a single article by its send
 * model. Both methods follow the same chain: a repository call, the request on the IO pool,
 * delivery on the main thread, then a flatMap. The flatMap emits Data when resultOK holds and
 * otherwise fails with an IllegalStateException built from Message.
 */
package com.li.health.xinze.data;

import android.content.Context;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.QueryInFoListSendMode;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class KnowledgeQueryListSource {


    /**
     * The Context parameter is unused and no state is kept, so one instance can serve both
     * queries.
     */
    public KnowledgeQueryListSource(Context context) {
    }

    public Observable<QueryInfoListModel> queryList(QueryInFoListSendMode sendModel, String querType) {
        // querType is passed unchanged to the repository together with the send model, and this
        // class does not check it.
        Observable<Result<QueryInfoListModel>> observable = CampusRepository.getInstance().queryList(sendModel,querType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<QueryInfoListModel>, Observable<QueryInfoListModel>>() {
            @Override
            public Observable<QueryInfoListModel> call(Result<QueryInfoListModel> result) {
                if (result.resultOK())
                    return Observable.just(result.Data);
                else throw new IllegalStateException(result.Message);
            }
        });
    }

    public Observable<QuerySingleInfoModel> getQuerySingleInfo(QuerySingleInfoSendModel sendModel) {
        Observable<Result<QuerySingleInfoModel>> observable = CampusRepository.getInstance().getQuerySingleInfo(sendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<QuerySingleInfoModel>, Observable<QuerySingleInfoModel>>() {
            @Override
            public Observable<QuerySingleInfoModel> call(Result<QuerySingleInfoModel> result) {
                // The error raised here reaches the subscriber's onError, not onNext, so callers
                // must handle both paths.
                if (result.resultOK())
                    return Observable.just(result.Data);
                else throw new IllegalStateException(result.Message);
            }
        });
    }
}
