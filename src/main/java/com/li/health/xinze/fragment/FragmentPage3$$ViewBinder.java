/*
 * Binds FragmentPage3's nine view fields from the view passed as source and clears them on unbind.
 * The fields are the title bar, the refreshable list, the two content containers, and the prompt's
 * text, button and image. Every id is required, so a missing view fails bind with the quoted field
 * name. The fragment's click wiring and visibility switching expect all nine fields to be set
 * first.
 */
package com.li.health.xinze.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranemex.health.R;

public class FragmentPage3$$ViewBinder<T extends FragmentPage3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // For each field, the view is found by id and cast to the field's type, so the view classes in
    // the layout must match the declarations in FragmentPage3 or the cast fails here.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
    target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
    target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
    view = finder.findRequiredView(source, R.id.special_xv, "field 'mXv'");
    target.mXv = finder.castView(view, R.id.special_xv, "field 'mXv'");
    view = finder.findRequiredView(source, R.id.special_ll01, "field 'mLl01'");
    target.mLl01 = finder.castView(view, R.id.special_ll01, "field 'mLl01'");
    view = finder.findRequiredView(source, R.id.special_ll02, "field 'mLl02'");
    target.mLl02 = finder.castView(view, R.id.special_ll02, "field 'mLl02'");
    view = finder.findRequiredView(source, R.id.special_tv_prompt, "field 'mTvPrompt'");
    target.mTvPrompt = finder.castView(view, R.id.special_tv_prompt, "field 'mTvPrompt'");
    view = finder.findRequiredView(source, R.id.special_btn_prompt, "field 'mBtnPrompt'");
    target.mBtnPrompt = finder.castView(view, R.id.special_btn_prompt, "field 'mBtnPrompt'");
    view = finder.findRequiredView(source, R.id.special_img_prompt, "field 'mImgPrompt'");
    target.mImgPrompt = finder.castView(view, R.id.special_img_prompt, "field 'mImgPrompt'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views once the fragment's view is gone; code that runs after
    // this sees null.
    target.mBtnback = null;
    target.mTvTitle = null;
    target.mbtnMore = null;
    target.mXv = null;
    target.mLl01 = null;
    target.mLl02 = null;
    target.mTvPrompt = null;
    target.mBtnPrompt = null;
    target.mImgPrompt = null;
  }
}
