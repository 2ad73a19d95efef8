/*
 * Wraps two repository calls, querying collections and cancelling a collect-or-attention entry, in
 * the same pipeline: subscribe on the IO scheduler, observe on the Android main thread, then
 * unwrap the response. Nothing is requested until a caller subscribes, and each call builds a
 * fresh Observable.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.AddCollectOrAttentionModel;
import com.li.health.xinze.model.QueryCollectionInfoModel;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.CollectionSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryCollectionDataSource {

  public Observable<QueryCollectionInfoModel> queryCollection(CollectionSendModel queryCollectionModel,String typeQuery) {
    // typeQuery is passed through to the repository unchanged, alongside the send model.
    return CampusRepository.getInstance()
        .queryCollection(queryCollectionModel, typeQuery)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(result -> {
          if (result.resultOK())
            return Observable.just(result.Data);
          else
            throw new IllegalStateException(result.Message);

        });
  }

  public Observable<AddCollectOrAttentionModel> cancelCollectOrAttention(AddCollectOrAttentionSendModel model) {
    return CampusRepository.getInstance()
      .cancelCollectOrAttention(model)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(result -> {
        // Same unwrap rule as queryCollection: emit Data when resultOK() holds, otherwise fail
        // with the response Message.
        if (result.resultOK())
        return Observable.just(result.Data);
      else
          throw new IllegalStateException(result.Message);
    });
  }
}
