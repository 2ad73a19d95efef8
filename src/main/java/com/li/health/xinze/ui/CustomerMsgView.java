/*
 * Adds to IView a single callback that receives a QueryCustomerMsgModel.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.QueryCustomerMsgModel;

public interface CustomerMsgView extends IView {
  void seccess(QueryCustomerMsgModel model);
}
