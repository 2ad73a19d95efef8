/*
 * Fills the four views of a MyKnowledgeListAdapter row holder. bind finds the title, message,
 * comment-count and image views by resource id in the source, casts each and stores it on the
 * target. unbind nulls the same four fields, and binding throws if any id is missing from the row
 * layout.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class MyKnowledgeListAdapter$MyViewHolder$$ViewBinder<T extends MyKnowledgeListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kd_tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.kd_tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.kd_tv_msg, "field 'mTvMsg'");
    target.mTvMsg = finder.castView(view, R.id.kd_tv_msg, "field 'mTvMsg'");
    view = finder.findRequiredView(source, R.id.kd_tv_ms_comments, "field 'mTvComments'");
    target.mTvComments = finder.castView(view, R.id.kd_tv_ms_comments, "field 'mTvComments'");
    view = finder.findRequiredView(source, R.id.kd_iv_image, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.kd_iv_image, "field 'mImg'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvMsg = null;
    target.mTvComments = null;
    target.mImg = null;
  }
}
