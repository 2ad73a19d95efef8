/*
 * Exposes three search-related repository calls as Observables: full search, search-word loading
 * and hot-tag lookup. Each method does its network work on the IO scheduler and delivers results
 * on the Android main thread. Each maps a response whose resultOK() is false to an
 * IllegalStateException holding the server Message, and otherwise emits the response Data. No
 * results are cached; every call builds a fresh chain from the repository singleton.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QueryHotTagBean;
import com.li.health.xinze.model.QueryInFoSendModel;
import com.li.health.xinze.model.SearchBean;
import com.li.health.xinze.model.send.SearchSendBean;
import com.li.health.xinze.model.send.SearchWordSend;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchInfoSource {
    public Observable<SearchBean> searchInfo(SearchSendBean searchSendBean) {
        return CampusRepository.getInstance()
                .searchInfo(searchSendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // The search result is passed on whole as a single SearchBean.
                    return Observable.just(result.Data);
                });
    }

    public Observable<List<SearchWordSend>> loadSearchWord(SearchWordSend searchWordSend) {
        return CampusRepository.getInstance()
                .loadSearchWord(searchWordSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // The emitted list uses the same SearchWordSend type as the request. It is
                    // passed through without an emptiness check, unlike the sign-in list query, so
                    // an empty result arrives as a normal item.
                    return Observable.just(result.Data);
                });
    }
    public Observable<QueryHotTagBean> queryHotTag(QueryInFoSendModel queryInFoSendModel) {
        return CampusRepository.getInstance()
                .queryHotTag(queryInFoSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // Hot tags are emitted as the single Data object after the same success check.
                    return Observable.just(result.Data);
                });
    }
}
