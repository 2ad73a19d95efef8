/*
 * Base screen for sharing through SocialSDK to WeChat, WeChat timeline, Weibo and QQ. A click in
 * the share dialog reaches onItemClickListener, which builds a SocialShareScene, arms shareResults
 * and starts the chosen share. Weibo answers come back through onNewIntent and onResponse, which
 * post a ShareBusEvent, and QQ answers come back through onActivityResult. shareResults is on the
 * bus from onCreate to onDestroy and forwards events to onShareResult, which shows a toast. The
 * scene is saved in onSaveInstanceState and restored in onCreate, so a recreated screen can still
 * report a Weibo result.
 */
package com.dranemex.health.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.elbbbird.android.socialsdk.SocialSDK;
import com.elbbbird.android.socialsdk.model.SocialShareScene;
import com.elbbbird.android.socialsdk.otto.BusProvider;
import com.elbbbird.android.socialsdk.otto.ShareBusEvent;
import com.li.health.xinze.Constant;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.ShareBean;
import com.li.health.xinze.presenter.Presenter;
import com.li.health.xinze.utils.ShareResultListener;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusProgressDialog;
import com.li.health.xinze.widget.CusShareDialog;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.dranemex.health.R;

public class ShareActivity<T extends Presenter> extends PresenterActivity<T>
        implements CusShareDialog.OnCustomViewClickListener, IWeiboHandler.Response {

    private final static String TAG = "ShareActivity";
    private final static String KEY_SCENE = "share_scene";

    /**
     * Set by setSocialShareScene and read by onResponse; it is the only field saved across
     * recreation.
     */
    protected SocialShareScene scene = null;
    protected ShareBean shareBean = null;

    /**
     * Created on each share click and closed only in onPause. A non-null value also tells onPause
     * that a share was started.
     */
    private CusProgressDialog cusProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Weibo result may reach a screen recreated while the user was in the Weibo app.
        if (savedInstanceState != null) {
            scene = (SocialShareScene) savedInstanceState.getSerializable(KEY_SCENE);
        }

        // Registered after the scene is restored, and unregistered again in onDestroy.
        BusProvider.getInstance().register(shareResults);
    }

    /** Hands onShareResult the result of a share started on this screen. */
    private final ShareResultListener shareResults = new ShareResultListener(this::onShareResult);

    @Override
    protected T createPresenter() {
        // ShareActivity itself never calls for a presenter.
        return null;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Weibo error codes: 0 = ok, 1 = cancel, 2 = fail
        switch (baseResponse.errCode) {
            // Codes other than 0, 1 and 2 post nothing.
            case 0:
                Log.d("tag", "111111111");
                // scene is set by a share click in onItemClickListener and kept across a
                // recreation, so this callback expects such a click to have happened first.
                BusProvider.getInstance().post(new ShareBusEvent(ShareBusEvent.TYPE_SUCCESS, scene.getType(), scene.getId()));
                break;
            case 1:
                Log.d("tag", "111111111");
                // Unlike the success event, cancel and failure events carry no scene id; the
                // failure event carries an exception instead.
                BusProvider.getInstance().post(new ShareBusEvent(ShareBusEvent.TYPE_CANCEL, scene.getType()));
                break;
            case 2:
                Log.d("tag", "111111111");
                BusProvider.getInstance().post(new ShareBusEvent(ShareBusEvent.TYPE_FAILURE,
                        scene.getType(), new Exception("WBConstants.ErrorCode.ERR_FAIL")));
                break;
        }
    }

    /**
     * Builds the share content with a fixed id of 0, the app name as title and fixed text, image
     * and link. It stores the scene in the field as well as returning it, so onResponse and
     * onSaveInstanceState see the latest one. type is the channel number chosen in
     * onItemClickListener.
     */
    protected SocialShareScene setSocialShareScene(int type) {

        scene = new SocialShareScene(0, getString(R.string.app_name), type, "Android 开源社会化登录 SDK，支持微信，微博， QQ", "像友盟， ShareSDK 等平台也提供类似的 SDK ，之所以造轮子是因为这些平台的 SDK 内部肯定会带有数据统计功能，不想给他们共享数据。", "http://cdn.example/avatar.png", "http://www.v2ex.com/t/238165");
        return scene;
    }

    /**
     * Always returns a new bean of type 0 here, so the type 1, 2 and 4 branches in
     * onItemClickListener and onPause run only where a subclass overrides this method.
     */
    protected ShareBean setType() {

        shareBean = new ShareBean(0);
        return shareBean;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Hands the delivered intent to SocialSDK with this as the Weibo response handler, which
        // leads to onResponse.
        SocialSDK.shareToWeiboCallback(intent, this);
    }

    @Override
    public void onItemClickListener(View view) {
        cusProgressDialog = new CusProgressDialog(this);
        // Armed before any SDK call, so a result posted during the share is already expected.
        shareResults.expect();
        int id = view.getId();
        final ShareBean shareBean = setType();
        // Types 1, 2 and 4 cast this screen to a specific subclass. A subclass returning one of
        // those types must be that class, or the cast throws ClassCastException.
        if (shareBean.getType() == 1) {
            ((BrowsePhotoActivity) ShareActivity.this).senLogAttention();
        }
        if (shareBean.getType() == 2) {
            ((WebActivity) ShareActivity.this).senLogAttention();
        }
        if (shareBean.getType() == 4) {
            ((YouKuShareActivity) ShareActivity.this).senLogAttention();
        }
        switch (id) {
            case R.id.tv_weixin_share:
                // Channel numbers passed are 2 for WeChat, 3 for the timeline, 1 for Weibo and 4
                // for QQ. This local scene shadows the field for the rest of the switch, but
                // setSocialShareScene has already stored the same object in the field.
                SocialShareScene scene = setSocialShareScene(2);
                SocialSDK.shareToWeChat(this, Constant.WEI_CHAT_APP_ID, scene);
                // For type 4 the screen finishes right after the share call is started.
                if (shareBean.getType() == 4) {
                    ((YouKuShareActivity) ShareActivity.this).finsh();
                }
                break;
            case R.id.tv_weixin_friends_share:
                scene = setSocialShareScene(3);
                SocialSDK.shareToWeChatTimeline(this, Constant.WEI_CHAT_APP_ID, scene);
                if (shareBean.getType() == 4) {
                    ((YouKuShareActivity) ShareActivity.this).finsh();
                }
                break;
            case R.id.tv_xinlang_share:
                scene = setSocialShareScene(1);
                SocialSDK.shareToWeibo(this, "YOUR_WEIBO_APP_KEY", scene);
                if (shareBean.getType() == 4) {
                    ((YouKuShareActivity) ShareActivity.this).finsh();
                }
                break;
            case R.id.tv_qq_share:
                scene = setSocialShareScene(4);
                SocialSDK.shareToQQ(this, Constant.QQ_APP_ID, scene);
                if (shareBean.getType() == 4) {
                    ((YouKuShareActivity) ShareActivity.this).finsh();
                }
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs only after a share click. cusProgressDialog is never reset to null, so every later
        // pause repeats this, and a type 4 screen finishes as well.
        if (cusProgressDialog != null) {
            cusProgressDialog.closeDialog();
            ShareBean shareBean = setType();
            if (shareBean.getType() == 4) {
                ((YouKuShareActivity) ShareActivity.this).finsh();
            }
        }

    }

    public void onShareResult(ShareBusEvent event) {
        // Called only for a share started here, while registered (between onCreate and onDestroy).
        switch (event.getType()) {
            case ShareBusEvent.TYPE_SUCCESS:
                ToastUtil.show("分享成功");
                Log.i(TAG, "onShareResult#ShareBusEvent.TYPE_SUCCESS " + event.getId());
                break;
            case ShareBusEvent.TYPE_CANCEL:

                ToastUtil.show("分享取消");
                Log.i(TAG, "onShareResult#ShareBusEvent.TYPE_CANCEL");
                break;
            case ShareBusEvent.TYPE_FAILURE:
                ToastUtil.show("分享失败");
                // For Weibo failures this is the exception that onResponse builds.
                Exception e = event.getException();
                Log.i(TAG, "onShareResult#ShareBusEvent.TYPE_FAILURE " + e.toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ / Qzone share request codes
        if (requestCode == 10104 || requestCode == 10103) {
            SocialSDK.shareToQCallback(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // scene is still null if no share has been clicked, and onCreate then restores null.
        outState.putSerializable(KEY_SCENE, scene);
    }

    @Override
    protected void onDestroy() {
        // Leaves the bus before the base class runs its own teardown.
        BusProvider.getInstance().unregister(shareResults);
        super.onDestroy();
    }
}
