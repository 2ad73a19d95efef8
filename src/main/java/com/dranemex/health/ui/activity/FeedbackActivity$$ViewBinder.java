/*
 * Binds the six views of FeedbackActivity's layout to its fields and clears them on unbind.
 * findRequiredView looks each id up in source and fails with the quoted field name when a view is
 * missing. castView then converts the view to the field's type, such as EditText for the two input
 * fields and Button for the submit button. unbind nulls the same six fields, so bind and unbind
 * must be changed together.
 */
package com.dranemex.health.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dranemex.health.R;

public class FeedbackActivity$$ViewBinder<T extends com.dranemex.health.ui.activity.FeedbackActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view is looked up and cast under the same id, so an error names the right field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnback'");
        target.mBtnback = finder.castView(view, R.id.btn_back, "field 'mBtnback'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.btn_more, "field 'mbtnMore'");
        target.mbtnMore = finder.castView(view, R.id.btn_more, "field 'mbtnMore'");
        view = finder.findRequiredView(source, R.id.et_feedback_content, "field 'et_feedback_content'");
        target.et_feedback_content = finder.castView(view, R.id.et_feedback_content, "field 'et_feedback_content'");
        view = finder.findRequiredView(source, R.id.et_feedback_title, "field 'et_feedback_title'");
        target.et_feedback_title = finder.castView(view, R.id.et_feedback_title, "field 'et_feedback_title'");
        view = finder.findRequiredView(source, R.id.btn_feedback_submit, "field 'btn_feedback_submit'");
        target.btn_feedback_submit = finder.castView(view, R.id.btn_feedback_submit, "field 'btn_feedback_submit'");
    }

    @Override
    public void unbind(T target) {
        target.mBtnback = null;
        target.mTvTitle = null;
        target.mbtnMore = null;
        target.et_feedback_content = null;
        target.et_feedback_title = null;
        target.btn_feedback_submit = null;
    }
}
