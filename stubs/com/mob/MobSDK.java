/*
 * Stand-in for Mob's MobSDK (Mob's own repository, not served): the application context and the
 * user's answer to the privacy policy, which the one-tap sign-in stand-in reads.
 */
package com.mob;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MobSDK {
    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    /** The application context (found by utilcode, which tracks the running Application). */
    public static Context getContext() {
        return Utils.getApp();
    }

    /** Records whether the user accepted the privacy policy; the callback hears the outcome. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
