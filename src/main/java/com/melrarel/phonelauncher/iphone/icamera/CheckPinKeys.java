package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;

/**
 * The key actions of the PIN prompt in front of a locked app (CheckAppLock_Activity), shared by
 * its three listener classes: type a digit (at most four), erase the last one, and verify.
 */
public class CheckPinKeys {

    public static void digit(CheckAppLock_Activity a, String d) {
        if (a.enteredPin.length() < 4) {
            a.enteredPin += d;
            a.pinLength = a.enteredPin.length();
            a.updateDots();
        }
    }

    public static void erase(CheckAppLock_Activity a) {
        if (!a.enteredPin.isEmpty()) {
            a.enteredPin = a.enteredPin.substring(0, a.enteredPin.length() - 1);
            a.pinLength = a.enteredPin.length();
            a.updateDots();
        }
    }

    /**
     * The right PIN (or no stored PIN, so nothing to guard) launches the locked app and closes the
     * prompt; anything else says so and clears the entry.
     */
    public static void verify(CheckAppLock_Activity a) {
        if (a.savedPassword.isEmpty() || a.enteredPin.equals(a.savedPassword)) {
            Intent launch = a.packageName == null ? null
                    : a.getPackageManager().getLaunchIntentForPackage(a.packageName);
            if (launch != null) {
                a.startActivity(launch);
            }
            a.finish();
        } else if (a.enteredPin.length() < 4) {
            a.titleText.setText("Enter 4 digits");
        } else {
            a.titleText.setText("Wrong PIN");
            a.pinLength = 0;
            a.enteredPin = "";
            a.updateDots();
        }
    }
}
