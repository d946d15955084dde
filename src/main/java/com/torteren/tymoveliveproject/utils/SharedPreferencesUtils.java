package com.torteren.tymoveliveproject.utils;

import android.content.Context;

/**
 * The old screens' second name for their preferences. The values ("logincode", "yaoqingCode",
 * "zuanshi", ...) are written through EasyHttp's SharedPreferencesUtils, so this reads and writes
 * through that class: both names see one store.
 */
public class SharedPreferencesUtils {

    public static void saveString(Context context, String key, String value) {
        com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils.saveString(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils.getString(context, key, defValue);
    }

    /** The value under key as a number (the store keeps strings), or defValue if there is none. */
    public static int getInt(Context context, String key, int defValue) {
        String value = getString(context, key, "");
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
