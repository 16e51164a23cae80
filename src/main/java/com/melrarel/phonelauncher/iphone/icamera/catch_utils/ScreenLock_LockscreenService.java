package com.melrarel.phonelauncher.iphone.icamera.catch_utils;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.melrarel.phonelauncher.iphone.icamera.ScreenLock_LockScreenActivity;
import com.melrarel.phonelauncher.iphone.icamera.Set_PIN_LockScreenActivity;

/**
 * While running, shows the lock screen each time the screen turns off, if the screen-lock switch
 * is on. Started and stopped by My_bg_Service.
 */
public class ScreenLock_LockscreenService extends Service {
    public BroadcastReceiver screenOffReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // ACTION_SCREEN_OFF reaches only receivers registered at runtime.
        screenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showLockScreen();
            }
        };
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    public void showLockScreen() {
        if (!getSharedPreferences("screen", Context.MODE_PRIVATE).getBoolean("screen_lock_service", true)) {
            return;
        }
        Intent lock = new Intent(this, ScreenLock_LockScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean swipe = getSharedPreferences("lock_screen", Context.MODE_PRIVATE).getBoolean("screen_lock_selected_is", true);
        String pin = PreferenceManager.getDefaultSharedPreferences(this).getString("screen_lock_password", "");
        if (swipe || pin.equals("")) {
            startActivity(lock);
        } else {
            // PIN mode: the PIN pad goes under the swipe screen, so whichever way the bar is slid,
            // the pad shows next, and only the stored PIN closes it.
            Intent pad = new Intent(this, Set_PIN_LockScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Set_PIN_LockScreenActivity.EXTRA_VERIFY_PIN, true);
            startActivities(new Intent[]{pad, lock});
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }
}
