/*
 * Binds each view the activity needs to its field and clears them again, for the ButterKnife
 * binding that `BrowsePhotoActivity` starts in `onCreate`. `bind` looks up every view in `source`
 * by resource id, casts it to the field's declared type and assigns it straight to the target's
 * field. The target's fields must therefore stay non-private and live in the same package.
 * `unbind` sets those same sixteen fields back to null.
 */
package com.dranemex.health.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class BrowsePhotoActivity$$ViewBinder<T extends BrowsePhotoActivity> implements ButterKnife.ViewBinder<T> {



    /**
     * For each field, `findRequiredView` looks the id up in `source`. The quoted field description
     * is only used in the error ButterKnife reports when the view is missing. `castView` then
     * converts the view to the field's type before it is stored.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View hackyViewPager = finder.findRequiredView(source, R.id.h_viewpager, "field 'hackyViewPager'");
        target.hackyViewPager = finder.castView(hackyViewPager, R.id.h_viewpager, "field 'hackyViewPager'");

        View tvPageIndex = finder.findRequiredView(source, R.id.tv_page_index, "field 'tv_page_index'");
        target.tv_page_index = finder.castView(tvPageIndex, R.id.tv_page_index, "field 'tv_page_index'");
        View tvPageCount = finder.findRequiredView(source, R.id.tv_page_count, "field 'tv_page_count'");
        target.tv_page_count = finder.castView(tvPageCount, R.id.tv_page_count, "field 'tv_page_count'");

        View mTvImageTitle = finder.findRequiredView(source, R.id.tv_image_title, "field 'mTvImageTitle'");
        target.mTvImageTitle = finder.castView(mTvImageTitle, R.id.tv_image_title, "field 'mTvImageTitle'");
        View mTvContent = finder.findRequiredView(source, R.id.tv_image_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(mTvContent, R.id.tv_image_content, "field 'mTvContent'");
        View mTvConter = finder.findRequiredView(source, R.id.tv_conter, "field 'mTvConter'");
        target.mTvConter = finder.castView(mTvConter, R.id.tv_conter, "field 'mTvConter'");
        View mImBack = finder.findRequiredView(source, R.id.btn_back, "field 'mImBack'");
        target.mImBack = finder.castView(mImBack, R.id.btn_back, "field 'mImBack'");
        View mImMore = finder.findRequiredView(source, R.id.btn_more, "field 'mImMore'");
        target.mImMore = finder.castView(mImMore, R.id.btn_more, "field 'mImMore'");
        View etComment = finder.findRequiredView(source, R.id.et_comment, "field 'et_comment'");
        target.et_comment = finder.castView(etComment, R.id.et_comment, "field 'et_comment'");
        View tvCommentCount = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tv_comment_count'");
        target.tv_comment_count = finder.castView(tvCommentCount, R.id.tv_comment_count, "field 'tv_comment_count'");
        View tvCommentSend = finder.findRequiredView(source, R.id.tv_comment_send, "field 'tv_comment_send'");
        target.tv_comment_send = finder.castView(tvCommentSend, R.id.tv_comment_send, "field 'tv_comment_send'");
        View mRlTitle = finder.findRequiredView(source, R.id.photo_title_rl, "field 'mRlTitle'");
        target.mRlTitle = finder.castView(mRlTitle, R.id.photo_title_rl, "field 'mRlTitle'");
        View mSvName = finder.findRequiredView(source, R.id.photo_title_sv, "field 'mSvName'");
        target.mSvName = finder.castView(mSvName, R.id.photo_title_sv, "field 'mSvName'");
        View mLlSend = finder.findRequiredView(source, R.id.ll_edit, "field 'mLlSend'");
        target.mLlSend = finder.castView(mLlSend, R.id.ll_edit, "field 'mLlSend'");
        View mTvDianZan = finder.findRequiredView(source, R.id.tv_dianzan, "field 'mTvDianZan'");
        target.mTvDianZan = finder.castView(mTvDianZan, R.id.tv_dianzan, "field 'mTvDianZan'");
        // This field is declared as a plain `View`, so the looked-up view is assigned without a
        // `castView` step.
        target.mView = finder.findRequiredView(source, R.id.view_photo, "field 'mView'");
    }

    /**
     * Nulls the same fields that `bind` filled, so the target no longer holds references to the
     * views it was bound to.
     */
    @Override
    public void unbind(T target) {
        target.hackyViewPager = null;
        target.tv_page_index = null;
        target.tv_page_count = null;
        target.mTvImageTitle = null;
        target.mTvContent = null;
        target.mTvConter = null;
        target.mImBack = null;
        target.mImMore = null;
        target.et_comment = null;
        target.tv_comment_count = null;
        target.tv_comment_send = null;
        target.mRlTitle = null;
        target.mSvName = null;
        target.mLlSend = null;
        target.mTvDianZan = null;
        target.mView = null;
    }
}
