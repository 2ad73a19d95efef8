/*
 * Submits a new repair request through CampusRepository on the io scheduler and observes it on the
 * main thread. It emits the ContainerOfBooleanModel payload, or signals onError with an
 * IllegalStateException carrying the server Message when resultOK() is false.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.ContainerOfBooleanModel;
import com.li.health.xinze.model.send.AddFixSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddFixRequestDataSource {

    /*
     提交新增的维修申请的数据
     */
    public Observable<ContainerOfBooleanModel> addFixRequest(AddFixSendModel addFixSendModel) {
        return CampusRepository.getInstance()
                .addFixRequest(addFixSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(containerOfBooleanModelResult -> {
                    // The check is on the envelope only; the boolean inside the emitted model is
                    // left for the subscriber to read.
                    if (!containerOfBooleanModelResult.resultOK()) {
                        throw new IllegalStateException(containerOfBooleanModelResult.Message);
                    }
                    return Observable.just(containerOfBooleanModelResult.Data);
                });
    }
}
