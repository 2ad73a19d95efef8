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
     * A result code that login treats as an outcome rather than an error.
     */
    private static final int CODE = 20004;

    public Observable<CustomerModel> login(LoginSendModel recommends) {
        Observable<Result<CustomerModel>> observable = CampusRepository.getInstance().login(recommends)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(new Func1<Result<CustomerModel>, Observable<CustomerModel>>() {
            @Override
            public Observable<CustomerModel> call(Result<CustomerModel> result) {
                // There are three outcomes: OK emits Data, a Code equal to CODE emits a null item,
                // and anything else fails with Message. Subscribers must accept null in onNext.
                if (result.resultOK())
                    return Observable.just(result.Data);
                else if (result.Code == CODE) return Observable.just(null);
                else throw new IllegalStateException(result.Message);
            }
        });
    }
}
