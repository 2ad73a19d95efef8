package com.li.health.xinze.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.List;

/**
 * Local storage. getDefault holds the primitive values; getPreferences keeps objects as JSON in a
 * file of their own, so objects need not be Serializable and survive restarts.
 */
public class Preferences {

    private static final String OBJECT_FILE = "xinze_objects";

    private SharedPreferences mPreferences;
    private Gson mGson = new Gson();

    private Preferences(Context context) {
        mPreferences = context.getSharedPreferences(OBJECT_FILE, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getDefault(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Preferences getPreferences(Context context) {
        return new Preferences(context);
    }

    public void putObject(String key, Object value) {
        mPreferences.edit().putString(key, mGson.toJson(value)).commit();
    }

    public void putList(String key, List<Object> values) {
        mPreferences.edit().putString(key, mGson.toJson(values)).commit();
    }

    /**
     * Returns null when nothing is stored under key.
     */
    public <T> T getObject(String key, Class<T> clz) {
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        return mGson.fromJson(json, clz);
    }

    public void removeLogin(String key) {
        mPreferences.edit().remove(key).commit();
    }
}
