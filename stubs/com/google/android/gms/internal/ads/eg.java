// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import com.melrarel.phonelauncher.iphone.icamera.WebViewClientHandle;

public class eg implements WebViewClientHandle {
    public Object l;

    public void O(Uri uri) {
    }
}
