/*
 * Connects the image, title, container layout and added-state icon of one plan row to a
 * QueryPlanListAdapter.MyViewHolder, and clears them on unbind.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class QueryPlanListAdapter$MyViewHolder$$ViewBinder<T extends QueryPlanListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws, naming the field, when the row has no view with that id. castView
     * then fits the view to the field type, so item_plan_Rl must be a RelativeLayout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_plan_img, "field 'mImg'");
        target.mImg = finder.castView(view, R.id.item_plan_img, "field 'mImg'");
        view = finder.findRequiredView(source, R.id.item_planList_tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.item_planList_tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.item_plan_Rl, "field 'mRl'");
        target.mRl = finder.castView(view, R.id.item_plan_Rl, "field 'mRl'");
        view = finder.findRequiredView(source, R.id.item_planlist_isadded, "field 'mImgIsAdded'");
        target.mImgIsAdded = finder.castView(view, R.id.item_planlist_isadded, "field 'mImgIsAdded'");
    }

    /**
     * Drops the four references set in bind.
     */
    @Override public void unbind(T target) {
        target.mImg = null;
        target.mTvTitle = null;
        target.mRl = null;
        target.mImgIsAdded = null;
    }
}
