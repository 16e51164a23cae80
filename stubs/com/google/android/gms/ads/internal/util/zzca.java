// Stand-in for part of the Google Mobile Ads SDK internals (obfuscated name kept); it does no ad work.
package com.google.android.gms.ads.internal.util;

public class zzca {
    public void zzb(Object handler) {
    }
}
