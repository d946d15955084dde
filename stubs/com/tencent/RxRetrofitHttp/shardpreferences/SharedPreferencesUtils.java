/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): the client's small
 * preference store, the file FILE_NAME. The app's own utils.SharedPreferencesUtils reads the same
 * keys, so it must use this file too.
 */
package com.tencent.RxRetrofitHttp.shardpreferences;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Forgets every stored value. */
    public static void SharedPreRemove(Context context) {
        prefs(context).edit().clear().apply();
    }
}
