/*
 * Handles two clicks on the lock-screen settings screen by kind. Kind 0 switches to swipe mode,
 * the mirror of LockModeClickListener's kind 0 with the opposite flag, radios and image. Kind 1
 * closes the PIN dialog, then opens Set_PIN_LockScreenActivity.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * ScreenLock_MainActivity clicks. 0: the swipe radio chooses swipe mode. 1: the set-PIN dialog's
 * Set button opens the PIN pad.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final ScreenLock_MainActivity target;
    public final int kind;

    public OptionClickListener(ScreenLock_MainActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                target.swipeSelected = true;
                target.swipeLockRadio.setChecked(true);
                target.pinLockRadio.setChecked(false);
                target.deviceLockImage.setImageResource(R.drawable.swipe_loack);
                // True marks swipe mode, under the same key that LockModeClickListener sets to
                // false for PIN mode.
                target.getSharedPreferences("lock_screen", Context.MODE_PRIVATE).edit().putBoolean("screen_lock_selected_is", true).apply();
                break;
            case 1:
                target.pinDialog.dismiss();
                target.startActivity(new Intent(target, Set_PIN_LockScreenActivity.class));
                break;
        }
    }
}
