package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.view.View;

/**
 * One name for three screens: First_Activity's start button goes on to the wallpaper chooser;
 * ScreenLock_MainActivity's back button takes the PIN-gated Back; SelectApp_For_AppLock's back
 * button closes the screen.
 */
public final class StartClickListener implements View.OnClickListener {
    public final Object target;

    public StartClickListener(First_Activity target) {
        this.target = target;
    }

    public StartClickListener(ScreenLock_MainActivity target) {
        this.target = target;
    }

    public StartClickListener(SelectApp_For_AppLock target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof First_Activity) {
            First_Activity activity = (First_Activity) target;
            activity.startActivity(new Intent(activity, MainWallpaperActivity.class));
        } else if (target instanceof ScreenLock_MainActivity) {
            ((ScreenLock_MainActivity) target).onBackPressed();
        } else {
            ((SelectApp_For_AppLock) target).finish();
        }
    }
}
