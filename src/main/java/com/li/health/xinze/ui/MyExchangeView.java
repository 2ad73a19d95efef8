/*
 * Adds to IView a single callback that receives a GiftRequestListModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.GiftRequestListModel;

public interface MyExchangeView extends IView {
  void myExchangeSuccess(GiftRequestListModel model);
}
