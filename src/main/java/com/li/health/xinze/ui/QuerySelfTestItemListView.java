/*
 * Extends IView with a QuerySelfTestItemListModel callback and a SubmitSelfTestModel callback for
 * submission results.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QuerySelfTestItemListModel;
import com.li.health.xinze.model.SubmitSelfTestModel;

public interface QuerySelfTestItemListView extends IView {
  void success(QuerySelfTestItemListModel model);

  void successSubmit(SubmitSelfTestModel model);
}
