/*
 * Fills a ClipActivity's six annotated view fields from the inflated layout and clears them again.
 * bind looks up each id through the ButterKnife finder, then casts the view to the field's
 * declared type; unbind sets the same fields back to null.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.li.health.xinze.widget.ClipView;
import com.dranemex.health.R;

/**
 * The type bound lets one binder serve ClipActivity and any subclass of it.
 */
public class ClipActivity$$ViewBinder<T extends ClipActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is missing, the finder fails with the quoted field text, so
   * the layout must contain all six ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.btn_crop_cancel, "field 'btn_crop_cancel'");
    target.btn_crop_cancel = finder.castView(view, R.id.btn_crop_cancel, "field 'btn_crop_cancel'");
    view = finder.findRequiredView(source, R.id.btn_crop_choose, "field 'btn_crop_choose'");
    target.btn_crop_choose = finder.castView(view, R.id.btn_crop_choose, "field 'btn_crop_choose'");
    view = finder.findRequiredView(source, R.id.crop_clipview, "field 'crop_clipview'");
    target.crop_clipview = finder.castView(view, R.id.crop_clipview, "field 'crop_clipview'");
  }

  /**
   * Nulling the fields releases the views once the activity is unbound.
   */
  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.btn_crop_cancel = null;
    target.btn_crop_choose = null;
    target.crop_clipview = null;
  }
}
