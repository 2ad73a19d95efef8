/*
 * Binds the eleven views of DetailsActivity's layout to its fields and clears them on unbind. Each
 * id is looked up in source with findRequiredView, which fails naming the quoted field if the view
 * is missing, and is then cast to the field's type. Two title views are kept apart: tv_title goes
 * to mTvTitle, and details_tv_title goes to mTvTitleName, which DetailsActivity fills with the
 * article title.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class DetailsActivity$$ViewBinder<T extends com.dranemex.health.ui.activity.DetailsActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup and its cast use the same id, so a failure message names the view that actually
     * went wrong.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
        target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
        target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
        view = finder.findRequiredView(source, R.id.details_wv, "field 'mWv'");
        target.mWv = finder.castView(view, R.id.details_wv, "field 'mWv'");
        view = finder.findRequiredView(source, R.id.progress_reisation, "field 'mPg'");
        target.mPg = finder.castView(view, R.id.progress_reisation, "field 'mPg'");
        view = finder.findRequiredView(source, R.id.details_tv_title, "field 'mTvTitleName'");
        target.mTvTitleName = finder.castView(view, R.id.details_tv_title, "field 'mTvTitleName'");
        view = finder.findRequiredView(source, R.id.details_tv_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view, R.id.details_tv_date, "field 'mTvDate'");
        view = finder.findRequiredView(source, R.id.details_tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.details_tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.details_tv_vicetitle, "field 'mTvViceTitle'");
        target.mTvViceTitle = finder.castView(view, R.id.details_tv_vicetitle, "field 'mTvViceTitle'");
        view = finder.findRequiredView(source, R.id.details_tv_isfirst, "field 'mTvIsfirst'");
        target.mTvIsfirst = finder.castView(view, R.id.details_tv_isfirst, "field 'mTvIsfirst'");
        view = finder.findRequiredView(source, R.id.tv_add_collection, "field 'tv_add_collection'");
        target.tv_add_collection = finder.castView(view, R.id.tv_add_collection, "field 'tv_add_collection'");
    }

    /**
     * Nulls exactly the eleven fields set in bind, so the activity keeps no view references after
     * unbinding; a field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.mBtnback = null;
        target.mTvTitle = null;
        target.mbtnMore = null;
        target.mWv = null;
        target.mPg = null;
        target.mTvTitleName = null;
        target.mTvDate = null;
        target.mTvName = null;
        target.mTvViceTitle = null;
        target.mTvIsfirst = null;
        target.tv_add_collection = null;
    }
}
