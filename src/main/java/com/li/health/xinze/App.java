/*
 * Application subclass that, when the process starts, restores the saved login from local storage
 * and starts the push, social-sharing and statistics libraries. It also seeds default preference
 * values on first run and builds the video player configuration. The restored customer model lives
 * on this single instance, and other code reads it through the application context. getAppContext
 * and getAppResources expose the instance statically, so they work only after onCreate has
 * assigned mApp.
 */
package com.li.health.xinze;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.elbbbird.android.socialsdk.SocialSDK;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.FirstBean;
import com.youku.player.YoukuPlayerBaseConfiguration;

public class App extends MultiDexApplication {

    /**
     * Assigned in onCreate; until then getAppContext returns null and getAppResources throws a
     * NullPointerException.
     */
    private static App mApp;
    /**
     * Copies the stored push switch at startup: true only when the saved flag was true, false
     * otherwise.
     */
    public static boolean isSwitch = false;

    @Override
    public void onCreate() {
        super.onCreate();
        //MultiDex分包方法
        MultiDex.install(this);
        mApp=this;
        if (customerModel==null){
            // A missing stored login gives null here, and null then stands for a guest in
            // getCustomerModel.
            customerModel = LocalDataStore.getObject(this, Constant.Pref.KEY_LOGIN_BEAN, CustomerModel.class);
            setCustomerModel(customerModel);
        }
        Log.i("BuildConfig.DEBUG==", "false");
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        SocialSDK.setDebugMode(false);
        //消息推送开关状态
        boolean is_switch = LocalDataStore.getBoolean(this, Constant.Pref.KEY_IS_SWITCH, false);
        // When the stored flag is false or absent, false is written back so the key exists from
        // then on; otherwise the static copy is raised.
        if (!is_switch) {
            LocalDataStore.save(this, Constant.Pref.KEY_IS_SWITCH, false);
        }else {
            isSwitch = true;
        }
        FirstBean firstBean = LocalDataStore.getObject(this, Constant.Pref.KEY_IS_FIRST, FirstBean.class);
        // A missing first-run record is seeded with all five flags false, so later reads can
        // expect the object to exist.
        if (firstBean == null) {
            LocalDataStore.saveObject(this, Constant.Pref.KEY_IS_FIRST, new FirstBean(false, false, false,false,false));
        }

        //统计
        StatService.setDebugOn(false);
        StatService.setSendLogStrategy(this, SendStrategyEnum.APP_START, 1, false);

        /**
         * 优酷视频
         */
        configuration = new YoukuPlayerBaseConfiguration(this) {
            @Override
            public Class<? extends Activity> getCachingActivityClass() {
                //此处返回实现“缓存列表”功能的Activity
                return null;
            }

            @Override
            public Class<? extends Activity> getCachedActivityClass() {
                //此处返回实现“已缓存视频列表”功能的Activity
                return null;
            }

            @Override
            public String configDownloadPath() {
                //返回自己的视频下载保存路径
                return null;
            }
        };
    }
    public static Context getAppContext() {
        return mApp;
    }

    public static Resources getAppResources() {
        return mApp.getResources();
    }

    /**
     * Logged-in customer, or null for a guest; CommentListAdapter reads it through the application
     * context before sending a like.
     */
    private CustomerModel customerModel;


    /**
     * Built once in onCreate; its overrides return null for both activity classes and for the
     * download path.
     */
    public static YoukuPlayerBaseConfiguration configuration;

    public CustomerModel getCustomerModel() {
        return customerModel;
    }

    public void setCustomerModel(CustomerModel customerModel) {
        this.customerModel = customerModel;
    }
}
