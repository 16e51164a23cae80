/*
 * Handles two clicks on the lock-screen settings screen, chosen by kind. Kind 0 switches to PIN
 * mode: it sets the flag, both radios and the preview image, then saves the choice to preferences.
 * Kind 1 only closes the PIN dialog.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.view.View;

/**
 * ScreenLock_MainActivity clicks. 0: the PIN radio chooses PIN mode. 1: the set-PIN dialog's close
 * icon dismisses the dialog.
 */
public final class LockModeClickListener implements View.OnClickListener {
    public final ScreenLock_MainActivity target;
    public final int kind;

    public LockModeClickListener(ScreenLock_MainActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 or 1 does nothing.
        switch (kind) {
            case 0:
                target.swipeSelected = false;
                target.pinLockRadio.setChecked(true);
                target.swipeLockRadio.setChecked(false);
                target.deviceLockImage.setImageResource(R.drawable.pin_lock_screen);
                // False here means PIN mode. OptionClickListener writes true to the same key in
                // the same lock_screen file, so the two must keep that meaning in step.
                target.getSharedPreferences("lock_screen", Context.MODE_PRIVATE).edit().putBoolean("screen_lock_selected_is", false).apply();
                break;
            case 1:
                target.pinDialog.dismiss();
                break;
        }
    }
}
