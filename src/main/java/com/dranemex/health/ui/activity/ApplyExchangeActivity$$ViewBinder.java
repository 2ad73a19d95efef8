/*
 * Fills the nine view fields of an ApplyExchangeActivity from its view tree and clears them again.
 * bind looks up each id as a required view and casts it to the type the field declares, while
 * unbind sets every one of those fields back to null.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class ApplyExchangeActivity$$ViewBinder<T extends ApplyExchangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field description if the id is missing from source, so
    // binding stops at the first absent view and later fields stay unset.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    // castView casts to the field's declared type, e.g. ImageView for mBtnback, and names the
    // field if the view has a different type.
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.tv_exchange_name, "field 'tv_exchange_name'");
    target.tv_exchange_name = finder.castView(view, R.id.tv_exchange_name, "field 'tv_exchange_name'");
    view = finder.findRequiredView(source, R.id.tv_exchange_point, "field 'tv_exchange_point'");
    target.tv_exchange_point = finder.castView(view, R.id.tv_exchange_point, "field 'tv_exchange_point'");
    view = finder.findRequiredView(source, R.id.et_exchange_person, "field 'et_exchange_person'");
    target.et_exchange_person = finder.castView(view, R.id.et_exchange_person, "field 'et_exchange_person'");
    view = finder.findRequiredView(source, R.id.et_exchange_phone, "field 'et_exchange_phone'");
    target.et_exchange_phone = finder.castView(view, R.id.et_exchange_phone, "field 'et_exchange_phone'");
    view = finder.findRequiredView(source, R.id.et_exchange_address, "field 'et_exchange_address'");
    target.et_exchange_address = finder.castView(view, R.id.et_exchange_address, "field 'et_exchange_address'");
    view = finder.findRequiredView(source, R.id.btn_exchange_submit, "field 'btn_exchange_submit'");
    target.btn_exchange_submit = finder.castView(view, R.id.btn_exchange_submit, "field 'btn_exchange_submit'");
  }

  /**
   * Clearing the references lets the views be released once the activity no longer needs them.
   */
  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.tv_exchange_name = null;
    target.tv_exchange_point = null;
    target.et_exchange_person = null;
    target.et_exchange_phone = null;
    target.et_exchange_address = null;
    target.btn_exchange_submit = null;
  }
}
