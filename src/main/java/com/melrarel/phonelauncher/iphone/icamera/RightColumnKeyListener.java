/*
 * Routes one key of the app-lock setup pad to AppLockKeys by kind. Kind 0 calls erase and kind 1
 * calls forget. Kinds 2 to 4 pass the digits 4, 7 and 0 to digit. Other kinds are ignored.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/**
 * Keys of SetAppLock_Activity, by kind: 0 erase, 1 forget, 2 digit 4, 3 digit 7, 4 digit 0.
 */
public class RightColumnKeyListener implements View.OnClickListener {

    public final SetAppLock_Activity activity;
    public final int kind;

    public RightColumnKeyListener(SetAppLock_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AppLockKeys.erase(activity);
                break;
            case 1:
                AppLockKeys.forget(activity);
                break;
            case 2:
                // Each digit is passed as a one-character string, the same form the other key
                // listeners use.
                AppLockKeys.digit(activity, "4");
                break;
            case 3:
                AppLockKeys.digit(activity, "7");
                break;
            case 4:
                AppLockKeys.digit(activity, "0");
                break;
        }
    }
}
