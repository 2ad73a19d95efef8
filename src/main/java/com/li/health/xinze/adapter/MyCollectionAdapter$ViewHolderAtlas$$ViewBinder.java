/*
 * Fills the title, image grid, comment text and type layout fields of an atlas row holder in
 * MyCollectionAdapter by looking each up by id in its view. Unbind clears all four so the holder
 * no longer keeps the views.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.li.health.xinze.widget.NineGridlayoutMatchLive;
import com.dranemex.health.R;

public class MyCollectionAdapter$ViewHolderAtlas$$ViewBinder<T extends MyCollectionAdapter.ViewHolderAtlas> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so the atlas layout must contain all four ids. The cast targets
        // each field's own type, so the image id must be a NineGridlayoutMatchLive.
        view = finder.findRequiredView(source, R.id.kd_tv_images_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.kd_tv_images_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.kd_tv_images_image, "field 'mImgLive'");
        target.mImgLive = finder.castView(view, R.id.kd_tv_images_image, "field 'mImgLive'");
        view = finder.findRequiredView(source, R.id.kd_tv_images_comments, "field 'mTvComments'");
        target.mTvComments = finder.castView(view, R.id.kd_tv_images_comments, "field 'mTvComments'");
        view = finder.findRequiredView(source, R.id.kd_tv_comments_type, "field 'mLlType'");
        target.mLlType = finder.castView(view, R.id.kd_tv_comments_type, "field 'mLlType'");
    }

    @Override public void unbind(T target) {
        target.mTvTitle = null;
        target.mImgLive = null;
        target.mTvComments = null;
        target.mLlType = null;
    }
}
