/*
 * Handles knowledge-tab queries: the tab contents, the hot-tag list, and an update of hot tags.
 * Each method calls the shared CampusRepository, runs the request on the IO pool and switches to
 * the main thread. It then unwraps the Result envelope, so success emits Data and any other status
 * fails with the server Message. queryTab and queryHotTag take the same QueryInFoSendModel type
 * but return different models.
 */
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
     * The Context is ignored and nothing is stored between calls, so the methods can be called in
     * any order.
     */
    public KnowledgeDataSource(Context context) {
    }

    public Observable<QueryInfoModel> queryTab(QueryInFoSendModel sendModel) {
        Observable<Result<QueryInfoModel>> observable = CampusRepository.getInstance().queryTab(sendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<QueryInfoModel>, Observable<QueryInfoModel>>() {
            @Override
            public Observable<QueryInfoModel> call(Result<QueryInfoModel> result) {
                if (result.resultOK())
                    return Observable.just(result.Data);
                else throw new IllegalStateException(result.Message);
            }
        });
    }

    public Observable<QueryHotTagBean> queryHotTag(QueryInFoSendModel sendModel) {
        Observable<Result<QueryHotTagBean>> observable = CampusRepository.getInstance().queryHotTag(sendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<QueryHotTagBean>, Observable<QueryHotTagBean>>() {
            @Override
            public Observable<QueryHotTagBean> call(Result<QueryHotTagBean> result) {
                if (result.resultOK())
                    return Observable.just(result.Data);
                else throw new IllegalStateException(result.Message);
            }
        });
    }

    /**
     * The update responds with the same QueryHotTagBean type that queryHotTag returns, so one
     * subscriber type can handle both.
     */
    public Observable<QueryHotTagBean> updateHotTag(UpdateHotTagSend sendModel) {
        Observable<Result<QueryHotTagBean>> observable = CampusRepository.getInstance().updateHotTag(sendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<QueryHotTagBean>, Observable<QueryHotTagBean>>() {
            @Override
            public Observable<QueryHotTagBean> call(Result<QueryHotTagBean> result) {
                // Success is decided only by resultOK. A successful Result whose Data is null is
                // still emitted as it is.
                if (result.resultOK())
                    return Observable.just(result.Data);
                else throw new IllegalStateException(result.Message);
            }
        });
    }
}
