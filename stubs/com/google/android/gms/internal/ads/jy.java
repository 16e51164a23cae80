// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;
import com.melrarel.phonelauncher.iphone.icamera.EventContext;
import com.melrarel.phonelauncher.iphone.icamera.EventQueue;

public class jy {
    public final Map<Integer, Object> i = new HashMap<>();
    public final EventQueue j = new EventQueue();

    public EventContext m() {
        return new EventContext();
    }

    public EventContext n() {
        return new EventContext();
    }
}
