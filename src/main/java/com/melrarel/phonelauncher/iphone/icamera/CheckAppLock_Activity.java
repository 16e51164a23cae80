/*
 * Drives a four-dot PIN screen. It reads the target package name from the launching intent or from
 * saved state, and loads the stored PIN from default shared preferences under "app_lock_password".
 * It hands each key to one of three listener classes built with this activity and an index.
 * Indexes repeat across the classes, so a key is named by the pair: the 1 key is
 * PinLeftColumnListener with 0, and reset is PinLeftColumnListener with 1. The dots and the erase
 * key follow pinLength only, so pinLength must be kept in step with enteredPin before updateDots
 * is called.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CheckAppLock_Activity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Count of digits typed so far. updateDots draws only the values 1 to 4; for any other value
     * it looks at enteredPin instead.
     */
    public int pinLength = 0;
    public String enteredPin = "";
    /**
     * Stored PIN; empty when none has been saved. reset reloads it, so a PIN saved in the meantime
     * is picked up.
     */
    public String savedPassword = "";
    public String packageName;

    public TextView titleText;
    public View dot1, dot2, dot3, dot4;
    public LinearLayout dotsLayout;
    public TextView resetText;
    public TextView doneText;
    public RelativeLayout keypad1Layout, keypad2Layout, keypad3Layout, keypad4Layout, keypad5Layout
            , keypad6Layout, keypad7Layout, keypad8Layout, keypad9Layout, keypad0Layout, eraseLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chack_app_lock);

        titleText = findViewById(R.id.txt_text_lbl);
        dotsLayout = findViewById(R.id.lay_dotes);
        dot1 = findViewById(R.id.view_dote1);
        dot2 = findViewById(R.id.view_dote2);
        dot3 = findViewById(R.id.view_dote3);
        dot4 = findViewById(R.id.view_dote4);

        keypad1Layout = findViewById(R.id.btn_1);
        keypad2Layout = findViewById(R.id.btn_2);
        keypad3Layout = findViewById(R.id.btn_3);
        keypad4Layout = findViewById(R.id.btn_4);
        keypad5Layout = findViewById(R.id.btn_5);
        keypad6Layout = findViewById(R.id.btn_6);
        keypad7Layout = findViewById(R.id.btn_7);
        keypad8Layout = findViewById(R.id.btn_8);
        keypad9Layout = findViewById(R.id.btn_9);
        keypad0Layout = findViewById(R.id.btn_0);
        eraseLayout = findViewById(R.id.btn_erase);


        resetText = findViewById(R.id.txt_reset);
        doneText = findViewById(R.id.txt_done);

        // Runs before any input, when pinLength is 0 and enteredPin is empty, so all four dots
        // start unfilled and the erase key hidden.
        updateDots();


        // On a fresh start the name comes from the intent extra "intent_packagename", and is null
        // when there are no extras. With a saved-state bundle it is read from that bundle under
        // the same key instead.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                packageName = null;
            } else {
                packageName = extras.getString("intent_packagename");
            }
        } else {
            packageName = (String) savedInstanceState.getSerializable("intent_packagename");
        }


        savedPassword = PreferenceManager.getDefaultSharedPreferences(CheckAppLock_Activity.this)
                .getString("app_lock_password", "");


        // keypad, erase, done and reset clicks
        this.keypad1Layout.setOnClickListener(new PinLeftColumnListener(this, 0));
        this.keypad2Layout.setOnClickListener(new PinMiddleColumnListener(this, 1));
        this.keypad3Layout.setOnClickListener(new PinRightColumnListener(this, 1));
        this.keypad4Layout.setOnClickListener(new PinLeftColumnListener(this, 2));
        this.keypad5Layout.setOnClickListener(new PinMiddleColumnListener(this, 2));
        this.keypad6Layout.setOnClickListener(new PinRightColumnListener(this, 2));
        this.keypad7Layout.setOnClickListener(new PinLeftColumnListener(this, 3));
        this.keypad8Layout.setOnClickListener(new PinMiddleColumnListener(this, 3));
        this.keypad9Layout.setOnClickListener(new PinRightColumnListener(this, 3));
        this.keypad0Layout.setOnClickListener(new PinLeftColumnListener(this, 4));
        this.eraseLayout.setOnClickListener(new PinMiddleColumnListener(this, 0));
        this.doneText.setOnClickListener(new PinRightColumnListener(this, 0));
        this.resetText.setOnClickListener(new PinLeftColumnListener(this, 1));

    }

    /**
     * Fills the first pinLength dots with pin_bg_fill and leaves the rest as pin_bg, and shows the
     * erase key for any count from 1 to 4. For example, pinLength 3 fills dots 1 to 3 and leaves
     * dot 4 empty. With pinLength 0 and an empty enteredPin, all dots are cleared and erase
     * becomes INVISIBLE, so it keeps its space in the layout. Any other combination, such as
     * pinLength 5 or pinLength 0 with digits in enteredPin, changes nothing on screen.
     */
    public void updateDots() {
        if (pinLength == 1) {
            eraseLayout.setVisibility(View.VISIBLE);
            PinDotStyler.setBackground(this, R.drawable.pin_bg_fill, dot1);
            PinDotStyler.setBackground(this, R.drawable.pin_bg, dot2);
            PinDotStyler.setBackground(this, R.drawable.pin_bg, dot3);
            PinDotStyler.setBackground(this, R.drawable.pin_bg, dot4);
        } else if (pinLength == 2) {
            eraseLayout.setVisibility(View.VISIBLE);
            PinDotStyler.setBackground(this, R.drawable.pin_bg_fill, dot1);
            PinDotStyler.setBackground(this, R.drawable.pin_bg_fill, dot2);
            PinDotStyler.setBackground(this, R.drawable.pin_bg, dot3);
            PinDotStyler.setBackground(this, R.drawable.pin_bg, dot4);
        } else if (pinLength == 3) {
            eraseLayout.setVisibility(View.VISIBLE);
            PinDotStyler.setBackground(this, R.drawable.pin_bg_fill, dot1);
            PinDotStyler.setBackground(this, R.drawable.pin_bg_fill, dot2);
            PinDotStyler.setBackground(this, R.drawable.pin_bg_fill, dot3);
            PinDotStyler.setBackground(this, R.drawable.pin_bg, dot4);
        } else if (pinLength == 4) {
            eraseLayout.setVisibility(View.VISIBLE);
            PinDotStyler.setBackground(this, R.drawable.pin_bg_fill, dot1);
            PinDotStyler.setBackground(this, R.drawable.pin_bg_fill, dot2);
            PinDotStyler.setBackground(this, R.drawable.pin_bg_fill, dot3);
            PinDotStyler.setBackground(this, R.drawable.pin_bg_fill, dot4);
        } else if (enteredPin.equals("")) {
            eraseLayout.setVisibility(View.INVISIBLE);
            PinDotStyler.setBackground(this, R.drawable.pin_bg, dot1);
            PinDotStyler.setBackground(this, R.drawable.pin_bg, dot2);
            PinDotStyler.setBackground(this, R.drawable.pin_bg, dot3);
            PinDotStyler.setBackground(this, R.drawable.pin_bg, dot4);
        }
    }


    /**
     * Clears both the count and the typed text first, so the updateDots call takes its empty
     * branch: all dots cleared and erase hidden. The stored PIN is reloaded and the prompt title
     * restored.
     */
    public void reset() {
        pinLength = 0;
        enteredPin = "";
        savedPassword = PreferenceManager.getDefaultSharedPreferences(CheckAppLock_Activity.this)
                .getString("app_lock_password", "");
        updateDots();
        titleText.setText("Type your PIN");
    }

    /** Keeps the target package under the key onCreate reads it back from after a recreate. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("intent_packagename", packageName);
    }


}
