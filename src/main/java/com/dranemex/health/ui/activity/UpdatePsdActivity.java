/*
 * Resets a forgotten password in two steps on one screen. The user enters a phone number and asks
 * for a code. Once the presenter reports verifySuccess, the phone panel is hidden and the
 * code-and-password panel is shown. Submitting then sends the phone, the code and the new password
 * through the presenter's changePwd, and changePwdSuccess closes the screen. The presenter reports
 * back through the RegisteredView methods, which also show and hide the progress bar.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.RegisterNoteModel;
import com.li.health.xinze.model.send.ChangePwdSendModel;
import com.li.health.xinze.model.send.VerifyCodeSendMode;
import com.li.health.xinze.presenter.RegisteredPresenter;
import com.li.health.xinze.ui.RegisteredView;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

/**
 * 修改密码 忘记密码
 */
public class UpdatePsdActivity extends PresenterActivity<RegisteredPresenter> implements RegisteredView {
    @Bind(R.id.progress_reisation)
    ProgressBar mPrsReisation;
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;

    @Bind(R.id.regitered_rl_one)
    RelativeLayout mRltOne;
    @Bind(R.id.regitered_rl_two)
    RelativeLayout mRltTwo;
    @Bind(R.id.regitered_et_photo)
    EditText mEtPhoto;
    @Bind(R.id.regitered_btn_photo)
    Button mBtnPhoto;
    //第二个
    @Bind(R.id.regitered_et_two_Code)
    EditText mEtCode;
    @Bind(R.id.regitered_et_two_psd)
    EditText mEtPsd;
    @Bind(R.id.regitered_btn_two_Code)
    Button mBtnCode;
    @Bind(R.id.regitered_tv_two_Code)
    TextView mTvCode;


    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, UpdatePsdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_psd);
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected RegisteredPresenter createPresenter() {
        return new RegisteredPresenter(this, this);
    }
    /**
     * Only these three buttons are registered, so onViewClick needs branches for just them. The
     * title is set in code here.
     */
    private void initView() {
        setOnViewClick(mBtnback);
        setOnViewClick(mBtnPhoto);
        setOnViewClick(mBtnCode);

        mTvTitle.setText("修改密码");
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if (v == mBtnback) {
            finish();
        }
        //手机号获取验证码
        if (v==mBtnPhoto){
            // An empty number is rejected before the format check. Each case shows its own toast
            // and returns without sending anything.
            String photo=mEtPhoto.getText().toString();
            if (StrUtil.isEmpty(photo)) {
                Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!StrUtil.isPhoneNumberValid(photo)) {
                ToastUtil.show( "手机号码格式不对");
                return;
            }
            // The request carries the phone and type 2. The presenter's reply comes back through
            // verifySuccess or showError.
            VerifyCodeSendMode verifyCodeSendMode=new VerifyCodeSendMode();
            verifyCodeSendMode.setPhone(photo);
            verifyCodeSendMode.setType(2);
            getPresenter().getVerifyCode(verifyCodeSendMode);
        }
        //修改密码
        if (v==mBtnCode){
            // The phone is read again from the first panel's field, which still holds the number
            // typed in step one even while that panel is hidden. Code and password are checked in
            // that order, and only the first empty one is reported.
            String photo=mEtPhoto.getText().toString();
            String code=mEtCode.getText().toString();
            String psd=mEtPsd.getText().toString();
            if (StrUtil.isEmpty(code)) {
                Toast.makeText(this, "手机验证码不能为空", Toast.LENGTH_SHORT).show();
            } else if (StrUtil.isEmpty(psd)) {
                Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            } else  {
                ChangePwdSendModel changePwdModel = new ChangePwdSendModel();
                changePwdModel.setPhone(photo);
                changePwdModel.setVerifyCode(code);
                changePwdModel.setPassword(psd);
                getPresenter().changePwd(changePwdModel);
            }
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

    /**
     * Hides the progress bar itself, so an error ends the loading state whether or not hideLoading
     * follows.
     */
    @Override
    public void showError(String message) {
        mPrsReisation.setVisibility(View.GONE);
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void verifySuccess() {
        // Swaps the panels: the phone step is hidden and the code step is shown. The hint below
        // names the number the code was sent to.
        mPrsReisation.setVisibility(View.GONE);
        mRltOne.setVisibility(View.GONE);
        mRltTwo.setVisibility(View.VISIBLE);
        Toast.makeText(this,"获取成功",Toast.LENGTH_SHORT).show();
        mTvCode.setText("已向"+ mEtPhoto.getText().toString()+"手机发送验证码");
    }

    /**
     * The shared view interface requires these callbacks; this screen takes no action on them.
     */
    @Override
    public void checkVerifySuccess() {

    }

    @Override
    public void registerSuccess(CustomerModel customerModel) {

    }

    @Override
    public void registerNote(RegisterNoteModel registerNoteModel) {

    }

    @Override
    public void changePwdSuccess(CustomerModel customerModel) {
        // The returned customer is not used; the screen only confirms the change and closes.
        Toast.makeText(this,"密码修改成功",Toast.LENGTH_SHORT).show();
        finish();
    }


}
