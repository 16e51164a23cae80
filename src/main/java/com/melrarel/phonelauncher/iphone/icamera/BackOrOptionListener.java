/*
 * DesktopSettings gives each of its buttons one instance with a fixed kind. A choice first saves
 * the count, then resets the styles of its group (rows or columns), then highlights the tapped
 * button. Resetting before highlighting is what keeps the highlight on the new choice.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/** DesktopSettings: kind 0 = back button (closes), 1 = row 5, 2 = column 3, 3 = column 6. */
public class BackOrOptionListener implements View.OnClickListener {
    public final DesktopSettings activity;
    public final int kind;

    public BackOrOptionListener(DesktopSettings activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.saveRowSelection(5);
                activity.resetRowStyles();
                activity.highlightButton(activity.row5Text);
                break;
            case 2:
                activity.saveColumnSelection(3);
                activity.resetColumnStyles();
                activity.highlightButton(activity.col3Text);
                break;
            // Any kind other than 0 to 2 acts as the column-6 choice.
            default:
                activity.saveColumnSelection(6);
                activity.resetColumnStyles();
                activity.highlightButton(activity.col6Text);
                break;
        }
    }
}
