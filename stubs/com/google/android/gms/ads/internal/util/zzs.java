// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public class zzs {
    public static final Handler zza = new Handler(Looper.getMainLooper());
}
