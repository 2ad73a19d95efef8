/*
 * Binds SelfTestActivity's layout views into its package-visible fields and clears them again. For
 * each view, bind looks up its id in source through the finder, which requires the view to exist,
 * and then casts it to the declared type of the field. unbind sets the same eighteen fields back
 * to null. bind must run after the activity's layout has been set, or the required lookups have
 * nothing to find. unbind releases the view references once the target is done with them.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.dranemex.health.R;

/**
 * T is bounded by SelfTestActivity, so each view is written straight into the target's own field.
 * This is why those fields cannot be private.
 */
public class SelfTestActivity$$ViewBinder<T extends com.dranemex.health.ui.activity.SelfTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds the raw View between findRequiredView and the
    // cast into the matching field.
    View view;
    // The quoted text names the field being bound. The finder uses it in its error when the id is
    // missing from source or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    // castView narrows the found View to the field's type. For mBtnback that is an ImageView,
    // matching its declaration in the activity.
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.test_ll_indicator, "field 'mLlindicator'");
    target.mLlindicator = finder.castView(view, R.id.test_ll_indicator, "field 'mLlindicator'");
    view = finder.findRequiredView(source, R.id.tl_start, "field 'tl_start'");
    target.tl_start = finder.castView(view, R.id.tl_start, "field 'tl_start'");
    view = finder.findRequiredView(source, R.id.btn_start, "field 'btn_start'");
    target.btn_start = finder.castView(view, R.id.btn_start, "field 'btn_start'");
    view = finder.findRequiredView(source, R.id.progress_self, "field 'mPgsSelf'");
    target.mPgsSelf = finder.castView(view, R.id.progress_self, "field 'mPgsSelf'");
    view = finder.findRequiredView(source, R.id.self_button, "field 'mBtnSelf'");
    target.mBtnSelf = finder.castView(view, R.id.self_button, "field 'mBtnSelf'");
    view = finder.findRequiredView(source, R.id.sv_self, "field 'mSvSelf'");
    target.mSvSelf = finder.castView(view, R.id.sv_self, "field 'mSvSelf'");
    view = finder.findRequiredView(source, R.id.self_test_colse, "field 'mImgColse'");
    target.mImgColse = finder.castView(view, R.id.self_test_colse, "field 'mImgColse'");
    view = finder.findRequiredView(source, R.id.self_test_text, "field 'mTvTest'");
    target.mTvTest = finder.castView(view, R.id.self_test_text, "field 'mTvTest'");
    view = finder.findRequiredView(source, R.id.test_tv_next, "field 'mTvNext'");
    target.mTvNext = finder.castView(view, R.id.test_tv_next, "field 'mTvNext'");
    view = finder.findRequiredView(source, R.id.test_tv_on, "field 'mTvOn'");
    target.mTvOn = finder.castView(view, R.id.test_tv_on, "field 'mTvOn'");
    view = finder.findRequiredView(source, R.id.rl_self, "field 'mRlSelf'");
    target.mRlSelf = finder.castView(view, R.id.rl_self, "field 'mRlSelf'");
    view = finder.findRequiredView(source, R.id.test_img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.test_img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.test_flipper, "field 'mVfFlipper'");
    target.mVfFlipper = finder.castView(view, R.id.test_flipper, "field 'mVfFlipper'");
    view = finder.findRequiredView(source, R.id.test_tv_indicator, "field 'mTvIncator'");
    target.mTvIncator = finder.castView(view, R.id.test_tv_indicator, "field 'mTvIncator'");
    view = finder.findRequiredView(source, R.id.self_test_image, "field 'mImgTest'");
    target.mImgTest = finder.castView(view, R.id.self_test_image, "field 'mImgTest'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, in the same order, so the target keeps no references to the
    // views after unbinding.
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mLlindicator = null;
    target.tl_start = null;
    target.btn_start = null;
    target.mPgsSelf = null;
    target.mBtnSelf = null;
    target.mSvSelf = null;
    target.mImgColse = null;
    target.mTvTest = null;
    target.mTvNext = null;
    target.mTvOn = null;
    target.mRlSelf = null;
    target.mImgBg = null;
    target.mVfFlipper = null;
    target.mTvIncator = null;
    target.mImgTest = null;
  }
}
