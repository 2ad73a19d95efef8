/*
 * Uploads an image through the shared CampusRepository and unwraps the response envelope. The
 * request runs on the IO scheduler and results arrive on the Android main thread. A result that is
 * not OK becomes an IllegalStateException carrying its Message; otherwise only its Data payload is
 * emitted.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.UploadPictureBean;
import com.li.health.xinze.model.send.UploadPictureSend;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadAvatarDataSource {

    public UploadAvatarDataSource() {

    }

    public Observable<UploadPictureBean> uploadImage(UploadPictureSend uploadPictureSend) {
        return CampusRepository
                .getInstance()
                .uploadImage(uploadPictureSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Result<UploadPictureBean> result) ->{
                    // Throwing inside flatMap sends the error to the subscriber's onError instead
                    // of emitting a value.
                    if (!result.resultOK()) {
                        throw new IllegalStateException(result.Message);
                    }
                    return Observable.just(result.Data);
                });
    }
}
