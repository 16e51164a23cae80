package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;
import android.widget.TextView;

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
        switch (this.kind) {
            case 0:
                pick(11, activity.sizeText11);
                break;
            case 1:
                pick(14, activity.sizeText14);
                break;
            case 2:
                pick(2, activity.sizeText2);
                break;
            case 3:
                pick(5, activity.sizeText5);
                break;
            case 4:
                pick(8, activity.sizeText8);
                break;
        }
    }

    private void pick(int index, TextView sizeText) {
        activity.saveTextSize(index);
        activity.resetSizeButtons();
        activity.highlightSelected(sizeText);
    }
}
