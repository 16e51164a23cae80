/*
 * Branches on the runtime type of its target, and only the two constructors set it, so anything
 * that is not a lock screen is the splash. The lock-screen branch reads the time once, so hour,
 * minute, weekday and date all come from the same moment.
 */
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
            ScreenLock_LockScreenActivity lockScreen = (ScreenLock_LockScreenActivity) target;
            // One Date feeds all four formats, so the labels cannot disagree across a minute
            // boundary.
            Date now = new Date();
            Locale locale = Locale.getDefault();
            // The device's 24-hour setting picks the pattern: at 14:05 "HH" gives "14" and "hh"
            // gives "02"; the text is also kept in hourValue.
            lockScreen.hourValue = new SimpleDateFormat(DateFormat.is24HourFormat(lockScreen) ? "HH" : "hh", locale).format(now);
            lockScreen.minuteValue = new SimpleDateFormat("mm", locale).format(now);
            lockScreen.hourText.setText(lockScreen.hourValue);
            lockScreen.minText.setText(lockScreen.minuteValue);
            lockScreen.dayText.setText(new SimpleDateFormat("EEEE", locale).format(now));
            lockScreen.dateText.setText(new SimpleDateFormat("MMMM d", locale).format(now));
        } else {
            Cleaner_SplashActivity splash = (Cleaner_SplashActivity) target;
            splash.startActivity(new Intent(splash, ScreenListActivity.class)
                    .putExtra(ScreenListActivity.EXTRA_LIST, ScreenListActivity.LIST_CLEANER));
            // Finishing removes the splash from the back stack, so Back from the list does not
            // return to it.
            splash.finish();
        }
    }
}
