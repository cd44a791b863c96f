// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: checks the
// runtime permissions and asks for the missing ones through the activity's result registry.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class XXPermissions {
    private static final AtomicInteger NEXT_REQUEST = new AtomicInteger();

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(@NonNull FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(@NonNull Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(@NonNull String permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permission(@NonNull String[] group) {
        permissions.addAll(Arrays.asList(group));
        return this;
    }

    public void request(@NonNull OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        String key = "xxpermissions#" + NEXT_REQUEST.incrementAndGet();
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get().unregister();
                    deliver(granted, missing, result, callback);
                }));
        launcher.get().launch(missing.toArray(new String[0]));
    }

    private void deliver(List<String> granted, List<String> asked, Map<String, Boolean> result,
            OnPermissionCallback callback) {
        // A permission missing from the result (the dialog was dismissed) counts as denied.
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : asked) {
            if (Boolean.TRUE.equals(result.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Opens the system settings page of this app, where the user can grant the permissions. */
    public static void startPermissionActivity(@NonNull Activity activity,
            @NonNull List<String> permissions) {
        // The permissions argument is ignored: this stub always opens the app's details page,
        // while XXPermissions picks the settings page from the permissions it is given, such as a
        // page for a special permission.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
