package com.melrarel.phonelauncher.iphone.icamera;

import android.graphics.drawable.Drawable;

/** One app (or one of the launcher's own tiles) on the home grid. */
public class AppInfo {
    public Drawable icon;
    public String label;
    public String packageName;
    public int page;
}
