// Stand-in for part of the Google Play services sign-in / base SDK internals (the SDK's own name kept).
package com.google.android.gms.internal.base;

/** Base of the remote callback stubs; the interface descriptor is not used here. */
public class a {
    public a(String descriptor) {
    }
}
