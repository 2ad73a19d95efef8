/*
 * UI tests of the settings screen reached from the mine tab: logging out, a camera avatar that is
 * cropped, uploaded and drawn, profile fields saved to the server, clearing the image cache, the
 * update check with a successful and a failed download, and the image switch kept across a
 * restart. Native graphics mode lets bitmaps hold and draw real pixels, which the avatar and
 * upload checks read. Tests that change the profile register a fresh account through logInFresh,
 * and stored reads the server's copy back by logging in again with the same password. Several
 * checks wait by calling settle in a loop, up to 100 times, until a flag or file shows that
 * background work has finished.
 */
package com.dranemex.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranemex.health.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.JobTest;
import com.li.health.xinze.api.CampusApi;
import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.api.DownloadService;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.PictureModel;
import com.li.health.xinze.model.send.LoginSendModel;
import com.li.health.xinze.utils.FileUtil;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.zip.ZipFile;

import device.Device;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The settings jobs (J8-J12) and log out, from the mine tab's 设置. Real pictures, as in the
 * start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingJobsTest extends JobTest {

    /**
     * Casts to the app's own class for its customer model and folder helpers.
     */
    private static App app() {
        return (App) Device.app();
    }

    private static Device toSettings() {
        return launch().tap("我的").tap("btn_setting");
    }

    /** A fresh customer, logged in, so the demo's profile stays as other tests expect it. */
    private static String logInFresh() {
        // Each call takes a new phone number, so tests never share an account. The password must
        // match the one stored uses.
        String phone = AccountJobsTest.freshPhone();
        AccountJobsTest.register(phone, "pwd123");
        logIn(phone, "pwd123");
        return phone;
    }

    private static CustomerModel stored(String phone) {
        // Logging in again returns the server's copy of the profile, not the app's cached one.
        return CampusRepository.getInstance().login(new LoginSendModel(phone, "pwd123", null, null, null))
                .toBlocking().first().Data;
    }

    private static String text(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void logOut() {
        logIn();
        Device device = toSettings().tap("setting_btn_logout");
        // The list's toString form checks that exactly one toast was shown.
        assertEquals("[已退出登录]", device.toasts().toString());
        assertTrue(device.current(MainTabActivity.class) != null && device.screen().contains("未登录"));
        // Logout must clear both the in-memory customer and the copy saved in preferences.
        assertNull(app().getCustomerModel());
        assertNull(LocalDataStore.getObject(app(), Constant.Pref.KEY_LOGIN_BEAN, CustomerModel.class));
    }

    @Test
    public void avatarFromTheCameraIsCroppedUploadedAndShown() {
        String phone = logInFresh();
        Device device = toSettings().tap("setting_ll_avatar").tap("拍照");
        // outside records intents that leave the app. The camera intent carries no data URI.
        assertTrue(device.outside().contains(MediaStore.ACTION_IMAGE_CAPTURE + " null"));
        // A 160 by 120 solid red bitmap is handed back as the "data" extra, the way a camera
        // returns a thumbnail.
        Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Intent data = new Intent().putExtra("data", photo);
        shadowOf(device.current(SettingActivity.class))
                .receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, data);
        device.settle().current(ClipActivity.class);
        device.tap("确定");
        assertEquals("[修改成功]", device.toasts().toString());
        String avatar = app().getCustomerModel().getAvatarUrl();
        // The URL must end in /Img/ followed by 32 hex digits and .png, and the server must hold
        // the same URL.
        assertTrue(avatar, avatar.matches(".*/Img/[0-9a-f]{32}\\.png"));
        assertEquals(avatar, stored(phone).getAvatarUrl());

        device.back();
        ImageView shown = (ImageView) device.find("profile_image");
        // Image loading is asynchronous, so this settles until the view has a drawable or 100
        // rounds pass.
        for (int i = 0; i < 100 && shown.getDrawable() == null; i++) {
            device.settle();
        }
        Bitmap drawn = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable drawable = shown.getDrawable();
        drawable.setBounds(0, 0, drawn.getWidth(), drawn.getHeight());
        drawable.draw(new Canvas(drawn));
        // The drawable is drawn at the view's size and its centre pixel is checked for red, with
        // margins that allow for scaling or a round crop.
        int centre = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
        assertTrue(Integer.toHexString(centre), Color.red(centre) > 200 && Color.green(centre) < 60);
    }

    /** CampusApi.uploadAvatar, the picture as the form field imgStr, is a call Retrofit makes; the server keeps the picture. */
    @Test
    public void uploadAvatarSendsThePicture() {
        // Builds the API against the fake server with the same adapter and converter types, so the
        // call is tested without the repository.
        CampusApi api = new Retrofit.Builder().baseUrl(server.url())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(CampusApi.class);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG, base64-encoded with default flags, is enough for the server to store and
        // hash.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Result<PictureModel> result = api.uploadAvatar(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)).toBlocking().first();
        assertTrue(result.Message, result.resultOK());
        assertTrue(result.Data.getMD5(), result.Data.getMD5().matches("[0-9a-f]{32}"));
    }

    @Test
    public void profileFields() {
        String phone = logInFresh();
        // The birthday picker is confirmed unchanged, which must give "1980-1-1". Height and
        // weight are stored as the typed strings.
        Device device = toSettings().type("setting_et_nickname", "跑者小周").tap("女")
                .type("setting_et_height", "180").type("setting_et_weight", "70.5")
                .tap("setting_ll_birthday").tap("确定").tap("保存资料");
        assertEquals("[修改成功]", device.toasts().toString());
        CustomerModel stored = stored(phone);
        assertEquals("跑者小周", stored.getNickName());
        assertEquals("女", stored.getGender());
        assertEquals("1980-1-1", stored.getBirthday());
        assertEquals("180", stored.getHight());
        assertEquals("70.5", stored.getWeight());
        assertTrue(device.back().screen().contains("跑者小周"));
    }

    @Test
    public void imageCacheSizeAndClear() {
        // A fresh process makes Glide and its disk cache for its own app (the test runner keeps
        // the ones of the test that first used them).
        ReflectionHelpers.callStaticMethod(Glide.class, "tearDown");
        ReflectionHelpers.setField(RequestManagerRetriever.get(), "applicationManager", null);
        ReflectionHelpers.setStaticField(DiskLruCacheWrapper.class, "wrapper", null);
        Device device = launch();
        File cache = new File(app().getCacheDir(), "image_manager_disk_cache");
        // Launching should fill the disk cache with images. The loop settles until the folder has
        // files, so the size shown is not zero.
        for (int i = 0; i < 100 && !(cache.isDirectory() && cache.list().length > 0); i++) {
            device.settle();
        }
        device.tap("我的").tap("btn_setting");
        String size = text(device, "setting_tv_cache_size");
        assertTrue(size, size.matches("[0-9.]+[KMG]B") && !size.equals("0MB"));
        device.tap("清除缓存");
        // The toast must report the size shown before clearing.
        assertEquals("[共清理了" + size + "缓存]", device.toasts().toString());
        assertEquals("0MB", text(device, "setting_tv_cache_size"));
        // A second clear finds nothing to remove.
        device.tap("清除缓存");
        assertEquals("[暂无缓存]", device.toasts().toString());
    }

    @Test
    public void checkForAnUpdateAndDownloadIt() throws Exception {
        Device device = toSettings().tap("检查更新");
        assertTrue(device.screen().contains("发现新版本2.0.0"));
        device.tap("立即更新");
        // DownloadService.isDownloading is a static flag, polled until the download ends.
        for (int i = 0; i < 100 && DownloadService.isDownloading; i++) {
            device.settle();
        }
        String apk = "健康助手2.0.0.apk";
        File file = new File(FileUtil.getFileDownloadDir(app()), apk);
        // A finished download offers the file for installation through a VIEW intent on its file
        // URI.
        assertTrue(device.outside().contains(Intent.ACTION_VIEW + " " + Uri.fromFile(file)));
        // The file must be a readable zip whose first entry is README.txt.
        assertEquals("README.txt", new ZipFile(file).entries().nextElement().getName());
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // A successful download must leave no notification under this id.
        assertNull(shadowOf(notifications).getNotification(5893));

        // The download fails (no server at the address): the progress notification says so and
        // offers a retry.
        app().startService(new Intent(app(), DownloadService.class).putExtra(DownloadService.FILE_NAME, apk)
                .putExtra(DownloadService.FILE_URL, "http://127.0.0.1:1/download/app.apk"));
        // One settle first lets the started service run before the loop polls its flag.
        device.settle();
        for (int i = 0; i < 100 && DownloadService.isDownloading; i++) {
            device.settle();
        }
        Notification failed = shadowOf(notifications).getNotification(5893);
        assertEquals(apk, failed.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The failure notice keeps the progress bar's maximum of 100 alongside the error text.
        assertEquals(100, failed.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals(app().getString(R.string.err_download_failed),
                failed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notice must start a service, which is the retry.
        assertTrue(shadowOf(failed.contentIntent).isServiceIntent());
    }

    @Test
    public void imageSwitchIsKeptAcrossRestarts() {
        Device device = toSettings().tap("setting_cb_switch");
        // The tap must set both the static flag and the saved preference.
        assertTrue(App.isSwitch);
        assertTrue(LocalDataStore.getBoolean(app(), Constant.Pref.KEY_IS_SWITCH, false));

        // A restart: a new process, whose App loads the stored switch.
        App.isSwitch = false;
        app().onCreate();
        device = toSettings();
        // The restored switch must show as checked, and unchecking it clears the flag.
        assertTrue(((CheckBox) device.find("setting_cb_switch")).isChecked());
        device.tap("setting_cb_switch");
        assertFalse(App.isSwitch);
    }
}
