/*
 * Extends GetVerifyCodeView and redeclares its verifySuccess with the same signature, so one
 * method serves both; four more callbacks follow.
 */
package com.li.health.xinze.ui;

import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.RegisterNoteModel;

public interface RegisteredView extends GetVerifyCodeView {
  void registerNote(RegisterNoteModel model);

  void registerSuccess(CustomerModel model);

  void verifySuccess();

  void checkVerifySuccess();

  void changePwdSuccess(CustomerModel result);
}
