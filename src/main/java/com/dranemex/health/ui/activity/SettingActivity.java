/*
 * Drives the settings screen: the logged-in customer's profile form and avatar, the password
 * screen, the image cache, the image switch, the update check and log out. Three presenters split
 * the work: the UploadAvatarPresenter from createPresenter handles cache size, cache cleaning and
 * the avatar upload, ChangeMyCostomerPresenter saves the profile form, and HomeMyPresenter runs
 * the update check. A new avatar goes from the camera or album into a file, through ClipActivity
 * for cropping, and back to onActivityResult for upload. Both the form save and the upload end in
 * changeMyCostomerSuccess, which refreshes App's customer and the form. The year, month and day
 * fields are shared by showCustomer, which seeds them, and the date picker, which opens on them
 * and updates them.
 */
package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.api.DownloadService;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.MyCustomerBean;
import com.li.health.xinze.model.PictureModel;
import com.li.health.xinze.model.UpDateAppBean;
import com.li.health.xinze.model.send.CustomerModelSend;
import com.li.health.xinze.presenter.ChangeMyCostomerPresenter;
import com.li.health.xinze.presenter.HomeMyPresenter;
import com.li.health.xinze.presenter.UploadAvatarPresenter;
import com.li.health.xinze.ui.ChangeMyCostomerView;
import com.li.health.xinze.ui.HomeMyView;
import com.li.health.xinze.ui.UploadAvatarView;
import com.li.health.xinze.utils.AppUtil;
import com.li.health.xinze.utils.DateUtil;
import com.li.health.xinze.utils.ImageUtil;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusDialog;
import com.li.health.xinze.widget.DoubleDatePickerDialog;
import com.dranemex.health.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 设置: avatar and profile, password, image cache, the image switch, update check and log out.
 * The account part shows only while a customer is logged in.
 */
public class SettingActivity extends PresenterActivity<UploadAvatarPresenter>
        implements UploadAvatarView, ChangeMyCostomerView, HomeMyView {

    /**
     * onActivityResult tells results apart by request code alone, so these two must differ from
     * each other and from ClipActivity.REQUEST_CROP; otherwise an earlier branch would take
     * another screen's result.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    private ImageView mBtnback;
    private TextView mTvTitle;
    private ProgressBar mPgSetting;
    private LinearLayout mLlAccount;
    private LinearLayout mLlAvatar;
    private CircleImageView mIvAvatar;
    private EditText mEtNickName;
    private RadioButton mRbMale;
    private RadioButton mRbFemale;
    private LinearLayout mLlBirthday;
    private TextView mTvBirthday;
    private EditText mEtHeight;
    private EditText mEtWeight;
    private Button mBtnSaveInfo;
    private TextView mTvUpdatePwd;
    private LinearLayout mLlCache;
    private TextView mTvCacheSize;
    private CheckBox mCbSwitch;
    private LinearLayout mLlUpdate;
    private TextView mTvVersion;
    private Button mBtnLogout;

    /**
     * These presenters sit beside the one from createPresenter; onCreate creates them and
     * onDestroy unsubscribes them.
     */
    private ChangeMyCostomerPresenter changeMyCostomerPresenter;
    private HomeMyPresenter homeMyPresenter;

    /**
     * The customer the form was last filled from; it is null while logged out and is replaced
     * after every successful change.
     */
    private CustomerModel customerModel;
    /**
     * The size text last shown; cleanCache compares it with "0MB".
     */
    private String mCacheSize = "0MB";
    /**
     * The picked birthday, month 0-based as in the date picker.
     */
    private int year = 1980;
    private int month = 0;
    private int day = 1;

    /**
     * Holds the most recently created instance so finishActivity can close it from another screen.
     */
    private static Activity mActivity;

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Closes the settings screen, e.g. after the password change sent the user to log in again.
     */
    public static void finishActivity() {
        // mActivity is only set in onCreate, so before any instance has been created this does
        // nothing.
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mActivity = this;
        // Created before anything can trigger a request, so onDestroy can unsubscribe them without
        // null checks.
        changeMyCostomerPresenter = new ChangeMyCostomerPresenter(this, this);
        homeMyPresenter = new HomeMyPresenter(this, this);
        initView();
        // Null when nobody is logged in; showCustomer then hides the account part and the log out
        // button.
        customerModel = ((App) getApplication()).getCustomerModel();
        showCustomer(customerModel);
        // The size arrives later through updateCacheSize; until then mCacheSize stays "0MB".
        getPresenter().getCacheSize();
    }

    @Override
    protected UploadAvatarPresenter createPresenter() {
        return new UploadAvatarPresenter(this, this);
    }

    private void initView() {
        mBtnback = (ImageView) findViewById(R.id.btn_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mPgSetting = (ProgressBar) findViewById(R.id.progress_setting);
        mLlAccount = (LinearLayout) findViewById(R.id.setting_ll_account);
        mLlAvatar = (LinearLayout) findViewById(R.id.setting_ll_avatar);
        mIvAvatar = (CircleImageView) findViewById(R.id.setting_iv_avatar);
        mEtNickName = (EditText) findViewById(R.id.setting_et_nickname);
        mRbMale = (RadioButton) findViewById(R.id.setting_rb_male);
        mRbFemale = (RadioButton) findViewById(R.id.setting_rb_female);
        mLlBirthday = (LinearLayout) findViewById(R.id.setting_ll_birthday);
        mTvBirthday = (TextView) findViewById(R.id.setting_tv_birthday);
        mEtHeight = (EditText) findViewById(R.id.setting_et_height);
        mEtWeight = (EditText) findViewById(R.id.setting_et_weight);
        mBtnSaveInfo = (Button) findViewById(R.id.setting_btn_save_info);
        mTvUpdatePwd = (TextView) findViewById(R.id.setting_tv_update_pwd);
        mLlCache = (LinearLayout) findViewById(R.id.setting_ll_cache);
        mTvCacheSize = (TextView) findViewById(R.id.setting_tv_cache_size);
        mCbSwitch = (CheckBox) findViewById(R.id.setting_cb_switch);
        mLlUpdate = (LinearLayout) findViewById(R.id.setting_ll_update);
        mTvVersion = (TextView) findViewById(R.id.setting_tv_version);
        mBtnLogout = (Button) findViewById(R.id.setting_btn_logout);

        setOnViewClick(mBtnback);
        setOnViewClick(mLlAvatar);
        setOnViewClick(mLlBirthday);
        setOnViewClick(mBtnSaveInfo);
        setOnViewClick(mTvUpdatePwd);
        setOnViewClick(mLlCache);
        setOnViewClick(mLlUpdate);
        setOnViewClick(mBtnLogout);
        mTvTitle.setText("设置");
        mTvVersion.setText("当前版本" + AppUtil.getAppVersionName(this));
        // The switch that App loads at start and ImageLoadingUtil reads: when on, images load only
        // on Wi-Fi.
        mCbSwitch.setChecked(App.isSwitch);
        // The listener is attached after setChecked, so setting the loaded value does not write it
        // straight back to the preferences.
        mCbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saved for the next start and copied into App.isSwitch, so the change takes effect at
            // once.
            LocalDataStore.save(this, Constant.Pref.KEY_IS_SWITCH, isChecked);
            App.isSwitch = isChecked;
        });
    }

    /**
     * Fills the account part from the customer, or hides it when nobody is logged in.
     */
    private void showCustomer(CustomerModel model) {
        if (model == null) {
            mLlAccount.setVisibility(View.GONE);
            mBtnLogout.setVisibility(View.GONE);
            return;
        }
        mLlAccount.setVisibility(View.VISIBLE);
        mBtnLogout.setVisibility(View.VISIBLE);
        Glide.with(this).load(model.getAvatarUrl()).centerCrop().into(mIvAvatar);
        mEtNickName.setText(model.getNickName());
        // Any gender other than "男" or "女" leaves both radio buttons unchecked.
        mRbMale.setChecked("男".equals(model.getGender()));
        mRbFemale.setChecked("女".equals(model.getGender()));
        if (StrUtil.isEmpty(model.getBirthday())) {
            mTvBirthday.setText("");
        } else {
            // The birthday is reformatted and then parsed back to seed the picker: "1990-3-5"
            // gives year 1990, month 2, day 5. If parsing fails, the fields keep their previous
            // values, at first January 1, 1980.
            mTvBirthday.setText(DateUtil.getStringByFormat(model.getBirthday(), "yyyy-M-d"));
            Date date = DateUtil.parseDate(mTvBirthday.getText().toString(), "yyyy-M-d");
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }
        }
        mEtHeight.setText(model.getHight());
        mEtWeight.setText(model.getWeight());
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if (v == mBtnback) {
            finish();
        } else if (v == mLlAvatar) {
            // Each option starts a screen for a result, which comes back to onActivityResult under
            // REQUEST_CAMERA or REQUEST_ALBUM.
            CusDialog cusDialog = new CusDialog(this);
            cusDialog.setOnCustomViewClickLisenter(new CusDialog.OnCustomViewClickLisenter() {
                @Override
                public void onTakePhotoClickLisenter() {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                }

                @Override
                public void onSelectFromPhoneClickLisenter() {
                    startActivityForResult(new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                }
            });
        } else if (v == mLlBirthday) {
            showDatePickerDialog();
        } else if (v == mBtnSaveInfo) {
            // The customer is read again from App, so the token sent is the current one. The whole
            // form is sent, not only the fields that changed.
            customerModel = ((App) getApplication()).getCustomerModel();
            CustomerModelSend customerModelSend = new CustomerModelSend(null, customerModel.getCustomerToken());
            customerModelSend.setPlatform("android");
            customerModelSend.setNickName(mEtNickName.getText().toString());
            // The gender is left unset when neither radio button is checked.
            if (mRbMale.isChecked()) {
                customerModelSend.setGender("男");
            } else if (mRbFemale.isChecked()) {
                customerModelSend.setGender("女");
            }
            // The birthday is sent exactly as shown, which is an empty string when none was set or
            // picked.
            customerModelSend.setBirthday(mTvBirthday.getText().toString());
            customerModelSend.setHight(mEtHeight.getText().toString());
            customerModelSend.setWeight(mEtWeight.getText().toString());
            // A successful save arrives in changeMyCostomerSuccess.
            changeMyCostomerPresenter.changeMyCustomer(customerModelSend, Constant.KEY_UPDATEMY_CUSTOMER);
        } else if (v == mTvUpdatePwd) {
            UpdatePwdActivity.jumpTo(this);
        } else if (v == mLlCache) {
            // It passes the size text that updateCacheSize last showed.
            getPresenter().cleanCache(mCacheSize);
        } else if (v == mLlUpdate) {
            // The server's answer arrives in seccessUpDateApp.
            homeMyPresenter.updateApp();
        } else if (v == mBtnLogout) {
            // Both the stored login and App's copy are cleared, so the screens opened afterwards
            // see nobody logged in.
            LocalDataStore.clearLogin(this, Constant.Pref.KEY_LOGIN_BEAN);
            ((App) getApplication()).setCustomerModel(null);
            ToastUtil.show("已退出登录");
            finish();
        }
    }

    private void showDatePickerDialog() {
        // The earliest date is fixed and the latest is today, so no future birthday can be picked.
        String minDate = "1910-01-01";
        String maxDate = DateUtil.getDate("yyyy-MM-dd");
        DoubleDatePickerDialog mDialog = new DoubleDatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
                new DoubleDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                        // Shown and sent as "yyyy-M-d", the form registration uses.
                        year = startYear;
                        month = startMonthOfYear;
                        day = startDayOfMonth;
                        // The picker's months are 0-based, so picking March 5, 1990 gives
                        // startMonthOfYear 2 and the text "1990-3-5".
                        mTvBirthday.setText(startYear + "-" + (startMonthOfYear + 1) + "-" + startDayOfMonth);
                    }
                }, year, month, day, false, minDate, maxDate);
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, album or crop screen, or one that returns no intent, is ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // Without EXTRA_OUTPUT the camera returns a small bitmap, enough for a 100x100 avatar.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            // A fixed file name is used, so each new photo overwrites the previous one.
            String path = Constant.SAVED_IMAGE_DIR_PATH + "camera.jpg";
            ImageUtil.saveBitmap(bitmap, path);
            ClipActivity.jumpTo(this, path);
        } else if (requestCode == REQUEST_ALBUM) {
            // The picked image is copied to a fixed file, overwriting the last one; on failure no
            // crop is started.
            String path = Constant.SAVED_IMAGE_DIR_PATH + "album.jpg";
            if (copyToFile(data, path)) {
                ClipActivity.jumpTo(this, path);
            } else {
                ToastUtil.show("图片读取失败");
            }
        } else if (requestCode == ClipActivity.REQUEST_CROP) {
            // The crop, saved 100x100; its upload ends in changeMyCostomerSuccess.
            getPresenter().uploadImage(data.getStringExtra(ClipActivity.KEY_PATH));
        }
    }

    /**
     * Copies the picked image into path, so ClipActivity can decode it from a file.
     */
    private boolean copyToFile(Intent data, String path) {
        // mkdirs creates the image folder when it is missing; if that fails, opening the output
        // throws an IOException and the method returns false.
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            OutputStream out = new FileOutputStream(file);
            // The data is copied in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.close();
            in.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The changed customer, from the profile form or from the avatar upload. Both presenters save
     * it under "key_login_bean"; the App copy follows here.
     */
    @Override
    public void changeMyCostomerSuccess(CustomerModel model) {
        // The new customer replaces App's copy, this screen's field and the form's contents, in
        // that order.
        ToastUtil.show("修改成功");
        ((App) getApplication()).setCustomerModel(model);
        customerModel = model;
        showCustomer(model);
    }

    /**
     * UploadAvatarPresenter reports the upload through changeMyCostomerSuccess; nothing calls
     * this.
     */
    @Override
    public void uploadAvatarSuccess(PictureModel model) {
    }

    @Override
    public void updateCacheSize(String result) {
        // The text is kept because cleanCache is passed the last size shown.
        mCacheSize = result;
        mTvCacheSize.setText(result);
    }

    /**
     * HomeMyPresenter is used here only for the update check; nothing calls this.
     */
    @Override
    public void seccess(MyCustomerBean bean) {
    }

    @Override
    public void seccessUpDateApp(UpDateAppBean bean) {
        // If the package lookup fails, this stays 0, so any server version above 0 counts as
        // newer.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The codes are compared as integers: with 12 installed, a server code of 12 shows
        // "已是最新版本" and 13 opens the dialog.
        if (bean.getVersionCode() <= versionCode) {
            ToastUtil.show("已是最新版本");
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("发现新版本" + bean.getVersionName())
                .setMessage(bean.getDescription())
                .setPositiveButton("立即更新", (dialog, which) -> {
                    // Only one download is started at a time; the static flag on DownloadService
                    // blocks a second one.
                    if (DownloadService.isDownloading) {
                        ToastUtil.show("正在下载更新");
                    } else {
                        // The file is named from the app name, the version name and ".apk", and
                        // the server's description goes along with it.
                        DownloadService.start(this, getString(R.string.app_name) + bean.getVersionName() + ".apk",
                                bean.getUrl(), bean.getDescription());
                    }
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void showLoading() {
        mPgSetting.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mPgSetting.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // The progress bar is hidden here as well, since a failed request may not go through
        // hideLoading.
        mPgSetting.setVisibility(View.GONE);
        ToastUtil.show(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the two presenters created in onCreate are unsubscribed here.
        changeMyCostomerPresenter.unsubscribe();
        homeMyPresenter.unsubscribe();
    }
}
