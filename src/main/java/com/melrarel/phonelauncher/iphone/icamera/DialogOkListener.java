package com.melrarel.phonelauncher.iphone.icamera;

import android.content.DialogInterface;

/** OK of the splash's "Network Unavailable!" dialog: closes the splash. */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final Splash_Activity target;

    public DialogOkListener(Splash_Activity target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        target.finish();
    }
}
