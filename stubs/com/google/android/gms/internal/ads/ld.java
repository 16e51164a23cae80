// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

public class ld {
    public static Reporter d(Object a, Object b) {
        return new Reporter();
    }

    public static class Reporter {
        public void a(Throwable error, String where) {
        }
    }
}
