/*
 * Extends IView with a QuerySelfTestCategoryModel callback and a QuerySelfTestModel callback named
 * successList.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QuerySelfTestCategoryModel;
import com.li.health.xinze.model.QuerySelfTestModel;

public interface QuerySelfTestView extends IView {
  void success(QuerySelfTestCategoryModel model);

  void successList(QuerySelfTestModel model);
}
