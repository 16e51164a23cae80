package com.melrarel.phonelauncher.iphone.icamera;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

/**
 * Control-centre tiles that open a screen, by kind: 0 the camera, 1 the hotspot (tethering)
 * settings, 2 the location settings. Dims the tile while pressed and acts on release.
 */
public final class PressTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;
    public final int kind;

    public PressTouchListener(New_iLauncher_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return press(view, event, this::act);
    }

    /** A tile's press: dims it while pressed and runs the action on release (all the tile touch listeners). */
    static boolean press(View view, MotionEvent event, Runnable action) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
                view.setAlpha(1f);
                action.run();
                break;
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
        }
        return true;
    }

    public void act() {
        try {
            switch (kind) {
                case 0:
                    activity.startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
                    break;
                case 1:
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_MAIN).setComponent(
                                new ComponentName("com.android.settings", "com.android.settings.TetherSettings")));
                    } catch (Exception e) {
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                    break;
                default:
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
