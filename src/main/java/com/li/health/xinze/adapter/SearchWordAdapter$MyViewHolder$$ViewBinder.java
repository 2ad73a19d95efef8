/*
 * Connects the search-word row's single text view to mTvWord in bind, failing with that field's
 * description if the layout lacks the id, and nulls it in unbind.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class SearchWordAdapter$MyViewHolder$$ViewBinder<T extends SearchWordAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_seach_word_tv, "field 'mTvWord'");
    target.mTvWord = finder.castView(view, R.id.item_seach_word_tv, "field 'mTvWord'");
  }

  @Override
  public void unbind(T target) {
    target.mTvWord = null;
  }
}
