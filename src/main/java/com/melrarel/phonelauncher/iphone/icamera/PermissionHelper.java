package com.melrarel.phonelauncher.iphone.icamera;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Map;

/**
 * Asks, once per run of the app, for the runtime permissions the home screen's own calls need:
 * phone state (signal bars, operator name), location (the GPS toggle) and, from Android 12,
 * Bluetooth connect (the Bluetooth toggle). When the user has answered, the callback runs.
 */
public final class PermissionHelper {
    public static final String KEY = "home_permissions";
    public static boolean asked = false;

    /** Told when the user has answered the permission request. */
    public interface Callback {
        void onPermissionsAnswered();
    }

    public static String[] neededPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        return permissions.toArray(new String[0]);
    }

    public static void request(Activity activity, final Callback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : neededPermissions()) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || asked || !(activity instanceof ComponentActivity)) {
            return;
        }
        asked = true;
        final ArrayList<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(KEY,
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher.get(0).unregister();
                        callback.onPermissionsAnswered();
                    }
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }
}
