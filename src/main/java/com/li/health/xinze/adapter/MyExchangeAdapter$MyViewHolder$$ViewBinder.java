/*
 * Fills the four views of a MyExchangeAdapter row holder. bind finds each view by resource id in
 * the source, casts it to the field's type and stores it on the target. unbind sets the same four
 * fields back to null so the holder no longer refers to the views.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class MyExchangeAdapter$MyViewHolder$$ViewBinder<T extends MyExchangeAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when an id is absent, so each of these
    // four ids must exist in the row layout.
    view = finder.findRequiredView(source, R.id.iv_item_img, "field 'iv_item_img'");
    target.iv_item_img = finder.castView(view, R.id.iv_item_img, "field 'iv_item_img'");
    view = finder.findRequiredView(source, R.id.tv_exchange_title, "field 'tv_exchange_title'");
    target.tv_exchange_title = finder.castView(view, R.id.tv_exchange_title, "field 'tv_exchange_title'");
    view = finder.findRequiredView(source, R.id.tv_my_exchange_point, "field 'tv_my_exchange_point'");
    target.tv_my_exchange_point = finder.castView(view, R.id.tv_my_exchange_point, "field 'tv_my_exchange_point'");
    view = finder.findRequiredView(source, R.id.tv_my_exchange_time, "field 'tv_my_exchange_time'");
    target.tv_my_exchange_time = finder.castView(view, R.id.tv_my_exchange_time, "field 'tv_my_exchange_time'");
  }

  @Override public void unbind(T target) {
    target.iv_item_img = null;
    target.tv_exchange_title = null;
    target.tv_my_exchange_point = null;
    target.tv_my_exchange_time = null;
  }
}
