/*
 * Runs a three-step phone registration screen. Step one requests a verification code for a phone
 * number, step two submits the received code, and step three sends the password, birthday, gender
 * and device push id to create the account. Clicks go through onViewClick to a
 * RegisteredPresenter, which answers through the RegisteredView callbacks; verifySuccess and
 * checkVerifySuccess reveal the next panel, so the steps advance only after the presenter reports
 * success. The channel values from the launching Intent and the JPush registration id are read
 * once in initView and carried into the final request.
 */
package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.li.health.xinze.App;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.RegisterNoteModel;
import com.li.health.xinze.model.send.CheckVerifySendModel;
import com.li.health.xinze.model.send.RegisterSendModel;
import com.li.health.xinze.model.send.VerifyCodeSendMode;
import com.li.health.xinze.presenter.RegisteredPresenter;
import com.li.health.xinze.ui.RegisteredView;
import com.li.health.xinze.utils.DateUtil;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.DoubleDatePickerDialog;
import com.dranemex.health.R;

public class RegisteredActivity extends PresenterActivity<RegisteredPresenter> implements RegisteredView {
    /**
     * These Intent extra keys are written by jumpTo and read back by initView.
     */
    public static String CHANNEL_ACCOUNT_KEY = "channel_account_key";
    public static String CHANNEL_KEY = "channel_key";
    private String channelAccount;
    private String channel;
    private String registrationId;

    /**
     * Either channel argument may be null; registerSuccess closes BindAccountActivity only when
     * both are non-empty.
     */
    public static void jumpTo(Activity act, String channelAccount, String channel) {
        Intent intent = new Intent(act, RegisteredActivity.class);
        intent.putExtra(CHANNEL_ACCOUNT_KEY, channelAccount);
        intent.putExtra(CHANNEL_KEY, channel);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        // Binding has to come before initView, which dereferences the bound fields straight away.
        ButterKnife.bind(this, this);
        initView();
    }

    @Override
    protected RegisteredPresenter createPresenter() {
        return new RegisteredPresenter(this, this);
    }

    private void initView() {
        channelAccount = getIntent().getStringExtra(CHANNEL_ACCOUNT_KEY);
        channel = getIntent().getStringExtra(CHANNEL_KEY);
        // setOnViewClick routes clicks on each of these views to onViewClick below.
        setOnViewClick(mBtnCode);
        setOnViewClick(mBtnPhoto);
        setOnViewClick(mBtnPsd);
        setOnViewClick(mIvImage);
        setOnViewClick(mIvHidden);
        setOnViewClick(mTvTerms);
        setOnViewClick(mBtnback);
        setOnViewClick(mTvBirthday);
        // The screen starts on step one, and only the presenter callbacks move it to the later
        // panels.
        mRltOne.setVisibility(View.VISIBLE);
        mRltTwo.setVisibility(View.GONE);
        mRltThree.setVisibility(View.GONE);
        mTvTitle.setText("注册");
        // The terms checkbox gates the get-code button: when unchecked, the button gets the
        // disabled background and stops being clickable.
        mIvImage.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mBtnPhoto.setBackgroundResource(R.drawable.login_button);
            } else {
                mBtnPhoto.setBackgroundResource(R.drawable.login_button_false);
            }
            mBtnPhoto.setClickable(isChecked);
        });
        mRgGender.setOnCheckedChangeListener((group, checkedId) -> {
            int radioButtonId = group.getCheckedRadioButtonId();
            //根据ID获取RadioButton的实例
            RadioButton rb = (RadioButton) findViewById(radioButtonId);
            // Gender is taken from the checked button's label: text equal to "男" gives 1, and any
            // other label gives 0.
            if (rb.getText().equals("男")) {
                gender = 1;
            } else {
                gender = 0;
            }
        });
        // The id is captured here so that the step-three register request carries this device's
        // push id.
        registrationId = JPushInterface.getRegistrationID(this);
    }

    /**
     * Tracks whether the password is masked. It starts false, so the first eye click masks the
     * input.
     */
    private boolean isPsd = false;
    /**
     * -1 means no gender has been chosen yet, and onViewClick refuses to register while it stays
     * -1.
     */
    private int gender = -1;
    /**
     * Stays empty until a date is picked in the dialog, and registration is refused while it is
     * empty.
     */
    private String dateBirthday = "";
    /**
     * year, month and day keep the last picked date so the picker reopens on it. month is
     * zero-based, as onDateSet's +1 shows, so the initial value opens on 1 January 1980.
     */
    private int year = 1980;
    private int month = 0;
    private int day = 1;

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        // The branches are separate ifs rather than else-ifs, and a return only leaves the method
        // after a validation message has been shown.
        if (v == mBtnPhoto) {
            String photo = mEtPhoto.getText().toString();
            if (StrUtil.isEmpty(photo)) {
                ToastUtil.show("手机号码不能为空");
                return;
            }
            if (!StrUtil.isPhoneNumberValid(photo)) {
                ToastUtil.show("手机号码格式不对");
                return;
            }
            VerifyCodeSendMode verifyCodeSendMode = new VerifyCodeSendMode();
            verifyCodeSendMode.setPhone(photo);
            verifyCodeSendMode.setType(1);//注册为1
            getPresenter().getVerifyCode(verifyCodeSendMode);
        }
        // Step two pairs the code with whatever text is in the phone field right now.
        if (v == mBtnCode) {
            String mCode = mEtCode.getText().toString();
            if (StrUtil.isEmpty(mCode)) {
                ToastUtil.show("验证码不能为空");
                return;
            }
            CheckVerifySendModel checkVerifySendModel = new CheckVerifySendModel();
            checkVerifySendModel.setPhone(mEtPhoto.getText().toString());
            checkVerifySendModel.setVerifyCode(mEtCode.getText().toString());
            getPresenter().getCheckVerify(checkVerifySendModel);
        }
        if (v == mBtnPsd) {
            String psd = mEtPsd.getText().toString();
            if (StrUtil.isEmpty(psd)) {
                ToastUtil.show("密码不能为空");
                return;
            }
            // Birthday and gender are checked after the password, so the user sees only the first
            // missing item.
            if (StrUtil.isEmpty(dateBirthday)) {
                ToastUtil.show("生日不能为空");
                return;
            }
            if (gender == -1) {
                ToastUtil.show("请选择性别");
                return;
            }

            RegisterSendModel registerSendModel = new RegisterSendModel();
            registerSendModel.setPhone(mEtPhoto.getText().toString());
            registerSendModel.setPassword(psd);
            // The channel values go through exactly as they came in the Intent, which may be null.
            registerSendModel.setChannelAccount(channelAccount);
            registerSendModel.setChannel(channel);
            registerSendModel.setBirthday(dateBirthday);
            registerSendModel.setGender(gender);
            registerSendModel.setRegistrationId(registrationId);
            getPresenter().getRegister(registerSendModel);
        }
        if (v == mTvTerms) {
            RegisterNoteActivity.jumpTo(this);
        }
        if (v == mIvHidden) {
            // Each click flips isPsd and swaps the eye icon so that it matches the new input type.
            if (isPsd) {
                mIvHidden.setImageResource(R.drawable.icon_see_open);
                mEtPsd.setInputType(0x00000091);// 设置文本类型,输入文本可见
                isPsd = false;
            } else {
                mIvHidden.setImageResource(R.drawable.icon_see);
                mEtPsd.setInputType(0x00000081);// 设置文本类型,输入文本不可见
                isPsd = true;
            }
        }
        if (v == mIvImage) {
        }
        if (v == mBtnback) {
            finish();
        }
        if (v == mTvBirthday) {
            showDatePickerDialog();
        }
    }

    @Override
    public void registerNote(RegisterNoteModel model) {

    }

    @Override
    public void verifySuccess() {
        // Hides the progress bar shown by showLoading before the screen moves to step two.
        mPgsReisation.setVisibility(View.GONE);
        mRltOne.setVisibility(View.GONE);
        mRltTwo.setVisibility(View.VISIBLE);
        mRltThree.setVisibility(View.GONE);
        Toast.makeText(this, "获取成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkVerifySuccess() {
        mRltOne.setVisibility(View.GONE);
        mRltTwo.setVisibility(View.GONE);
        mRltThree.setVisibility(View.VISIBLE);
    }

    @Override
    public void registerSuccess(CustomerModel model) {
        Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
        // Stores the new customer on the application object, where other screens can reach it.
        App app = (App) getApplication();
        app.setCustomerModel(model);
        // Any exception from closing LoginActivity or BindAccountActivity is ignored, so this
        // screen still reaches finish().
        try {
            LoginActivity.finishActivity();
            if(!StrUtil.isEmpty(channelAccount)&&!StrUtil.isEmpty(channel)){
                BindAccountActivity.finishActivity();
            }
        } catch (Exception e) {

        }
        finish();

    }

    @Override
    public void changePwdSuccess(CustomerModel model) {

    }

    @Override
    public void showLoading() {
        mPgsReisation.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mPgsReisation.setVisibility(View.GONE);
    }

    /**
     * Hides the loading indicator before showing the message, so a failed request does not leave
     * the progress bar spinning.
     */
    @Override
    public void showError(String msg) {
        mPgsReisation.setVisibility(View.GONE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.regitered_rl_one)
    RelativeLayout mRltOne;
    @Bind(R.id.regitered_rl_two)
    RelativeLayout mRltTwo;
    @Bind(R.id.regitered_rl_three)
    RelativeLayout mRltThree;
    @Bind(R.id.regitered_et_photo)
    EditText mEtPhoto;
    @Bind(R.id.regitered_et_two_Code)
    EditText mEtCode;
    @Bind(R.id.regitered_et_three_psd)
    EditText mEtPsd;
    @Bind(R.id.regitered_btn_photo)
    Button mBtnPhoto;
    @Bind(R.id.regitered_btn_two_Code)
    Button mBtnCode;
    @Bind(R.id.regitered_btn_three_psd)
    Button mBtnPsd;
    @Bind(R.id.regitered_iv_image)
    CheckBox mIvImage;
    @Bind(R.id.regitered_tv_terms)
    TextView mTvTerms;
    @Bind(R.id.regitered_iv_hidden)
    ImageView mIvHidden;
    @Bind(R.id.progress_reisation)
    ProgressBar mPgsReisation;
    @Bind(R.id.regitered_tv_birthday)
    TextView mTvBirthday;
    @Bind(R.id.regitered_rg_gender)
    RadioGroup mRgGender;

    /**
     * The picker is limited to dates from 1910-01-01 up to today, with today formatted as
     * yyyy-MM-dd.
     */
    private void showDatePickerDialog() {
        String minDate = "1910-01-01";
        String maxDate = DateUtil.getDate("yyyy-MM-dd");

        DoubleDatePickerDialog mDialog = new DoubleDatePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT, new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                // The month arrives zero-based, hence the +1, and no part is zero-padded: 1985, 2,
                // 7 gives "1985-3-7", which is the exact string sent as the birthday.
                dateBirthday = String.valueOf(startYear) + "-" + (startMonthOfYear + 1) + "-" + startDayOfMonth;
                year = startYear;
                month = startMonthOfYear;
                day = startDayOfMonth;
                mTvBirthday.setText(dateBirthday);
            }
        }, year, month, day, false, minDate, maxDate);
        mDialog.show();
    }
}
