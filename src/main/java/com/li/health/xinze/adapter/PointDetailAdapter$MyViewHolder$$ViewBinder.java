/*
 * Connects the date, name and points text views, plus a plain view, of one point detail row to a
 * PointDetailAdapter.MyViewHolder, and clears them on unbind.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class PointDetailAdapter$MyViewHolder$$ViewBinder<T extends PointDetailAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup throws if its id is absent from the row. mView is assigned directly
     * because its field is a plain View, so it needs no cast.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_item_data, "field 'tv_item_data'");
        target.tv_item_data = finder.castView(view, R.id.tv_item_data, "field 'tv_item_data'");
        view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tv_item_name'");
        target.tv_item_name = finder.castView(view, R.id.tv_item_name, "field 'tv_item_name'");
        view = finder.findRequiredView(source, R.id.tv_item_points, "field 'tv_item_points'");
        target.tv_item_points = finder.castView(view, R.id.tv_item_points, "field 'tv_item_points'");
        view = finder.findRequiredView(source, R.id.tv_item_view, "field 'mView'");
        target.mView = view;
    }

    /**
     * Nulls the four fields set in bind.
     */
    @Override public void unbind(T target) {
        target.tv_item_data = null;
        target.tv_item_name = null;
        target.tv_item_points = null;
        target.mView = null;
    }
}
