package com.melrarel.phonelauncher.iphone.icamera;

import android.view.MotionEvent;
import android.view.View;

/** Lets touches on the control centre's body through to its click listener (returns false). */
public final class ClickTouchListener implements View.OnTouchListener {
    public static final ClickTouchListener INSTANCE = new ClickTouchListener();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
