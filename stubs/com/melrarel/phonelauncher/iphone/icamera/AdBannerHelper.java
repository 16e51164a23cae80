package com.melrarel.phonelauncher.iphone.icamera;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's banner / native ad helper (an ad service, not rebuilt here).
 * It loads no ad: each call hides the container that would have held one.
 */
public class AdBannerHelper {
    public AdBannerHelper(Activity activity) {
    }

    public void loadAdaptiveBanner(ViewGroup container) { hide(container); }

    public void loadBannerAd(ViewGroup container) { hide(container); }

    public void loadBanner(ViewGroup container) { hide(container); }

    public void loadNativeAd(ViewGroup container) { hide(container); }

    public void loadNative(ViewGroup container) { hide(container); }

    private static void hide(ViewGroup container) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
