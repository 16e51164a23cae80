/*
 * Routes one key of the lock-check pad to CheckPinKeys by kind. Kind 0 calls erase, and kinds 1 to
 * 3 pass the one-digit strings 2, 5 and 8 to digit. Any other kind does nothing.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/**
 * Keys of CheckAppLock_Activity, by kind: 0 erase, 1 digit 2, 2 digit 5, 3 digit 8.
 */
public class PinMiddleColumnListener implements View.OnClickListener {

    public final CheckAppLock_Activity activity;
    public final int kind;

    public PinMiddleColumnListener(CheckAppLock_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The digits 2, 5 and 8 make up the middle column of a phone keypad.
        switch (kind) {
            case 0:
                CheckPinKeys.erase(activity);
                break;
            case 1:
                CheckPinKeys.digit(activity, "2");
                break;
            case 2:
                CheckPinKeys.digit(activity, "5");
                break;
            case 3:
                CheckPinKeys.digit(activity, "8");
                break;
        }
    }
}
