// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

public interface eh {
    void zza(Object event);
}
