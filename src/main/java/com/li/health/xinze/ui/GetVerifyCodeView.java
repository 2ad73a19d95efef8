/*
 * Adds a no-argument verifySuccess callback to IView; BindAccountView and RegisteredView extend
 * it.
 */
package com.li.health.xinze.ui;

public interface GetVerifyCodeView extends IView {
  void verifySuccess();
}
