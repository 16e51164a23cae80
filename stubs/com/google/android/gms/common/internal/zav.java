// Stand-in for part of the Google Play services sign-in / base SDK internals (the SDK's own name kept).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class zav {
    public ConnectionResult g;
    public e accountAccessor;

    public e l() {
        return accountAccessor;
    }
}
