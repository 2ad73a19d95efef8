/*
 * Connects a plan-list row's views to the holder's four fields and disconnects them again. bind
 * finds each required view by its layout id and casts it to the field's declared type. unbind
 * nulls the same fields so the holder no longer references the views.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class QueryPlanListDetailsAdapter$MyViewHolder$$ViewBinder<T extends QueryPlanListDetailsAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the row layout lacks this id, so
    // the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.item_tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.item_tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.item_tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.item_tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.item_tv_remind, "field 'mTvRemind'");
    target.mTvRemind = finder.castView(view, R.id.item_tv_remind, "field 'mTvRemind'");
    view = finder.findRequiredView(source, R.id.item_img_remind, "field 'mImgRemid'");
    target.mImgRemid = finder.castView(view, R.id.item_img_remind, "field 'mImgRemid'");
  }

  @Override
  public void unbind(T target) {
    target.mTvDate = null;
    target.mTvTitle = null;
    target.mTvRemind = null;
    target.mImgRemid = null;
  }
}
