/*
 * Connects a search-result text-and-image row's views to the holder: the image, title, message,
 * comment text and type container. bind looks up each required view by its layout id and casts it
 * to the field type, failing with the quoted field description if the layout lacks the id. unbind
 * nulls the same five fields, leaving the holder without view references until the next bind.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class SearchAdapter$ViewHolderGraphic$$ViewBinder<T extends SearchAdapter.ViewHolderGraphic> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kd_iv_image, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.kd_iv_image, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.kd_tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.kd_tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.kd_tv_msg, "field 'mTvMsg'");
    target.mTvMsg = finder.castView(view, R.id.kd_tv_msg, "field 'mTvMsg'");
    view = finder.findRequiredView(source, R.id.kd_tv_ms_comments, "field 'mTvComments'");
    target.mTvComments = finder.castView(view, R.id.kd_tv_ms_comments, "field 'mTvComments'");
    view = finder.findRequiredView(source, R.id.kd_tv_ms_type, "field 'mLlType'");
    target.mLlType = finder.castView(view, R.id.kd_tv_ms_type, "field 'mLlType'");
  }

  @Override
  public void unbind(T target) {
    target.mImg = null;
    target.mTvTitle = null;
    target.mTvMsg = null;
    target.mTvComments = null;
    target.mLlType = null;
  }
}
