/*
 * Binds each of the fragment's eight view fields to the view found under a fixed resource id in
 * the inflated layout, and clears the same eight fields again on unbind. ButterKnife calls bind
 * once the fragment's view exists and unbind when that view is released.
 */
package com.li.health.xinze.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class TabFragmentKnowledge$$ViewBinder<T extends com.li.health.xinze.fragment.TabFragmentKnowledge> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, which throws instead of returning null when the
   * id is absent. It is then cast to the field's declared type, and the quoted text names the
   * field in any failure message.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.dranemex.health.R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, com.dranemex.health.R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, com.dranemex.health.R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, com.dranemex.health.R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, com.dranemex.health.R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, com.dranemex.health.R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, com.dranemex.health.R.id.tab_layout, "field 'mPagerTab'");
    target.mPagerTab = finder.castView(view, com.dranemex.health.R.id.tab_layout, "field 'mPagerTab'");
    view = finder.findRequiredView(source, com.dranemex.health.R.id.tab_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, com.dranemex.health.R.id.tab_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, com.dranemex.health.R.id.progress_reisation, "field 'mPbReisation'");
    target.mPbReisation = finder.castView(view, com.dranemex.health.R.id.progress_reisation, "field 'mPbReisation'");
    view = finder.findRequiredView(source, com.dranemex.health.R.id.tab_add, "field 'mImgAdd'");
    target.mImgAdd = finder.castView(view, com.dranemex.health.R.id.tab_add, "field 'mImgAdd'");
    view = finder.findRequiredView(source, com.dranemex.health.R.id.tv_center_title, "field 'mImgTitle'");
    target.mImgTitle = finder.castView(view, com.dranemex.health.R.id.tv_center_title, "field 'mImgTitle'");
  }

  /**
   * Nulls every field that bind set, so the fragment holds no references to the released view
   * hierarchy.
   */
  public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mPagerTab = null;
    target.mViewPager = null;
    target.mPbReisation = null;
    target.mImgAdd = null;
    target.mImgTitle = null;
  }
}
