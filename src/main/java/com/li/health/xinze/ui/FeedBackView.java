/*
 * Inherits addFixSuccess from AddFixRequestView and adds success; both take a
 * ContainerOfBooleanModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.ContainerOfBooleanModel;

public interface FeedBackView extends AddFixRequestView {
  void success(ContainerOfBooleanModel model);
}
