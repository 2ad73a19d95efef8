/*
 * Adds to IView a single callback that receives a Boolean result.
 */
package com.li.health.xinze.ui;

public interface UpdatePwdView extends IView {
  void success(Boolean result);
}
