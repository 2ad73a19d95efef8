/*
 * Binds the six views of the member password change screen onto UpdatePwdActivity's fields and
 * clears them again. bind looks up each id in the source, fails when one is missing or of the
 * wrong type, and stores the cast view. unbind nulls the same six fields.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_reisation, "field 'mPrsReisation'");
    target.mPrsReisation = finder.castView(view, R.id.progress_reisation, "field 'mPrsReisation'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The old and new password inputs supply the two values the activity sends along with the
    // customer's token.
    view = finder.findRequiredView(source, R.id.regitered_et_two_old, "field 'mEtOld'");
    target.mEtOld = finder.castView(view, R.id.regitered_et_two_old, "field 'mEtOld'");
    view = finder.findRequiredView(source, R.id.regitered_et_two_psd, "field 'mEtPsd'");
    target.mEtPsd = finder.castView(view, R.id.regitered_et_two_psd, "field 'mEtPsd'");
    view = finder.findRequiredView(source, R.id.regitered_btn, "field 'mBtnPsd'");
    target.mBtnPsd = finder.castView(view, R.id.regitered_btn, "field 'mBtnPsd'");
  }

  /**
   * After unbind the activity's view fields are null, so a callback arriving later would meet null
   * if it touched them.
   */
  @Override public void unbind(T target) {
    target.mPrsReisation = null;
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mEtOld = null;
    target.mEtPsd = null;
    target.mBtnPsd = null;
  }
}
