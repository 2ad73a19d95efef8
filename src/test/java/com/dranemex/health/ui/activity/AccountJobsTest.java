/*
 * Each test drives the app through a Device from launch, tapping views by their text or id name,
 * then checks both the screen and the state kept by the app or the server. Accounts are set up
 * without the UI by register, which replays the register panels' three server calls in order, and
 * loginCode reports whether the server accepts a phone and password. Because the server's state
 * lasts across the run, tests that create accounts take a new number from freshPhone. The reads
 * through CampusRepository block on the first response, so a check runs only after the server has
 * answered.
 */
package com.dranemex.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dranemex.health.R;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.JobTest;
import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.send.CheckVerifySendModel;
import com.li.health.xinze.model.send.LoginSendModel;
import com.li.health.xinze.model.send.RegisterSendModel;
import com.li.health.xinze.model.send.VerifyCodeSendMode;

import org.junit.Test;

import device.Device;

/**
 * The start and the account jobs (J1-J7), from the launcher through the mine tab's avatar, which
 * opens the login screen while nobody is logged in.
 */
public class AccountJobsTest extends JobTest {

    private static Device toLogin() {
        return launch().tap("我的").tap("profile_image");
    }

    /** A phone no one has registered yet (the server's state is shared by the whole run). */
    static String freshPhone() {
        // The last seven digits of the clock in milliseconds are padded to seven places after the
        // four-digit prefix, so a clock ending in 1234567 gives "13751234567", an eleven-digit
        // number.
        return String.format("1375%07d", System.currentTimeMillis() % 10000000);
    }

    /** Registers a customer through the app's api, as the register panels do. */
    static void register(String phone, String password) {
        VerifyCodeSendMode code = new VerifyCodeSendMode();
        code.setPhone(phone);
        code.setType(1);
        // toBlocking().first() waits for the first response, so the server has issued a code
        // before verifyCode reads it on the next steps.
        CampusRepository.getInstance().getVerifyCode(code).toBlocking().first();
        CheckVerifySendModel check = new CheckVerifySendModel();
        check.setPhone(phone);
        // The code typed into the check is the one the server issued for this phone on the request
        // above, so the request must come first.
        check.setVerifyCode(server.verifyCode(phone));
        CampusRepository.getInstance().getCheckVerify(check).toBlocking().first();
        RegisterSendModel send = new RegisterSendModel();
        send.setPhone(phone);
        send.setPassword(password);
        CampusRepository.getInstance().getRegister(send).toBlocking().first();
    }

    /**
     * The tests below read 10000 as an accepted login and 0 as a refused one.
     */
    private static int loginCode(String phone, String password) {
        return CampusRepository.getInstance().login(new LoginSendModel(phone, password, null, null, null))
                .toBlocking().first().Code;
    }

    private static App app() {
        return (App) Device.app();
    }

    @Test
    public void startOpensEveryTab() {
        Device device = launch();
        assertTrue(device.screen().contains("春季养生：早睡早起身体好"));
        assertTrue(device.tap("专题").screen().contains("春季养生专题"));
        assertTrue(device.tap("健康闹钟").screen().contains("您还未登录"));
        assertTrue(device.tap("自测").screen().contains("你的睡眠质量如何"));
        assertTrue(device.tap("我的").screen().contains("未登录"));
    }

    @Test
    public void phoneLogin() {
        Device device = toLogin();
        // The password is typed first so the login tap meets only the empty-phone check.
        device.type("login_et_pwd", DEMO_PASSWORD).tap("login_btn");
        assertEquals("[手机号码不能为空]", device.toasts().toString());
        device.type("login_et_phone", DEMO_PHONE).tap("login_btn");
        device.current(MainTabActivity.class);
        assertTrue(device.screen().contains("健康达人"));
        // Both the customer held by the App and the copy saved under KEY_LOGIN_BEAN must carry the
        // phone.
        assertEquals(DEMO_PHONE, app().getCustomerModel().getPhone());
        assertEquals(DEMO_PHONE, LocalDataStore.getObject(app(), Constant.Pref.KEY_LOGIN_BEAN, CustomerModel.class).getPhone());
    }

    @Test
    public void thirdPartyLoginBindsTheAccountOnce() {
        Device device = toLogin().tap("QQ");
        device.current(BindAccountActivity.class);
        assertTrue(device.screen().contains("QQ用户"));
        // A phone without a password stops at the password prompt before anything is bound.
        device.type("tv_phone_num", DEMO_PHONE).tap("btn_bind");
        assertEquals("[请输入密码]", device.toasts().toString());
        device.type("tv_bind_pwd", DEMO_PASSWORD).tap("btn_bind");
        device.current(MainTabActivity.class);
        assertTrue(device.screen().contains("健康达人"));

        // Bound now: the same QQ account logs in at once.
        app().setCustomerModel(null);
        device = toLogin().tap("QQ");
        device.current(MainTabActivity.class);
        assertEquals(DEMO_PHONE, app().getCustomerModel().getPhone());
    }

    @Test
    public void registerInThreePanels() {
        String phone = freshPhone();
        Device device = toLogin().tap("login_tv_register");
        device.tap("regitered_iv_image");
        // After one tap on regitered_iv_image the photo button is not clickable; the next line
        // taps the image again before trying a number.
        assertFalse(device.find("regitered_btn_photo").isClickable());
        // Seven digits are too few for a phone number, so the verify-code tap only shows the
        // format toast.
        device.tap("regitered_iv_image").type("regitered_et_photo", "1371234").tap("获取验证码");
        assertEquals("[手机号码格式不对]", device.toasts().toString());
        device.type("regitered_et_photo", phone).tap("获取验证码");
        device.type("regitered_et_two_Code", server.verifyCode(phone)).tap("下一步");
        device.type("regitered_et_three_psd", "abc123").tap("regitered_tv_birthday").tap("确定").tap("女");
        device.tap("完成注册");
        device.current(MainTabActivity.class);
        assertTrue(device.toasts().contains("注册成功"));
        // The default name ends with the phone's last four digits: "13751234567".substring(7) is
        // "4567".
        assertTrue(device.screen().contains("用户" + phone.substring(7)));

        // Logging in through the api returns the stored customer, whose gender and birthday come
        // from the third panel.
        CustomerModel stored = CampusRepository.getInstance()
                .login(new LoginSendModel(phone, "abc123", null, null, null)).toBlocking().first().Data;
        assertEquals("女", stored.getGender());
        assertEquals("1980-1-1", stored.getBirthday());
    }

    @Test
    public void registrationAgreement() {
        Device device = toLogin().tap("login_tv_register").tap("《用户注册协议》");
        WebView note = device.current(RegisterNoteActivity.class).findViewById(R.id.reg_note_wv);
        // Robolectric's shadow records the data last loaded into the WebView, so the agreement's
        // HTML can be checked without rendering it.
        assertTrue(shadowOf(note).getLastLoadDataWithBaseURL().data.contains("用户注册协议"));
        device.tap("我已阅读");
        device.current(RegisteredActivity.class);
    }

    @Test
    public void forgottenPasswordBySms() {
        String phone = freshPhone();
        // The account is made through the api so the test starts at the forgotten-password screen.
        register(phone, "old111");
        Device device = toLogin().tap("login_tv_forget");
        device.type("regitered_et_photo", phone).tap("获取验证码");
        assertEquals("[获取成功]", device.toasts().toString());
        assertTrue(device.screen().contains("已向" + phone + "手机发送验证码"));
        // The new password without a code stops at the code check.
        device.type("regitered_et_two_psd", "new222").tap("确认修改");
        assertEquals("[手机验证码不能为空]", device.toasts().toString());
        device.type("regitered_et_two_Code", server.verifyCode(phone)).tap("确认修改");
        assertEquals("[密码修改成功]", device.toasts().toString());
        device.current(LoginActivity.class);
        // The old password is refused and the new one accepted, which shows the change reached the
        // server.
        assertEquals(0, loginCode(phone, "old111"));
        assertEquals(10000, loginCode(phone, "new222"));
    }

    @Test
    public void changePasswordFromSettingsLogsOut() {
        String phone = freshPhone();
        register(phone, "old333");
        logIn(phone, "old333");
        Device device = launch().tap("我的").tap("btn_setting").tap("修改密码");
        // A wrong old password is refused before anything changes.
        device.type("regitered_et_two_old", "wrong").type("regitered_et_two_psd", "new444").tap("确认修改");
        assertEquals("[原密码错误]", device.toasts().toString());
        device.type("regitered_et_two_old", "old333").tap("确认修改");
        device.current(LoginActivity.class);
        assertNull(app().getCustomerModel());
        device.type("login_et_phone", phone).type("login_et_pwd", "old333").tap("login_btn");
        // contains is used because more than one toast may come from this tap.
        assertTrue(device.toasts().contains("密码错误"));
        device.type("login_et_pwd", "new444").tap("login_btn");
        device.current(MainTabActivity.class);
        assertEquals(phone, app().getCustomerModel().getPhone());
    }
}
