/*
 * Base fragment that shares a fixed scene to WeChat, the WeChat timeline, Weibo or QQ when a share
 * dialog item is clicked, and reports the outcome as a toast. onItemClickListener builds the scene
 * through setSocialShareScene(), keeps it in scene and hands it to SocialSDK. Results reach
 * onShareResult() over the Otto bus through shareResultSubscriber, which is registered in
 * onCreateView and unregistered in onDestroy. QQ results are forwarded from onActivityResult, and
 * onResponse turns Weibo responses into bus events. The fragment has no view of its own and no
 * presenter.
 */
package com.li.health.xinze.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbbbird.android.socialsdk.SocialSDK;
import com.elbbbird.android.socialsdk.model.SocialShareScene;
import com.elbbbird.android.socialsdk.otto.BusProvider;
import com.elbbbird.android.socialsdk.otto.ShareBusEvent;
import com.li.health.xinze.Constant;
import com.li.health.xinze.base.PresenterFragment;
import com.li.health.xinze.model.ShareBean;
import com.li.health.xinze.presenter.Presenter;
import com.li.health.xinze.utils.ShareResultListener;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.CusProgressDialog;
import com.li.health.xinze.widget.CusShareDialog;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.squareup.otto.Subscribe;
import com.dranemex.health.R;

/**
 *  分享
 */

public class ShareFragment<T extends Presenter> extends PresenterFragment<T> implements CusShareDialog.OnCustomViewClickListener, IWeiboHandler.Response {
    private static final String TAG = "ShareActivity";
    /**
     * Set by each setSocialShareScene() call and read by onResponse(), so a share must have
     * started before a Weibo response arrives.
     */
    protected SocialShareScene scene = null;
    protected ShareBean shareBean = null;
    /**
     * Created anew on each share click; onPause() closes the latest one.
     */
    private CusProgressDialog cusProgressDialog;
    // Hands onShareResult the result of a share started by this fragment (a subclass such as
    // FragmentPage5 too).
    private final ShareResultListener shareResultSubscriber = new ShareResultListener(this::onShareResult);

    /**
     * Registers the bus listener and returns no view; a subclass that overrides this must call
     * super so the listener is registered before onDestroy unregisters it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 注册 Otto
        BusProvider.getInstance().register(shareResultSubscriber);
        return null;
    }

    /**
     * 设置分享内容
     */
    protected SocialShareScene setSocialShareScene(int type) {
        return scene = new SocialShareScene(0, getString(R.string.app_name), type,
                "Android 开源社会化登录 SDK，支持微信，微博， QQ",
                "像友盟， ShareSDK 等平台也提供类似的 SDK ，之所以造轮子是因为这些平台的 SDK 内部肯定会带有数据统计功能，不想给他们共享数据。",
                "http://images.example/avatar.png",
                "http://www.example/t/1");

    }

    protected ShareBean setType() {
        // Stores a ShareBean made with 0 in shareBean and returns it.
        return shareBean = new ShareBean(0);
    }

    @Override
    public void onItemClickListener(View v) {
        cusProgressDialog = new CusProgressDialog(getActivity());
        // expect() runs on every click, before the switch, even when the id matches no share
        // target.
        shareResultSubscriber.expect();
        switch (v.getId()) {
            case R.id.tv_weixin_share:
                SocialSDK.shareToWeChat(getActivity(), Constant.WEI_CHAT_APP_ID, setSocialShareScene(2));

                break;
            case R.id.tv_weixin_friends_share:
                SocialSDK.shareToWeChatTimeline(getActivity(), Constant.WEI_CHAT_APP_ID, setSocialShareScene(3));

                break;
            case R.id.tv_xinlang_share:
                SocialSDK.shareToWeibo(getActivity(), "YOUR_WEIBO_APP_KEY", setSocialShareScene(1));
                break;
            case R.id.tv_qq_share:
                SocialSDK.shareToQQ(getActivity(), Constant.QQ_APP_ID, setSocialShareScene(4));
                break;
            // Unknown view ids start no share, but the dialog made above is still kept for
            // onPause().
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cusProgressDialog != null) {
            cusProgressDialog.closeDialog();
        }
    }

    /**
     * 分享结果
     */
    @Subscribe
    public void onShareResult(ShareBusEvent event) {
        switch (event.getType()) {
            case ShareBusEvent.TYPE_SUCCESS:
                ToastUtil.show("分享成功");
                Log.i(TAG, "onShareResult#ShareBusEvent.TYPE_SUCCESS " + event.getId());
                break;

            case ShareBusEvent.TYPE_FAILURE:
                ToastUtil.show("分享失败");
                Exception e = event.getException();
                Log.i(TAG, "onShareResult#ShareBusEvent.TYPE_FAILURE " + e.toString());
                break;

            case ShareBusEvent.TYPE_CANCEL:
                ToastUtil.show("分享取消");
                Log.i(TAG, "onShareResult#ShareBusEvent.TYPE_CANCEL");
                break;
            default:
                break;
        }

    }

    /**
     * QQ回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes go to the QQ callback; every other result just goes to
        // super.
        if (requestCode == 10104 || requestCode == 10103) {
            SocialSDK.shareToQCallback(requestCode, resultCode, data);
        }
    }

    @Override
    public T createPresenter() {
        // No presenter is built for T here.
        return null;
    }

    @Override
    public void onDestroy() {
// 取消注册
        BusProvider.getInstance().unregister(shareResultSubscriber);
        super.onDestroy();
    }

    /**
     * 微博
     */
    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Weibo errCode 0 is posted as a success, 1 as a cancel and 2 as a failure. onShareResult()
        // then receives it through the bus.
        switch (baseResponse.errCode) {
            case 0:
                Log.d("tag", "111111111");
                // scene is the one stored by the last share click, and its type and id go into the
                // event.
                BusProvider.getInstance().post(new ShareBusEvent(ShareBusEvent.TYPE_SUCCESS, scene.getType(), scene.getId()));
                break;
            case 1:
                Log.d("tag", "111111111");
                BusProvider.getInstance().post(new ShareBusEvent(ShareBusEvent.TYPE_CANCEL, scene.getType()));
                break;
            case 2:
                Log.d("tag", "111111111");
                BusProvider.getInstance().post(new ShareBusEvent(ShareBusEvent.TYPE_FAILURE, scene.getType(), new Exception("WBConstants.ErrorCode.ERR_FAIL")));
                break;
            // Other error codes post nothing, so onShareResult() shows no toast for them.
            default:
                break;
        }
    }
}
