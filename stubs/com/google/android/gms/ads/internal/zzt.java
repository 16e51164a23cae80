// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.ads.internal;

import android.os.SystemClock;
import com.google.android.gms.internal.ads.cf;

public class zzt {
    public static cf zzo() {
        return new cf();
    }

    public static Clock zzA() {
        return new Clock();
    }

    public static class Clock {
        public long b() {
            return SystemClock.elapsedRealtime();
        }
    }
}
