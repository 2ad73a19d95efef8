/*
 * Binds the twelve views of the password reset screen onto UpdatePsdActivity's fields and releases
 * them again. bind finds each id in the source hierarchy, fails if one is absent or of the wrong
 * type, and stores the cast view. unbind nulls the same twelve fields. The two RelativeLayouts are
 * the panels the activity swaps when a code has been sent, so both must exist in the layout.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class UpdatePsdActivity$$ViewBinder<T extends UpdatePsdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only labels the field in the error raised when the id is missing or its
    // view has a different type.
    view = finder.findRequiredView(source, R.id.progress_reisation, "field 'mPrsReisation'");
    target.mPrsReisation = finder.castView(view, R.id.progress_reisation, "field 'mPrsReisation'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    // The ids keep the layout's own spelling. An id renamed in the layout must also be renamed
    // here, or this class stops compiling.
    view = finder.findRequiredView(source, R.id.regitered_rl_one, "field 'mRltOne'");
    target.mRltOne = finder.castView(view, R.id.regitered_rl_one, "field 'mRltOne'");
    view = finder.findRequiredView(source, R.id.regitered_rl_two, "field 'mRltTwo'");
    target.mRltTwo = finder.castView(view, R.id.regitered_rl_two, "field 'mRltTwo'");
    view = finder.findRequiredView(source, R.id.regitered_et_photo, "field 'mEtPhoto'");
    target.mEtPhoto = finder.castView(view, R.id.regitered_et_photo, "field 'mEtPhoto'");
    view = finder.findRequiredView(source, R.id.regitered_btn_photo, "field 'mBtnPhoto'");
    target.mBtnPhoto = finder.castView(view, R.id.regitered_btn_photo, "field 'mBtnPhoto'");
    view = finder.findRequiredView(source, R.id.regitered_et_two_Code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.regitered_et_two_Code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.regitered_et_two_psd, "field 'mEtPsd'");
    target.mEtPsd = finder.castView(view, R.id.regitered_et_two_psd, "field 'mEtPsd'");
    view = finder.findRequiredView(source, R.id.regitered_btn_two_Code, "field 'mBtnCode'");
    target.mBtnCode = finder.castView(view, R.id.regitered_btn_two_Code, "field 'mBtnCode'");
    view = finder.findRequiredView(source, R.id.regitered_tv_two_Code, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, R.id.regitered_tv_two_Code, "field 'mTvCode'");
  }

  /**
   * Nulling every field lets the activity drop its view references. Any use of these fields after
   * unbind meets null.
   */
  @Override public void unbind(T target) {
    target.mPrsReisation = null;
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mRltOne = null;
    target.mRltTwo = null;
    target.mEtPhoto = null;
    target.mBtnPhoto = null;
    target.mEtCode = null;
    target.mEtPsd = null;
    target.mBtnCode = null;
    target.mTvCode = null;
  }
}
