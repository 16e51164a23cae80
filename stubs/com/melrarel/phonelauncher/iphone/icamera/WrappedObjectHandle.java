// Stand-in for part of the Google Mobile Ads SDK internals (public because the com.google.android.gms stand-ins name it).
package com.melrarel.phonelauncher.iphone.icamera;

/** An object handed across the SDK boundary (IObjectWrapper). */
public interface WrappedObjectHandle {
}
