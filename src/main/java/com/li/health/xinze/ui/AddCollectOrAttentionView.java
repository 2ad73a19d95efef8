/*
 * Extends IView with four result callbacks: two take Boolean flags, and two take
 * QuerySingleInfoModel or ApproveCountModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.QuerySingleInfoModel;

public interface AddCollectOrAttentionView extends IView {
  void addCollectOrAttentionSuccess(Boolean success);

  void detailsSeccess(QuerySingleInfoModel model);

  void detailsSeccessZan(ApproveCountModel model);

  void successSel(Boolean success);
}
