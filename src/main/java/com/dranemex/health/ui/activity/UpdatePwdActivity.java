/*
 * Lets a logged-in member change their password by giving the old and the new one. The click
 * handler pairs the two inputs with the token of the customer held by the App object and hands
 * them to the presenter. On success it clears the stored login, drops the App customer, opens the
 * login screen, and closes both the settings screen and this one, so the member signs in again.
 * showLoading, hideLoading and showError drive the progress bar.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.send.UpdatePwdModel;
import com.li.health.xinze.presenter.UpdatePwdPresenter;
import com.li.health.xinze.ui.UpdatePwdView;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

/**
 * 会员中修改密码
 */
public class UpdatePwdActivity extends PresenterActivity<UpdatePwdPresenter> implements UpdatePwdView {
    @Bind(R.id.progress_reisation)
    ProgressBar mPrsReisation;
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.regitered_et_two_old)
    EditText mEtOld;
    @Bind(R.id.regitered_et_two_psd)
    EditText mEtPsd;
    @Bind(R.id.regitered_btn)
    Button mBtnPsd;
    private CustomerModel customerModel;


    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, UpdatePwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected UpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter(this, this);
    }

    private void initView() {
        setOnViewClick(mBtnback);
        setOnViewClick(mBtnPsd);
        mTvTitle.setText("修改密码");
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if (v == mBtnback) {
            finish();
        }
        // The customer is fetched from App on every click, so the token is the one held at that
        // moment.
        customerModel = ((App) UpdatePwdActivity.this.getApplication()).getCustomerModel();
        if (v==mBtnPsd){
            String old=mEtOld.getText().toString();
            String psd=mEtPsd.getText().toString();
            // The old password is checked first. When both fields are empty, only the old-password
            // message shows and no request is sent.
            if (StrUtil.isEmpty(old)) {
                ToastUtil.show("旧密码不能为空");
            } else if (StrUtil.isEmpty(psd)) {
                ToastUtil.show("新密码不能为空");
            } else  {
               UpdatePwdModel updatePwdModel=new UpdatePwdModel(old,psd,customerModel.getCustomerToken());
                getPresenter().updatePwd(updatePwdModel);
            }
        }
    }


    /**
     * On success the saved login and the App customer are cleared before LoginActivity is opened
     * and the screens are closed. A false result only shows a toast and keeps this screen open for
     * another try.
     */
    @Override
    public void success(Boolean isSuccess) {//会员修改密码
        if (isSuccess) {
            ToastUtil.show("修改成功");
            LocalDataStore.clearLogin(UpdatePwdActivity.this, Constant.Pref.KEY_LOGIN_BEAN);
            ((App) UpdatePwdActivity.this.getApplication()).setCustomerModel(null);
            LoginActivity.jumpTo(UpdatePwdActivity.this);
            SettingActivity.finishActivity();
            finish();
        } else {
            ToastUtil.show("修改失败");
        }
    }

    @Override
    public void showLoading() {
        mPrsReisation.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mPrsReisation.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // The progress bar is hidden here as well, so an error does not leave it showing.
        mPrsReisation.setVisibility(View.GONE);
        ToastUtil.show(message);
    }
}
