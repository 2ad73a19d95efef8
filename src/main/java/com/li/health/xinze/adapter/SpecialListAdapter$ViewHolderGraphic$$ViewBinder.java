/*
 * Fills the five view fields of SpecialListAdapter.ViewHolderGraphic from a row inflated from the
 * graphic item layout, run through ButterKnife.bind in the holder's constructor; unbind sets the
 * same five fields back to null. The ids here mirror the @Bind annotations on the holder's fields,
 * so renaming or retyping one view means changing both places.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class SpecialListAdapter$ViewHolderGraphic$$ViewBinder<T extends SpecialListAdapter.ViewHolderGraphic> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, so a layout lacking any of these ids fails here
   * rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kd_iv_image, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.kd_iv_image, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.kd_tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.kd_tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.kd_tv_msg, "field 'mTvMsg'");
    target.mTvMsg = finder.castView(view, R.id.kd_tv_msg, "field 'mTvMsg'");
    view = finder.findRequiredView(source, R.id.kd_tv_ms_comments, "field 'mTvComments'");
    target.mTvComments = finder.castView(view, R.id.kd_tv_ms_comments, "field 'mTvComments'");
    view = finder.findRequiredView(source, R.id.kd_tv_ms_type, "field 'mLlType'");
    target.mLlType = finder.castView(view, R.id.kd_tv_ms_type, "field 'mLlType'");
  }

  @Override public void unbind(T target) {
    target.mImg = null;
    target.mTvTitle = null;
    target.mTvMsg = null;
    target.mTvComments = null;
    target.mLlType = null;
  }
}
