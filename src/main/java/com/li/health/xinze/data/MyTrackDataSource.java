/*
 * Requests the track list from the shared CampusRepository instance for the given send model. The
 * network call runs on the IO scheduler and the result is delivered on the Android main thread.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.TrackListModel;
import com.li.health.xinze.model.send.MyFootPointSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTrackDataSource {
    public Observable<TrackListModel> queryMyTrack(MyFootPointSendModel myFootPointSendModel){
        return CampusRepository.getInstance().queryMyTrack(myFootPointSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // A failed result becomes onError with an IllegalStateException carrying the
                    // response Message; success emits Data once.
                    if(result.resultOK())
                        return Observable.just(result.Data);
                    else
                        throw new IllegalStateException(result.Message);

                });
    }
}
