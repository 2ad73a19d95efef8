/*
 * Binds an account through CampusRepository, either directly or after a verification-code check.
 * The check-first path chains two requests with flatMap, so binding starts only after verification
 * succeeds. Any envelope whose resultOK() is false ends the stream with an IllegalStateException
 * carrying the server Message. Success emits the bound CustomerModel.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.send.CheckVerifySendModel;
import com.li.health.xinze.model.send.LoginSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindAccountDataSource {

    /*
    绑定账号
     */
    public Observable<CustomerModel> bindAccount(LoginSendModel loginSendModel) {
        return CampusRepository.getInstance()
                .bindAccount(loginSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result.Data);
                });
    }

    /*
   校验验证码并绑定账号
    */
    public Observable<CustomerModel> checkVerifyAndBindAccounts(LoginSendModel loginSendModel, CheckVerifySendModel checkVerifySendModel) {
        // This chain sets no subscribeOn or observeOn of its own, so its threading depends on the
        // repository observables and on how the caller subscribes.
        return CampusRepository.getInstance()
                .getCheckVerify(checkVerifySendModel)
                .flatMap(result -> {
                    // A failed verification throws here, so bindAccount is never requested and the
                    // subscriber receives onError.
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return CampusRepository.getInstance().bindAccount(loginSendModel)
                            ;
                })
                .flatMap(customerModelResult -> {
                    // The bind result gets the same envelope check as in bindAccount, so either
                    // failure reaches the subscriber as the same exception type.
                    if (!customerModelResult.resultOK()) {
                        throw new IllegalStateException(customerModelResult.Message);
                    }
                    return Observable.just(customerModelResult.Data);
                });
    }
}
