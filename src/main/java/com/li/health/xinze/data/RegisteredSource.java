/*
 * Wraps the registration calls of the CampusRepository singleton in Observables for the UI: the
 * registration notice, verification check, registration submit and password change. Every method
 * builds the same chain. The request is subscribed on the RxJava IO scheduler and results are
 * delivered on the Android main thread. A flatMap then turns a response whose resultOK() is false
 * into an error carrying the server's Message; otherwise it emits the payload.
 */
package com.li.health.xinze.data;

import android.content.Context;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.RegisterNoteModel;
import com.li.health.xinze.model.send.ChangePwdSendModel;
import com.li.health.xinze.model.send.CheckVerifySendModel;
import com.li.health.xinze.model.send.RegisterSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisteredSource {

    public RegisteredSource(Context context) {
    }

    public Observable<RegisterNoteModel> getRegisterNote() {
        return CampusRepository.getInstance()
                .getRegisterNote()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        // RxJava catches an exception thrown inside flatMap and delivers it
                        // through onError, so a subscriber must handle errors to receive the
                        // server Message.
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result.Data);
                });
    }

    public Observable<String> getCheckVerify(CheckVerifySendModel checkVerifySendModel) {
        return CampusRepository.getInstance()
                .getCheckVerify(checkVerifySendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // Only success matters here: the response payload is discarded and an empty
                    // string is emitted as the completion signal.
                    return Observable.just("");
                });
    }
    /**
     * 提交注册
     */
    public Observable<CustomerModel> getRegister(RegisterSendModel registerSendModel) {
        return CampusRepository.getInstance()
                .getRegister(registerSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // The customer returned by registration is emitted as the single item.
                    return Observable.just(result.Data);
                });
    }

    public Observable<CustomerModel> changePwd(ChangePwdSendModel changePwdSendModel) {
        return CampusRepository.getInstance()
                .changePwd(changePwdSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // The password change also yields a CustomerModel taken straight from Data.
                    return Observable.just(result.Data);
                });
    }
}
