/*
 * Routes one key of the lock-check pad by kind. Kinds 0, 2, 3 and 4 pass the digits 1, 4, 7 and 0
 * to CheckPinKeys.digit, and kind 1 calls the activity's own reset. Any other kind is ignored.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/**
 * Keys of CheckAppLock_Activity, by kind: 0 digit 1, 1 reset, 2 digit 4, 3 digit 7, 4 digit 0.
 */
public class PinLeftColumnListener implements View.OnClickListener {

    public final CheckAppLock_Activity activity;
    public final int kind;

    public PinLeftColumnListener(CheckAppLock_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CheckPinKeys.digit(activity, "1");
                break;
            case 1:
                // Unlike the digit keys, reset goes straight to the activity instead of through
                // CheckPinKeys.
                activity.reset();
                break;
            case 2:
                CheckPinKeys.digit(activity, "4");
                break;
            case 3:
                CheckPinKeys.digit(activity, "7");
                break;
            case 4:
                CheckPinKeys.digit(activity, "0");
                break;
        }
    }
}
