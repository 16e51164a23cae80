// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/** SDK state: fields e and f, adapter settings through c().zzh(), and an error reporter f(...). */
public class cf {
    public Object e;
    public Object f;

    public AdapterSettings c() {
        return new AdapterSettings();
    }

    public void f(Throwable error, String where) {
    }

    public static class AdapterSettings {
        public final Map c = new HashMap<>();

        public AdapterSettings zzh() {
            return this;
        }
    }
}
