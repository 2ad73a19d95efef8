/*
 * Binds the six views of the self-test screen to the matching fields of a FragmentPage4 and
 * releases them again. bind runs once per inflated view tree, and unbind clears the same six
 * fields afterwards.
 */
package com.li.health.xinze.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.li.health.xinze.widget.PagerSlidingTabStrip;
import com.dranemex.health.R;

public class FragmentPage4$$ViewBinder<T extends FragmentPage4> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is located by its resource id in source and then cast to the field's declared type.
   * A required lookup fails when the id is absent, and the quoted field name in that call labels
   * the failure. The casts rely on the layout's view types matching the fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.progress_reisation, "field 'mPbReisation'");
    target.mPbReisation = finder.castView(view, R.id.progress_reisation, "field 'mPbReisation'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mPagerTab'");
    target.mPagerTab = finder.castView(view, R.id.tab_layout, "field 'mPagerTab'");
    view = finder.findRequiredView(source, R.id.tab_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.tab_viewpager, "field 'mViewPager'");
  }

  /**
   * Nulls the six fields that bind assigned, so the target keeps no references to the views of a
   * discarded tree.
   */
  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mPbReisation = null;
    target.mPagerTab = null;
    target.mViewPager = null;
  }
}
