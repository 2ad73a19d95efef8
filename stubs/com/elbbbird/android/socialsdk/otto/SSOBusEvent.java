/*
 * Plain stand-in for the social SDK's third-party login event (com.elbbbird.android.socialsdk.otto):
 * SocialSDK.oauthWeChat/oauthQQ/oauthWeibo post one with the account they report.
 */
package com.elbbbird.android.socialsdk.otto;

import com.elbbbird.android.socialsdk.model.SocialUser;

public class SSOBusEvent {
    public static final int TYPE_GET_USER = 0;

    public static final int PLATFORM_WEIBO = 1;
    public static final int PLATFORM_WECHAT = 2;
    public static final int PLATFORM_QQ = 4;

    private final int type;
    private final int platform;
    private final SocialUser user;

    public SSOBusEvent(int type, int platform, SocialUser user) {
        this.type = type;
        this.platform = platform;
        this.user = user;
    }

    public int getType() {
        return type;
    }

    /**
     * One of the PLATFORM_* values: the platform the login was asked of.
     */
    public int getPlatform() {
        return platform;
    }

    public SocialUser getUser() {
        return user;
    }
}
