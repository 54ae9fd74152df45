/*
 * Collects permissions and two callbacks through chained setters; run checks each permission, and
 * if all are granted onSuccess runs at once. Otherwise it commits a headless RequestFragment
 * synchronously and asks for the missing permissions through it; that fragment's
 * onRequestPermissionsResult picks onSuccess or onDenied and then removes itself.
 */
package net.branovio.im.imkit.utils;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one action once the permissions are granted, asking for the missing ones first, or another
 * action when they are refused. The answer comes back to a small fragment it adds, so the activity
 * needs no code of its own for it.
 */
public class PermissionHelper {
    private static final String TAG = "permission_helper";
    private final FragmentActivity activity;
    /**
     * Empty by default, so run without check calls onSuccess straight away.
     */
    private String[] permissions = new String[0];
    private Runnable onSuccess;
    private Runnable onDenied;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionHelper check(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionHelper onSuccess(Runnable onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    public PermissionHelper onDenied(Runnable onDenied) {
        this.onDenied = onDenied;
        return this;
    }

    public void run() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (onSuccess != null) onSuccess.run();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.missing = missing.toArray(new String[0]);
        fragment.onSuccess = onSuccess;
        fragment.onDenied = onDenied;
        // The synchronous commit attaches the fragment before requestPermissions on the next line,
        // which needs an attached fragment; a plain commit would add it only later.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(fragment.missing, 1);
    }

    /** Receives the answer to one request, then removes itself. */
    public static class RequestFragment extends Fragment {
        String[] missing;
        Runnable onSuccess;
        Runnable onDenied;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Granted only when one result came back per missing permission and each is
            // PERMISSION_GRANTED; an empty result array counts as denied.
            boolean granted = grantResults.length == missing.length;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            Runnable action = granted ? onSuccess : onDenied;
            if (action != null) action.run();
            // Removal is skipped when the fragment is no longer attached to a manager.
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
