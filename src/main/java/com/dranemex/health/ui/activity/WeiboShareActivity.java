/*
 * Shares a SocialShareScene to Weibo and reports the result on the Otto bus. onCreate reads the
 * scene from the intent, registers on the bus and starts the share. The Weibo client comes back
 * through onNewIntent, which passes the intent to SocialSDK; SocialSDK then calls onResponse,
 * where the error code selects a toast and a ShareBusEvent. onDestroy unregisters from the bus.
 */
package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elbbbird.android.socialsdk.SocialSDK;
import com.elbbbird.android.socialsdk.model.SocialShareScene;
import com.elbbbird.android.socialsdk.otto.BusProvider;
import com.elbbbird.android.socialsdk.otto.ShareBusEvent;
import com.li.health.xinze.utils.ToastUtil;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.dranemex.health.R;

public class WeiboShareActivity extends Activity implements  IWeiboHandler.Response {

    /**
     * Intent key under which jumpTo stores the serialized scene.
     */
    private static String KEY_MODEL = "KEY_model";
    private SocialShareScene socialShareScene;
    private String TAG = "WeiboShareActivity";

    /**
     * putExtra stores the scene as a Serializable, and onCreate reads it back with
     * getSerializableExtra.
     */
    public static void jumpTo(Context context, SocialShareScene model) {
        Intent intent = new Intent(context, WeiboShareActivity.class);
        intent.putExtra(KEY_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo_share);
        socialShareScene = (SocialShareScene) getIntent().getSerializableExtra(KEY_MODEL);
        // Paired with the unregister in onDestroy.
        BusProvider.getInstance().register(this);
        SocialSDK.shareToWeibo(WeiboShareActivity.this, "YOUR_WEIBO_APP_KEY", socialShareScene);
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * @see {@link Activity#onNewIntent}
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 接收微博客户端请求的数据。
        // 当微博客户端唤起当前应用并进行分享时，该方法被调用。
        SocialSDK.shareToWeiboCallback(intent, this);
    }

    /**
     * onResponse reads socialShareScene, so the scene passed to jumpTo must not be null.
     */
    @Override
    public void onResponse(BaseResponse baseResponse) {

        // errCode 0 posts TYPE_SUCCESS with the scene's type and id. 1 posts TYPE_CANCEL, and 2
        // posts TYPE_FAILURE carrying an exception. Any other code shows no toast and posts
        // nothing.
        switch (baseResponse.errCode) {
            case 0:
                ToastUtil.show("onResponse" + "分享成功");
                BusProvider.getInstance().post(new ShareBusEvent(ShareBusEvent.TYPE_SUCCESS, socialShareScene.getType(), socialShareScene.getId()));
                break;
            case 1:
                ToastUtil.show("onResponse" + "分享失败");
                BusProvider.getInstance().post(new ShareBusEvent(ShareBusEvent.TYPE_CANCEL, socialShareScene.getType()));
                break;
            case 2:
                ToastUtil.show("onResponse" + "分享取消");
                BusProvider.getInstance().post(new ShareBusEvent(ShareBusEvent.TYPE_FAILURE, socialShareScene.getType(), new Exception("WBConstants.ErrorCode.ERR_FAIL")));
                break;
        }
    }
}
