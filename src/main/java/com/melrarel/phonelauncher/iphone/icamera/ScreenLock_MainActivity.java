/*
 * Settings screen for the screen lock. It restores the on/off switch from the "screen" preferences
 * and the swipe or PIN choice from the "lock_screen" preferences, both defaulting to true. It sets
 * the matching preview image and attaches listeners to the switch, both radio buttons and the back
 * button. Leaving with Back is gated: if PIN mode is chosen but the default preferences hold no
 * "screen_lock_password", a set-PIN dialog opens instead of closing the screen.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.Toast;

public class ScreenLock_MainActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;

    public Switch screenLockSwitch;
    public ImageView deviceLockImage, backButton;
    public RadioButton pinLockRadio, swipeLockRadio;
    /**
     * Mirrors the stored choice, where true means swipe; it defaults to true when nothing is
     * stored.
     */
    public boolean swipeSelected = true;
    /**
     * A new dialog is built on each Back press that finds PIN mode selected with no PIN saved.
     */
    public Dialog pinDialog;

    @Override
    public void onBackPressed() {
        String savedPin = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("screen_lock_password", "");

        if (pinLockRadio.isChecked()) {
            // The empty string is the default for a missing key, so both a missing PIN and an
            // empty PIN open the dialog.
            if (savedPin.equals("")) {

                pinDialog = new Dialog(this);
                pinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // requestWindowFeature has to come before setContentView on the dialog, and the
                // order here keeps that.
                pinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                pinDialog.setCancelable(true);
                pinDialog.setContentView(R.layout.set_pin_screen_lock_dialog);

                ImageView imgPinClose = pinDialog.findViewById(R.id.btn_close);
                Button btnSetDefault = pinDialog.findViewById(R.id.btn_set_default);

                // These are the same listener classes used for the radio buttons in onCreate, here
                // given 1 instead of 0.
                btnSetDefault.setOnClickListener(new OptionClickListener(this, INITIAL_VALUE + 1));

                imgPinClose.setOnClickListener(new LockModeClickListener(this, INITIAL_VALUE + 1));
                pinDialog.show();

            } else {
                Toast.makeText(this, "PIN Lock set", Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set_screen_lock);

        new AdBannerHelper(this).loadBanner(findViewById(R.id.adaptive_banner));

        screenLockSwitch = findViewById(R.id.swh_screen_lock);
        swipeLockRadio = findViewById(R.id.rbn_swipe_lock);
        pinLockRadio = findViewById(R.id.rbn_pin_lock);
        deviceLockImage = findViewById(R.id.img_device_lock);
        backButton = findViewById(R.id.btn_back);

        // Stores the application context in the ServiceContextHolder singleton, where My_bg_Service
        // reads it.
        ServiceContextHolder.getInstance().context = getApplicationContext();

        // With the default of true, the switch shows as on until the preference is written as
        // false.
        if (getSharedPreferences("screen", Context.MODE_PRIVATE).getBoolean(
                "screen_lock_service",
                true)) {
            screenLockSwitch.setChecked(true);
        }

        else {
            screenLockSwitch.setChecked(false);
        }

        swipeSelected = getSharedPreferences("lock_screen", Context.MODE_PRIVATE).getBoolean
                ("screen_lock_selected_is", true);

        // Both radio buttons are set explicitly in each branch, so their state and the preview
        // image always agree with swipeSelected.
        if (swipeSelected) {
            swipeLockRadio.setChecked(true);
            pinLockRadio.setChecked(false);
            deviceLockImage.setImageDrawable(getResources().getDrawable(R.drawable.swipe_loack));
        }

        else {
            swipeLockRadio.setChecked(false);
            pinLockRadio.setChecked(true);
            deviceLockImage.setImageDrawable(getResources().getDrawable(R.drawable.pin_lock_screen));
        }

        screenLockSwitch.setOnCheckedChangeListener(new SearchNewsCheckListener(this));
        swipeLockRadio.setOnClickListener(new OptionClickListener(this, INITIAL_VALUE));
        pinLockRadio.setOnClickListener(new LockModeClickListener(this, INITIAL_VALUE));
        backButton.setOnClickListener(new StartClickListener(this));
    }
}
