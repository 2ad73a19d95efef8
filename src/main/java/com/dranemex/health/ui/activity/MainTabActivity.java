package com.dranemex.health.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.elbbbird.android.socialsdk.SocialSDK;
import com.li.health.xinze.Constant;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.fragment.FragmentPage3;
import com.li.health.xinze.fragment.FragmentPage4;
import com.li.health.xinze.fragment.FragmentPage5;
import com.li.health.xinze.fragment.SpecialFragment;
import com.li.health.xinze.fragment.TabFragmentKnowledge;
import com.li.health.xinze.presenter.HomePresenter;
import com.dranemex.health.R;

/**
 * 主页: five tabs in the order of FirstBean (知识, 专题, 健康闹钟, 自测, 我的). Each tab's fragment is
 * added the first time its tab is shown and is only hidden afterwards.
 */
public class MainTabActivity extends PresenterActivity<HomePresenter> {

    public static final String KEY_TAB = "key_tab";

    public static final int TAB_KNOWLEDGE = 0;
    public static final int TAB_SPECIAL = 1;
    public static final int TAB_HEALTH = 2;
    public static final int TAB_SELF_TEST = 3;
    public static final int TAB_MY = 4;

    private static final String TAG_PREFIX = "main_tab_";

    private TextView[] mTabViews;
    private int mCurrentTab = -1;

    /**
     * Opens the main screen on the given tab. A running instance is brought forward (the screens
     * above it close) and switches to the tab in onNewIntent.
     */
    public static void jumpTo(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainTabActivity.class);
        intent.putExtra(KEY_TAB, tabIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        initView();
        // After a recreation the fragments are back in the FragmentManager; only the tab is restored.
        if (savedInstanceState != null) {
            showTab(savedInstanceState.getInt(KEY_TAB, TAB_KNOWLEDGE));
        } else {
            showTab(getIntent().getIntExtra(KEY_TAB, TAB_KNOWLEDGE));
        }
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    private void initView() {
        mTabViews = new TextView[]{
                (TextView) findViewById(R.id.main_tab_knowledge),
                (TextView) findViewById(R.id.main_tab_special),
                (TextView) findViewById(R.id.main_tab_health),
                (TextView) findViewById(R.id.main_tab_self_test),
                (TextView) findViewById(R.id.main_tab_my)};
        for (TextView tabView : mTabViews) {
            setOnViewClick(tabView);
        }
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        for (int i = 0; i < mTabViews.length; i++) {
            if (v == mTabViews[i]) {
                showTab(i);
            }
        }
    }

    private Fragment newTabFragment(int tab) {
        switch (tab) {
            case TAB_SPECIAL:
                return new SpecialFragment();
            case TAB_HEALTH:
                return new FragmentPage3();
            case TAB_SELF_TEST:
                return new FragmentPage4();
            case TAB_MY:
                return new FragmentPage5();
            default:
                return new TabFragmentKnowledge();
        }
    }

    /**
     * Shows the fragment of the tab (adding it when it is not there yet) and hides the others.
     */
    private void showTab(int tab) {
        if (tab < TAB_KNOWLEDGE || tab > TAB_MY) {
            tab = TAB_KNOWLEDGE;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < mTabViews.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAG_PREFIX + i);
            if (i == tab) {
                if (fragment == null) {
                    transaction.add(R.id.main_tab_content, newTabFragment(i), TAG_PREFIX + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            mTabViews[i].setSelected(i == tab);
            mTabViews[i].setTextColor(ContextCompat.getColor(this,
                    i == tab ? R.color.main_tab_text_selected : R.color.main_tab_text_normal));
        }
        transaction.commitAllowingStateLoss();
        mCurrentTab = tab;
    }

    /**
     * The "我的" tab fragment, which waits for the QQ and Weibo share results; null until that tab
     * has been shown.
     */
    private FragmentPage5 getShareFragment() {
        return (FragmentPage5) getSupportFragmentManager().findFragmentByTag(TAG_PREFIX + TAB_MY);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra(KEY_TAB)) {
            showTab(intent.getIntExtra(KEY_TAB, mCurrentTab));
        } else if (getShareFragment() != null) {
            // Weibo returns its share result as a new intent to the activity that started the
            // share (the invite on the "我的" tab).
            SocialSDK.shareToWeiboCallback(intent, getShareFragment());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QQ share is started with this activity, so its result (10103/10104) lands here and
        // not in the fragment.
        FragmentPage5 shareFragment = getShareFragment();
        if (shareFragment != null) {
            shareFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, mCurrentTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Constant.isForeground = false;
    }
}
