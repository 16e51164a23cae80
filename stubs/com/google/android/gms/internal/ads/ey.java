// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

import java.util.List;
import com.melrarel.phonelauncher.iphone.icamera.PlaybackState;

public class ey {
    public static int Y;
    public int y, z, B, U;
    public boolean A;
    public long V;
    public PlaybackState T;
    public List n;
    public Object p;

    public long f(Object timeline, Object periodId, long position) {
        return position;
    }

    public void p(Object state, int a, int reason, boolean b, boolean positionChanged, int discontinuity, long position, int c) {
    }
}
