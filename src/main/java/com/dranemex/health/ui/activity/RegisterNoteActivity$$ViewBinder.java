/*
 * Binds the registration-agreement screen's five view fields by id and nulls them on unbind. Each
 * lookup is required, so a missing id or a view of the wrong type fails with an error naming the
 * quoted field.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class RegisterNoteActivity$$ViewBinder<T extends RegisterNoteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    // The button and the WebView are required here as well, even though the activity only loads
    // text into one and closes on the other.
    view = finder.findRequiredView(source, R.id.reg_note_btn, "field 'mBtnNote'");
    target.mBtnNote = finder.castView(view, R.id.reg_note_btn, "field 'mBtnNote'");
    view = finder.findRequiredView(source, R.id.reg_note_wv, "field 'mWvNote'");
    target.mWvNote = finder.castView(view, R.id.reg_note_wv, "field 'mWvNote'");
  }

  /**
   * Only the field references are cleared; the views and the WebView's content are left as they
   * are.
   */
  @Override
  public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mBtnNote = null;
    target.mWvNote = null;
  }
}
