/*
 * Adds to IView a single callback that receives a ContainerOfBooleanModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.ContainerOfBooleanModel;

public interface SubmitGoldShopView extends IView {
  void submitGoleShopSussecc(ContainerOfBooleanModel model);
}
