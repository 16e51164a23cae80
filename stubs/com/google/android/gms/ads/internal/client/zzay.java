// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.ads.internal.client;

/** Flag reader: every flag reads as its default value. */
public class zzay {
    public static Reader zzc() {
        return new Reader();
    }

    public static class Reader {
        public Object a(Flag flag) {
            return flag.g();
        }
    }

    public static class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object g() {
            return defaultValue;
        }
    }
}
