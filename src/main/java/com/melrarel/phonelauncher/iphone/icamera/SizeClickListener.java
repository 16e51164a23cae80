package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;
import android.widget.TextView;

/** IconSizeSetting: kind 0 = size 1, 1 = size 13, 2 = back button (saves the icon size), 3 = size 4, 4 = size 7, 5 = size 10. */
public class SizeClickListener implements View.OnClickListener {
    public final IconSizeSetting activity;
    public final int kind;

    public SizeClickListener(IconSizeSetting activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                pick(activity, 1, activity.sizeText1);
                break;
            case 1:
                pick(activity, 13, activity.sizeText13);
                break;
            case 2:
                activity.onBackPressed();
                break;
            case 3:
                pick(activity, 4, activity.sizeText4);
                break;
            case 4:
                pick(activity, 7, activity.sizeText7);
                break;
            case 5:
                pick(activity, 10, activity.sizeText10);
                break;
        }
    }

    /** One size button: saves its index, clears the other highlights and highlights it (all three size listeners). */
    static void pick(IconSizeSetting activity, int index, TextView sizeText) {
        activity.selectSize(index);
        activity.resetSizeButtons();
        activity.highlightSelected(sizeText);
    }
}
