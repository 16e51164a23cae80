/*
 * Closes the permission dialog and sends the user to the system screen where this app can be
 * allowed to change system settings.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** btnno of First_Activity's write-settings dialog: closes it and opens the write-settings screen. */
public final class DialogDismissListener implements View.OnClickListener {
    public final First_Activity target;
    public final Dialog dialog;

    public DialogDismissListener(First_Activity target, Dialog dialog) {
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first so the dialog is not left showing behind the settings screen.
        dialog.dismiss();
        // The package URI opens the write-settings page for this app rather than the general list.
        target.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + target.getPackageName())));
    }
}
