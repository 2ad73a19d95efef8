/*
 * Adds to IView one callback that receives a ContainerOfBooleanModel result.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.ContainerOfBooleanModel;

public interface AddFixRequestView extends IView {
  void addFixSuccess(ContainerOfBooleanModel model);
}
