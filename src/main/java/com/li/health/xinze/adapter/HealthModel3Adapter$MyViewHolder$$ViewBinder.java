/*
 * Connects the holder's mTv field to the kd_tv_ms_comments view of a tag row: bind looks it up as
 * a required view and casts it, and unbind clears the field.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class HealthModel3Adapter$MyViewHolder$$ViewBinder<T extends HealthModel3Adapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kd_tv_ms_comments, "field 'mTv'");
    target.mTv = finder.castView(view, R.id.kd_tv_ms_comments, "field 'mTv'");
  }

  @Override
  public void unbind(T target) {
    target.mTv = null;
  }
}
