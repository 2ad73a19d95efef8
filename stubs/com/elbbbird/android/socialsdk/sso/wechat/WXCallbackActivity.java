/*
 * Plain stand-in for the social SDK's WeChat callback screen
 * (com.elbbbird.android.socialsdk.sso.wechat), which wxapi/WXEntryActivity extends. No WeChat app
 * calls back here, so a start of it only closes again.
 */
package com.elbbbird.android.socialsdk.sso.wechat;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
