// Stand-in for part of the Google Play services sign-in / base SDK internals (the SDK's own name kept).
package com.google.android.gms.common;

public class ConnectionResult {
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }

    /** Success is code 0. */
    public boolean m() {
        return code == 0;
    }
}
