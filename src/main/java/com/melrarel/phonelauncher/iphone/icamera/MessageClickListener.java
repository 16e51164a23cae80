/*
 * Opens apps from the home screen by kind. Kind 0 asks the system for the messaging app's main
 * screen. Any other kind takes the home-launcher path: it closes the activity's dialog if there is
 * one, then tries the home-settings screen and falls back to a chooser over home apps.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Kind 0: the dock's messages icon opens the SMS app; kind 1: the default-launcher dialog's
 * button closes the dialog and opens the system's home-app choice.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;
    public final int kind;

    public MessageClickListener(New_iLauncher_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            try {
                activity.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning here keeps kind 0 from also running the home-launcher path below.
            return;
        }
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        try {
            activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        } catch (Exception e) {
            // Used when the home-settings screen cannot be opened; a chooser over CATEGORY_HOME
            // activities lets the user pick a launcher instead.
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
            try {
                activity.startActivity(Intent.createChooser(home, null));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
