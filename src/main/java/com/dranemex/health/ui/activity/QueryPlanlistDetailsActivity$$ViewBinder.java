/*
 * Binds the query-plan detail screen's five view fields to views found by id in the given source,
 * and clears them again. bind must run after the layout is in place, because each lookup is
 * required; unbind only nulls the fields.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranemex.health.R;

public class QueryPlanlistDetailsActivity$$ViewBinder<T extends QueryPlanlistDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent. castView
    // then casts the view to the field's declared type, so a layout view of another type also
    // fails here.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.queryplan_details_xrv, "field 'mXrv'");
    target.mXrv = finder.castView(view, R.id.queryplan_details_xrv, "field 'mXrv'");
    view = finder.findRequiredView(source, R.id.progress_details, "field 'mProDetails'");
    target.mProDetails = finder.castView(view, R.id.progress_details, "field 'mProDetails'");
  }

  /**
   * Dropping the references lets the activity stop holding its views once unbound; the views
   * themselves are untouched.
   */
  @Override
  public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mXrv = null;
    target.mProDetails = null;
  }
}
