package com.dranemex.health.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dranemex.health.ui.activity.MainTabActivity;
import com.google.gson.Gson;
import com.li.health.xinze.Constant;
import com.li.health.xinze.model.ExteaBean;

import cn.jpush.android.api.JPushInterface;

/**
 * 计划提醒推送: when the user opens a plan reminder notification, its extras are kept for the
 * 健康闹钟 tab, which shows them in a popup to finish or delay the plan item.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Constant.KEY_EXTEA = new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), ExteaBean.class);
        Constant.KEY_JP = true;
        MainTabActivity.jumpTo(context, MainTabActivity.TAB_HEALTH);
    }
}
