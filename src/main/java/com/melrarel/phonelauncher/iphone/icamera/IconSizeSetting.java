/*
 * Lets the user pick one of fifteen icon sizes, shown as text buttons, and keeps two values.
 * onCreate finds the buttons and reads the saved index from the "icon_text_is" preferences, with 8
 * as the default. It then resets every button to the unselected look and highlights the one that
 * matches. selectSize stores a new index at once and turns it into a size value around 120, which
 * waits in iconSize until onBackPressed writes it to the separate "icon_size_is" preferences and
 * finishes. The two files are written at different moments, so leaving by back without a
 * selectSize call in this instance stores iconSize's starting 120.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class IconSizeSetting extends BaseActivity {
    public ImageView backButton;
    /**
     * One view per size button, from txt_size_1 to txt_size_15; the number in each name is the
     * index that onCreate compares with the saved index.
     */
    public TextView sizeText1, sizeText2,sizeText3,sizeText4,sizeText5,sizeText6,sizeText7,sizeText8,sizeText9,sizeText10,sizeText11;
    public TextView sizeText12, sizeText13,sizeText14,sizeText15;
    /**
     * Index read from preferences in onCreate; it decides which button is drawn as selected.
     */
    public int savedSizeIndex;
    /**
     * Size value held between selectSize and onBackPressed; it starts at 120, the value for the
     * middle index 8.
     */
    public int iconSize = 120;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Puts every size button back to the unselected background with white text. onCreate calls it
     * before highlightSelected so that only the saved button ends up highlighted.
     */
    public void resetSizeButtons() {
        sizeText1.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText1.setTextColor(getResources().getColor(R.color.white));
        sizeText2.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText2.setTextColor(getResources().getColor(R.color.white));
        sizeText3.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText3.setTextColor(getResources().getColor(R.color.white));
        sizeText4.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText4.setTextColor(getResources().getColor(R.color.white));
        sizeText5.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText5.setTextColor(getResources().getColor(R.color.white));
        sizeText6.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText6.setTextColor(getResources().getColor(R.color.white));
        sizeText7.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText7.setTextColor(getResources().getColor(R.color.white));
        sizeText8.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText8.setTextColor(getResources().getColor(R.color.white));
        sizeText9.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText9.setTextColor(getResources().getColor(R.color.white));
        sizeText10.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText10.setTextColor(getResources().getColor(R.color.white));
        sizeText11.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText11.setTextColor(getResources().getColor(R.color.white));
        sizeText12.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText12.setTextColor(getResources().getColor(R.color.white));
        sizeText13.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText13.setTextColor(getResources().getColor(R.color.white));
        sizeText14.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText14.setTextColor(getResources().getColor(R.color.white));
        sizeText15.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg));
        sizeText15.setTextColor(getResources().getColor(R.color.white));

    }
    /**
     * Gives one button the selected background and black text. It does not clear the others, so
     * the caller resets first.
     */
    public void highlightSelected(TextView v) {
        v.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg_sel));
        v.setTextColor(getResources().getColor(R.color.black));
    }
    /**
     * Saves the index at once with apply(), then works out the size. Each step below 8 takes 4
     * from 120 and each step above adds 4, so index 5 runs three iterations to 108 and index 12
     * runs four to 136. The result goes to iconSize and is shown in a toast, but onBackPressed is
     * what later writes it to storage.
     */
    public void selectSize(int sizeIndex) {
        SharedPreferences sharedPreferences = getSharedPreferences("icon_text_is", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("show_icon_text_is", sizeIndex);
        editor.apply();
       int icon_size = 120;
        // 4 per step away from the middle index 8
        int step = 8;
        // Below 8 the loop counts step down from 8 to sizeIndex, so it runs 8 - sizeIndex times.
        // Index 1 gives 7 iterations and 92; index 0 gives 8 iterations and 88.
        if (sizeIndex < 8)
        {
            for (; sizeIndex < step; step--)
            {
                icon_size = icon_size-4;

            }
        }
        else if (sizeIndex > 8)
        {
            // Above 8 the loop counts step up to sizeIndex, so it runs sizeIndex - 8 times. Index
            // 15 gives 7 iterations and 148.
            for (; sizeIndex > step; step++)
            {
                icon_size = icon_size+4;

            }
        }
        else
        {
            // For index 8, icon_size stays at 120, so the assignment below also leaves iconSize at
            // 120.
            iconSize = 120;
        }
        this.iconSize= icon_size;
        Toast.makeText(this, "Icon Size : "+iconSize, Toast.LENGTH_LONG).show();
    }
    /**
     * Saves the current iconSize under a different preference file from the index, then finishes
     * without calling the superclass handler.
     */
    @Override
    public void onBackPressed() {

        SharedPreferences sharedPreferences = getSharedPreferences("icon_size_is", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("show_icon_size_is", iconSize);
        editor.apply();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_icon_size_setting);
        // The ad helper is given the native_container view to fill with a native ad.
        AdBannerHelper helper = new AdBannerHelper(this);
        ViewGroup libAdContainer = findViewById(R.id.native_container);
        helper.loadNativeAd(libAdContainer);


        backButton = findViewById(R.id.btn_back);

        sizeText1 = findViewById(R.id.txt_size_1);
        sizeText2 = findViewById(R.id.txt_size_2);
        sizeText3 = findViewById(R.id.txt_size_3);
        sizeText4 = findViewById(R.id.txt_size_4);
        sizeText5 = findViewById(R.id.txt_size_5);
        sizeText6 = findViewById(R.id.txt_size_6);
        sizeText7 = findViewById(R.id.txt_size_7);
        sizeText8 = findViewById(R.id.txt_size_8);
        sizeText9 = findViewById(R.id.txt_size_9);
        sizeText10 = findViewById(R.id.txt_size_10);
        sizeText11 = findViewById(R.id.txt_size_11);
        sizeText12 = findViewById(R.id.txt_size_12);
        sizeText13 = findViewById(R.id.txt_size_13);
        sizeText14 = findViewById(R.id.txt_size_14);
        sizeText15 = findViewById(R.id.txt_size_15);
 // get saved size index from SharedPref
        SharedPreferences sharedPref = getSharedPreferences("icon_text_is", Context.MODE_PRIVATE);
        // 8 is used when nothing was saved yet, which matches the middle size of 120.
        savedSizeIndex = sharedPref.getInt("show_icon_text_is", 8);

        // highlight saved icon size in grid from SharedPref
        resetSizeButtons();
        // Saved values 1 to 15 map to the button with the same number. Any other value, such as 0,
        // leaves every button unselected.
        if (savedSizeIndex == 1) {
            highlightSelected(sizeText1);
        } else if (savedSizeIndex == 2) {
            highlightSelected(sizeText2);
        }else if (savedSizeIndex == 3) {
            highlightSelected(sizeText3);
        }else if (savedSizeIndex == 4) {
            highlightSelected(sizeText4);
        }else if (savedSizeIndex == 5) {
            highlightSelected(sizeText5);
        }else if (savedSizeIndex == 6) {
            highlightSelected(sizeText6);
        }else if (savedSizeIndex == 7) {
            highlightSelected(sizeText7);
        }else if (savedSizeIndex == 8) {
            highlightSelected(sizeText8);
        }else if (savedSizeIndex == 9) {
            highlightSelected(sizeText9);
        }
        else if (savedSizeIndex == 10) {
            highlightSelected(sizeText10);
        }
        else if (savedSizeIndex == 11) {
            highlightSelected(sizeText11);
        }
        else if (savedSizeIndex == 12) {
            highlightSelected(sizeText12);
        }
        else if (savedSizeIndex == 13) {
            highlightSelected(sizeText13);
        }
        else if (savedSizeIndex == 14) {
            highlightSelected(sizeText14);
        }
        else if (savedSizeIndex == 15) {
            highlightSelected(sizeText15);
        }

        // Each size button gets one of three listener types, cycling Click, Select, Pick down the
        // list. Each listener is built with this activity and an integer argument.
        sizeText1.setOnClickListener(new SizeClickListener(this,0));
        sizeText2.setOnClickListener(new SizeSelectListener(this,2));
        sizeText3.setOnClickListener(new SizePickListener(this,2));
        sizeText4.setOnClickListener(new SizeClickListener(this,3));
        sizeText5.setOnClickListener(new SizeSelectListener(this,3));
        sizeText6.setOnClickListener(new SizePickListener(this,3));
        sizeText7.setOnClickListener(new SizeClickListener(this,4));
        sizeText8.setOnClickListener(new SizeSelectListener(this,4));
        sizeText9.setOnClickListener(new SizePickListener(this,4));
        sizeText10.setOnClickListener(new SizeClickListener(this,5));
        sizeText11.setOnClickListener(new SizeSelectListener(this,0));
        sizeText12.setOnClickListener(new SizePickListener(this,0));
        sizeText13.setOnClickListener(new SizeClickListener(this,1));
        sizeText14.setOnClickListener(new SizeSelectListener(this,1));
        sizeText15.setOnClickListener(new SizePickListener(this,1));

        backButton.setOnClickListener(new SizeClickListener(this,2));
    }
}
