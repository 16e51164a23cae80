package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/** Gives a view a drawable resource as its background. */
public class BackgroundStyler {
    public static void setBackground(Context context, int drawableRes, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
