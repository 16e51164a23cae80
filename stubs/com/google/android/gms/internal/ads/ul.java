// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

import java.util.List;

public class ul {
    public final Adapter a = new Adapter();

    public boolean a() {
        return false;
    }

    public static class Adapter {
        public boolean l() {
            return false;
        }

        public void t1(Object context, ij listener, List<String> classNames) {
        }
    }
}
