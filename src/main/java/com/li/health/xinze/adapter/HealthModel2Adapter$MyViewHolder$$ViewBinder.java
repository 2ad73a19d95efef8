/*
 * Connects the three fields of a row holder to views in its layout: the title text, the spacer
 * view and the flow layout of tags. bind fetches each as a required view and casts it where the
 * field type needs that. unbind sets all three back to null.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.li.health.xinze.widget.XCFlowLayout;
import com.dranemex.health.R;

public class HealthModel2Adapter$MyViewHolder$$ViewBinder<T extends HealthModel2Adapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_health_tv, "field 'mTv'");
    target.mTv = finder.castView(view, R.id.item_health_tv, "field 'mTv'");
    view = finder.findRequiredView(source, R.id.item_health_height_view, "field 'mViewHeight'");
    target.mViewHeight = view;
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'mXfLayout'");
    target.mXfLayout = finder.castView(view, R.id.flowlayout, "field 'mXfLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mTv = null;
    target.mViewHeight = null;
    target.mXfLayout = null;
  }
}
