/*
 * Binds FragmentPage2's six view fields from the inflated layout and clears them again. bind must
 * run before the fragment touches any of these fields, and unbind sets each one back to null.
 * Every lookup is required, so a layout that lacks one of the ids fails at bind time, and the
 * error names the field quoted in the string.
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

public class FragmentPage2$$ViewBinder<T extends FragmentPage2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair works the same way: findRequiredView finds the view by id inside source, and
    // castView casts it to the field's declared type. The string is used only in the error
    // message.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mPagerTab'");
    target.mPagerTab = finder.castView(view, R.id.tab_layout, "field 'mPagerTab'");
    view = finder.findRequiredView(source, R.id.tab_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.tab_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.progress_reisation, "field 'mPbReisation'");
    target.mPbReisation = finder.castView(view, R.id.progress_reisation, "field 'mPbReisation'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fragment holds no view references, so any later use of these fields finds
    // null.
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mPagerTab = null;
    target.mViewPager = null;
    target.mPbReisation = null;
  }
}
