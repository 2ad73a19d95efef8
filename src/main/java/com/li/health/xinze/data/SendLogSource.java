/*
 * Sends a log entry through the repository on the IO scheduler and reports the outcome on the
 * Android main thread.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.send.SendLogSend;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendLogSource {
    public Observable sendLog(SendLogSend model) {
        return CampusRepository.getInstance()
                .sendLog(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // The whole response wrapper is emitted rather than its Data, and the raw
                    // Observable type leaves callers to cast it.
                    return Observable.just(result);
                });
    }
}
