/*
 * Adds to IView a single callback that receives a QuerySingleInfoModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QuerySingleInfoModel;

public interface QuerySingleInfoView extends IView {
  void success(QuerySingleInfoModel model);
}
