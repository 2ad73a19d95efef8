/*
 * Sends feedback through the shared CampusRepository and turns its Result wrapper into either the
 * Boolean container or an error. The request runs on the IO pool, and the result arrives on the
 * Android main thread, where the status check also runs.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.ContainerOfBooleanModel;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.FeedbackSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FeedBackDataSource {

    public Observable<ContainerOfBooleanModel> feedBack(FeedbackSendModel sendModel) {
        Observable<Result<ContainerOfBooleanModel>> observable = CampusRepository.getInstance().feedBack(sendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<ContainerOfBooleanModel>, Observable<ContainerOfBooleanModel>>() {
            @Override
            public Observable<ContainerOfBooleanModel> call(Result<ContainerOfBooleanModel> result) {
                // A failed status throws here, and flatMap passes the exception to the
                // subscriber's onError with the server Message as its text.
                if (result.resultOK()) return Observable.just(result.Data);
                else throw new IllegalStateException(result.Message);
            }
        });
    }

}
