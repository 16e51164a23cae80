/*
 * Routes one key of the lock-check pad to CheckPinKeys by kind. Kind 0 calls verify, and kinds 1
 * to 3 pass the digit strings 3, 6 and 9 to digit. Other kinds are ignored.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/**
 * Keys of CheckAppLock_Activity, by kind: 0 done (verify), 1 digit 3, 2 digit 6, 3 digit 9.
 */
public class PinRightColumnListener implements View.OnClickListener {

    public final CheckAppLock_Activity activity;
    public final int kind;

    public PinRightColumnListener(CheckAppLock_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Only this kind calls verify; the other keys just pass their digit on.
                CheckPinKeys.verify(activity);
                break;
            case 1:
                CheckPinKeys.digit(activity, "3");
                break;
            case 2:
                CheckPinKeys.digit(activity, "6");
                break;
            case 3:
                CheckPinKeys.digit(activity, "9");
                break;
        }
    }
}
