/*
 * Handles DesktopSettings' grid-size buttons: it saves the chosen row or column count, clears the
 * styling of that group's buttons, and highlights the one tapped.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/** DesktopSettings grid buttons: kind 0 = row 2, 1 = row 4, 2 = column 2, 3 = column 5. */
public class GridOptionListener implements View.OnClickListener {
    public final DesktopSettings activity;
    public final int kind;

    public GridOptionListener(DesktopSettings activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each case saves first, then resets the whole group and only afterwards highlights its
        // button, so the reset does not erase the new highlight.
        switch (this.kind) {
            case 0:
                activity.saveRowSelection(2);
                activity.resetRowStyles();
                activity.highlightButton(activity.row2Text);
                break;
            case 1:
                activity.saveRowSelection(4);
                activity.resetRowStyles();
                activity.highlightButton(activity.row4Text);
                break;
            case 2:
                activity.saveColumnSelection(2);
                activity.resetColumnStyles();
                activity.highlightButton(activity.col2Text);
                break;
            // Kind 3 lands here, and so would any value above 3, which makes it choose five
            // columns.
            default:
                activity.saveColumnSelection(5);
                activity.resetColumnStyles();
                activity.highlightButton(activity.col5Text);
                break;
        }
    }
}
