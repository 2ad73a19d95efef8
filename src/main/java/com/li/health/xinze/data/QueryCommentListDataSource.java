/*
 * Groups repository calls for comment listing, adding comments and replies, rating a review,
 * approval, collect-or-attention, single-item lookup, and a video lookup through a separate YouKu
 * repository instance. Every method returns a cold Observable whose request runs on the IO
 * scheduler and whose result is handled on the Android main thread, where the flatMap step also
 * runs. Every method except getYouKuShow emits only the response Data when resultOK() is true, and
 * otherwise errors with the response Message.
 */
package com.li.health.xinze.data;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.AddCollectOrAttentionModel;
import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.QueryComentListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.YouKuBean;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.AddInfoApproveSendModel;
import com.li.health.xinze.model.send.QueryCommentSendModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;
import com.li.health.xinze.model.send.RateInfoReviewSendModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryCommentListDataSource {

  public Observable<QueryComentListModel> queryCommentList(QueryCommentSendModel model) {
    return CampusRepository.getInstance()
      .queryCommentList(model)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(result -> {
        // Because flatMap comes after observeOn, this check and the throw happen on the main
        // thread. RxJava routes the thrown exception to the subscriber's onError.
        if (result.resultOK())
          return Observable.just(result.Data);
        else
          throw new IllegalStateException(result.Message);
      });
  }

  /**
   * The same InfoReviewModel type is both the request body and the emitted result.
   */
  public Observable<InfoReviewModel> addComment(InfoReviewModel model) {
    return CampusRepository.getInstance()
      .addComment(model)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(result -> {
        if (result.resultOK())
          return Observable.just(result.Data);
        else
          throw new IllegalStateException(result.Message);
      });
  }

  /**
   * Takes an InfoReviewModel but emits only the nested InfoReviewReplyModel taken from the
   * response Data.
   */
  public Observable<InfoReviewModel.InfoReviewReplyModel> addInfoReviewReply(InfoReviewModel model) {
    return CampusRepository.getInstance()
      .addInfoReviewReply(model)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(result -> {
        if (result.resultOK())
          return Observable.just(result.Data);
        else
          throw new IllegalStateException(result.Message);
      });
  }

  public Observable<InfoReviewModel> rateInfoReview(RateInfoReviewSendModel model) {
    return CampusRepository.getInstance()
      .rateInfoReview(model)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(result -> {
        if (result.resultOK())
          return Observable.just(result.Data);
        else
          throw new IllegalStateException(result.Message);
      });
  }

  /**
   * Uses CampusRepository.getInstanceYouKu() rather than getInstance(). It emits the whole
   * response object instead of unwrapping a Data field, with no resultOK() check applied.
   */
  public Observable<YouKuBean> getYouKuShow(String client_id,String video_id){
    return CampusRepository.getInstanceYouKu().getYouKuShow(client_id,video_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(result -> {
              try {
                return Observable.just(result);
              }catch (Exception e){
                throw new IllegalStateException("访问出错");
              }
            });
  }

  /**
   * ====================添加收藏或关注=================================
   */

  public Observable<AddCollectOrAttentionModel> addCollectOrAttention(String type, AddCollectOrAttentionSendModel model) {
    // type is forwarded to the repository with the model. The same AddCollectOrAttentionModel
    // result type is returned by QueryCollectionDataSource.cancelCollectOrAttention.
    return CampusRepository.getInstance()
      .addCollectOrAttention(type, model)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(result -> {
        if (result.resultOK())
          return Observable.just(result.Data);
        else
          throw new IllegalStateException(result.Message);
      });
  }

  /**
   * ====================查找单个咨询信息=================================
   */

  public Observable<QuerySingleInfoModel> getQuerySingleInfo(QuerySingleInfoSendModel querySingleInfoSendModel) {
    // Emits the single item's QuerySingleInfoModel taken from Data, or fails with the response
    // Message.
    return CampusRepository.getInstance()
        .getQuerySingleInfo(querySingleInfoSendModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(result -> {
          if (result.resultOK())
            return Observable.just(result.Data);
          else
            throw new IllegalStateException(result.Message);

        });
  }

  /**
   * Emits an ApproveCountModel from Data on success; a non-OK result ends the stream with an
   * IllegalStateException instead.
   */
  public Observable<ApproveCountModel> addInfoApprove(AddInfoApproveSendModel addInfoApproveSendModel) {
    return CampusRepository.getInstance()
      .addInfoApprove(addInfoApproveSendModel)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(result -> {
        if (result.resultOK())
        return Observable.just(result.Data);
      else
          throw new IllegalStateException(result.Message);
    });
  }

}
