/*
 * Stand-in for RxPermissions 2's headless fragment (not served): asks the system for permissions
 * through the androidx Activity Result API and hands each answer to the waiting subject.
 */
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {
    private final Map<String, ReplaySubject<Permission>> subjects = new HashMap<>();

    /**
     * The library's fragment asks through requestPermissions with a request code. This stub uses a
     * launcher instead, registered as a field because androidx requires registration before the
     * fragment is created.
     */
    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    ReplaySubject<Permission> subjectFor(String permission) {
        ReplaySubject<Permission> subject = subjects.get(permission);
        if (subject == null) {
            subject = ReplaySubject.create();
            subjects.put(permission, subject);
        }
        return subject;
    }

    void request(String[] permissions) {
        launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> results) {
        for (Map.Entry<String, Boolean> result : results.entrySet()) {
            ReplaySubject<Permission> subject = subjects.remove(result.getKey());
            if (subject == null) {
                continue;
            }
            boolean granted = Boolean.TRUE.equals(result.getValue());
            subject.onNext(new Permission(result.getKey(), granted,
                    !granted && shouldShowRequestPermissionRationale(result.getKey())));
            subject.onComplete();
        }
    }
}
