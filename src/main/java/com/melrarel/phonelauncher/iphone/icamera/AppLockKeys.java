package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * The key actions of the app-lock PIN pad (SetAppLock_Activity), shared by its three listener
 * classes: type a digit (at most four), erase the last one, Done and Forget.
 */
public class AppLockKeys {

    public static void digit(SetAppLock_Activity a, String d) {
        if (a.enteredPin.length() < 4) {
            a.enteredPin += d;
            a.enteredCount = a.enteredPin.length();
            a.updateDots();
        }
    }

    public static void erase(SetAppLock_Activity a) {
        if (!a.enteredPin.isEmpty()) {
            a.enteredPin = a.enteredPin.substring(0, a.enteredPin.length() - 1);
            a.enteredCount = a.enteredPin.length();
            a.updateDots();
        }
    }

    /**
     * With no stored PIN the four typed digits become the PIN; with a stored PIN they must match
     * it. Either way the app list opens and this pad closes.
     */
    public static void done(SetAppLock_Activity a) {
        if (a.enteredPin.length() < 4) {
            a.labelText.setText("Enter 4 digits");
            return;
        }
        if (a.savedPassword.equals("")) {
            PreferenceManager.getDefaultSharedPreferences(a).edit()
                    .putString("app_lock_password", a.enteredPin).apply();
        } else if (!a.enteredPin.equals(a.savedPassword)) {
            a.labelText.setText("Wrong PIN");
            a.enteredCount = 0;
            a.enteredPin = "";
            a.updateDots();
            return;
        }
        a.startActivity(new Intent(a, SelectApp_For_AppLock.class));
        a.finish();
    }

    /**
     * Drops the stored PIN and with it the locked-app list, so no app stays locked without a PIN.
     */
    public static void forget(SetAppLock_Activity a) {
        PreferenceManager.getDefaultSharedPreferences(a).edit()
                .remove("app_lock_password").remove(AppListAdapter.KEY_LOCKED_APPS).apply();
        a.resetPin();
    }
}
