/*
 * Plain stand-in for the JPush Android client (cn.jpush.android.api). No push server is reached
 * and no push ever arrives; it only gives the app what its calls expect.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";

    /**
     * Stand-in of the client's names: the broadcast it sends when the user opens a notification,
     * and the extra holding the push's extras as a JSON text.
     */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setDebugMode(boolean debug) {
    }

    /**
     * Makes this install's registration id on the first start.
     */
    public static void init(Context context) {
        getRegistrationID(context);
    }

    /**
     * The id this install registers under: made once, then the same on every call and start.
     */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    /**
     * No push arrives here, so no notification is ever built with the builder.
     */
    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
    }
}
