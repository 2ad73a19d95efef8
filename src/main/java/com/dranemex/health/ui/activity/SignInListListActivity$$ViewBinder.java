/*
 * Copies the five views a SignInListListActivity needs out of its inflated layout into the
 * activity's fields, and clears them again. bind looks up each id with findRequiredView, which
 * fails with the quoted field text when the id is missing, then casts the view to the field's
 * declared type. unbind sets the same five fields back to null, so none of them may be used after
 * it.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class SignInListListActivity$$ViewBinder<T extends SignInListListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_signin, "field 'mRvSignin'");
    target.mRvSignin = finder.castView(view, R.id.rv_signin, "field 'mRvSignin'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.progress_signinlist, "field 'mPbSignin'");
    target.mPbSignin = finder.castView(view, R.id.progress_signinlist, "field 'mPbSignin'");
  }

  @Override public void unbind(T target) {
    target.mRvSignin = null;
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mPbSignin = null;
  }
}
