/*
 * Tells whether the device is online, and whether on Wi-Fi, from ConnectivityManager's active
 * network; both checks go through getActiveNetworkInfo and count no active network as offline.
 */
package com.li.health.xinze.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.li.health.xinze.App;

public class NetUtil {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * True only when the active, connected network is Wi-Fi.
     */
    public static boolean isWifi() {
        // Takes no context and reads through App's application context instead.
        NetworkInfo info = getActiveNetworkInfo(App.getAppContext());
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active.
        return manager.getActiveNetworkInfo();
    }
}
