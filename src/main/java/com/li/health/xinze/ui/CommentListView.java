/*
 * Extends IView with nine result callbacks covering content details, comments, replies, ratings
 * and a YouKuBean. Four of them (addCollectOrAttentionSuccess, detailsSeccess, detailsSeccessZan
 * and successSel) have exactly the signatures in AddCollectOrAttentionView, so one class can
 * implement both with shared methods.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.QueryComentListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.YouKuBean;

public interface CommentListView extends IView {
  void addCollectOrAttentionSuccess(Boolean success);

  void detailsSeccess(QuerySingleInfoModel model);

  void detailsSeccessZan(ApproveCountModel model);

  void success(QueryComentListModel model);

  void successAdd(InfoReviewModel model);//添加评论

  /**
   * Receives the nested reply type of InfoReviewModel, while successAdd and successRateInfo
   * receive the outer InfoReviewModel.
   */
  void successAddReply(InfoReviewModel.InfoReviewReplyModel model);

  void successSel(Boolean success);

  void successYouKu(YouKuBean bean);

  void successRateInfo(InfoReviewModel infoReviewModel);
}
