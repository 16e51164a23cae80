package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/**
 * One name for two screens: on MainWallpaperActivity it is the promo image's tap (opens the promo
 * link from AppConfig, if any); on SwipeActionActivity it is the back button (closes the screen).
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;

    public BackClickListener(MainWallpaperActivity target) {
        this.target = target;
    }

    public BackClickListener(SwipeActionActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof MainWallpaperActivity) {
            MainWallpaperActivity activity = (MainWallpaperActivity) target;
            activity.appConfig.openQurekaLink(activity);
        } else {
            ((SwipeActionActivity) target).finish();
        }
    }
}
