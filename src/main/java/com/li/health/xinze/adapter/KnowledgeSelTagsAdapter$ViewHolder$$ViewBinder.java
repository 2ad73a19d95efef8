/*
 * Fills the text and delete-icon fields of a tag row holder from its view, and clears them again
 * on unbind so the holder stops keeping those views.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class KnowledgeSelTagsAdapter$ViewHolder$$ViewBinder<T extends KnowledgeSelTagsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, and the quoted field name shows which binding
        // broke.
        view = finder.findRequiredView(source, R.id.kd_tv_ms_comments, "field 'mTv'");
        target.mTv = finder.castView(view, R.id.kd_tv_ms_comments, "field 'mTv'");
        view = finder.findRequiredView(source, R.id.item_pop_del, "field 'mImgDel'");
        target.mImgDel = finder.castView(view, R.id.item_pop_del, "field 'mImgDel'");
    }

    @Override public void unbind(T target) {
        target.mTv = null;
        target.mImgDel = null;
    }
}
