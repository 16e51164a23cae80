package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Paints one PIN dot of Set_PIN_LockScreenActivity with the given drawable (pin_bg or pin_bg_fill).
 */
public class DotStyler {

    public static void applyBackground(Context context, int drawableRes, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
