package com.melrarel.phonelauncher.iphone.icamera;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.melrarel.phonelauncher.iphone.icamera.catch_utils.ScreenLock_LockscreenService;

public class My_bg_Service extends Service {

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
