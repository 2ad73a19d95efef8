/*
 * Copies sixteen views of the YouKuActivity layout into its bound fields, and sets them back to
 * null. ButterKnife.bind(this) in YouKuActivity.init reaches bind through this class, so every id
 * used here must exist in the content view set before that call.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranemex.health.R;
import com.youku.player.base.YoukuPlayerView;

/**
 * The type parameter lets one binder fill a YouKuActivity or any subclass of it, because it only
 * writes fields declared on YouKuActivity.
 */
public class YouKuActivity$$ViewBinder<T extends com.dranemex.health.ui.activity.YouKuActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each result is cast and stored in its field before
        // the next lookup overwrites it.
        View view;
        // findRequiredView throws an IllegalStateException naming the quoted field when the id is
        // absent from source. castView throws one when the view is not of the field's type. A
        // layout change therefore fails here at bind time, not on first use.
        view = finder.findRequiredView(source, R.id.full_holder, "field 'mYoukuPlayerView'");
        target.mYoukuPlayerView = finder.castView(view, R.id.full_holder, "field 'mYoukuPlayerView'");
        view = finder.findRequiredView(source, R.id.special_xv, "field 'mXv'");
        target.mXv = finder.castView(view, R.id.special_xv, "field 'mXv'");
        view = finder.findRequiredView(source, R.id.et_comment, "field 'mEtComment'");
        target.mEtComment = finder.castView(view, R.id.et_comment, "field 'mEtComment'");
        view = finder.findRequiredView(source, R.id.tv_comment_send, "field 'mTvSend'");
        target.mTvSend = finder.castView(view, R.id.tv_comment_send, "field 'mTvSend'");
        view = finder.findRequiredView(source, R.id.youku_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.youku_tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.youku_tv_sub_title, "field 'mTvSubTitle'");
        target.mTvSubTitle = finder.castView(view, R.id.youku_tv_sub_title, "field 'mTvSubTitle'");
        view = finder.findRequiredView(source, R.id.youku_tv_pay_number, "field 'mTvPayNumber'");
        target.mTvPayNumber = finder.castView(view, R.id.youku_tv_pay_number, "field 'mTvPayNumber'");
        view = finder.findRequiredView(source, R.id.youku_img_share, "field 'mImgShare'");
        target.mImgShare = finder.castView(view, R.id.youku_img_share, "field 'mImgShare'");
        view = finder.findRequiredView(source, R.id.youku_img_collection, "field 'mImgCollection'");
        target.mImgCollection = finder.castView(view, R.id.youku_img_collection, "field 'mImgCollection'");
        view = finder.findRequiredView(source, R.id.ll_edit, "field 'mLl'");
        target.mLl = finder.castView(view, R.id.ll_edit, "field 'mLl'");
        view = finder.findRequiredView(source, R.id.tv_dianzan, "field 'mTvDianZan'");
        target.mTvDianZan = finder.castView(view, R.id.tv_dianzan, "field 'mTvDianZan'");
        view = finder.findRequiredView(source, R.id.dialog_rl, "field 'mRlDialog'");
        target.mRlDialog = finder.castView(view, R.id.dialog_rl, "field 'mRlDialog'");
        view = finder.findRequiredView(source, R.id.pop_btn_later, "field 'mBtnlater'");
        target.mBtnlater = finder.castView(view, R.id.pop_btn_later, "field 'mBtnlater'");
        view = finder.findRequiredView(source, R.id.pop_btn_ok, "field 'mBtnOk'");
        target.mBtnOk = finder.castView(view, R.id.pop_btn_ok, "field 'mBtnOk'");
        // mView is declared as a plain View, so the found view is stored directly without a
        // castView type check.
        view = finder.findRequiredView(source, R.id.youku_view, "field 'mView'");
        target.mView = view;
        view = finder.findRequiredView(source, R.id.youku_image_play, "field 'mImagePlay'");
        target.mImagePlay = finder.castView(view, R.id.youku_image_play, "field 'mImagePlay'");
    }

    @Override
    public void unbind(T target) {
        target.mYoukuPlayerView = null;
        target.mXv = null;
        target.mEtComment = null;
        target.mTvSend = null;
        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mTvPayNumber = null;
        target.mImgShare = null;
        target.mImgCollection = null;
        target.mLl = null;
        target.mTvDianZan = null;
        target.mRlDialog = null;
        target.mBtnlater = null;
        target.mBtnOk = null;
        target.mView = null;
        target.mImagePlay = null;
    }
}
