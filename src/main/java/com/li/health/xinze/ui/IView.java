/*
 * Base of every view interface shown here: show and hide loading, plus an error message as a
 * String.
 */
package com.li.health.xinze.ui;

public interface IView {

  void hideLoading();

  void showLoading();

  void showError(String content);

}
