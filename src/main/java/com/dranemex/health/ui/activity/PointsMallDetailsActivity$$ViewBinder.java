/*
 * Fills the nine bound fields of PointsMallDetailsActivity from the layout by their ids, and nulls
 * them all in unbind. The header views come first. Then come the top image, title, point,
 * description, buy button and price views that giftDetailSuccess writes into and onViewClick
 * compares against.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class PointsMallDetailsActivity$$ViewBinder<T extends PointsMallDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field name when its id is missing, and castView
    // casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.iv_top_img, "field 'iv_top_img'");
    target.iv_top_img = finder.castView(view, R.id.iv_top_img, "field 'iv_top_img'");
    view = finder.findRequiredView(source, R.id.tv_details_title, "field 'tv_details_title'");
    target.tv_details_title = finder.castView(view, R.id.tv_details_title, "field 'tv_details_title'");
    view = finder.findRequiredView(source, R.id.tv_details_point, "field 'tv_details_point'");
    target.tv_details_point = finder.castView(view, R.id.tv_details_point, "field 'tv_details_point'");
    view = finder.findRequiredView(source, R.id.tv_details_description, "field 'tv_details_description'");
    target.tv_details_description = finder.castView(view, R.id.tv_details_description, "field 'tv_details_description'");
    view = finder.findRequiredView(source, R.id.btn_details_buy, "field 'btn_details_buy'");
    target.btn_details_buy = finder.castView(view, R.id.btn_details_buy, "field 'btn_details_buy'");
    // The price view is bound from tv_details_price into the field mTvPrice, so the field name and
    // the id differ here.
    view = finder.findRequiredView(source, R.id.tv_details_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_details_price, "field 'mTvPrice'");
  }

  /**
   * Setting every field to null lets the views be released with the layout while the activity
   * object lives on.
   */
  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.iv_top_img = null;
    target.tv_details_title = null;
    target.tv_details_point = null;
    target.tv_details_description = null;
    target.btn_details_buy = null;
    target.mTvPrice = null;
  }
}
