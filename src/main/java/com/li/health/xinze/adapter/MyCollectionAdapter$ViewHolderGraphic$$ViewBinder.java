/*
 * Fills the image, title, message, comment and type fields of a graphic row holder in
 * MyCollectionAdapter by looking each up by id in its view. Unbind nulls all five so the holder no
 * longer holds them.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class MyCollectionAdapter$ViewHolderGraphic$$ViewBinder<T extends MyCollectionAdapter.ViewHolderGraphic> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.kd_iv_image, "field 'mImg'");
        target.mImg = finder.castView(view, R.id.kd_iv_image, "field 'mImg'");
        view = finder.findRequiredView(source, R.id.kd_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.kd_tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.kd_tv_msg, "field 'mTvMsg'");
        target.mTvMsg = finder.castView(view, R.id.kd_tv_msg, "field 'mTvMsg'");
        // The comment text uses the id kd_tv_ms_comments, which the tag row also binds; each
        // lookup searches only the view passed in, so the two layouts do not clash.
        view = finder.findRequiredView(source, R.id.kd_tv_ms_comments, "field 'mTvComments'");
        target.mTvComments = finder.castView(view, R.id.kd_tv_ms_comments, "field 'mTvComments'");
        view = finder.findRequiredView(source, R.id.kd_tv_ms_type, "field 'mLlType'");
        target.mLlType = finder.castView(view, R.id.kd_tv_ms_type, "field 'mLlType'");
    }

    /**
     * Unbind only drops the references; it does not change the views themselves.
     */
    @Override public void unbind(T target) {
        target.mImg = null;
        target.mTvTitle = null;
        target.mTvMsg = null;
        target.mTvComments = null;
        target.mLlType = null;
    }
}
