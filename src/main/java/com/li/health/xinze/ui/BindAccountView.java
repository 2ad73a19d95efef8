/*
 * Builds on GetVerifyCodeView, so implementers also handle verifySuccess, then adds a
 * CustomerModel callback.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.CustomerModel;

/**
 * 绑定账号
 */
public interface BindAccountView extends GetVerifyCodeView {
  void bindSuccess(CustomerModel model);
}
