/*
 * Adds to IView a single callback that receives a CustomerModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.CustomerModel;

public interface ChangeMyCostomerView extends IView {
  void changeMyCostomerSuccess(CustomerModel model);
}
