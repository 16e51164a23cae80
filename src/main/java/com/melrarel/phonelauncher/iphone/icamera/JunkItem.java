package com.melrarel.phonelauncher.iphone.icamera;

import android.graphics.drawable.Drawable;

/** One app found by a cleaner scan: who it is and how many bytes it holds. */
public class JunkItem {
    public String packageName;
    public String label;
    public Drawable icon;
    /** Bytes: memory for the memory booster, cache for the junk cleaner. */
    public long size;
    /** Listed by the scan but never offered for cleaning (this app, system apps). */
    public boolean excluded;
}
