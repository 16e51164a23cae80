// Stand-in for part of the Google Play services sign-in / base SDK internals (the SDK's own name kept).
package com.google.android.gms.common.internal;

public interface e {
}
