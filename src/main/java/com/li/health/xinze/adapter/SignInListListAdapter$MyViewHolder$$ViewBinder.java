/*
 * Finds the single title view of a sign-in row by id, casts it into
 * SignInListListAdapter.MyViewHolder.mTvTitle and nulls that field on unbind. A missing id makes
 * findRequiredView fail with the quoted field name.
 */
package com.li.health.xinze.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class SignInListListAdapter$MyViewHolder$$ViewBinder<T extends SignInListListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_signin_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.item_signin_title, "field 'mTvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
    }
}
