package com.melrarel.phonelauncher.iphone.icamera;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Load callback of the splash's app-open ad. Whether the ad fails to load, fails to show or is
 * dismissed, the splash goes on through scheduleStart.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Splash_Activity target;

    public AppOpenLoadCallback(Splash_Activity target) {
        this.target = target;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                target.scheduleStart();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                target.scheduleStart();
            }
        });
        ad.show(target);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        target.scheduleStart();
    }
}
