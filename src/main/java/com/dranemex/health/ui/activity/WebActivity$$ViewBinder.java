/*
 * Copies nine views of a WebActivity's layout into its package-visible fields and clears them
 * again. bind looks up each id in the source, then casts the view to the field's declared type
 * before assigning it. unbind sets the same nine fields back to null, so it is the counterpart
 * that releases what bind stored.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

/**
 * Parameterized on the target type so the one binder also serves subclasses of WebActivity that
 * inherit these fields.
 */
public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent from the source.
        // The quoted field name is only used in that error message.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
        // castView casts the found view to the type of the field being assigned, so the layout's
        // view class must match the field's declared type.
        target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_center_title, "field 'mImgTitle'");
        target.mImgTitle = finder.castView(view, R.id.tv_center_title, "field 'mImgTitle'");
        view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
        target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
        view = finder.findRequiredView(source, R.id.content_web, "field 'mContentWeb'");
        target.mContentWeb = finder.castView(view, R.id.content_web, "field 'mContentWeb'");
        view = finder.findRequiredView(source, R.id.webview_rl, "field 'mRlWebView'");
        target.mRlWebView = finder.castView(view, R.id.webview_rl, "field 'mRlWebView'");
        view = finder.findRequiredView(source, R.id.tv_comments, "field 'mTvComments'");
        target.mTvComments = finder.castView(view, R.id.tv_comments, "field 'mTvComments'");
        view = finder.findRequiredView(source, R.id.tv_conmment, "field 'mTvComment'");
        target.mTvComment = finder.castView(view, R.id.tv_conmment, "field 'mTvComment'");
        view = finder.findRequiredView(source, R.id.tv_dianzan, "field 'mDianZan'");
        target.mDianZan = finder.castView(view, R.id.tv_dianzan, "field 'mDianZan'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each bound field lets the views be released while the target object still
        // exists.
        target.mBtnback = null;
        target.mTvTitle = null;
        target.mImgTitle = null;
        target.mbtnMore = null;
        target.mContentWeb = null;
        target.mRlWebView = null;
        target.mTvComments = null;
        target.mTvComment = null;
        target.mDianZan = null;
    }
}
