package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.widget.CompoundButton;

/** SwipeActionActivity: saves the control-centre box, which the home screen reads for the panel's peek height. */
public class ControlCenterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SwipeActionActivity activity;

    public ControlCenterCheckListener(SwipeActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.getSharedPreferences("control", Context.MODE_PRIVATE).edit().putBoolean("control_center_selected_is", isChecked).apply();
    }
}
