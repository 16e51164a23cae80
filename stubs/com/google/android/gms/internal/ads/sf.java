// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

import com.melrarel.phonelauncher.iphone.icamera.LoadCallback;
import com.melrarel.phonelauncher.iphone.icamera.LoadEventSink;

public class sf implements LoadCallback {
    public LoadEventSink q;
    public State l;

    public static class State {
        public boolean k;
    }
}
