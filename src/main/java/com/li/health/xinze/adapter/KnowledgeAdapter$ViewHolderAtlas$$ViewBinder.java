/*
 * Wires the five views of a KnowledgeAdapter atlas row from the row by id: title, image grid,
 * comment count, label container and divider. It fails if any of them is missing, and unbind nulls
 * all five.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.li.health.xinze.widget.NineGridlayoutMatchLive;
import com.dranemex.health.R;

public class KnowledgeAdapter$ViewHolderAtlas$$ViewBinder<T extends KnowledgeAdapter.ViewHolderAtlas> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kd_tv_images_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.kd_tv_images_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.kd_tv_images_image, "field 'mImgLive'");
    target.mImgLive = finder.castView(view, R.id.kd_tv_images_image, "field 'mImgLive'");
    view = finder.findRequiredView(source, R.id.kd_tv_images_comments, "field 'mTvComments'");
    target.mTvComments = finder.castView(view, R.id.kd_tv_images_comments, "field 'mTvComments'");
    view = finder.findRequiredView(source, R.id.kd_tv_comments_type, "field 'mLlType'");
    target.mLlType = finder.castView(view, R.id.kd_tv_comments_type, "field 'mLlType'");
    view = finder.findRequiredView(source, R.id.kd_view_lin, "field 'mViewLin'");
    // The divider is stored as a plain View with no cast. The other four are cast to their field
    // types, including the nine-grid layout.
    target.mViewLin = view;
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mImgLive = null;
    target.mTvComments = null;
    target.mLlType = null;
    target.mViewLin = null;
  }
}
