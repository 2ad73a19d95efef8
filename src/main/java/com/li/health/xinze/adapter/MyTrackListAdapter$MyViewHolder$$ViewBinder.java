/*
 * Connects the five views of one track list row to the fields of a
 * MyTrackListAdapter.MyViewHolder, and later clears them. The holder constructor triggers bind
 * through ButterKnife.bind. unbind releases the same five fields so the row views can be
 * collected.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class MyTrackListAdapter$MyViewHolder$$ViewBinder<T extends MyTrackListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is looked up with findRequiredView, which throws an exception naming the field if
     * the inflated row lacks it. castView then converts the view to the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_track_date, "field 'tv_track_date'");
        target.tv_track_date = finder.castView(view, R.id.tv_track_date, "field 'tv_track_date'");
        view = finder.findRequiredView(source, R.id.tv_track_time, "field 'tv_track_time'");
        target.tv_track_time = finder.castView(view, R.id.tv_track_time, "field 'tv_track_time'");
        view = finder.findRequiredView(source, R.id.ll_track_data_time, "field 'll_track_data_time'");
        target.ll_track_data_time = finder.castView(view, R.id.ll_track_data_time, "field 'll_track_data_time'");
        view = finder.findRequiredView(source, R.id.tv_only_time, "field 'tv_only_time'");
        target.tv_only_time = finder.castView(view, R.id.tv_only_time, "field 'tv_only_time'");
        view = finder.findRequiredView(source, R.id.tv_track_content, "field 'tv_track_content'");
        target.tv_track_content = finder.castView(view, R.id.tv_track_content, "field 'tv_track_content'");
    }

    /**
     * Sets every field bound above to null, so the holder must not touch them after this call.
     */
    @Override public void unbind(T target) {
        target.tv_track_date = null;
        target.tv_track_time = null;
        target.ll_track_data_time = null;
        target.tv_only_time = null;
        target.tv_track_content = null;
    }
}
