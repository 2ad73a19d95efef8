/*
 * Connects the image, title, points and exchange views of one points mall row to a
 * PointsMallAdapter.MyViewHolder, and clears them on unbind.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class PointsMallAdapter$MyViewHolder$$ViewBinder<T extends PointsMallAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is fetched with findRequiredView, which throws naming the field if the id is
     * missing, then cast to the field's type. So iv_item_img must be an ImageView and the other
     * three must be TextViews.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_item_img, "field 'iv_item_img'");
        target.iv_item_img = finder.castView(view, R.id.iv_item_img, "field 'iv_item_img'");
        view = finder.findRequiredView(source, R.id.tv_points_title, "field 'tv_points_title'");
        target.tv_points_title = finder.castView(view, R.id.tv_points_title, "field 'tv_points_title'");
        view = finder.findRequiredView(source, R.id.tv_points_point, "field 'tv_points_point'");
        target.tv_points_point = finder.castView(view, R.id.tv_points_point, "field 'tv_points_point'");
        view = finder.findRequiredView(source, R.id.tv_points_get, "field 'tv_points_get'");
        target.tv_points_get = finder.castView(view, R.id.tv_points_get, "field 'tv_points_get'");
    }

    /**
     * Releases the four view references set in bind.
     */
    @Override public void unbind(T target) {
        target.iv_item_img = null;
        target.tv_points_title = null;
        target.tv_points_point = null;
        target.tv_points_get = null;
    }
}
