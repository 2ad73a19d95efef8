/*
 * Loads a QueryFollowInfoModel for the given send model via the CampusRepository singleton. It
 * subscribes on the IO scheduler and observes on the Android main thread.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QueryFollowInfoModel;
import com.li.health.xinze.model.send.QueryFollowSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryFollowListDataSource {

    public Observable<QueryFollowInfoModel> queryFollowList(QueryFollowSendModel queryFollowSendModel){
        return CampusRepository.getInstance().queryFollowList(queryFollowSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result->{
                    // Success emits Data exactly once; any other result fails the stream with an
                    // IllegalStateException holding the response Message.
                    if (result.resultOK()){
                        return Observable.just(result.Data);
                    } else {
                        throw new IllegalStateException(result.Message);
                    }
                });
    }

}
