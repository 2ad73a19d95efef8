/*
 * Binds the views of HealthModelActivity for ButterKnife: bind looks up each view by resource id
 * in the source, casts it to the field's declared type and assigns it to the matching field on the
 * target activity. unbind clears those same sixteen fields, so bind and unbind must be kept in
 * step whenever a bound field is added or removed. ButterKnife.bind(activity) finds this class by
 * its name, which is the activity's class name followed by $$ViewBinder.
 */
package com.dranemex.health.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.li.health.xinze.widget.XCFlowHealthLayout;
import com.dranemex.health.R;

public class HealthModelActivity$$ViewBinder<T extends HealthModelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws rather than returning null when an id is missing from the inflated
   * layout. The quoted field name is used only in that error message, so the layout must contain
   * every id listed here before the activity can be created.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.health_image, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.health_image, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.health_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.health_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.health_tv_progress, "field 'mTvPro'");
    target.mTvPro = finder.castView(view, R.id.health_tv_progress, "field 'mTvPro'");
    view = finder.findRequiredView(source, R.id.health_progressBar, "field 'mPro'");
    target.mPro = finder.castView(view, R.id.health_progressBar, "field 'mPro'");
    view = finder.findRequiredView(source, R.id.health_tv_sex, "field 'mTvSex'");
    target.mTvSex = finder.castView(view, R.id.health_tv_sex, "field 'mTvSex'");
    view = finder.findRequiredView(source, R.id.health_tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.health_tv_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.health_rv1, "field 'mRv1'");
    target.mRv1 = finder.castView(view, R.id.health_rv1, "field 'mRv1'");
    view = finder.findRequiredView(source, R.id.health_rv2, "field 'mRv2'");
    target.mRv2 = finder.castView(view, R.id.health_rv2, "field 'mRv2'");
    view = finder.findRequiredView(source, R.id.progress_reisation, "field 'mProBar'");
    target.mProBar = finder.castView(view, R.id.progress_reisation, "field 'mProBar'");
    view = finder.findRequiredView(source, R.id.health_rl_add, "field 'mRlAdd'");
    target.mRlAdd = finder.castView(view, R.id.health_rl_add, "field 'mRlAdd'");
    view = finder.findRequiredView(source, R.id.health_xcf_add, "field 'mXCFAdd'");
    target.mXCFAdd = finder.castView(view, R.id.health_xcf_add, "field 'mXCFAdd'");
    view = finder.findRequiredView(source, R.id.health_rv_but_ok, "field 'mButOk'");
    target.mButOk = finder.castView(view, R.id.health_rv_but_ok, "field 'mButOk'");
    view = finder.findRequiredView(source, R.id.health_rv_but_cancel, "field 'mButcancel'");
    target.mButcancel = finder.castView(view, R.id.health_rv_but_cancel, "field 'mButcancel'");
    view = finder.findRequiredView(source, R.id.health_rv_but, "field 'mLlbut'");
    target.mLlbut = finder.castView(view, R.id.health_rv_but, "field 'mLlbut'");
  }

  /**
   * Setting every bound field to null drops the activity's references to its views. The fields
   * must not be read after this call.
   */
  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mImg = null;
    target.mTvName = null;
    target.mTvPro = null;
    target.mPro = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mRv1 = null;
    target.mRv2 = null;
    target.mProBar = null;
    target.mRlAdd = null;
    target.mXCFAdd = null;
    target.mButOk = null;
    target.mButcancel = null;
    target.mLlbut = null;
  }
}
