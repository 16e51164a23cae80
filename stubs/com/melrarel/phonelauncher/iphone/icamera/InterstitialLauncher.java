package com.melrarel.phonelauncher.iphone.icamera;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the maker's interstitial helper (show a full-screen ad, then go on). It shows no ad:
 * launch starts the intent at once, and finishes the caller when asked to.
 */
public class InterstitialLauncher {
    public InterstitialLauncher(int kind) {
    }

    public void launch(Activity activity, Intent intent, boolean finishCaller) {
        activity.startActivity(intent);
        if (finishCaller) {
            activity.finish();
        }
    }
}
