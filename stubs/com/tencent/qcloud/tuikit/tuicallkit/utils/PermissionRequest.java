/*
 * Stand-in for TUICallKit's PermissionRequest (not served): checks the runtime permissions of the
 * given types (1 microphone, 2 camera, 3 location) and, when one is missing and the context is a
 * FragmentActivity, asks the user through a headless fragment; the callback hears the answer.
 */
package com.tencent.qcloud.tuikit.tuicallkit.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequest {
    public static final int PERMISSION_MICROPHONE = 1;
    public static final int PERMISSION_CAMERA = 2;
    public static final int PERMISSION_LOCATION = 3;

    public abstract static class PermissionCallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }

    public static void requestPermission(Context context, int type, PermissionCallback callback) {
        request(context, callback, type);
    }

    public static void requestPermission(Context context, int type1, int type2, PermissionCallback callback) {
        request(context, callback, type1, type2);
    }

    public static void requestPermission(Context context, int type1, int type2, int type3, PermissionCallback callback) {
        request(context, callback, type1, type2, type3);
    }

    private static void request(Context context, PermissionCallback callback, int... types) {
        List<String> missing = new ArrayList<>();
        for (int type : types) {
            for (String p : permissionsOf(type)) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onGranted();
        } else if (context instanceof FragmentActivity
                && !((FragmentActivity) context).getSupportFragmentManager().isStateSaved()) {
            RequestFragment f = new RequestFragment();
            f.permissions = missing.toArray(new String[0]);
            f.callback = callback;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(f, "PermissionRequest").commitAllowingStateLoss();
        } else if (callback != null) {
            callback.onDenied();
        }
    }

    private static String[] permissionsOf(int type) {
        switch (type) {
            case PERMISSION_MICROPHONE:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case PERMISSION_CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case PERMISSION_LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            default:
                return new String[0];
        }
    }

    /** Asks for the permissions once, reports the answer and removes itself. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x3C6;
        String[] permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) return;
            boolean granted = results.length > 0;
            for (int r : results) granted &= r == PackageManager.PERMISSION_GRANTED;
            if (callback != null) {
                if (granted) callback.onGranted();
                else callback.onDenied();
            }
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
