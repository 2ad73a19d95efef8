/*
 * Adds to IView a single callback that receives a CustomerModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.CustomerModel;

public interface LoginView extends IView {
  void success(CustomerModel model);
}
