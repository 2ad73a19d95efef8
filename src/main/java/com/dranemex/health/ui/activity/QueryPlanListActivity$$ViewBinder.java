/*
 * Binds the header views and the plan-list XRecyclerView of QueryPlanListActivity by id, and sets
 * those four fields back to null in unbind.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class QueryPlanListActivity$$ViewBinder<T extends QueryPlanListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    // The list is bound from queryplan_xrv into mXrv. If the id is missing from the layout,
    // findRequiredView fails naming field 'mXrv'.
    view = finder.findRequiredView(source, R.id.queryplan_xrv, "field 'mXrv'");
    target.mXrv = finder.castView(view, R.id.queryplan_xrv, "field 'mXrv'");
  }

  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mXrv = null;
  }
}
