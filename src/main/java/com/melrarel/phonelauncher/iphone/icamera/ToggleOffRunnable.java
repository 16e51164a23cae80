/*
 * Sets one control-centre tile icon on New_iLauncher_MainActivity according to a kind fixed at
 * construction. The matching opposite states sit in ToggleOnRunnable and ToggleRefreshRunnable, so
 * each on/off pair of icons is split across these classes. It changes views, so it has to run on
 * the main thread.
 */
package com.melrarel.phonelauncher.iphone.icamera;

/**
 * Shows one quick-toggle state, by kind: 0 Bluetooth on, 1 location off, 2 silent off,
 * 3 airplane mode on, 4 Wi-Fi off.
 */
public final class ToggleOffRunnable implements Runnable {
    public final New_iLauncher_MainActivity activity;
    public final int kind;

    public ToggleOffRunnable(New_iLauncher_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.ivBlueTooth.setImageResource(R.drawable.cc_bluetooth_on);
                break;
            case 1:
                activity.ivLocation.setImageResource(R.drawable.cc_location_off);
                break;
            case 2:
                activity.ivMute.setImageResource(R.drawable.cc_mute_off);
                break;
            case 3:
                activity.ivAir.setImageResource(R.drawable.cc_air_on);
                break;
            // Any kind other than 0 to 3, not only 4, shows Wi-Fi off.
            default:
                activity.ivWifi.setImageResource(R.drawable.cc_wifi_off);
                break;
        }
    }
}
