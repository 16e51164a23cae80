package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

/**
 * One check listener for two screens. ScreenLock_MainActivity: saves the screen-lock switch and
 * starts or stops My_bg_Service (which starts or stops the lock service). SwipeActionActivity:
 * saves the search-and-news check box.
 */
public final class SearchNewsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;

    public SearchNewsCheckListener(ScreenLock_MainActivity target) {
        this.target = target;
    }

    public SearchNewsCheckListener(SwipeActionActivity target) {
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (target instanceof ScreenLock_MainActivity) {
            ScreenLock_MainActivity screenLock = (ScreenLock_MainActivity) target;
            screenLock.getSharedPreferences("screen", Context.MODE_PRIVATE).edit().putBoolean("screen_lock_service", isChecked).apply();
            Intent service = new Intent(screenLock, My_bg_Service.class);
            if (isChecked) {
                screenLock.startService(service);
            } else {
                screenLock.stopService(service);
            }
        } else {
            ((SwipeActionActivity) target).getSharedPreferences("search", Context.MODE_PRIVATE).edit()
                    .putBoolean("search_and_news_selected_is", isChecked).apply();
        }
    }
}
