package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One runnable for two screens. For ScreenLock_LockScreenActivity it refreshes the clock from the
 * current time; for Cleaner_SplashActivity it opens the cleaner list and closes the splash.
 */
public final class SplashDelayRunnable implements Runnable {
    public final Object target;

    public SplashDelayRunnable(ScreenLock_LockScreenActivity target) {
        this.target = target;
    }

    public SplashDelayRunnable(Cleaner_SplashActivity target) {
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof ScreenLock_LockScreenActivity) {
            ScreenLock_LockScreenActivity a = (ScreenLock_LockScreenActivity) target;
            Date now = new Date();
            Locale locale = Locale.getDefault();
            a.firstValue = new SimpleDateFormat(DateFormat.is24HourFormat(a) ? "HH" : "hh", locale).format(now);
            a.secondValue = new SimpleDateFormat("mm", locale).format(now);
            a.hoverText.setText(a.firstValue);
            a.minText.setText(a.secondValue);
            a.dayText.setText(new SimpleDateFormat("EEEE", locale).format(now));
            a.dateText.setText(new SimpleDateFormat("MMMM d", locale).format(now));
        } else {
            Cleaner_SplashActivity a = (Cleaner_SplashActivity) target;
            a.startActivity(new Intent(a, ScreenListActivity.class)
                    .putExtra(ScreenListActivity.EXTRA_LIST, ScreenListActivity.LIST_CLEANER));
            a.finish();
        }
    }
}
