/*
 * Inherits all of its behaviour from the social SDK's WeChat callback activity.
 */
package com.dranemex.health.wxapi;

import com.elbbbird.android.socialsdk.sso.wechat.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
