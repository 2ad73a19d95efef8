/*
 * Looks up each of the six views a HealthyAdapter row holder uses by resource id in the given
 * source, casts each to its field's declared type and stores it on the holder. unbind clears the
 * same six fields so the holder stops referring to the row's views.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class HealthyAdapter$MyViewHolder$$ViewBinder<T extends HealthyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is missing from the inflated row, the finder fails with the
   * quoted field name in its message rather than leaving the field null.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_healthy_year, "field 'mTvYear'");
    target.mTvYear = finder.castView(view, R.id.tv_healthy_year, "field 'mTvYear'");
    view = finder.findRequiredView(source, R.id.tv_healthy_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_healthy_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.healthy_tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.healthy_tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.healthy_tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.healthy_tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.healthy_tv_msg, "field 'mTvMsg'");
    target.mTvMsg = finder.castView(view, R.id.healthy_tv_msg, "field 'mTvMsg'");
    view = finder.findRequiredView(source, R.id.iv_healthy_image, "field 'mImgDone'");
    target.mImgDone = finder.castView(view, R.id.iv_healthy_image, "field 'mImgDone'");
  }

  @Override public void unbind(T target) {
    target.mTvYear = null;
    target.mTvTime = null;
    target.mTvDate = null;
    target.mTvTitle = null;
    target.mTvMsg = null;
    target.mImgDone = null;
  }
}
