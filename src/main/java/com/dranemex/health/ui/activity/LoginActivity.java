package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.elbbbird.android.socialsdk.SocialSDK;
import com.elbbbird.android.socialsdk.otto.BusProvider;
import com.elbbbird.android.socialsdk.otto.SSOBusEvent;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.send.LoginSendModel;
import com.li.health.xinze.presenter.LoginPresenter;
import com.li.health.xinze.ui.LoginView;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.squareup.otto.Subscribe;
import com.dranemex.health.R;

/**
 * 登录: phone number + password, or a WeChat / QQ / Weibo account. A third-party account that is
 * not bound yet (the server answers 20004, so success gets null) goes on to BindAccountActivity.
 */
public class LoginActivity extends PresenterActivity<LoginPresenter> implements LoginView {

    private ImageView mBtnback;
    private TextView mTvTitle;
    private EditText mEtPhone;
    private EditText mEtPwd;
    private Button mBtnLogin;
    private TextView mTvRegister;
    private TextView mTvForget;
    private TextView mTvWeChat;
    private TextView mTvQQ;
    private TextView mTvWeibo;
    private ProgressBar mPgLogin;

    private String registrationId;

    /**
     * The third-party account of the last OAuth step; null for a phone login. They go to
     * BindAccountActivity when that account is not bound yet.
     */
    private String channel;
    private String channelAccount;
    private String channelName;
    private String channelAvatar;

    /**
     * Holds the most recently created instance so finishActivity can close it from another screen.
     */
    private static Activity mActivity;

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Closes the login screen, e.g. after binding or registering logged the user in.
     */
    public static void finishActivity() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mActivity = this;
        initView();
        // The third-party login reports the account on the SDK's bus; unregistered in onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    private void initView() {
        mBtnback = (ImageView) findViewById(R.id.btn_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEtPhone = (EditText) findViewById(R.id.login_et_phone);
        mEtPwd = (EditText) findViewById(R.id.login_et_pwd);
        mBtnLogin = (Button) findViewById(R.id.login_btn);
        mTvRegister = (TextView) findViewById(R.id.login_tv_register);
        mTvForget = (TextView) findViewById(R.id.login_tv_forget);
        mTvWeChat = (TextView) findViewById(R.id.login_tv_wechat);
        mTvQQ = (TextView) findViewById(R.id.login_tv_qq);
        mTvWeibo = (TextView) findViewById(R.id.login_tv_weibo);
        mPgLogin = (ProgressBar) findViewById(R.id.progress_login);
        setOnViewClick(mBtnback);
        setOnViewClick(mBtnLogin);
        setOnViewClick(mTvRegister);
        setOnViewClick(mTvForget);
        setOnViewClick(mTvWeChat);
        setOnViewClick(mTvQQ);
        setOnViewClick(mTvWeibo);
        mTvTitle.setText("登录");
        registrationId = JPushInterface.getRegistrationID(this);
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if (v == mBtnback) {
            finish();
        } else if (v == mBtnLogin) {
            String phone = mEtPhone.getText().toString();
            String pwd = mEtPwd.getText().toString();
            if (StrUtil.isEmpty(phone)) {
                ToastUtil.show("手机号码不能为空");
            } else if (StrUtil.isEmpty(pwd)) {
                ToastUtil.show("密码不能为空");
            } else {
                channel = null;
                channelAccount = null;
                login(new LoginSendModel(phone, pwd, null, null, registrationId));
            }
        } else if (v == mTvRegister) {
            // Null extras: a plain registration, not one for a third-party account.
            RegisteredActivity.jumpTo(this, null, null);
        } else if (v == mTvForget) {
            UpdatePsdActivity.jumpTo(this);
        } else if (v == mTvWeChat) {
            SocialSDK.oauthWeChat(this, Constant.WEI_CHAT_APP_ID, Constant.WEI_CHAT_APP_SECRET);
        } else if (v == mTvQQ) {
            SocialSDK.oauthQQ(this, Constant.QQ_APP_ID);
        } else if (v == mTvWeibo) {
            SocialSDK.oauthWeibo(this, Constant.SINA_APP_KEY, "https://api.weibo.com/oauth2/default.html");
        }
    }

    /**
     * 第三方登录: the account the platform reported logs in through its channel. When it is not bound
     * yet, success gets null and the account goes on to BindAccountActivity.
     */
    @Subscribe
    public void onOauthResult(SSOBusEvent event) {
        if (event.getType() != SSOBusEvent.TYPE_GET_USER) {
            return;
        }
        switch (event.getPlatform()) {
            case SSOBusEvent.PLATFORM_WECHAT:
                channel = Constant.WEI_CHAT_CHANNEL;
                break;
            case SSOBusEvent.PLATFORM_QQ:
                channel = Constant.QQ_CHANNEL;
                break;
            default:
                channel = Constant.SINA_CHANNEL;
                break;
        }
        channelAccount = event.getUser().getId();
        channelName = event.getUser().getName();
        channelAvatar = event.getUser().getAvatar();
        login(new LoginSendModel(null, null, channel, channelAccount, registrationId));
    }

    private void login(LoginSendModel loginSendModel) {
        loginSendModel.setPlatform("android");
        getPresenter().login(loginSendModel);
    }

    @Override
    public void success(CustomerModel model) {
        if (model == null) {
            // 20004: the third-party account is not bound to a phone account yet.
            BindAccountActivity.jumpTo(this, channelName, channelAvatar, channelAccount, channel);
            return;
        }
        ToastUtil.show("登录成功");
        ((App) getApplication()).setCustomerModel(model);
        finish();
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        mPgLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mPgLogin.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        mPgLogin.setVisibility(View.GONE);
        ToastUtil.show(message);
    }
}
