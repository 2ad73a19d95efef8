/*
 * Finds each view of the comment row by id for CommentListAdapter.MyViewHolder: avatar, section
 * tag, nickname, content, like count, reply container, date text and divider. Every lookup is
 * required and reports the field name when the id is absent from the inflated layout. The divider
 * is stored as a plain View, with no cast. unbind nulls every field so the holder drops its view
 * references.
 */
package com.li.health.xinze.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class CommentListAdapter$MyViewHolder$$ViewBinder<T extends CommentListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profile_image'");
    target.profile_image = finder.castView(view, R.id.profile_image, "field 'profile_image'");
    view = finder.findRequiredView(source, R.id.tv_comment_tag, "field 'tv_comment_tag'");
    target.tv_comment_tag = finder.castView(view, R.id.tv_comment_tag, "field 'tv_comment_tag'");
    view = finder.findRequiredView(source, R.id.tv_comment_nickname, "field 'tv_comment_nickname'");
    target.tv_comment_nickname = finder.castView(view, R.id.tv_comment_nickname, "field 'tv_comment_nickname'");
    view = finder.findRequiredView(source, R.id.tv_comment_cotent, "field 'tv_comment_cotent'");
    target.tv_comment_cotent = finder.castView(view, R.id.tv_comment_cotent, "field 'tv_comment_cotent'");
    view = finder.findRequiredView(source, R.id.tv_approve_count, "field 'tv_approve_count'");
    target.tv_approve_count = finder.castView(view, R.id.tv_approve_count, "field 'tv_approve_count'");
    view = finder.findRequiredView(source, R.id.rv_ll_comments, "field 'mLlComments'");
    target.mLlComments = finder.castView(view, R.id.rv_ll_comments, "field 'mLlComments'");
    // The adapter fills mTvAddress with the comment's creation date string.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.item_view_line, "field 'mViewLine'");
    target.mViewLine = view;
  }

  @Override
  public void unbind(T target) {
    // Clears fields in the same order as bind; a field added to bind also needs clearing here.
    target.profile_image = null;
    target.tv_comment_tag = null;
    target.tv_comment_nickname = null;
    target.tv_comment_cotent = null;
    target.tv_approve_count = null;
    target.mLlComments = null;
    target.mTvAddress = null;
    target.mViewLine = null;
  }
}
