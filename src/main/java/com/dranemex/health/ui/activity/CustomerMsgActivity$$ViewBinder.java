/*
 * Binds the five views of CustomerMsgActivity's layout onto its package-visible fields and clears
 * them again. bind looks up each id in source through the ButterKnife finder, which fails with the
 * quoted field name if a view is absent, then casts it to the field's declared type. unbind nulls
 * the same five fields so the activity drops its view references.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranemex.health.R;

public class CustomerMsgActivity$$ViewBinder<T extends com.dranemex.health.ui.activity.CustomerMsgActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
        target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
        target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
        view = finder.findRequiredView(source, R.id.rv_msg, "field 'mRvMsg'");
        target.mRvMsg = finder.castView(view, R.id.rv_msg, "field 'mRvMsg'");
        view = finder.findRequiredView(source, R.id.progress_msg, "field 'mProMsg'");
        target.mProMsg = finder.castView(view, R.id.progress_msg, "field 'mProMsg'");
    }

    /**
     * Must mirror bind field for field; a view added to bind but not cleared here keeps its
     * reference after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mBtnback = null;
        target.mTvTitle = null;
        target.mbtnMore = null;
        target.mRvMsg = null;
        target.mProMsg = null;
    }
}
