/*
 * Connects MyExchangeActivity's four view fields to its layout: bind looks up each required id in
 * source, casts the view to the field's type and stores it on target, while unbind returns all
 * four fields to null. It must run after setContentView, since a missing id makes the lookup fail.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranemex.health.R;

// Generated code from Butter Knife. Do not modify!
public class MyExchangeActivity$$ViewBinder<T extends MyExchangeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field names only serve to describe a failed lookup or cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.special_xv, "field 'mXv'");
    target.mXv = finder.castView(view, R.id.special_xv, "field 'mXv'");
  }

  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mXv = null;
  }
}
