/*
 * Looks up the five views MyKnowledgeListActivity binds, by resource id in the given source, casts
 * each to its field's declared type and stores it on the target; unbind sets those same fields
 * back to null. ButterKnife.bind in the activity's onCreate runs bind, so the fields are filled
 * before initView reads them.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class MyKnowledgeListActivity$$ViewBinder<T extends MyKnowledgeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so a
    // missing view shows up at bind time and not as a later null.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRecyclerViewNews'");
    target.mRecyclerViewNews = finder.castView(view, R.id.rv_news, "field 'mRecyclerViewNews'");
    view = finder.findRequiredView(source, R.id.progress_reisation, "field 'mProRei'");
    target.mProRei = finder.castView(view, R.id.progress_reisation, "field 'mProRei'");
  }

  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mRecyclerViewNews = null;
    target.mProRei = null;
  }
}
