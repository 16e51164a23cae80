package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;

/**
 * The key actions of the PIN prompt in front of a locked app (CheckAppLock_Activity), shared by
 * its three listener classes: type a digit (at most four), erase the last one, and verify.
 */
public class CheckPinKeys {

    public static void digit(CheckAppLock_Activity activity, String digit) {
        if (activity.enteredPin.length() < 4) {
            activity.enteredPin += digit;
            activity.pinLength = activity.enteredPin.length();
            activity.updateDots();
        }
    }

    public static void erase(CheckAppLock_Activity activity) {
        if (!activity.enteredPin.isEmpty()) {
            activity.enteredPin = activity.enteredPin.substring(0, activity.enteredPin.length() - 1);
            activity.pinLength = activity.enteredPin.length();
            activity.updateDots();
        }
    }

    /**
     * The right PIN (or no stored PIN, so nothing to guard) launches the locked app and closes the
     * prompt; anything else says so and clears the entry.
     */
    public static void verify(CheckAppLock_Activity activity) {
        if (activity.savedPassword.isEmpty() || activity.enteredPin.equals(activity.savedPassword)) {
            Intent launch = activity.packageName == null ? null
                    : activity.getPackageManager().getLaunchIntentForPackage(activity.packageName);
            if (launch != null) {
                activity.startActivity(launch);
            }
            activity.finish();
        } else if (activity.enteredPin.length() < 4) {
            activity.titleText.setText("Enter 4 digits");
        } else {
            activity.titleText.setText("Wrong PIN");
            activity.pinLength = 0;
            activity.enteredPin = "";
            activity.updateDots();
        }
    }
}
