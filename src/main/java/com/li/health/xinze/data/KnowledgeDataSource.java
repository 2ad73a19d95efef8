package com.li.health.xinze.data;

import android.content.Context;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QueryHotTagBean;
import com.li.health.xinze.model.QueryInFoSendModel;
import com.li.health.xinze.model.QueryInfoModel;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.UpdateHotTagSend;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class KnowledgeDataSource {
    /**
     * The Context is accepted but not stored.
     */
    public KnowledgeDataSource(Context mContext) {
    }

    /**
     * All three methods share one pattern: request on the IO scheduler, unwrap the Result on the
     * main thread, and turn a Result that is not OK into onError with its Message.
     */
    public Observable<QueryInfoModel> queryTab(QueryInFoSendModel recommends) {
        Observable<Result<QueryInfoModel>> observable = CampusRepository.getInstance().queryTab(recommends)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<QueryInfoModel>, Observable<QueryInfoModel>>() {
            @Override
            public Observable<QueryInfoModel> call(Result<QueryInfoModel> resultOfDataModels) {
                // Data may still be null when resultOK() holds, and Observable.just then emits a
                // null item.
                if (resultOfDataModels.resultOK())
                    return Observable.just(resultOfDataModels.Data);
                else throw new IllegalStateException(resultOfDataModels.Message);
            }
        });
    }

    /**
     * Takes the same QueryInFoSendModel type as queryTab but emits hot tags.
     */
    public Observable<QueryHotTagBean> queryHotTag(QueryInFoSendModel recommends) {
        Observable<Result<QueryHotTagBean>> observable = CampusRepository.getInstance().queryHotTag(recommends)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<QueryHotTagBean>, Observable<QueryHotTagBean>>() {
            @Override
            public Observable<QueryHotTagBean> call(Result<QueryHotTagBean> resultOfDataModels) {
                if (resultOfDataModels.resultOK())
                    return Observable.just(resultOfDataModels.Data);
                else throw new IllegalStateException(resultOfDataModels.Message);
            }
        });
    }

    /**
     * The update answers with a QueryHotTagBean, the same type that queryHotTag emits.
     */
    public Observable<QueryHotTagBean> updateHotTag(UpdateHotTagSend sendModel) {
        Observable<Result<QueryHotTagBean>> observable = CampusRepository.getInstance().updateHotTag(sendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<QueryHotTagBean>, Observable<QueryHotTagBean>>() {
            @Override
            public Observable<QueryHotTagBean> call(Result<QueryHotTagBean> resultOfDataModels) {
                if (resultOfDataModels.resultOK())
                    return Observable.just(resultOfDataModels.Data);
                else throw new IllegalStateException(resultOfDataModels.Message);
            }
        });
    }
}
