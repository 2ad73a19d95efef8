/*
 * Binds the XRecyclerView with id rv_news into SpecialListFragment.mRecyclerViewNews, failing if
 * the layout lacks it, and clears that field again on unbind.
 */
package com.li.health.xinze.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranemex.health.R;

public class SpecialListFragment$$ViewBinder<T extends com.li.health.xinze.fragment.SpecialListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRecyclerViewNews'");
    target.mRecyclerViewNews = finder.castView(view, R.id.rv_news, "field 'mRecyclerViewNews'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field drops the fragment's reference to the view.
    target.mRecyclerViewNews = null;
  }
}
