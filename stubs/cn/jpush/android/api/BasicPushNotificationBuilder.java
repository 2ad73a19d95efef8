/*
 * Plain stand-in for the JPush Android client's notification style (cn.jpush.android.api): holds
 * the style fields utils/JpushStyleBasicUtil sets.
 */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
