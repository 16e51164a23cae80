// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

import android.content.Context;
import org.json.JSONObject;
import com.melrarel.phonelauncher.iphone.icamera.AdapterInitEntry;

public class pg {
    public Holder g;
    public Registry h;
    public Context e;

    public static class Holder {
        public Holder a;
        public Object h;
    }

    public static class Registry {
        public AdapterInitEntry a(String adapterId, JSONObject options) {
            return null;
        }
    }
}
