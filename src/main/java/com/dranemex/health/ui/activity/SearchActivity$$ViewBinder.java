/*
 * Fills the view fields of a SearchActivity from its layout and clears them again. bind looks up
 * each of the twelve views by resource id in source through the ButterKnife Finder, casts it to
 * the field's type and stores it on target; findRequiredView fails if an id is missing, and the
 * quoted field name only labels that failure. unbind sets the same twelve fields back to null, so
 * it belongs after bind and leaves the activity with no view references until it is bound again.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.widget.XCFlowHealthLayout;
import com.dranemex.health.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.search_btn_ok, "field 'mBtnOk'");
    target.mBtnOk = finder.castView(view, R.id.search_btn_ok, "field 'mBtnOk'");
    view = finder.findRequiredView(source, R.id.search_et_keyword, "field 'mEtKeyWord'");
    target.mEtKeyWord = finder.castView(view, R.id.search_et_keyword, "field 'mEtKeyWord'");
    view = finder.findRequiredView(source, R.id.search_xrv_result, "field 'mXrResult'");
    target.mXrResult = finder.castView(view, R.id.search_xrv_result, "field 'mXrResult'");
    view = finder.findRequiredView(source, R.id.search_xrv_word, "field 'mXrWord'");
    target.mXrWord = finder.castView(view, R.id.search_xrv_word, "field 'mXrWord'");
    view = finder.findRequiredView(source, R.id.search_ll_word, "field 'mLlWord'");
    target.mLlWord = finder.castView(view, R.id.search_ll_word, "field 'mLlWord'");
    view = finder.findRequiredView(source, R.id.progress_search, "field 'mRro'");
    target.mRro = finder.castView(view, R.id.progress_search, "field 'mRro'");
    view = finder.findRequiredView(source, R.id.search_rl_result, "field 'mRlResult'");
    target.mRlResult = finder.castView(view, R.id.search_rl_result, "field 'mRlResult'");
    view = finder.findRequiredView(source, R.id.search_xcf_add, "field 'mXcfAdd'");
    target.mXcfAdd = finder.castView(view, R.id.search_xcf_add, "field 'mXcfAdd'");
    view = finder.findRequiredView(source, R.id.search_tag_ll, "field 'mLlTag'");
    target.mLlTag = finder.castView(view, R.id.search_tag_ll, "field 'mLlTag'");
  }

  /**
   * Only drops the references held by the activity; the views themselves and any listeners set on
   * them are left untouched.
   */
  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mBtnOk = null;
    target.mEtKeyWord = null;
    target.mXrResult = null;
    target.mXrWord = null;
    target.mLlWord = null;
    target.mRro = null;
    target.mRlResult = null;
    target.mXcfAdd = null;
    target.mLlTag = null;
  }
}
