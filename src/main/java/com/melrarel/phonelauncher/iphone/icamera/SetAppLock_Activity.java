/*
 * PIN keypad screen for the app lock. onCreate binds four dot views, ten digit keys, and the
 * erase, reset, done and forget controls. Each control gets one of three listener classes along
 * with this activity and a number. Entry state lives in enteredCount and enteredPin: updateDots
 * repaints the dots from the count, and resetPin clears both. resetPin also re-reads
 * "app_lock_password" from default preferences and shows the forget link only when a password is
 * stored.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SetAppLock_Activity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;

    public TextView labelText, resetText, doneText, forgetText;
    public LinearLayout dotsLayout;
    public View dote1View, dote2View, dote3View, dote4View;
    public RelativeLayout btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn0, eraseButton;
    /**
     * Number of digits typed so far; updateDots draws only the values 1 to 4.
     */
    public int enteredCount = 0;
    public String enteredPin = "";
    /**
     * The empty string means no app-lock password is stored.
     */
    public String savedPassword = "";

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set_app_lock);

        labelText = findViewById(R.id.txt_text_lbl);
        dotsLayout = findViewById(R.id.lay_dotes);
        dote1View = findViewById(R.id.view_dote1);
        dote2View = findViewById(R.id.view_dote2);
        dote3View = findViewById(R.id.view_dote3);
        dote4View = findViewById(R.id.view_dote4);
        btn1 = findViewById(R.id.btn_1);
        btn2 = findViewById(R.id.btn_2);
        btn3 = findViewById(R.id.btn_3);
        btn4 = findViewById(R.id.btn_4);
        btn5 = findViewById(R.id.btn_5);
        btn6 = findViewById(R.id.btn_6);
        btn7 = findViewById(R.id.btn_7);
        btn8 = findViewById(R.id.btn_8);
        btn9 = findViewById(R.id.btn_9);
        btn0 = findViewById(R.id.btn_0);
        eraseButton = findViewById(R.id.btn_erase);
        resetText = findViewById(R.id.txt_reset);
        doneText = findViewById(R.id.txt_done);
        forgetText = findViewById(R.id.txt_forget);

        // Runs with a count of 0 and an empty PIN, so every dot starts empty and the erase key
        // starts invisible.
        updateDots();

        // A missing key reads as "", which hides the forget link below.
        savedPassword = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("app_lock_password", "");

        if (savedPassword.equals("")) {

            forgetText.setVisibility(View.GONE);
        } else {
            forgetText.setVisibility(View.VISIBLE);
        }

        // Listener classes are reused across keys with different numbers. For example,
        // LeftColumnKeyListener gets 0 for btn1, 2 for btn3, 3 for btn6, 4 for btn9 and 1 for
        // reset, so each key is identified by the class and number together.
        btn1.setOnClickListener(new LeftColumnKeyListener(this, INITIAL_VALUE));
        btn2.setOnClickListener(new MiddleColumnKeyListener(this, INITIAL_VALUE + 1));
        btn3.setOnClickListener(new LeftColumnKeyListener(this, INITIAL_VALUE + 2));
        btn4.setOnClickListener(new RightColumnKeyListener(this, INITIAL_VALUE + 2));
        btn5.setOnClickListener(new MiddleColumnKeyListener(this, INITIAL_VALUE + 2));
        btn6.setOnClickListener(new LeftColumnKeyListener(this, INITIAL_VALUE + 3));
        btn7.setOnClickListener(new RightColumnKeyListener(this, INITIAL_VALUE + 3));
        btn8.setOnClickListener(new MiddleColumnKeyListener(this, INITIAL_VALUE + 3));
        btn9.setOnClickListener(new LeftColumnKeyListener(this, INITIAL_VALUE + 4));
        btn0.setOnClickListener(new RightColumnKeyListener(this, INITIAL_VALUE + 4));
        eraseButton.setOnClickListener(new RightColumnKeyListener(this, INITIAL_VALUE));
        doneText.setOnClickListener(new MiddleColumnKeyListener(this, INITIAL_VALUE));
        resetText.setOnClickListener(new LeftColumnKeyListener(this, INITIAL_VALUE + 1));
        forgetText.setOnClickListener(new RightColumnKeyListener(this, INITIAL_VALUE + 1));
    }

    /**
     * Fills the first enteredCount dots with pin_bg_fill and draws the rest with pin_bg. For
     * example, a count of 3 fills dots one to three, leaves dot four hollow and shows the erase
     * key. For any other count, views are reset only when enteredPin is empty; otherwise nothing
     * is changed.
     */
    @SuppressLint("WrongConstant")
    public void updateDots() {

        if (enteredCount == 1) {

            eraseButton.setVisibility(View.VISIBLE);

            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg_fill, this.dote1View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg, this.dote2View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg, this.dote3View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg, this.dote4View);
        } else if (enteredCount == 2) {

            eraseButton.setVisibility(View.VISIBLE);

            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg_fill, this.dote1View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg_fill, this.dote2View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg, this.dote3View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg, this.dote4View);
        } else if (enteredCount == 3) {

            eraseButton.setVisibility(View.VISIBLE);

            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg_fill, this.dote1View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg_fill, this.dote2View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg_fill, this.dote3View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg, this.dote4View);
        } else if (enteredCount == 4) {

            eraseButton.setVisibility(View.VISIBLE);

            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg_fill, this.dote1View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg_fill, this.dote2View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg_fill, this.dote3View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg_fill, this.dote4View);
        }
        else if (enteredPin.equals("")) {
            // INVISIBLE rather than GONE keeps the erase key's space in the layout.
            this.eraseButton.setVisibility(View.INVISIBLE);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg, this.dote1View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg, this.dote2View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg, this.dote3View);
            DotBackgroundHelper.setBackground(this, R.drawable.pin_bg, this.dote4View);
        }
    }

    @SuppressLint("WrongConstant")
    public void resetPin() {
        enteredCount = 0;
        enteredPin = "";
        savedPassword = PreferenceManager.getDefaultSharedPreferences(this).getString("app_lock_password", "");
        updateDots();
        // The prompt is restored along with the cleared entry.
        labelText.setText("Type your PIN");

        if (savedPassword.equals("")) {
            forgetText.setVisibility(View.GONE);
        } else {
            forgetText.setVisibility(View.VISIBLE);
        }
    }
}
