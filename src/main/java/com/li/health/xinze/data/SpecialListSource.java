/*
 * Handles collection and attention actions, special-list queries and subject-detail lookups for
 * the UI. Each method forwards its request model to the CampusRepository singleton and subscribes
 * on the IO scheduler. Results are observed on the Android main thread. In the flatMap, a response
 * whose resultOK() is false throws an IllegalStateException with the server Message, which RxJava
 * turns into onError; otherwise the response Data is emitted as the single item.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.AddCollectOrAttentionModel;
import com.li.health.xinze.model.QuerySubjectDetailModel;
import com.li.health.xinze.model.SpecialListModel;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.QuerySpecialListSendModel;
import com.li.health.xinze.model.send.QuerySubjectDetailSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpecialListSource {
    public Observable<AddCollectOrAttentionModel> addCollectOrAttention(String actiontype, AddCollectOrAttentionSendModel model) {
        // actiontype is passed unchanged to the repository together with the body; this layer does
        // not check its value.
        return CampusRepository.getInstance()
                .addCollectOrAttention(actiontype, model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result.Data);
                });
    }
    public Observable<SpecialListModel> QuerySpecialList(QuerySpecialListSendModel model) {
        return CampusRepository.getInstance()
                .QuerySpecialList(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(querySpecialListResult -> {
                    if (!querySpecialListResult.resultOK()) {
                        // The special list is not checked for being empty here, so an empty list
                        // is delivered through onNext rather than as an error.
                        throw new IllegalStateException(querySpecialListResult.Message);
                    }
                    return Observable.just(querySpecialListResult.Data);
                });
    }
    public Observable<QuerySubjectDetailModel> querySubjectDetail(QuerySubjectDetailSendModel model) {
        return CampusRepository.getInstance()
                .querySubjectDetail(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // The subject detail object is emitted as-is once the response reports
                    // success.
                    return Observable.just(result.Data);
                });
    }
}
