/*
 * Binds the four views of the HTML text screen onto the activity's fields and clears them again.
 * bind looks each view up by id in the source and casts it to the field's type. unbind nulls the
 * same four fields, so the activity no longer holds those views.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class TextViewHtmlActivity$$ViewBinder<T extends TextViewHtmlActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. A layout that lacks one of these ids makes binding fail, and the
    // quoted field name labels the error.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.html_tv, "field 'mTv'");
    target.mTv = finder.castView(view, R.id.html_tv, "field 'mTv'");
  }

  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mTv = null;
  }
}
