package com.dranemex.health.ui.activity;

import android.os.Bundle;

import com.li.health.xinze.base.BaseActivity;
import com.li.health.xinze.utils.JpushStyleBasicUtil;
import com.dranemex.health.R;

/**
 * 启动页: the launcher. It sets the push notification style once and opens the main tabs.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Pushes that name builder id 1 use this style.
        JpushStyleBasicUtil.setStyleBasic(this);
        MainTabActivity.jumpTo(this, MainTabActivity.TAB_KNOWLEDGE);
        finish();
    }
}
