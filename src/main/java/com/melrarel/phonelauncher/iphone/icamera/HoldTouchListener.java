/*
 * Acts on control-centre touches, chosen by kind. The volume slider is handled directly: each down
 * or move event maps the finger's height to a stream volume and resizes the filled bar. Every
 * other kind goes through PressTouchListener.press, which is given act as the action. act starts
 * an app or settings screen, flips auto-rotation, or toggles Bluetooth, then refreshes the tile
 * states.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Control-centre touches by kind: 0 the "Home" tile (Google Home app), 1 the volume slider,
 * 2 the rotation-lock toggle, 3 airplane mode (its settings: apps cannot switch it), 4 the
 * Bluetooth toggle. Tiles dim while pressed and act on release.
 */
public final class HoldTouchListener implements View.OnTouchListener {
    public static final String HOME_APP = "com.google.android.apps.chromecast.app";
    public final New_iLauncher_MainActivity activity;
    public final int kind;

    public HoldTouchListener(New_iLauncher_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 1) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                setVolume(view, event.getY());
            }
            // Returning true claims the gesture, so the slider keeps getting move events while the
            // finger drags.
            return true;
        }
        return PressTouchListener.press(view, event, this::act);
    }

    public void setVolume(View slider, float y) {
        int height = slider.getHeight();
        // Before layout the height is 0, and dividing by it would give no usable level.
        if (height <= 0) {
            return;
        }
        // Top of the slider is full volume and bottom is silent, clamped when the finger leaves
        // the view. Example: height 200 and y 50 give level 0.75; with a maximum of 15 that sets
        // round(11.25) = 11 and a bar 150 pixels tall.
        float level = Math.max(0f, Math.min(1f, 1f - y / height));
        AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Music playback takes the music stream, otherwise the system stream is set.
        int stream = am.isMusicActive() ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_SYSTEM;
        try {
            // Flag 0 changes the volume without showing the system volume panel; a
            // SecurityException from the audio service is only logged.
            am.setStreamVolume(stream, Math.round(level * am.getStreamMaxVolume(stream)), 0);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.volumeSelected.getLayoutParams();
        params.height = (int) (level * height);
        activity.volumeSelected.setLayoutParams(params);
    }

    /**
     * Cases that end with return skip the toggle refresh at the bottom. Those that break, or that
     * throw into the outer catch, still refresh.
     */
    public void act() {
        try {
            switch (kind) {
                case 0:
                    Intent launch = activity.getPackageManager().getLaunchIntentForPackage(HOME_APP);
                    // With no launchable copy installed, a market link to that package is opened
                    // instead.
                    if (launch == null) {
                        launch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + HOME_APP));
                    }
                    activity.startActivity(launch);
                    return;
                case 2:
                    // Without permission to write system settings, the user is asked for it and
                    // nothing is toggled.
                    if (!Settings.System.canWrite(activity)) {
                        SelectTouchListener.askWriteSettings(activity);
                        return;
                    }
                    // ACCELEROMETER_ROTATION is 1 when auto-rotate is on; a missing value reads as
                    // 0, so the first toggle turns it on.
                    int rotate = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                    Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, rotate == 1 ? 0 : 1);
                    break;
                case 3:
                    activity.startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
                    return;
                // Kind 4, and any kind not matched above, toggles Bluetooth; kind 1 never gets
                // here because onTouch handles it first.
                default:
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    // A null adapter means the device has no Bluetooth.
                    if (adapter == null) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // apps can no longer switch Bluetooth themselves
                        activity.startActivity(new Intent(adapter.isEnabled()
                                ? Settings.ACTION_BLUETOOTH_SETTINGS : BluetoothAdapter.ACTION_REQUEST_ENABLE));
                        return;
                    }
                    try {
                        if (adapter.isEnabled()) {
                            adapter.disable();
                        } else {
                            adapter.enable();
                        }
                    } catch (SecurityException e) {
                        activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.updateQuickToggles();
    }
}
