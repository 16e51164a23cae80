package com.melrarel.phonelauncher.iphone.icamera;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/** OK of First_Activity's dialog after a plain camera denial: asks again (code 200). */
public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final First_Activity target;

    public PermissionSettingsListener(First_Activity target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(target, new String[]{Manifest.permission.CAMERA}, 200);
    }
}
