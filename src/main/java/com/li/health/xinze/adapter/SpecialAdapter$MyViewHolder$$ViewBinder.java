/*
 * Binds the five views of a special-topic row (image, title, content, comment and tag container)
 * onto SpecialAdapter.MyViewHolder. Each view is found by id in the source and cast to the field's
 * type. unbind nulls the same five fields so the holder no longer refers to the row's views.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class SpecialAdapter$MyViewHolder$$ViewBinder<T extends SpecialAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent, so
        // item_special must contain all five of these ids.
        view = finder.findRequiredView(source, R.id.item_special_image, "field 'item_special_image'");
        target.item_special_image = finder.castView(view, R.id.item_special_image, "field 'item_special_image'");
        view = finder.findRequiredView(source, R.id.tv_special_item_title, "field 'tv_special_item_title'");
        target.tv_special_item_title = finder.castView(view, R.id.tv_special_item_title, "field 'tv_special_item_title'");
        view = finder.findRequiredView(source, R.id.tv_special_item_content, "field 'tv_special_item_content'");
        target.tv_special_item_content = finder.castView(view, R.id.tv_special_item_content, "field 'tv_special_item_content'");
        view = finder.findRequiredView(source, R.id.tv_special_item_comment, "field 'tv_special_item_comment'");
        target.tv_special_item_comment = finder.castView(view, R.id.tv_special_item_comment, "field 'tv_special_item_comment'");
        view = finder.findRequiredView(source, R.id.ll_special_tag, "field 'll_special_tag'");
        // castView casts to the field's declared type, so the view with this id must be a
        // LinearLayout.
        target.ll_special_tag = finder.castView(view, R.id.ll_special_tag, "field 'll_special_tag'");
    }

    @Override
    public void unbind(T target) {
        target.item_special_image = null;
        target.tv_special_item_title = null;
        target.tv_special_item_content = null;
        target.tv_special_item_comment = null;
        target.ll_special_tag = null;
    }
}
