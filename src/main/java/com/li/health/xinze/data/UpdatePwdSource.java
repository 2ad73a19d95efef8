/*
 * Sends a password update through the repository on the IO scheduler and reports the outcome on
 * the Android main thread.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.send.UpdatePwdModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePwdSource {
    public Observable updatePwd(UpdatePwdModel model) {
        return CampusRepository.getInstance()
                .updatePwd(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(updatePwdResult -> {
                    if (!updatePwdResult.resultOK()) {
                        throw new IllegalStateException(updatePwdResult.Message);
                    }
                    // The whole response wrapper is emitted on a raw Observable, so subscribers
                    // receive the response object rather than a typed payload.
                    return Observable.just(updatePwdResult);
                });
    }
}
