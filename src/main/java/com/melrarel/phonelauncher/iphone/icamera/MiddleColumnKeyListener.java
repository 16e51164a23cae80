/*
 * Routes one key of the app-lock setup pad to AppLockKeys by kind. Kind 0 calls done, and kinds 1
 * to 3 pass the one-digit strings 2, 5 and 8 to digit. Any other kind is ignored.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/**
 * Keys of SetAppLock_Activity, by kind: 0 done, 1 digit 2, 2 digit 5, 3 digit 8.
 */
public class MiddleColumnKeyListener implements View.OnClickListener {

    public final SetAppLock_Activity activity;
    public final int kind;

    public MiddleColumnKeyListener(SetAppLock_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The digits 2, 5 and 8 make up the middle column of a phone keypad.
        switch (kind) {
            case 0:
                AppLockKeys.done(activity);
                break;
            case 1:
                AppLockKeys.digit(activity, "2");
                break;
            case 2:
                AppLockKeys.digit(activity, "5");
                break;
            case 3:
                AppLockKeys.digit(activity, "8");
                break;
        }
    }
}
