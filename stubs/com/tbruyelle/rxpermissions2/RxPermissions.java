/*
 * Stand-in for RxPermissions 2 (com.github.tbruyelle:rxpermissions, not served), over the served
 * RxJava 2: checks each permission with ContextCompat.checkSelfPermission and asks the system for
 * the missing ones through a headless fragment.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    private final FragmentManager fragmentManager;
    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
        context = activity;
    }

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
        context = fragment.requireContext();
    }

    /**
     * Asks for all the permissions and emits one Permission when every answer is in: granted if
     * all are granted, shouldShowRequestPermissionRationale if any denial may be explained.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(() -> {
            if (permissions == null || permissions.length == 0) {
                return Observable.error(new IllegalArgumentException(
                        "RxPermissions.requestEachCombined requires at least one permission"));
            }
            return requestEach(permissions).buffer(permissions.length).map(Permission::new);
        });
    }

    private Observable<Permission> requestEach(String[] permissions) {
        RxPermissionsFragment fragment = null;
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // This stub only checks whether the permission is held. The library also answers a
            // permission revoked by device policy straight away as denied, without asking the
            // system.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (fragment == null) {
                fragment = fragment();
            }
            answers.add(fragment.subjectFor(permission));
            missing.add(permission);
        }
        if (!missing.isEmpty()) {
            fragment.request(missing.toArray(new String[0]));
        }
        return Observable.merge(answers);
    }

    private RxPermissionsFragment fragment() {
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
