// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public class zze {
    public static void zza(String message) {
        Log.d("Ads", message);
    }

    public static void zzb(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
