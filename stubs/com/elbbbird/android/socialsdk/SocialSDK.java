/*
 * Plain stand-in for the social SDK (com.elbbbird.android.socialsdk): share to WeChat, WeChat
 * Timeline, Weibo and QQ, and third-party login. No other app is reached. A share posts a success
 * ShareBusEvent on BusProvider's bus, so the screens' result handling runs; a login posts an
 * SSOBusEvent with this install's account on the platform.
 */
package com.elbbbird.android.socialsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.elbbbird.android.socialsdk.model.SocialShareScene;
import com.elbbbird.android.socialsdk.model.SocialUser;
import com.elbbbird.android.socialsdk.otto.BusProvider;
import com.elbbbird.android.socialsdk.otto.SSOBusEvent;
import com.elbbbird.android.socialsdk.otto.ShareBusEvent;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

import java.util.UUID;

public class SocialSDK {
    private static final String TAG = "SocialSDK";
    private static final String PREFS = "socialsdk_stand_in";
    private static final String KEY_USER = "user_id";

    /**
     * The platform numbers the share screens use for a scene: 1 Weibo, 2 WeChat, 3 Timeline, 4 QQ.
     */
    private static final int PLATFORM_WEIBO = 1;
    private static final int PLATFORM_WECHAT = 2;
    private static final int PLATFORM_WECHAT_TIMELINE = 3;
    private static final int PLATFORM_QQ = 4;

    public static void setDebugMode(boolean debug) {
    }

    public static void shareToWeChat(Context context, String appId, SocialShareScene scene) {
        share(PLATFORM_WECHAT, scene);
    }

    public static void shareToWeChatTimeline(Context context, String appId, SocialShareScene scene) {
        share(PLATFORM_WECHAT_TIMELINE, scene);
    }

    public static void shareToWeibo(Context context, String appKey, SocialShareScene scene) {
        share(PLATFORM_WEIBO, scene);
    }

    public static void shareToQQ(Context context, String appId, SocialShareScene scene) {
        share(PLATFORM_QQ, scene);
    }

    private static void share(int platform, SocialShareScene scene) {
        Log.i(TAG, "share to platform " + platform + ": " + scene.getTitle() + " " + scene.getUrl());
        BusProvider.getInstance().post(new ShareBusEvent(ShareBusEvent.TYPE_SUCCESS, platform, scene.getId()));
    }

    /**
     * Weibo hands its result back in a new intent. No Weibo app answers here (shareToWeibo has
     * already posted the result), so there is nothing to pass to the handler.
     */
    public static void shareToWeiboCallback(Intent intent, IWeiboHandler.Response response) {
    }

    /**
     * QQ hands its result back through onActivityResult. No QQ app answers here (shareToQQ has
     * already posted the result), so there is nothing to read.
     */
    public static void shareToQCallback(int requestCode, int resultCode, Intent data) {
    }

    public static void oauthWeChat(Context context, String appId, String appSecret) {
        login(context, SSOBusEvent.PLATFORM_WECHAT, "wx", "微信用户");
    }

    public static void oauthQQ(Context context, String appId) {
        login(context, SSOBusEvent.PLATFORM_QQ, "qq", "QQ用户");
    }

    public static void oauthWeibo(Context context, String appKey, String redirectUrl) {
        login(context, SSOBusEvent.PLATFORM_WEIBO, "wb", "微博用户");
    }

    /**
     * Reports this install's account on the platform: the same id on every login, so an account
     * bound once is found again. It has no picture.
     */
    private static void login(Context context, int platform, String prefix, String name) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(KEY_USER, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            prefs.edit().putString(KEY_USER, uid).apply();
        }
        SocialUser user = new SocialUser(prefix + "_" + uid, name + uid.substring(0, 4), null);
        Log.i(TAG, "login on platform " + platform + ": " + user.getId());
        BusProvider.getInstance().post(new SSOBusEvent(SSOBusEvent.TYPE_GET_USER, platform, user));
    }
}
