/*
 * Handles taps on IconSizeSetting's size buttons 2, 5, 8, 11 and 14. Each kind passes its size
 * index and matching TextView to SizeClickListener.pick, so the choice is saved and only that
 * button stays highlighted.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/** IconSizeSetting: kind 0 = size 11, 1 = size 14, 2 = size 2, 3 = size 5, 4 = size 8. */
public class SizeSelectListener implements View.OnClickListener {
    public final IconSizeSetting activity;
    public final int kind;

    public SizeSelectListener(IconSizeSetting activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The saved index is the size itself, not the kind: kind 2 saves 2, kind 0 saves 11, and
        // an unknown kind does nothing.
        switch (this.kind) {
            case 0:
                SizeClickListener.pick(activity, 11, activity.sizeText11);
                break;
            case 1:
                SizeClickListener.pick(activity, 14, activity.sizeText14);
                break;
            case 2:
                SizeClickListener.pick(activity, 2, activity.sizeText2);
                break;
            case 3:
                SizeClickListener.pick(activity, 5, activity.sizeText5);
                break;
            case 4:
                SizeClickListener.pick(activity, 8, activity.sizeText8);
                break;
        }
    }
}
