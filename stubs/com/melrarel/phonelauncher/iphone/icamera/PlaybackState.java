// Stand-in for part of the Google Mobile Ads SDK internals (public because the com.google.android.gms stand-ins name it).
package com.melrarel.phonelauncher.iphone.icamera;

public class PlaybackState {
    public MediaTimeline timeline;
    public PeriodId periodId;
    public long requestedPosition;
    public long position;
}
