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
                pick(1, activity.sizeText1);
                break;
            case 1:
                pick(13, activity.sizeText13);
                break;
            case 2:
                activity.onBackPressed();
                break;
            case 3:
                pick(4, activity.sizeText4);
                break;
            case 4:
                pick(7, activity.sizeText7);
                break;
            case 5:
                pick(10, activity.sizeText10);
                break;
        }
    }

    private void pick(int index, TextView sizeText) {
        activity.saveTextSize(index);
        activity.resetSizeButtons();
        activity.highlightSelected(sizeText);
    }
}
