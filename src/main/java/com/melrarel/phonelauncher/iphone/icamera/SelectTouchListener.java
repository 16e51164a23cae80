/*
 * Handles control-centre touches by kind. Kind 0 follows the finger on the brightness slider on
 * each down and move, and on release without write permission it opens that permission screen.
 * Other kinds use PressTouchListener.press, which runs toggle on release. Toggle ends by asking
 * the activity to refresh its toggles, except on the early returns that first send the user to
 * grant a permission.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 * Control-centre touches by kind: 0 the brightness slider, 1 the silent-mode toggle, 2 the
 * auto-brightness toggle, 3 the Wi-Fi toggle. Toggles dim while pressed and act on release.
 */
public final class SelectTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;
    public final int kind;

    public SelectTouchListener(New_iLauncher_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 0) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                setBrightness(view, event.getY());
            } else if (action == MotionEvent.ACTION_UP && !Settings.System.canWrite(activity)) {
                askWriteSettings(activity);
            }
            // Returning true claims the whole gesture, so the later move and up events reach this
            // listener.
            return true;
        }
        return PressTouchListener.press(view, event, this::toggle);
    }

    public void setBrightness(View slider, float y) {
        int height = slider.getHeight();
        // A slider not yet laid out has zero height; returning here avoids dividing by it.
        if (height <= 0) {
            return;
        }
        // The top of the slider is full brightness, so level is 1 minus the touch's share of the
        // height, clamped to 0..1. With height 400 and y 100, level is 0.75.
        float level = Math.max(0f, Math.min(1f, 1f - y / height));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.brightnessSelected.getLayoutParams();
        params.height = (int) (level * height);
        activity.brightnessSelected.setLayoutParams(params);
        if (Settings.System.canWrite(activity)) {
            // System brightness runs from 0 to 255, so level 0.75 stores 191.
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, (int) (level * 255));
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Floored at 0.01, so a drag to the very bottom sets the window to 0.01 rather than 0.
        attributes.screenBrightness = Math.max(level, 0.01f);
        activity.getWindow().setAttributes(attributes);
    }

    public void toggle() {
        try {
            switch (kind) {
                case 1:
                    NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                    // From Android N, changing into or out of silent mode needs
                    // notification-policy access; without it the user is sent to grant it and the
                    // ringer stays as it is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !nm.isNotificationPolicyAccessGranted()) {
                        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
                        return;
                    }
                    AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                    am.setRingerMode(am.getRingerMode() == AudioManager.RINGER_MODE_SILENT
                            ? AudioManager.RINGER_MODE_NORMAL : AudioManager.RINGER_MODE_SILENT);
                    break;
                case 2:
                    if (!Settings.System.canWrite(activity)) {
                        askWriteSettings(activity);
                        return;
                    }
                    // Defaults to 1, the automatic mode, when the setting is missing, so the
                    // toggle then switches to manual.
                    int mode = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
                    Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                            mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                                    ? Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL : Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                    break;
                default:
                    // From Android Q, apps cannot switch Wi-Fi directly, so the system's Wi-Fi
                    // panel is shown instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        wifi.setWifiEnabled(!wifi.isWifiEnabled());
                    } else {
                        activity.startActivity(new Intent(Settings.Panel.ACTION_WIFI));
                    }
                    break;
            }
        } catch (Exception e) {
            // Failures are only logged; the refresh below still runs.
            e.printStackTrace();
        }
        activity.updateQuickToggles();
    }

    /** Opens the screen where the user lets this app change system settings. */
    public static void askWriteSettings(New_iLauncher_MainActivity activity) {
        try {
            // The package: URI opens this app's own entry in the modify-system-settings screen.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
