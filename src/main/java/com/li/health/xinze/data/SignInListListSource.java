/*
 * Queries the sign-in history and performs a sign-in through the repository singleton. Both calls
 * run on the IO scheduler and deliver results on the main thread. A failed resultOK() becomes an
 * IllegalStateException with the server Message. The history query adds a stricter rule for empty
 * data.
 */
package com.li.health.xinze.data;

import android.content.Context;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QuerySignInListModel;
import com.li.health.xinze.model.send.QuerySignInListSendModel;
import com.li.health.xinze.model.send.SignInSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInListListSource {

    public SignInListListSource(Context context) {
    }

    public Observable<QuerySignInListModel> querySignInList(QuerySignInListSendModel model) {
        return CampusRepository.getInstance()
                .querySignInList(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // Even a successful response fails when its sign-in list is null or has no
                    // entries, and it is given a fixed no-records message. An empty list therefore
                    // never reaches onNext; the empty state arrives through onError.
                    if (result.Data.getSignInList() == null || result.Data.getSignInList().size() <= 0) {
                        throw new IllegalStateException("没有记录");
                    }
                    return Observable.just(result.Data);
                });
    }

    public Observable<String> signIn(SignInSendModel model) {
        return CampusRepository.getInstance()
                .signIn(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    // Success emits an empty string, and the sign-in response payload is never
                    // read.
                    return Observable.just("");
                });
    }

}
