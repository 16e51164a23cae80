package com.melrarel.phonelauncher.iphone.icamera;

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
        ScreenLock_MainActivity a = target;
        switch (kind) {
            case 0:
                a.swipeSelected = false;
                a.pinLockRadio.setChecked(true);
                a.swipeLockRadio.setChecked(false);
                a.deviceLockImage.setImageResource(R.drawable.pin_lock_screen);
                a.getSharedPreferences("lock_screen", 0).edit().putBoolean("screen_lock_selected_is", false).apply();
                break;
            case 1:
                a.pinDialog.dismiss();
                break;
        }
    }
}
