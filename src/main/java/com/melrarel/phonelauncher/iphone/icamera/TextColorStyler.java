package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Gives a TextView a colour resource as its text colour. */
public class TextColorStyler {
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
