package com.torteren.tymoveliveproject.utils;

import android.os.Handler;
import android.os.Looper;

import com.torteren.tymoveliveproject.util.CommonToolsKt;

/**
 * Shows a short toast through the program's toastShort, from any thread: off the main thread
 * the toast is posted to it.
 */
public class ToastshowUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToastSafe(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            CommonToolsKt.toastShort(text);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    CommonToolsKt.toastShort(text);
                }
            });
        }
    }
}
