/*
 * Adds to IView a single callback that receives a GiftModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.GiftModel;

public interface GiftDetailView extends IView {
  void giftDetailSuccess(GiftModel model);
}
