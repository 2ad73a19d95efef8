/*
 * Fills the five view fields of an AboutUsActivity from a view tree and clears them again. bind
 * looks up each resource id, casts the view to the field's declared type and stores it on the
 * target; unbind resets the same fields to null.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when the id is missing from
    // source, so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.aboutus_tv_version, "field 'mTvVersion'");
    target.mTvVersion = finder.castView(view, R.id.aboutus_tv_version, "field 'mTvVersion'");
    view = finder.findRequiredView(source, R.id.aboutus_img_login, "field 'mImgLogin'");
    target.mImgLogin = finder.castView(view, R.id.aboutus_img_login, "field 'mImgLogin'");
  }

  /**
   * Nulling the fields drops the activity's view references once unbinding happens.
   */
  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mTvVersion = null;
    target.mImgLogin = null;
  }
}
