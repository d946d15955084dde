/*
 * Stand-in for TXAppLication of the app's old TUIKit fork (not served), which was the old
 * version's Application. MyApp is the application here, so this keeps only the shared state the
 * old screens read and write: whether the user is in a live room (isOnline) or a video call
 * (isOnlineVideo), the application (sApplication) and the room screens registered under a key,
 * so that destoryActivity(key) can close one from elsewhere.
 */
package com.tencent.qcloud.tim.uikit.base;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class TXAppLication {
    public static boolean isOnline;
    public static boolean isOnlineVideo;
    public static Application sApplication = Utils.getApp();

    private static final Map<String, Activity> keyed = new HashMap<>();

    /** Keeps activity under key (a later one replaces it) until destoryActivity(key). */
    public static void addDestoryActivity(Activity activity, String key) {
        keyed.put(key, activity);
    }

    /** Finishes the activity kept under key, if any, and forgets it. */
    public static void destoryActivity(String key) {
        Activity activity = keyed.remove(key);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
