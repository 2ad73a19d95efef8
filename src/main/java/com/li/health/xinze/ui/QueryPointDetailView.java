/*
 * Adds to IView a single callback that receives a PointDetailListModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.PointDetailListModel;

public interface QueryPointDetailView extends IView {
  void queryPointDetailSuccess(PointDetailListModel model);
}
