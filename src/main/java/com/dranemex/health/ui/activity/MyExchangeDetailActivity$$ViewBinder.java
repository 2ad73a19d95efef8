/*
 * Wires the views of the exchange detail screen into MyExchangeDetailActivity's fields and later
 * clears them. bind looks up each id in source through the Finder and casts the result to the
 * field's declared type. unbind sets the same fifteen fields back to null. ButterKnife.bind(this)
 * in the activity's onCreate reaches bind, so the layout must already be set by then. Every field
 * written here must stay reachable from this class in the same package.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

/**
 * The type parameter lets a subclass of MyExchangeDetailActivity reuse this binder, because every
 * target field is declared on that class.
 */
public class MyExchangeDetailActivity$$ViewBinder<T extends MyExchangeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; for an activity that is the activity itself.
   * Each lookup passes a description naming the field, so a failure points at the field and not
   * only at the numeric id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so a layout missing
    // any of these ids stops binding at that view. castView fails the same way when the view is
    // not of the field's type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_exchange_detail_name, "field 'tv_exchange_detail_name'");
    target.tv_exchange_detail_name = finder.castView(view, R.id.tv_exchange_detail_name, "field 'tv_exchange_detail_name'");
    view = finder.findRequiredView(source, R.id.tv_exchange_detail_point, "field 'tv_exchange_detail_point'");
    target.tv_exchange_detail_point = finder.castView(view, R.id.tv_exchange_detail_point, "field 'tv_exchange_detail_point'");
    view = finder.findRequiredView(source, R.id.tv_exchange_detail_status, "field 'tv_exchange_detail_status'");
    target.tv_exchange_detail_status = finder.castView(view, R.id.tv_exchange_detail_status, "field 'tv_exchange_detail_status'");
    view = finder.findRequiredView(source, R.id.tv_exchange_detail_date, "field 'tv_exchange_detail_date'");
    target.tv_exchange_detail_date = finder.castView(view, R.id.tv_exchange_detail_date, "field 'tv_exchange_detail_date'");
    view = finder.findRequiredView(source, R.id.tv_exchange_detail_person, "field 'tv_exchange_detail_person'");
    target.tv_exchange_detail_person = finder.castView(view, R.id.tv_exchange_detail_person, "field 'tv_exchange_detail_person'");
    view = finder.findRequiredView(source, R.id.tv_exchange_detail_phone, "field 'tv_exchange_detail_phone'");
    target.tv_exchange_detail_phone = finder.castView(view, R.id.tv_exchange_detail_phone, "field 'tv_exchange_detail_phone'");
    view = finder.findRequiredView(source, R.id.tv_exchange_detail_address, "field 'tv_exchange_detail_address'");
    target.tv_exchange_detail_address = finder.castView(view, R.id.tv_exchange_detail_address, "field 'tv_exchange_detail_address'");
    view = finder.findRequiredView(source, R.id.tv_exchange_detail_audit_memo, "field 'tv_exchange_detail_audit_memo'");
    target.tv_exchange_detail_audit_memo = finder.castView(view, R.id.tv_exchange_detail_audit_memo, "field 'tv_exchange_detail_audit_memo'");
    view = finder.findRequiredView(source, R.id.tv_exchange_detail_memo, "field 'tv_exchange_detail_memo'");
    target.tv_exchange_detail_memo = finder.castView(view, R.id.tv_exchange_detail_memo, "field 'tv_exchange_detail_memo'");
    // ll_audit_memo and v_audit_memo are bound like the rest because the activity needs these
    // references to hide them.
    view = finder.findRequiredView(source, R.id.ll_audit_memo, "field 'll_audit_memo'");
    target.ll_audit_memo = finder.castView(view, R.id.ll_audit_memo, "field 'll_audit_memo'");
    view = finder.findRequiredView(source, R.id.v_audit_memo, "field 'v_audit_memo'");
    target.v_audit_memo = finder.castView(view, R.id.v_audit_memo, "field 'v_audit_memo'");
    view = finder.findRequiredView(source, R.id.ll_memo, "field 'll_memo'");
    target.ll_memo = finder.castView(view, R.id.ll_memo, "field 'll_memo'");
    view = finder.findRequiredView(source, R.id.v_memo, "field 'v_memo'");
    target.v_memo = finder.castView(view, R.id.v_memo, "field 'v_memo'");
  }

  /**
   * Nulling each field drops the activity's references to its view tree. Any later use of these
   * fields throws a NullPointerException, so this must follow all UI work.
   */
  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.tv_exchange_detail_name = null;
    target.tv_exchange_detail_point = null;
    target.tv_exchange_detail_status = null;
    target.tv_exchange_detail_date = null;
    target.tv_exchange_detail_person = null;
    target.tv_exchange_detail_phone = null;
    target.tv_exchange_detail_address = null;
    target.tv_exchange_detail_audit_memo = null;
    target.tv_exchange_detail_memo = null;
    target.ll_audit_memo = null;
    target.v_audit_memo = null;
    target.ll_memo = null;
    target.v_memo = null;
  }
}
