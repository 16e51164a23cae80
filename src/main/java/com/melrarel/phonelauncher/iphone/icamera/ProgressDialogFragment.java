/*
 * Builds its spinner dialog from the fragment's arguments when the framework asks for one; the
 * spinner always turns indeterminately. Without arguments, the dialog keeps the platform spinner
 * and shows no message.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * A spinner dialog that cannot be cancelled. Arguments: "indeterminateDrawable" (drawable res,
 * 0 = the platform's) and "message" (null = none).
 */
public class ProgressDialogFragment extends DialogFragment {
    public ProgressDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        Bundle args = getArguments();
        if (args != null) {
            // getInt gives 0 when the key is absent, which the next check treats as no custom
            // drawable.
            int drawable = args.getInt("indeterminateDrawable");
            if (drawable != 0) {
                dialog.setIndeterminateDrawable(getActivity().getDrawable(drawable));
            }
            String message = args.getString("message");
            if (message != null) {
                dialog.setMessage(message);
            }
        }
        // Set on the fragment rather than the dialog, because the fragment controls whether its
        // dialog can be cancelled.
        setCancelable(false);
        return dialog;
    }
}
