package com.melrarel.phonelauncher.iphone.icamera;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.melrarel.phonelauncher.iphone.icamera.catch_utils.ScreenLock_LockscreenService;

public class My_bg_Service extends Service {

    /**
     * Called at app start: when the screen-lock switch is on (its default), stores the application
     * context for this service and starts it, so the lock service runs.
     */
    public static void startIfEnabled(Context context) {
        if (context.getSharedPreferences("screen", Context.MODE_PRIVATE).getBoolean("screen_lock_service", true)) {
            ServiceContextHolder.getInstance().context = context.getApplicationContext();
            try {
                context.startService(new Intent(context, My_bg_Service.class));
            } catch (IllegalStateException e) {
                // Android 8+ refuses a service start while the app is in the background (the process
                // was started for something else); the switch starts it from the settings screen.
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceContextHolder holder = ServiceContextHolder.getInstance();
        Context context = holder.context;
        if (context != null) {
            context.startService(new Intent(holder.context, ScreenLock_LockscreenService.class));
        }
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        ServiceContextHolder holder = ServiceContextHolder.getInstance();
        Context context = holder.context;
        if (context != null) {
            context.stopService(new Intent(holder.context, ScreenLock_LockscreenService.class));
        }
        super.onDestroy();
    }
}
