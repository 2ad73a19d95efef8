/*
 * Extends IView with SpecialListModel and QuerySubjectDetailModel callbacks, plus two Boolean
 * callbacks shared in signature with AddCollectOrAttentionView.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QuerySubjectDetailModel;
import com.li.health.xinze.model.SpecialListModel;

public interface SpecialListView extends IView {
  void success(SpecialListModel model);

  void successDetail(QuerySubjectDetailModel model);

  void addCollectOrAttentionSuccess(Boolean success);

  void successSel(Boolean success);
}
