package com.melrarel.phonelauncher.iphone.icamera;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's native ad loader of the home screen (an ad service, not rebuilt here).
 * It loads no ad: showNativeAd hides the container that would have held one.
 */
public class AdLoader {
    public AdLoader(Activity activity) {
    }

    public void showNativeAd(ViewGroup container) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
