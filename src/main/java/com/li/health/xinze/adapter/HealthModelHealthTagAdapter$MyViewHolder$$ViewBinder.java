/*
 * Connects the three fields of a tag row holder to its layout: the first text, the second text and
 * the checkbox. bind fetches each as a required view and casts it to the field's type, and unbind
 * sets all three back to null.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class HealthModelHealthTagAdapter$MyViewHolder$$ViewBinder<T extends HealthModelHealthTagAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kd_tv_ms_comments, "field 'mTv'");
    target.mTv = finder.castView(view, R.id.kd_tv_ms_comments, "field 'mTv'");
    view = finder.findRequiredView(source, R.id.kd_tv_ms_comments02, "field 'mTv02'");
    target.mTv02 = finder.castView(view, R.id.kd_tv_ms_comments02, "field 'mTv02'");
    view = finder.findRequiredView(source, R.id.item_contact_cb, "field 'mCb'");
    target.mCb = finder.castView(view, R.id.item_contact_cb, "field 'mCb'");
  }

  @Override
  public void unbind(T target) {
    target.mTv = null;
    target.mTv02 = null;
    target.mCb = null;
  }
}
