/*
 * Drives a four-digit PIN keypad screen whose state sits in public fields (enteredCount,
 * enteredPin, savedPassword) that updateDots and resetPin read. In onCreate every digit cell and
 * the erase, done, reset and forget controls get a listener object built from this activity and an
 * int. updateDots turns enteredCount into filled dots. savedPassword is read from the default
 * shared preferences key screen_lock_password; it decides whether the forget option is shown and,
 * when the lock service opens the pad to verify (EXTRA_VERIFY_PIN), is the PIN Done checks. The
 * screen runs full screen, has no options menu and ignores the back key.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Set_PIN_LockScreenActivity extends BaseActivity  {
    public TextView titleText;
    /**
     * Keypad cells are RelativeLayouts rather than Buttons, and each gets its own click listener
     * in onCreate.
     */
    public RelativeLayout btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero, btnErase;
    public TextView resetText, doneText, forgetText;
    public String savedPassword;
    /**
     * Number of digits typed so far. updateDots draws only the values 1 to 4, and at 0 it clears
     * the dots only when enteredPin is also empty.
     */
    public int enteredCount = 0;
    public String enteredPin = "";
    public LinearLayout dotesLayout;
    public View dote1, dote2, dote3, dote4;
    /**
     * Passed as the int argument to several of the keypad listeners in onCreate.
     */
    public static final int ZERO = 0;
    /**
     * Extra set by the lock service: the pad checks the stored PIN instead of setting one, and
     * offers no forget.
     */
    public static final String EXTRA_VERIFY_PIN = "verify_pin";
    public boolean verifyPin;

    public void addDigit(String digit) {
        if (enteredPin.length() < 4) {
            enteredPin += digit;
            enteredCount = enteredPin.length();
            updateDots();
        }
    }

    public void erase() {
        if (enteredPin.length() > 0) {
            enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
            enteredCount = enteredPin.length();
            updateDots();
        }
    }

    /**
     * Setting: saves the typed PIN and closes. Verifying: closes only on the stored PIN.
     */
    public void done() {
        if (enteredPin.length() < 4) {
            titleText.setText("Enter 4 digits");
        } else if (!verifyPin) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("screen_lock_password", enteredPin).apply();
            finish();
        } else if (savedPassword.equals("") || enteredPin.equals(savedPassword)) {
            finish();
        } else {
            titleText.setText("Wrong PIN");
            enteredCount = 0;
            enteredPin = "";
            updateDots();
        }
    }

    public void forget() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove("screen_lock_password").apply();
        resetPin();
    }

    // Fills one dot per entered digit; the erase button is hidden while nothing is entered.
    @SuppressLint("WrongConstant")
	public void updateDots() {
        // Each count branch repaints all four dots, not just the one that changed, so erasing from
        // 3 to 2 also empties dot three. With enteredCount 2, dots one and two get pin_bg_fill and
        // dots three and four get pin_bg.
        if (enteredCount == 1) {
            btnErase.setVisibility(View.VISIBLE);
            DotStyler.applyBackground(this, R.drawable.pin_bg_fill, dote1);
            DotStyler.applyBackground(this, R.drawable.pin_bg, dote2);
            DotStyler.applyBackground(this, R.drawable.pin_bg, dote3);
            DotStyler.applyBackground(this, R.drawable.pin_bg, dote4);
            return;
        } else if (enteredCount == 2) {
            btnErase.setVisibility(View.VISIBLE);
            DotStyler.applyBackground(this, R.drawable.pin_bg_fill, dote1);
            DotStyler.applyBackground(this, R.drawable.pin_bg_fill, dote2);
            DotStyler.applyBackground(this, R.drawable.pin_bg, dote3);
            DotStyler.applyBackground(this, R.drawable.pin_bg, dote4);
            return;
        } else if (enteredCount == 3) {
            btnErase.setVisibility(View.VISIBLE);
            DotStyler.applyBackground(this, R.drawable.pin_bg_fill, dote1);
            DotStyler.applyBackground(this, R.drawable.pin_bg_fill, dote2);
            DotStyler.applyBackground(this, R.drawable.pin_bg_fill, dote3);
            DotStyler.applyBackground(this, R.drawable.pin_bg, dote4);
            return;
        } else if (enteredCount == 4) {
            btnErase.setVisibility(View.VISIBLE);
            DotStyler.applyBackground(this, R.drawable.pin_bg_fill, dote1);
            DotStyler.applyBackground(this, R.drawable.pin_bg_fill, dote2);
            DotStyler.applyBackground(this, R.drawable.pin_bg_fill, dote3);
            DotStyler.applyBackground(this, R.drawable.pin_bg_fill, dote4);
            return;
        } else if (enteredPin.equals("")) {
            btnErase.setVisibility(View.INVISIBLE);
            DotStyler.applyBackground(this, R.drawable.pin_bg, dote1);
            DotStyler.applyBackground(this, R.drawable.pin_bg, dote2);
            DotStyler.applyBackground(this, R.drawable.pin_bg, dote3);
            DotStyler.applyBackground(this, R.drawable.pin_bg, dote4);
            return;
        } else {
            return;
        }
    }

    @SuppressLint("WrongConstant")
	public void resetPin() {
        enteredCount = 0;
        // enteredPin must be empty before updateDots runs, because with enteredCount 0 only the
        // empty-pin branch clears the dots.
        enteredPin = "";
        savedPassword = PreferenceManager.getDefaultSharedPreferences(this).getString("screen_lock_password", "");
        updateDots();
        titleText.setText("Type your PIN");
        if (savedPassword.equals("") || verifyPin) {
            forgetText.setVisibility(View.GONE);
        } else {
            forgetText.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("WrongConstant")
	@Override
	    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before
        // setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.screen_lock_pin_activity);
        titleText = findViewById(R.id.txt_text_lbl);
        dotesLayout = findViewById(R.id.lay_dotes);
        dote1 = findViewById(R.id.view_dote1);
        dote2 = findViewById(R.id.view_dote2);
        dote3 = findViewById(R.id.view_dote3);
        dote4 = findViewById(R.id.view_dote4);
        btnOne = findViewById(R.id.btn_1);
        btnTwo = findViewById(R.id.btn_2);
        btnThree = findViewById(R.id.btn_3);
        btnFour = findViewById(R.id.btn_4);
        btnFive = findViewById(R.id.btn_5);
        btnSix = findViewById(R.id.btn_6);
        btnSeven = findViewById(R.id.btn_7);
        btnEight = findViewById(R.id.btn_8);
        btnNine = findViewById(R.id.btn_9);
        btnZero = findViewById(R.id.btn_0);
        btnErase = findViewById(R.id.btn_erase);
        resetText = findViewById(R.id.txt_reset);
        doneText = findViewById(R.id.txt_done);
        forgetText = findViewById(R.id.txt_forget);
        // With the starting count of 0 and an empty pin, this clears all dots and hides the erase
        // cell. It has to run after the views are found, or btnErase would still be null.
        updateDots();
        // Same check as in resetPin: an empty stored value, which is also the default when the key
        // is missing, means no PIN is set, so the forget option is removed from the layout (as it
        // is on the verifying pad).
        savedPassword = PreferenceManager.getDefaultSharedPreferences(this).getString("screen_lock_password", "");
        verifyPin = getIntent().getBooleanExtra(EXTRA_VERIFY_PIN, false);
        if (savedPassword.equals("") || verifyPin) {
            forgetText.setVisibility(View.GONE);
        } else {
            forgetText.setVisibility(View.VISIBLE);
        }

        // Each control gets one of three listener classes and an int, and what a tap does lives in
        // those classes. The int does not match the digit on the cell: btnOne gets 0 and btnNine
        // gets 4.
        btnOne.setOnClickListener(new KeypadClickListener(this, ZERO));
        btnTwo.setOnClickListener(new KeypadDigitListener(this, 1));
        btnThree.setOnClickListener(new KeypadClickListener(this, 2));
        btnFour.setOnClickListener(new KeypadActionListener(this, 2));
        btnFive.setOnClickListener(new KeypadDigitListener(this, 2));
        btnSix.setOnClickListener(new KeypadClickListener(this, 3));
        btnSeven.setOnClickListener(new KeypadActionListener(this, 3));
        btnEight.setOnClickListener(new KeypadDigitListener(this, 3));
        btnNine.setOnClickListener(new KeypadClickListener(this, 4));
        btnZero.setOnClickListener(new KeypadActionListener(this, 4));
        btnErase.setOnClickListener(new KeypadActionListener(this, ZERO));
        doneText.setOnClickListener(new KeypadDigitListener(this, ZERO));
        resetText.setOnClickListener(new KeypadClickListener(this, 1));
        forgetText.setOnClickListener(new KeypadActionListener(this, 1));
    }

	@Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    /**
     * Does not call super, so the back key never closes this screen.
     */
    @Override
    public void onBackPressed() {
    }

	@Override
	    public void onPause() {
        super.onPause();
        ((New_iLauncher_App) getApplication()).getClass();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((New_iLauncher_App) getApplication()).getClass();
    }
}
