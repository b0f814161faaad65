/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), RxPermissions. Only the members
 * the app calls are present. As the library does, it asks through a fragment without a view
 * added to the activity, when the returned Observable is subscribed on the main thread.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for the permissions not yet granted and emits one Permission for all: granted when all
     * are, shouldShowRequestPermissionRationale when any denied one would be asked again.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        // The library rejects an empty permission list with an IllegalArgumentException, but this
        // stub emits a granted Permission with an empty name instead.
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(new Permission(TextUtils.join(", ", permissions), true, false));
            }
            return fragment().request(missing.toArray(new String[0]))
                    .map(rationale -> {
                        boolean granted = true;
                        for (String permission : permissions) {
                            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
                        }
                        return new Permission(TextUtils.join(", ", permissions), granted, !granted && rationale);
                    });
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** The fragment that asks; emits whether any denied permission would show a rationale. */
    public static class RxPermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        /**
         * This stub keeps one subject, for the latest request only. A second request made before
         * the first is answered replaces it, and the first never emits. The library keeps a
         * subject per permission and answers every caller.
         */
        private PublishSubject<Boolean> subject;

        Observable<Boolean> request(String[] permissions) {
            subject = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return subject.take(1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // This fragment does not retain itself across a configuration change. If the activity
            // is recreated while the system dialog is open, the new fragment has no subject and
            // the answer is dropped. The library's fragment calls setRetainInstance(true) and
            // keeps its subjects.
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            boolean rationale = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            subject.onNext(rationale);
            subject.onComplete();
        }
    }
}
