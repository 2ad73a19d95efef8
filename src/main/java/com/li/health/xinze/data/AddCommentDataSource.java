/*
 * Posts a text comment and fetches an image collection through CampusRepository. Each request runs
 * on the io scheduler and is observed on the Android main thread. Each result envelope is checked
 * with resultOK(): a failure becomes an IllegalStateException carrying the server Message,
 * delivered to onError, and success emits just the Data.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.send.QueryImageCollectionSend;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddCommentDataSource {
    /*
    文本评论接口
     */
    public Observable<InfoReviewModel> addComment(InfoReviewModel infoReviewModel) {
        return CampusRepository.getInstance()
                .addComment(infoReviewModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(infoReviewModelResult -> {
                    // Throwing here ends the stream with onError, so onNext is never called for a
                    // rejected comment.
                    if (!infoReviewModelResult.resultOK()) {
                        throw new IllegalStateException(infoReviewModelResult.Message);
                    }
                    return Observable.just(infoReviewModelResult.Data);
                });
    }

    /*
    获取图集
     */
    public Observable<QueryInfoListModel.InfoListModel> queryImageCollection(QueryImageCollectionSend queryImageCollectionSend) {
        // Emits a single QueryInfoListModel.InfoListModel, the Data of the envelope, rather than
        // the whole result.
        return CampusRepository.getInstance()
                .queryImageCollection(queryImageCollectionSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(queryInfoListModelResult -> {
                    if (!queryInfoListModelResult.resultOK()) {
                        throw new IllegalStateException(queryInfoListModelResult.Message);
                    }
                    return Observable.just(queryInfoListModelResult.Data);
                });
    }

}
