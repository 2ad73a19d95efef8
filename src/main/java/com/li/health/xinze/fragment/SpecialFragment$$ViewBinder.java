/*
 * Binds the four views that SpecialFragment declares with @Bind: bind() looks up each id in the
 * inflated root, casts it to the field's type and stores it in the fragment, and unbind() clears
 * the same four fields so the fragment keeps no views after its layout is gone.
 */
package com.li.health.xinze.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dranemex.health.R;

public class SpecialFragment$$ViewBinder<T extends com.li.health.xinze.fragment.SpecialFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the layout lacks the id, naming the field in its message.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
        target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");

        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");

        view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
        target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");

        view = finder.findRequiredView(source, R.id.special_xv, "field 'mXv'");
        target.mXv = finder.castView(view, R.id.special_xv, "field 'mXv'");
    }

    @Override
    public void unbind(T target) {
        target.mBtnback = null;
        target.mTvTitle = null;
        target.mbtnMore = null;
        target.mXv = null;
    }
}
