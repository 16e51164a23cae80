package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Paints one PIN dot of CheckAppLock_Activity with the given drawable (pin_bg or pin_bg_fill).
 */
public class PinDotStyler {

    public static void setBackground(Context context, int drawableRes, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
