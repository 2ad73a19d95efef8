/*
 * Binds an account, identified by a channel and channel account passed in the launching intent, to
 * a phone number and password. jumpTo packs name, avatar URL, channel and channel account as
 * extras; onCreate shows the name and avatar and reads the push registration ID. Clicking bind
 * validates both inputs, builds a LoginSendModel and hands it to the presenter. The presenter
 * answers through the BindAccountView callbacks. A static reference to the newest instance lets
 * other screens close it through finishActivity.
 */
package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.li.health.xinze.App;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.send.LoginSendModel;
import com.li.health.xinze.presenter.BindAccountPresenter;
import com.li.health.xinze.ui.BindAccountView;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusProgressDialog;
import com.dranemex.health.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BindAccountActivity extends PresenterActivity<BindAccountPresenter> implements BindAccountView {


    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;

    @Bind(R.id.profile_image)
    CircleImageView profile_image;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_phone_num)
    EditText tv_phone_num;
    @Bind(R.id.btn_bind)
    Button btn_bind;
    @Bind(R.id.tv_register)
    TextView tv_register;
    @Bind(R.id.tv_bind_pwd)
    EditText tv_bind_pwd;

    /**
     * Set as a side effect of the validation methods and read when the bind request is built, so
     * validation must run before the request.
     */
    private String phoneNum;
    private String bindPwd;

    /**
     * Created in showLoading and closed in hideLoading; the field starts null, so hideLoading
     * relies on showLoading having run first.
     */
    private CusProgressDialog cusProgressDialog;

    /**
     * The JPush registration ID read in initView; it goes into every bind request.
     */
    private String registrationId;

    /**
     * Intent extra keys written by jumpTo and read back in initView and onViewClick.
     */
    public static String NAME_KEY = "name_key";
    public static String URL_KEY = "url_key";
    public static String CHANNEL_KEY = "channel_key";
    public static String CHANNEL_ACCOUNT_KEY = "channel_account_key";

    /**
     * Holds the most recently created instance so finishActivity can close it from another screen.
     * It is set in onCreate and cleared when that instance is destroyed.
     */
    private static Activity mActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account);
        mActivity = this;
        // Must follow setContentView, since each required lookup needs the inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected BindAccountPresenter createPresenter() {
        return new BindAccountPresenter(this,this);
    }

    private void initView() {
        setOnViewClick(mBtnback);
        setOnViewClick(btn_bind);
        setOnViewClick(tv_register);
        mTvTitle.setText("账号绑定");
        tv_name.setText(getIntent().getStringExtra(NAME_KEY));
        // Glide loads the avatar from the passed URL, center-cropped into the circular image view.
        Glide.with(this).load(getIntent().getStringExtra(URL_KEY)).centerCrop()
                .into(profile_image);
        registrationId = JPushInterface.getRegistrationID(this);
    }

    public static void jumpTo(Context context, String name, String url, String channelAccount, String channel){
        Intent intent = new Intent(context,BindAccountActivity.class);
        intent.putExtra(NAME_KEY,name);
        intent.putExtra(URL_KEY,url);
        intent.putExtra(CHANNEL_ACCOUNT_KEY,channelAccount);
        intent.putExtra(CHANNEL_KEY,channel);
        context.startActivity(intent);
    }
    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.tv_get_code:
                if (isPhoneNotEmpty()){
                }
                break;
            case R.id.btn_bind:
                // isEditTextQualified checks the password first and then the phone, so at most one
                // toast appears. With both fields empty, only the password prompt shows. With a
                // password filled in but no phone, the phone prompt shows and no request is sent.
                if (isEditTextQualified()) {
                    String channelAccount = getIntent().getStringExtra(CHANNEL_ACCOUNT_KEY);
                    String channel = getIntent().getStringExtra(CHANNEL_KEY);
                    getPresenter().bindAccount(new LoginSendModel(phoneNum,bindPwd,channel,channelAccount,registrationId));
                }
                break;
            //跳转注册页面
            case R.id.tv_register:
                // Registration gets the same channel pair, so the new account can be tied to this
                // channel account.
                String channelAccount = getIntent().getStringExtra(CHANNEL_ACCOUNT_KEY);
                String channel = getIntent().getStringExtra(CHANNEL_KEY);
                RegisteredActivity.jumpTo(this,channelAccount,channel);
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }


    public boolean isPhoneNotEmpty() {
        // The text is stored even when it is empty; only the return value tells callers whether
        // phoneNum is usable.
        phoneNum = tv_phone_num.getText().toString();
        if(StrUtil.isEmpty(phoneNum)) {
            ToastUtil.show("请输入手机号！");
            return false;
        }
        return true;
    }


    private boolean isEditTextQualified(){
        // The password is stored first, so a valid result leaves both bindPwd and phoneNum filled
        // for the request.
        bindPwd = tv_bind_pwd.getText().toString();
        if(StrUtil.isEmpty(bindPwd)) {
            ToastUtil.show("请输入密码");
            return false;
        }
        return isPhoneNotEmpty();
    }

    /**
     * Finishes whichever instance last ran onCreate, if it is not destroyed yet.
     */
    public static void finishActivity(){
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if this instance is still the stored one. If a newer instance
        // has already replaced it, destroying the older one leaves the newer reference intact.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void bindSuccess(CustomerModel customerModel) {
        ((App)getApplication()).setCustomerModel(customerModel);
        //结束登录页
        LoginActivity.finishActivity();
        // The login screen is closed before this one, so the user does not return to it after the
        // bind succeeds.
        finish();
    }

    @Override
    public void verifySuccess() {
        // Reached from the presenter; it only confirms with a toast.
        ToastUtil.show("获取成功");
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog, and hideLoading closes only the latest one.
        cusProgressDialog = new CusProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        cusProgressDialog.closeDialog();
    }

    @Override
    public void showError(String message) {
        // Presenter errors are shown as a toast, and the form stays as it was.
        ToastUtil.show(message);
    }
}
