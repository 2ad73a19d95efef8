/*
 * Connects the two views Knowledge_List declares with @Bind to its layout and clears them again.
 * bind() looks up R.id.rv_news and R.id.progress_reisation in source, fails if either is missing,
 * and casts and stores each one in the target's field; unbind() sets both fields back to null.
 */
package com.li.health.xinze.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranemex.health.R;

public class Knowledge_List$$ViewBinder<T extends Knowledge_List> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_news, "field 'mRecyclerViewNews'");
    target.mRecyclerViewNews = finder.castView(view, R.id.rv_news, "field 'mRecyclerViewNews'");
    view = finder.findRequiredView(source, R.id.progress_reisation, "field 'mProRei'");
    target.mProRei = finder.castView(view, R.id.progress_reisation, "field 'mProRei'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerViewNews = null;
    target.mProRei = null;
  }
}
