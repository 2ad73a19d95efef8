/*
 * Fills the four view fields of TestResultsAdapter.ViewHolderAtlas from a row view when
 * ButterKnife.bind runs in that holder's constructor, and clears them again in unbind. Each lookup
 * uses the same resource id as the field's @Bind annotation, so the two must change together.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.li.health.xinze.widget.NineGridlayoutMatchLive;
import com.dranemex.health.R;

public class TestResultsAdapter$ViewHolderAtlas$$ViewBinder<T extends TestResultsAdapter.ViewHolderAtlas> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: a missing id fails the bind with the quoted field description, and
   * castView fails if the view is not of the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kd_tv_images_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.kd_tv_images_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.kd_tv_images_image, "field 'mImgLive'");
    target.mImgLive = finder.castView(view, R.id.kd_tv_images_image, "field 'mImgLive'");
    view = finder.findRequiredView(source, R.id.kd_tv_images_comments, "field 'mTvComments'");
    target.mTvComments = finder.castView(view, R.id.kd_tv_images_comments, "field 'mTvComments'");
    view = finder.findRequiredView(source, R.id.kd_tv_comments_type, "field 'mLlType'");
    target.mLlType = finder.castView(view, R.id.kd_tv_comments_type, "field 'mLlType'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mImgLive = null;
    target.mTvComments = null;
    target.mLlType = null;
  }
}
