/*
 * Stand-in for the old TUIKit's PermissionUtils (not served): whether a runtime permission is
 * granted. When it is not and the context is an activity, the user is asked for it, so a later
 * check can pass.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    private static final int REQUEST_CODE = 100;

    public static boolean checkPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, REQUEST_CODE);
        }
        return false;
    }
}
