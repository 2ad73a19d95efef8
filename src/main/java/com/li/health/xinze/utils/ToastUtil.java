/*
 * Shows short toasts through the application context, so callers need no activity.
 */
package com.li.health.xinze.utils;

import android.widget.Toast;

import com.li.health.xinze.App;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
