/*
 * Wraps three CampusRepository calls in observables: adding a collect or attention, querying the
 * state of one item, and submitting an approval. Each does its network work on the io scheduler
 * and delivers on the Android main thread. Each also unwraps the result envelope. When resultOK()
 * is false, it throws IllegalStateException carrying the server Message; otherwise it emits only
 * the Data payload. The methods hold no state and can be called in any order.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.AddCollectOrAttentionModel;
import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.AddInfoApproveSendModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddCollectOrAttentionDataSource {
    /*
    收藏或点赞接口
     */
    public Observable<AddCollectOrAttentionModel> addCollectOrAttention(String type, AddCollectOrAttentionSendModel addCollectOrAttentionSendModel) {
        // type is passed through to the repository unchanged alongside the send model.
        return CampusRepository.getInstance()
                .addCollectOrAttention(type, addCollectOrAttentionSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(addCollectOrAttentionModelResult -> {
                    // RxJava catches an exception thrown inside flatMap and delivers it as onError
                    // on the main thread, so subscribers see server-reported failures the same way
                    // as network errors.
                    if (!addCollectOrAttentionModelResult.resultOK()) {
                        throw new IllegalStateException(addCollectOrAttentionModelResult.Message);
                    }
                    return Observable.just(addCollectOrAttentionModelResult.Data);
                });
    }

    /*
    是否收藏或点赞
     */
    public Observable<QuerySingleInfoModel> getQuerySingleInfo(QuerySingleInfoSendModel querySingleInfoSendModel) {
        // Same envelope check as above, so a failed query never emits a model.
        return CampusRepository.getInstance()
                .getQuerySingleInfo(querySingleInfoSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(querySingleInfoModelResult -> {
                    if (!querySingleInfoModelResult.resultOK()) {
                        throw new IllegalStateException(querySingleInfoModelResult.Message);
                    }
                    return Observable.just(querySingleInfoModelResult.Data);
                });
    }


    /*
     赞同与否
    */
    public Observable<ApproveCountModel> addInfoApprove(AddInfoApproveSendModel addInfoApproveSendModel) {
        // The emitted ApproveCountModel is whatever Data the server returned for this approval.
        return CampusRepository.getInstance()
                .addInfoApprove(addInfoApproveSendModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(approveCountModelResult -> {
                    if (!approveCountModelResult.resultOK()) {
                        throw new IllegalStateException(approveCountModelResult.Message);
                    }
                    return Observable.just(approveCountModelResult.Data);
                });
    }
}
