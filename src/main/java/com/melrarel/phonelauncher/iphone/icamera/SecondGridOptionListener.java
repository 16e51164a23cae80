/*
 * Applies one grid choice in DesktopSettings: it saves the value, resets the styles of that
 * group's buttons, then highlights the tapped one. Kinds 0 and 1 pick 3 or 6 rows; kind 2, and any
 * other kind, picks 4 columns.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/** DesktopSettings grid buttons: kind 0 = row 3, 1 = row 6, 2 = column 4. */
public class SecondGridOptionListener implements View.OnClickListener {
    public final DesktopSettings activity;
    public final int kind;

    public SecondGridOptionListener(DesktopSettings activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.saveRowSelection(3);
                // The reset runs before the highlight, so the new marking is applied last.
                activity.resetRowStyles();
                activity.highlightButton(activity.row3Text);
                break;
            case 1:
                activity.saveRowSelection(6);
                activity.resetRowStyles();
                activity.highlightButton(activity.row6Text);
                break;
            default:
                activity.saveColumnSelection(4);
                activity.resetColumnStyles();
                activity.highlightButton(activity.col4Text);
                break;
        }
    }
}
