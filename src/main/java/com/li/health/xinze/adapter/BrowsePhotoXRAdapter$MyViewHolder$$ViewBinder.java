/*
 * Binds the photo holder's image, container and caption views by id, and fails with the field name
 * in the message if a required view is missing. unbind clears the three references so a detached
 * holder no longer keeps its views.
 */
package com.li.health.xinze.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class BrowsePhotoXRAdapter$MyViewHolder$$ViewBinder<T extends BrowsePhotoXRAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_plan_img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.item_plan_img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.item_plan_rl, "field 'mRl'");
    target.mRl = finder.castView(view, R.id.item_plan_rl, "field 'mRl'");
    view = finder.findRequiredView(source, R.id.item_plan_tv, "field 'mTv'");
    target.mTv = finder.castView(view, R.id.item_plan_tv, "field 'mTv'");
  }

  @Override
  public void unbind(T target) {
    target.mImg = null;
    target.mRl = null;
    target.mTv = null;
  }
}
