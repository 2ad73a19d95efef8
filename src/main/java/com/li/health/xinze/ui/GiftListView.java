/*
 * Adds to IView a single callback that receives a ListGiftModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.ListGiftModel;

public interface GiftListView extends IView {
  void giftListSuccess(ListGiftModel model);
}
