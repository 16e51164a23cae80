package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;

import java.util.List;

/** What the cleaner screens have in common: they take the result of a scan. */
public interface JunkScanListener {
    void onScanFinished(Context context, List<JunkItem> items);
}
