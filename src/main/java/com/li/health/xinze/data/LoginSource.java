package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.LoginSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginSource {

    /**
     * The server's answer that the third-party account is not bound to a phone account yet; login
     * treats it as an outcome rather than an error.
     */
    private static final int CODE_NOT_BOUND = 20004;

    public Observable<CustomerModel> login(LoginSendModel loginSendModel) {
        Observable<Result<CustomerModel>> observable = CampusRepository.getInstance().login(loginSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<CustomerModel>, Observable<CustomerModel>>() {
            @Override
            public Observable<CustomerModel> call(Result<CustomerModel> result) {
                // There are three outcomes: OK emits Data, a Code equal to CODE_NOT_BOUND emits a
                // null item, and anything else fails with Message. onNext must accept null.
                if (result.resultOK())
                    return Observable.just(result.Data);
                else if (result.Code == CODE_NOT_BOUND) return Observable.just(null);
                else throw new IllegalStateException(result.Message);
            }
        });
    }
}
