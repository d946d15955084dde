/*
 * Stand-in for TUICallKit's DeviceUtils (not served).
 */
package com.tencent.qcloud.tuikit.tuicallkit.utils;

import android.view.Window;
import android.view.WindowManager;

public class DeviceUtils {
    /** Lets a call screen show over the lock screen, wake the screen and keep it on. */
    public static void setScreenLockParams(Window window) {
        if (window == null) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
