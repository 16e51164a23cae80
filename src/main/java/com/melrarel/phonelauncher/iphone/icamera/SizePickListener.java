/*
 * Handles taps on a third of IconSizeSetting's size buttons, sizes 3, 6, 9, 12 and 15, while
 * SizeClickListener takes 1, 4, 7, 10 and 13 and SizeSelectListener takes 2, 5, 8, 11 and 14. Each
 * kind hands its index and its TextView to SizeClickListener.pick.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/** IconSizeSetting: kind 0 = size 12, 1 = size 15, 2 = size 3, 3 = size 6, 4 = size 9. */
public class SizePickListener implements View.OnClickListener {
    public final IconSizeSetting activity;
    public final int kind;

    public SizePickListener(IconSizeSetting activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A kind outside 0 to 4 matches no case, so the tap does nothing.
        switch (this.kind) {
            case 0:
                SizeClickListener.pick(activity, 12, activity.sizeText12);
                break;
            case 1:
                SizeClickListener.pick(activity, 15, activity.sizeText15);
                break;
            case 2:
                SizeClickListener.pick(activity, 3, activity.sizeText3);
                break;
            case 3:
                SizeClickListener.pick(activity, 6, activity.sizeText6);
                break;
            case 4:
                SizeClickListener.pick(activity, 9, activity.sizeText9);
                break;
        }
    }
}
