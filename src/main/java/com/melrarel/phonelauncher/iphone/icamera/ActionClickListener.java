package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Click jobs of the home screen by kind: 0 the dock's phone (dialer), 1 the dock's settings
 * (system settings), 2 closes the default-launcher dialog, 3 the control centre's music tile.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;
    public final int kind;

    public ActionClickListener(New_iLauncher_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            switch (kind) {
                case 0:
                    activity.startActivity(new Intent(Intent.ACTION_DIAL));
                    break;
                case 1:
                    activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    break;
                case 2:
                    activity.dialog.dismiss();
                    break;
                default:
                    activity.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
