package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;

/**
 * Posted by the splash on the very first launch. Kind 0 comes from startFlow (no ad), kind 1 from
 * scheduleStart (after the app-open ad); both go on to First_Activity and close the splash.
 */
public final class FirstStartRunnable implements Runnable {
    public final Splash_Activity target;
    public final int kind;

    public FirstStartRunnable(Splash_Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                target.startActivity(new Intent(target, First_Activity.class));
                target.finish();
                break;
        }
    }
}
