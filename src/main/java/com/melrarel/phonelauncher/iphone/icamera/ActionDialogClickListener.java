/*
 * Runs a subclass's performAction when a dialog button is pressed, absorbs
 * ActivityNotFoundException on every device, and always dismisses the dialog through the finally
 * block.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class ActionDialogClickListener implements DialogInterface.OnClickListener {
    public abstract void performAction();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            performAction();
        } catch (ActivityNotFoundException ex) {
            if (Build.FINGERPRINT.contains("generic")) {
                return;
            }
        } finally {
            dialog.dismiss();
        }
    }
}
