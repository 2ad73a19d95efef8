/*
 * Binds the four views of a self-test list row onto a SelfTestAdapter.MyViewHolder and clears them
 * again. bind finds each view by id in the source, casts it and stores it in the holder's field.
 * unbind sets the same four fields back to null. MyViewHolder's constructor starts bind through
 * ButterKnife.bind.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class SelfTestAdapter$MyViewHolder$$ViewBinder<T extends SelfTestAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent, so
        // item_selftest must contain every one of these four ids.
        view = finder.findRequiredView(source, R.id.kd_iv_image, "field 'mIvImage'");
        target.mIvImage = finder.castView(view, R.id.kd_iv_image, "field 'mIvImage'");
        view = finder.findRequiredView(source, R.id.kd_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.kd_tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.kd_tv_msg, "field 'mTvMsg'");
        target.mTvMsg = finder.castView(view, R.id.kd_tv_msg, "field 'mTvMsg'");
        view = finder.findRequiredView(source, R.id.kd_tv_ms_comments, "field 'mTvComments'");
        target.mTvComments = finder.castView(view, R.id.kd_tv_ms_comments, "field 'mTvComments'");
    }

    @Override
    public void unbind(T target) {
        target.mIvImage = null;
        target.mTvTitle = null;
        target.mTvMsg = null;
        target.mTvComments = null;
    }
}
