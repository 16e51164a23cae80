// Stand-in for part of the Google Mobile Ads SDK internals (public because the com.google.android.gms stand-ins name it).
package com.melrarel.phonelauncher.iphone.icamera;

public class AdapterInitEntry {
    public Object adapterWrapper;
    public Object initListener;
}
