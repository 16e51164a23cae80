/*
 * Serves keys of the app-lock PIN screen, using the same kind numbers as KeypadClickListener.
 * Digits go through the static AppLockKeys.digit helper rather than a method of the screen, while
 * reset calls the screen directly.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/**
 * Keys of SetAppLock_Activity, by kind: 0 digit 1, 1 reset, 2 digit 3, 3 digit 6, 4 digit 9.
 */
public class LeftColumnKeyListener implements View.OnClickListener {

    public final SetAppLock_Activity activity;
    public final int kind;

    public LeftColumnKeyListener(SetAppLock_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A kind outside 0 to 4 matches no case and the click does nothing.
        switch (kind) {
            case 0:
                AppLockKeys.digit(activity, "1");
                break;
            case 1:
                activity.resetPin();
                break;
            case 2:
                AppLockKeys.digit(activity, "3");
                break;
            case 3:
                AppLockKeys.digit(activity, "6");
                break;
            case 4:
                AppLockKeys.digit(activity, "9");
                break;
        }
    }
}
