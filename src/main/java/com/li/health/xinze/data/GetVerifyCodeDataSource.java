/*
 * Requests a verification code for the given send model and unwraps the server's Result, so
 * subscribers get the plain String on success and an error otherwise.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.VerifyCodeSendMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GetVerifyCodeDataSource {

    public Observable<String> getVerifyCode(VerifyCodeSendMode modelSend) {
        // subscribeOn puts the request on the IO pool, and observeOn moves the unwrapping below
        // and every callback to the main thread.
        Observable<Result<String>> observable = CampusRepository.getInstance().getVerifyCode(modelSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<String>, Observable<String>>() {
            @Override
            public Observable<String> call(Result<String> result) {
                if (result.resultOK()) return Observable.just(result.Data);
                else throw new IllegalStateException(result.Message);
            }
        });
    }

}
