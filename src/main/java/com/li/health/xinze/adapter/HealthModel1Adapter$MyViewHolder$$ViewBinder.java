/*
 * Connects the holder's mTv field to the item_health_tv view of a row: bind looks the view up as a
 * required view and casts it, and unbind clears the field again.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class HealthModel1Adapter$MyViewHolder$$ViewBinder<T extends HealthModel1Adapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_health_tv, "field 'mTv'");
    target.mTv = finder.castView(view, R.id.item_health_tv, "field 'mTv'");
  }

  @Override
  public void unbind(T target) {
    target.mTv = null;
  }
}
