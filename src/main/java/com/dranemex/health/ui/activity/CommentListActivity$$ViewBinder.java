/*
 * Fills a CommentListActivity's six annotated view fields from its layout and clears them again on
 * unbind. Among them are the XRecyclerView, the comment EditText and the send TextView.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranemex.health.R;

public class CommentListActivity$$ViewBinder<T extends CommentListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required: if the layout lacks one, the finder fails and names the quoted field.
   * Each view it finds is cast to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.special_xv, "field 'mXv'");
    target.mXv = finder.castView(view, R.id.special_xv, "field 'mXv'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'mEtComment'");
    target.mEtComment = finder.castView(view, R.id.et_comment, "field 'mEtComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_send, "field 'mTvSend'");
    target.mTvSend = finder.castView(view, R.id.tv_comment_send, "field 'mTvSend'");
  }

  /**
   * Setting the fields to null releases the views that the activity would otherwise still hold.
   */
  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mXv = null;
    target.mEtComment = null;
    target.mTvSend = null;
  }
}
