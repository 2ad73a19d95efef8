/*
 * Copies the views of FragmentPage5's inflated layout into the fragment's fields and later clears
 * them. bind looks up each id in the source and casts the result to the field's type before
 * storing it; FragmentPage5.onCreateView starts this through ButterKnife.bind(this, root). unbind
 * nulls the same fields so the fragment stops holding views from a layout it no longer shows. The
 * fields are written directly, so they cannot be private in FragmentPage5, and this class must
 * stay in the same package.
 */
package com.li.health.xinze.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound T extends FragmentPage5, so a subclass of the fragment can reuse this binder for the
 * same fields.
 */
public class FragmentPage5$$ViewBinder<T extends FragmentPage5> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind, and finder searches within it; each field
   * gets one lookup followed by one cast.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, because each view is stored in its field
    // straight after the cast.
    View view;
    // The quoted string only labels the error when the id is not in the inflated layout, so a
    // missing view fails here and names the field, e.g. mCiImage for profile_image.
    view = finder.findRequiredView(source, R.id.profile_image, "field 'mCiImage'");
    // The cast target is inferred from the field type, here CircleImageView, so a layout view of
    // another class fails during binding rather than at first use.
    target.mCiImage = finder.castView(view, R.id.profile_image, "field 'mCiImage'");
    view = finder.findRequiredView(source, R.id.btn_setting, "field 'btn_setting'");
    target.btn_setting = finder.castView(view, R.id.btn_setting, "field 'btn_setting'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'");
    target.tv_follow = finder.castView(view, R.id.tv_follow, "field 'tv_follow'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tv_collection'");
    target.tv_collection = finder.castView(view, R.id.tv_collection, "field 'tv_collection'");
    view = finder.findRequiredView(source, R.id.tv_footprint, "field 'tv_footprint'");
    target.tv_footprint = finder.castView(view, R.id.tv_footprint, "field 'tv_footprint'");
    view = finder.findRequiredView(source, R.id.tv_article, "field 'tv_article'");
    target.tv_article = finder.castView(view, R.id.tv_article, "field 'tv_article'");
    // progress_home goes into mPg, the only view that showLoading, hideLoading and showError
    // touch.
    view = finder.findRequiredView(source, R.id.progress_home, "field 'mPg'");
    target.mPg = finder.castView(view, R.id.progress_home, "field 'mPg'");
    view = finder.findRequiredView(source, R.id.my_tv_signin, "field 'mTvSignin'");
    target.mTvSignin = finder.castView(view, R.id.my_tv_signin, "field 'mTvSignin'");
    // The misspelled name must match the field in FragmentPage5 exactly, because the assignment
    // uses it directly.
    view = finder.findRequiredView(source, R.id.more_ll_customermsg, "field 'mLlCostomerMsg'");
    target.mLlCostomerMsg = finder.castView(view, R.id.more_ll_customermsg, "field 'mLlCostomerMsg'");
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tv_feedback'");
    target.tv_feedback = finder.castView(view, R.id.tv_feedback, "field 'tv_feedback'");
    view = finder.findRequiredView(source, R.id.ll_feedback, "field 'll_feedback'");
    target.ll_feedback = finder.castView(view, R.id.ll_feedback, "field 'll_feedback'");
    view = finder.findRequiredView(source, R.id.name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.more_ll_health, "field 'mLlHealth'");
    target.mLlHealth = finder.castView(view, R.id.more_ll_health, "field 'mLlHealth'");
    view = finder.findRequiredView(source, R.id.ll_aboutus, "field 'mLlAboutus'");
    target.mLlAboutus = finder.castView(view, R.id.ll_aboutus, "field 'mLlAboutus'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tv_shop'");
    target.tv_shop = finder.castView(view, R.id.tv_shop, "field 'tv_shop'");
    view = finder.findRequiredView(source, R.id.tv_mine_points, "field 'tv_mine_points'");
    target.tv_mine_points = finder.castView(view, R.id.tv_mine_points, "field 'tv_mine_points'");
    view = finder.findRequiredView(source, R.id.more_ll_record, "field 'mLlReord'");
    target.mLlReord = finder.castView(view, R.id.more_ll_record, "field 'mLlReord'");
    view = finder.findRequiredView(source, R.id.more_tv_level, "field 'mTvLevel'");
    target.mTvLevel = finder.castView(view, R.id.more_tv_level, "field 'mTvLevel'");
    view = finder.findRequiredView(source, R.id.more_tv_user_level, "field 'mTvUserLevel'");
    target.mTvUserLevel = finder.castView(view, R.id.more_tv_user_level, "field 'mTvUserLevel'");
    view = finder.findRequiredView(source, R.id.more_tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.more_tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.more_ll_tuijian, "field 'mLlTuiJ'");
    target.mLlTuiJ = finder.castView(view, R.id.more_ll_tuijian, "field 'mLlTuiJ'");
  }

  /**
   * Every field assigned in bind must be nulled here too, or it keeps pointing at the old layout's
   * view.
   */
  @Override
  public void unbind(T target) {
    // After this runs, fragment code that touches these fields, such as presenter callbacks, would
    // hit null.
    target.mCiImage = null;
    target.btn_setting = null;
    target.tv_follow = null;
    target.tv_collection = null;
    target.tv_footprint = null;
    target.tv_article = null;
    target.mPg = null;
    target.mTvSignin = null;
    target.mLlCostomerMsg = null;
    target.tv_feedback = null;
    target.ll_feedback = null;
    target.mTvName = null;
    target.mLlHealth = null;
    target.mLlAboutus = null;
    target.tv_shop = null;
    target.tv_mine_points = null;
    target.mLlReord = null;
    target.mTvLevel = null;
    target.mTvUserLevel = null;
    target.mTvNum = null;
    target.mLlTuiJ = null;
  }
}
