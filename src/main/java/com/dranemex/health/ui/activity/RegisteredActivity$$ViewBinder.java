/*
 * Connects the registration screen's view fields to their layout views for ButterKnife, and
 * releases them again. bind looks up each required view by resource id, casts it to the field's
 * declared type and stores it on the target, so the activity's fields can be used only after bind
 * returns. unbind sets the same seventeen fields back to null. The two field lists mirror each
 * other and the @Bind annotations in RegisteredActivity, so adding or renaming a bound field needs
 * matching edits in all three places.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

/**
 * The type parameter lets any subclass of RegisteredActivity be bound, because every field is
 * written through T rather than through a fixed class.
 */
public class RegisteredActivity$$ViewBinder<T extends RegisteredActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is a scratch holder that each lookup overwrites just before the matching cast, so
        // it never carries a value from one field to the next.
        View view;
        // findRequiredView fails rather than returning null when the id is missing from the source
        // hierarchy, and the quoted field name only labels that failure.
        view = (View)finder.findRequiredView(source, R.id.btn_back, "field \'mBtnback\'");
        target.mBtnback = (ImageView)finder.castView(view, R.id.btn_back, "field \'mBtnback\'");
        view = (View)finder.findRequiredView(source, R.id.tv_title, "field \'mTvTitle\'");
        target.mTvTitle = (TextView)finder.castView(view, R.id.tv_title, "field \'mTvTitle\'");
        // These three RelativeLayouts are the step panels that the activity shows one at a time.
        view = (View)finder.findRequiredView(source, R.id.regitered_rl_one, "field \'mRltOne\'");
        target.mRltOne = (RelativeLayout)finder.castView(view, R.id.regitered_rl_one, "field \'mRltOne\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_rl_two, "field \'mRltTwo\'");
        target.mRltTwo = (RelativeLayout)finder.castView(view, R.id.regitered_rl_two, "field \'mRltTwo\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_rl_three, "field \'mRltThree\'");
        target.mRltThree = (RelativeLayout)finder.castView(view, R.id.regitered_rl_three, "field \'mRltThree\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_et_photo, "field \'mEtPhoto\'");
        target.mEtPhoto = (EditText)finder.castView(view, R.id.regitered_et_photo, "field \'mEtPhoto\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_et_two_Code, "field \'mEtCode\'");
        target.mEtCode = (EditText)finder.castView(view, R.id.regitered_et_two_Code, "field \'mEtCode\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_et_three_psd, "field \'mEtPsd\'");
        target.mEtPsd = (EditText)finder.castView(view, R.id.regitered_et_three_psd, "field \'mEtPsd\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_btn_photo, "field \'mBtnPhoto\'");
        target.mBtnPhoto = (Button)finder.castView(view, R.id.regitered_btn_photo, "field \'mBtnPhoto\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_btn_two_Code, "field \'mBtnCode\'");
        target.mBtnCode = (Button)finder.castView(view, R.id.regitered_btn_two_Code, "field \'mBtnCode\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_btn_three_psd, "field \'mBtnPsd\'");
        target.mBtnPsd = (Button)finder.castView(view, R.id.regitered_btn_three_psd, "field \'mBtnPsd\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_iv_image, "field \'mIvImage\'");
        // The id has an iv prefix but is cast to CheckBox, so the layout must declare a CheckBox
        // there or the cast fails when bind runs.
        target.mIvImage = (CheckBox)finder.castView(view, R.id.regitered_iv_image, "field \'mIvImage\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_tv_terms, "field \'mTvTerms\'");
        target.mTvTerms = (TextView)finder.castView(view, R.id.regitered_tv_terms, "field \'mTvTerms\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_iv_hidden, "field \'mIvHidden\'");
        target.mIvHidden = (ImageView)finder.castView(view, R.id.regitered_iv_hidden, "field \'mIvHidden\'");
        // The progress bar is bound like the others, and the activity's loading and error
        // callbacks toggle it.
        view = (View)finder.findRequiredView(source, R.id.progress_reisation, "field \'mPgsReisation\'");
        target.mPgsReisation = (ProgressBar)finder.castView(view, R.id.progress_reisation, "field \'mPgsReisation\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_tv_birthday, "field \'mTvBirthday\'");
        target.mTvBirthday = (TextView)finder.castView(view, R.id.regitered_tv_birthday, "field \'mTvBirthday\'");
        view = (View)finder.findRequiredView(source, R.id.regitered_rg_gender, "field \'mRgGender\'");
        target.mRgGender = (RadioGroup)finder.castView(view, R.id.regitered_rg_gender, "field \'mRgGender\'");
    }

    /**
     * Must be called with the same target passed to bind. Afterwards any access to these fields in
     * the activity would hit null.
     */
    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, so the target keeps no view references;
        // any field added to bind needs a matching null assignment.
        target.mBtnback = null;
        target.mTvTitle = null;
        target.mRltOne = null;
        target.mRltTwo = null;
        target.mRltThree = null;
        target.mEtPhoto = null;
        target.mEtCode = null;
        target.mEtPsd = null;
        target.mBtnPhoto = null;
        target.mBtnCode = null;
        target.mBtnPsd = null;
        target.mIvImage = null;
        target.mTvTerms = null;
        target.mIvHidden = null;
        target.mPgsReisation = null;
        target.mTvBirthday = null;
        target.mRgGender = null;
    }
}
