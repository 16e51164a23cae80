package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;

/**
 * Posted by the splash on every launch after the first. Kind 0 comes from startFlow (no ad), kind 1
 * from scheduleStart (after the app-open ad); both go on to MainWallpaperActivity and close the
 * splash.
 */
public final class RegularStartRunnable implements Runnable {
    public final Splash_Activity target;
    public final int kind;

    public RegularStartRunnable(Splash_Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                target.startActivity(new Intent(target, MainWallpaperActivity.class));
                target.finish();
                break;
        }
    }
}
