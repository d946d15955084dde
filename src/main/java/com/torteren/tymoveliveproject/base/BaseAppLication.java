package com.torteren.tymoveliveproject.base;

import android.app.Activity;
import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.TXAppLication;
import com.torteren.tymoveliveproject.MyApp;

/**
 * What the old screens read from the old version's Application. MyApp is the application here,
 * so this hands out MyApp's context, keeps the gift-animation flag, and keeps the room screens by
 * key in the same place as TUIKit's TXAppLication, which closes some of the same keys.
 */
public class BaseAppLication {
    /** True while no SVGA gift animation is playing, so the next one may start. */
    public static boolean isSvgaShow = true;

    public static Context getInstanceKit() {
        return MyApp.Companion.getContext();
    }

    /** Keeps activity under key (a later one replaces it) until destoryActivity(key). */
    public static void addDestoryActivity(Activity activity, String key) {
        TXAppLication.addDestoryActivity(activity, key);
    }

    /** Finishes the activity kept under key, if any. */
    public static void destoryActivity(String key) {
        TXAppLication.destoryActivity(key);
    }
}
