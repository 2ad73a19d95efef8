/*
 * Wires the six views of a KnowledgeAdapter graphic row from the row by id and fails, naming the
 * quoted field, when one is absent. unbind nulls the same six fields.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class KnowledgeAdapter$ViewHolderGraphic$$ViewBinder<T extends KnowledgeAdapter.ViewHolderGraphic> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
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
    // The divider is looked up under the same id the atlas row uses and is kept as a plain View
    // with no cast.
    view = finder.findRequiredView(source, R.id.kd_view_lin, "field 'mViewLin'");
    target.mViewLin = view;
  }

  @Override public void unbind(T target) {
    target.mImg = null;
    target.mTvTitle = null;
    target.mTvMsg = null;
    target.mTvComments = null;
    target.mLlType = null;
    target.mViewLin = null;
  }
}
