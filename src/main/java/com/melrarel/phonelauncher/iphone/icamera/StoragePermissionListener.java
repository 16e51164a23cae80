package com.melrarel.phonelauncher.iphone.icamera;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * OK of First_Activity's dialog once the camera permission may no longer be asked for: opens the
 * app's settings screen, where it can be granted.
 */
public final class StoragePermissionListener implements DialogInterface.OnClickListener {
    public final First_Activity target;

    public StoragePermissionListener(First_Activity target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        target.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", target.getPackageName(), null)));
    }
}
