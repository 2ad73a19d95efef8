/*
 * Static helpers over two preference accessors. getDefault handles booleans, strings and ints
 * through an editor and is wiped by clear. getPreferences handles objects, lists and the removal
 * of login data. A value is read back through the accessor that saved it, so saveObject pairs with
 * getObject and each primitive save pairs with its typed getter.
 */
package com.li.health.xinze.data;

import android.content.Context;

import com.li.health.xinze.presenter.Preferences;

import java.util.List;

public class LocalDataStore {
    public static void save(Context context, String key, boolean value) {
        // Each primitive save builds and commits its own edit, so the value is written on every
        // call rather than batched.
        Preferences.getDefault(context).edit().putBoolean(key, value).commit();
    }

    public static void save(Context context, String key, String value) {
        Preferences.getDefault(context).edit().putString(key, value).commit();
    }

    public static void save(Context context, String key, int value) {
        Preferences.getDefault(context).edit().putInt(key, value).commit();
    }

    public static void saveObject(Context context, String key, Object object) {
        Preferences.getPreferences(context).putObject(key, object);
    }

    public static void saveList(Context context, String key, List<Object> mValues) {  //存了一个列表
        Preferences.getPreferences(context).putList(key, mValues);
    }

    public static <T> T getObject(Context context, String key, Class<T> clz) {
        return Preferences.getPreferences(context).getObject(key, clz);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return Preferences.getDefault(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return Preferences.getDefault(context).getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return Preferences.getDefault(context).getInt(key, defaultValue);
    }

    public static void clear(Context context) {
        Preferences.getDefault(context).edit().clear().commit();
    }

    /**
     * clearLogin removes one key through getPreferences and leaves the rest, while clear wipes
     * everything reached through getDefault's editor.
     */
    public static void clearLogin(Context context, String key) {
        Preferences.getPreferences(context).removeLogin(key);
    }
}
