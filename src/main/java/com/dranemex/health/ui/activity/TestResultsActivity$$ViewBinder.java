/*
 * Copies the seven views a TestResultsActivity needs from its inflated layout into the activity's
 * fields and clears them afterwards. bind resolves each id with findRequiredView, which fails with
 * the quoted field text if the id is missing, then casts the view to the field's type. unbind sets
 * the same seven fields to null, so the activity must not use them after it.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class TestResultsActivity$$ViewBinder<T extends TestResultsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.test_iv, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.test_iv, "field 'mIv'");
    view = finder.findRequiredView(source, R.id.test_text_msg, "field 'mTvMsg'");
    target.mTvMsg = finder.castView(view, R.id.test_text_msg, "field 'mTvMsg'");
    // test_rv_special is cast to the activity's XRecyclerView field, so the layout must hold a
    // view of that type under this id.
    view = finder.findRequiredView(source, R.id.test_rv_special, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.test_rv_special, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.test_ll, "field 'mLl'");
    target.mLl = finder.castView(view, R.id.test_ll, "field 'mLl'");
  }

  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mIv = null;
    target.mTvMsg = null;
    target.mRv = null;
    target.mLl = null;
  }
}
