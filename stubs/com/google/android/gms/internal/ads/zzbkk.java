// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class zzbkk extends View {
    public zzbkk(Context context, Object attributionInfo, RelativeLayout.LayoutParams params) {
        super(context);
    }
}
