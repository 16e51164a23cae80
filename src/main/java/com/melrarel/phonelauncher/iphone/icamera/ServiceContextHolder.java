package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;

/**
 * Holds the context My_bg_Service uses to start and stop the lock service. ScreenLock_MainActivity
 * and My_bg_Service.startIfEnabled write it with the application context.
 */
public final class ServiceContextHolder {
    private static ServiceContextHolder instance;

    public Context context;

    public static synchronized ServiceContextHolder getInstance() {
        if (instance == null) {
            instance = new ServiceContextHolder();
        }
        return instance;
    }
}
