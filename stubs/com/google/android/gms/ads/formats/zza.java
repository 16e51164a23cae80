// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.RelativeLayout;

public class zza extends RelativeLayout {
    public zza(Context context) {
        super(context);
    }
}
