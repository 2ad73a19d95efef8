/*
 * Connects SelfTestList's list view to the R.id.rv_news view of its layout and fails if that view
 * is missing; unbind() sets the field back to null.
 */
package com.li.health.xinze.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranemex.health.R;

public class SelfTestList$$ViewBinder<T extends SelfTestList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_news, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
