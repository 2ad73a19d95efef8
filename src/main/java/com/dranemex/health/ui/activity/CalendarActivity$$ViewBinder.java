/*
 * Connects the sign-in calendar's layout views to the activity's fields and releases them again.
 * bind finds each required view by id, casts it to the field's type and stores it; unbind nulls
 * the same eight fields. The layout must already be set when bind runs.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class CalendarActivity$$ViewBinder<T extends CalendarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair fails with the quoted field name if the id is missing or
   * the view has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.calendar_tv_today, "field 'mTvToDay'");
    target.mTvToDay = finder.castView(view, R.id.calendar_tv_today, "field 'mTvToDay'");
    view = finder.findRequiredView(source, R.id.progress_calenar, "field 'mPg'");
    target.mPg = finder.castView(view, R.id.progress_calenar, "field 'mPg'");
    view = finder.findRequiredView(source, R.id.currentMonth, "field 'mTvMonth'");
    target.mTvMonth = finder.castView(view, R.id.currentMonth, "field 'mTvMonth'");
    view = finder.findRequiredView(source, R.id.flipper, "field 'mVfpp'");
    target.mVfpp = finder.castView(view, R.id.flipper, "field 'mVfpp'");
    view = finder.findRequiredView(source, R.id.calendar_btn_signin, "field 'mBtnSignin'");
    target.mBtnSignin = finder.castView(view, R.id.calendar_btn_signin, "field 'mBtnSignin'");
  }

  /**
   * Clears every bound field so the activity keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mTvToDay = null;
    target.mPg = null;
    target.mTvMonth = null;
    target.mVfpp = null;
    target.mBtnSignin = null;
  }
}
