/*
 * Fills the three views of a MyFollowAdapter row holder. bind finds the image, title and content
 * views by resource id in the source, casts them and stores them on the target. unbind clears
 * those fields again, and the bind step throws if any of the three ids is absent from the row
 * layout.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class MyFollowAdapter$MyViewHolder$$ViewBinder<T extends MyFollowAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profile_image'");
    target.profile_image = finder.castView(view, R.id.profile_image, "field 'profile_image'");
    view = finder.findRequiredView(source, R.id.tv_follow_item_title, "field 'tv_follow_item_title'");
    target.tv_follow_item_title = finder.castView(view, R.id.tv_follow_item_title, "field 'tv_follow_item_title'");
    view = finder.findRequiredView(source, R.id.tv_follow_item_content, "field 'tv_follow_item_content'");
    target.tv_follow_item_content = finder.castView(view, R.id.tv_follow_item_content, "field 'tv_follow_item_content'");
  }

  @Override public void unbind(T target) {
    target.profile_image = null;
    target.tv_follow_item_title = null;
    target.tv_follow_item_content = null;
  }
}
