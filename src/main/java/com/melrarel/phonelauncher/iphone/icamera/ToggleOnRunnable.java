/*
 * Sets one tile icon in New_iLauncher_MainActivity's control centre by kind, with the counterpart
 * states in ToggleOffRunnable and ToggleRefreshRunnable. The kind is fixed at construction, so one
 * instance always shows the same icon, and since it changes views it has to run on the main
 * thread.
 */
package com.melrarel.phonelauncher.iphone.icamera;

/**
 * Shows one quick-toggle state, by kind: 0 rotation unlocked, 1 location on, 2 silent on,
 * 3 auto-brightness off, 4 Wi-Fi on.
 */
public final class ToggleOnRunnable implements Runnable {
    public final New_iLauncher_MainActivity activity;
    public final int kind;

    public ToggleOnRunnable(New_iLauncher_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.ivRotation.setImageResource(R.drawable.cc_rotation_off);
                break;
            case 1:
                activity.ivLocation.setImageResource(R.drawable.cc_location_on);
                break;
            case 2:
                activity.ivMute.setImageResource(R.drawable.cc_mute_on);
                break;
            case 3:
                activity.ivBrightness.setImageResource(R.drawable.cc_brightness_off);
                break;
            // Every kind outside 0 to 3 falls here and shows Wi-Fi on.
            default:
                activity.ivWifi.setImageResource(R.drawable.cc_wifi_on);
                break;
        }
    }
}
