/*
 * Binds the five views of the followed-topics screen into MyFollowActivity's fields and nulls them
 * again in unbind. Each lookup fails when the id is missing or the view's type differs from the
 * field's type, so the layout must provide all five.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class MyFollowActivity$$ViewBinder<T extends MyFollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    // The view at special_xv must be an XRecyclerView, because castView casts it to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.special_xv, "field 'mXv'");
    target.mXv = finder.castView(view, R.id.special_xv, "field 'mXv'");
    view = finder.findRequiredView(source, R.id.progress_follow, "field 'mProFollow'");
    target.mProFollow = finder.castView(view, R.id.progress_follow, "field 'mProFollow'");
  }

  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mXv = null;
    target.mProFollow = null;
  }
}
