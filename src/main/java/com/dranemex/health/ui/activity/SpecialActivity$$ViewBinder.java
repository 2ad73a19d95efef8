/*
 * Copies the eight views a SpecialActivity needs from its inflated layout into the activity's
 * fields and later clears them. bind resolves each id with findRequiredView, which fails with the
 * quoted field text when the layout lacks that id, and casts the result to the field's type.
 * unbind nulls the same eight fields, after which the activity must not touch them.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class SpecialActivity$$ViewBinder<T extends SpecialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.special_iv_title, "field 'mIvTitle'");
    target.mIvTitle = finder.castView(view, R.id.special_iv_title, "field 'mIvTitle'");
    // special_tv_title goes to mTvTile, a different field from mTvTitle bound from tv_title above.
    // The activity writes the description to the first and the title to the second.
    view = finder.findRequiredView(source, R.id.special_tv_title, "field 'mTvTile'");
    target.mTvTile = finder.castView(view, R.id.special_tv_title, "field 'mTvTile'");
  }

  @Override public void unbind(T target) {
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mPagerTab = null;
    target.mViewPager = null;
    target.mPbReisation = null;
    target.mIvTitle = null;
    target.mTvTile = null;
  }
}
