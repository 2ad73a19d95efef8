package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.li.health.xinze.widget.HackyViewPager;
import com.dranemex.health.R;

public class BrowsePhotoActivity$$ViewBinder<T extends BrowsePhotoActivity> implements ButterKnife.ViewBinder<T> {



    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from the layout. The text argument names
        // the field in that error.
        View vhackyViewPager = (View) finder.findRequiredView(source, R.id.h_viewpager, "field 'hackyViewPager'");
        target.hackyViewPager = (HackyViewPager) finder.castView(vhackyViewPager, R.id.h_viewpager, "field 'hackyViewPager'");

        View tvPageIndex = (View) finder.findRequiredView(source, R.id.tv_page_index, "field 'tv_page_index'");
        target.tv_page_index = (TextView) finder.castView(tvPageIndex, R.id.tv_page_index, "field 'tv_page_index'");
        View tvPageCount = (View) finder.findRequiredView(source, R.id.tv_page_count, "field 'tv_page_count'");
        target.tv_page_count = (TextView) finder.castView(tvPageCount, R.id.tv_page_count, "field 'tv_page_count'");

        View mImageTitle = (View) finder.findRequiredView(source, R.id.tv_image_title, "field 'mTvImageTitle'");
        target.mTvImageTitle = (TextView) finder.castView(mImageTitle, R.id.tv_image_title, "field 'mTvImageTitle'");
        View mImageContent = (View) finder.findRequiredView(source, R.id.tv_image_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(mImageContent, R.id.tv_image_content, "field 'mTvContent'");
        View mTvConter = (View) finder.findRequiredView(source, R.id.tv_conter, "field 'mTvConter'");
        target.mTvConter = (TextView) finder.castView(mTvConter, R.id.tv_conter, "field 'mTvConter'");
        View mImBack = (View) finder.findRequiredView(source, R.id.btn_back, "field 'mImBack'");
        target.mImBack = (ImageView) finder.castView(mImBack, R.id.btn_back, "field 'mImBack'");
        View mImMore = (View) finder.findRequiredView(source, R.id.btn_more, "field 'mImMore'");
        target.mImMore = (ImageView) finder.castView(mImMore, R.id.btn_more, "field 'mImMore'");
        View mEtComment = (View) finder.findRequiredView(source, R.id.et_comment, "field 'et_comment'");
        target.et_comment = (TextView) finder.castView(mEtComment, R.id.et_comment, "field 'et_comment'");
        View tvCommentCount = (View) finder.findRequiredView(source, R.id.tv_comment_count, "field 'tv_comment_count'");
        target.tv_comment_count = (TextView) finder.castView(tvCommentCount, R.id.tv_comment_count, "field 'tv_comment_count'");
        View tvCommentSend = (View) finder.findRequiredView(source, R.id.tv_comment_send, "field 'tv_comment_send'");
        target.tv_comment_send = (TextView) finder.castView(tvCommentSend, R.id.tv_comment_send, "field 'tv_comment_send'");
        View mRlTilepl = (View) finder.findRequiredView(source, R.id.photo_title_rl, "field 'mRlTitle'");
        target.mRlTitle = (RelativeLayout) finder.castView(mRlTilepl, R.id.photo_title_rl, "field 'mRlTitle'");
        View mSvNamesv = (View) finder.findRequiredView(source, R.id.photo_title_sv, "field 'mSvName'");
        target.mSvName = (ScrollView) finder.castView(mSvNamesv, R.id.photo_title_sv, "field 'mSvName'");
        View mLlEditll = (View) finder.findRequiredView(source, R.id.ll_edit, "field 'mLlSend'");
        target.mLlSend = (LinearLayout) finder.castView(mLlEditll, R.id.ll_edit, "field 'mLlSend'");
        View mTvDianZan = (View) finder.findRequiredView(source, R.id.tv_dianzan, "field 'mTvDianZan'");
        target.mTvDianZan = (TextView) finder.castView(mTvDianZan, R.id.tv_dianzan, "field 'mTvDianZan'");
        // mView is declared as a plain View, so no cast step is needed.
        View mViewVisible = (View) finder.findRequiredView(source, R.id.view_photo, "field 'mView'");
        target.mView = mViewVisible;
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is reset to null here. A new @Bind field must be added to both
        // bind and unbind.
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
