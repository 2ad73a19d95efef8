/*
 * Connects a search-result gallery row's views to the holder: the title text, the image grid, the
 * comment text and the type container. bind finds each required view by its layout id and casts it
 * to the field's type, failing with the field description if an id is missing. unbind nulls all
 * four fields so the holder drops its view references.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.li.health.xinze.widget.NineGridlayoutMatchLive;
import com.dranemex.health.R;

public class SearchAdapter$ViewHolderAtlas$$ViewBinder<T extends SearchAdapter.ViewHolderAtlas> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kd_tv_images_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.kd_tv_images_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.kd_tv_images_image, "field 'mImgLive'");
    // The view at this id must be a NineGridlayoutMatchLive, because castView converts it to the
    // field's declared type.
    target.mImgLive = finder.castView(view, R.id.kd_tv_images_image, "field 'mImgLive'");
    view = finder.findRequiredView(source, R.id.kd_tv_images_comments, "field 'mTvComments'");
    target.mTvComments = finder.castView(view, R.id.kd_tv_images_comments, "field 'mTvComments'");
    view = finder.findRequiredView(source, R.id.kd_tv_comments_type, "field 'mLlType'");
    target.mLlType = finder.castView(view, R.id.kd_tv_comments_type, "field 'mLlType'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mImgLive = null;
    target.mTvComments = null;
    target.mLlType = null;
  }
}
