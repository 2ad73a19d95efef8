/*
 * Shows the registration agreement as HTML in a WebView. initView sets the title, hooks both
 * buttons to close the screen and asks the presenter for the agreement text. The presenter's
 * answer comes back through registerNote, the one callback of the view contract that does anything
 * here. The verify, register, password and loading callbacks are no-ops on this screen, and so is
 * showError.
 */
package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.RegisterNoteModel;
import com.li.health.xinze.presenter.RegisteredPresenter;
import com.li.health.xinze.ui.RegisteredView;
import com.dranemex.health.R;

/**
 * 注册协议
 */

public class RegisterNoteActivity extends PresenterActivity<RegisteredPresenter> implements RegisteredView {

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.reg_note_wv)
    WebView mWvNote;
    @Bind(R.id.reg_note_btn)
    Button mBtnNote;

    public static void jumpTo(Activity activity) {
        Intent intent = new Intent(activity, RegisterNoteActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_note);
        // The activity serves as both target and view source, so views are looked up in the layout
        // set just above.
        ButterKnife.bind(this, this);
        initView();

    }

    @Override
    protected RegisteredPresenter createPresenter() {
        return new RegisteredPresenter(this, this);
    }

    private void initView() {
        mTvTitle.setText("注册协议");
        setOnViewClick(mBtnback);
        setOnViewClick(mBtnNote);
        // The request goes out right after the views are ready; its result arrives asynchronously
        // in registerNote.
        getPresenter().getRegisterNote();
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);

        // The back arrow and the agreement button both just close the screen.
        if (v == mBtnback || v == mBtnNote) {
            finish();
        }
    }

    @Override
    public void registerNote(RegisterNoteModel registerNoteModel) {
        // Loaded as a page with UTF-8 text, not as a data URL, so '#' and '%' in the HTML stay text.
        mWvNote.loadDataWithBaseURL(null, registerNoteModel.getRegisterNote(), "text/html", "UTF-8", null);
    }

    /**
     * Callbacks from here on are part of the view contract that this screen does not use.
     */
    @Override
    public void verifySuccess() {

    }

    @Override
    public void checkVerifySuccess() {

    }

    @Override
    public void registerSuccess(CustomerModel customerModel) {

    }

    @Override
    public void changePwdSuccess(CustomerModel customerModel) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }
}
