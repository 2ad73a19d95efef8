/*
 * Registers a basic JPush notification builder under builder id 1 that shows the launcher icon in
 * the status bar. Notifications built with it clear when tapped and play the default sound.
 */
package com.li.health.xinze.utils;

import android.app.Activity;
import android.app.Notification;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.dranemex.health.R;

/**
 * 基本的通知样式
 * StyleBasic 表示通知栏条目上的内容为一个标准的通知栏 Item。包含通知栏图标、标题、内容等
 */
public class JpushStyleBasicUtil {
  public static void setStyleBasic(Activity activity) {
    BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(activity);
    // notificationDefaults is assigned DEFAULT_SOUND alone, so vibration and lights defaults are
    // not requested.
    builder.statusBarDrawable = R.drawable.ic_launcher;
    // 设置为点击后自动消失
    builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
    // 设置为铃声
    builder.notificationDefaults = Notification.DEFAULT_SOUND;
    // 设置通知样式为基本样式
    JPushInterface.setPushNotificationBuilder(1, builder);
  }
}
