/*
 * Connects the bind-account screen's layout views to the activity's fields and releases them
 * again. bind looks up each of the nine views by resource id, casts it to the field's type and
 * stores it. unbind nulls the same nine fields. bind needs the layout to be set first, because
 * every lookup here is a required one.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class BindAccountActivity$$ViewBinder<T extends BindAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each view, findRequiredView fails if the id is absent from source, and castView fails if
   * the view has the wrong type. The quoted field name is the text used in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profile_image'");
    target.profile_image = finder.castView(view, R.id.profile_image, "field 'profile_image'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tv_phone_num'");
    target.tv_phone_num = finder.castView(view, R.id.tv_phone_num, "field 'tv_phone_num'");
    view = finder.findRequiredView(source, R.id.btn_bind, "field 'btn_bind'");
    target.btn_bind = finder.castView(view, R.id.btn_bind, "field 'btn_bind'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register'");
    target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'");
    view = finder.findRequiredView(source, R.id.tv_bind_pwd, "field 'tv_bind_pwd'");
    target.tv_bind_pwd = finder.castView(view, R.id.tv_bind_pwd, "field 'tv_bind_pwd'");
  }

  /**
   * After this runs the activity holds no view references, so any later access to these fields
   * sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.profile_image = null;
    target.tv_name = null;
    target.tv_phone_num = null;
    target.btn_bind = null;
    target.tv_register = null;
    target.tv_bind_pwd = null;
  }
}
