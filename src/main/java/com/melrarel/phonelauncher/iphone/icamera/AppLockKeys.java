package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * The key actions of the app-lock PIN pad (SetAppLock_Activity), shared by its three listener
 * classes: type a digit (at most four), erase the last one, Done and Forget.
 */
public class AppLockKeys {

    public static void digit(SetAppLock_Activity activity, String digit) {
        if (activity.enteredPin.length() < 4) {
            activity.enteredPin += digit;
            activity.enteredCount = activity.enteredPin.length();
            activity.updateDots();
        }
    }

    public static void erase(SetAppLock_Activity activity) {
        if (!activity.enteredPin.isEmpty()) {
            activity.enteredPin = activity.enteredPin.substring(0, activity.enteredPin.length() - 1);
            activity.enteredCount = activity.enteredPin.length();
            activity.updateDots();
        }
    }

    /**
     * With no stored PIN the four typed digits become the PIN; with a stored PIN they must match
     * it. Either way the app list opens and this pad closes.
     */
    public static void done(SetAppLock_Activity activity) {
        if (activity.enteredPin.length() < 4) {
            activity.labelText.setText("Enter 4 digits");
            return;
        }
        if (activity.savedPassword.equals("")) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putString("app_lock_password", activity.enteredPin).apply();
        } else if (!activity.enteredPin.equals(activity.savedPassword)) {
            activity.labelText.setText("Wrong PIN");
            activity.enteredCount = 0;
            activity.enteredPin = "";
            activity.updateDots();
            return;
        }
        activity.startActivity(new Intent(activity, SelectApp_For_AppLock.class));
        activity.finish();
    }

    /**
     * Drops the stored PIN and with it the locked-app list, so no app stays locked without a PIN.
     */
    public static void forget(SetAppLock_Activity activity) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .remove("app_lock_password").remove(AppListAdapter.KEY_LOCKED_APPS).apply();
        activity.resetPin();
    }
}
