/*
 * Lets the user pick a home grid of 2 to 6 rows and 2 to 6 columns. onCreate loads a native ad,
 * then reads the saved choices from two private preference files, "row_is" and "col_is",
 * defaulting to 4 rows and 5 columns. It paints every button in the unselected style and
 * highlights the saved one. Clicks go to three listener classes that each get this activity and an
 * index, with the class and index pair naming the button. The public save and reset methods write
 * a choice and clear the styling.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class DesktopSettings extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public ImageView backButton;
    /**
     * Row value n highlights rowNText, and the columns work the same way, so each button stands
     * for the number in its name.
     */
    public TextView row2Text, row3Text, row4Text, row5Text, row6Text;
    public TextView col2Text, col3Text, col4Text, col5Text, col6Text;

    /**
     * Values loaded from preferences in onCreate: 4 rows and 5 columns when nothing has been
     * saved.
     */
    public int columnSelection, rowSelection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desktop_settings);
        new AdBannerHelper(this).loadNativeAd(findViewById(R.id.native_container));
        this.backButton = findViewById(R.id.btn_back);

        this.row2Text = findViewById(R.id.txt_row_2);
        this.row3Text = findViewById(R.id.txt_row_3);
        this.row4Text = findViewById(R.id.txt_row_4);
        this.row5Text = findViewById(R.id.txt_row_5);
        this.row6Text = findViewById(R.id.txt_row_6);

        this.col2Text = findViewById(R.id.txt_col_2);
        this.col3Text = findViewById(R.id.txt_col_3);
        this.col4Text = findViewById(R.id.txt_col_4);
        this.col5Text = findViewById(R.id.txt_col_5);
        this.col6Text = findViewById(R.id.txt_col_6);


        SharedPreferences preferences = getSharedPreferences("row_is", Context.MODE_PRIVATE);
        rowSelection = preferences.getInt("show_row_is", 4);

        SharedPreferences preferencesColumn = getSharedPreferences("col_is", Context.MODE_PRIVATE);
        columnSelection = preferencesColumn.getInt("show_col_is", 5);


        // Every row button is first set to settings_btns_bg with white text, so only the matching
        // one ends up selected. A saved value outside 2 to 6 leaves all row buttons unselected.
        resetRowStyles();

        // Example: with nothing saved, rowSelection is 4, so only row4Text gets
        // settings_btns_bg_sel and black text.
        if (rowSelection == 2) {
            BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg_sel, this.row2Text);
            TextColorStyler.setTextColor(this, R.color.black, this.row2Text);
        } else if (rowSelection == 3) {
            BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg_sel, this.row3Text);
            TextColorStyler.setTextColor(this, R.color.black, this.row3Text);
        } else if (rowSelection == 4) {
            BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg_sel, this.row4Text);
            TextColorStyler.setTextColor(this, R.color.black, this.row4Text);
        } else if (rowSelection == 5) {
            BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg_sel, this.row5Text);
            TextColorStyler.setTextColor(this, R.color.black, this.row5Text);
        } else if (rowSelection == 6) {
            BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg_sel, this.row6Text);
            TextColorStyler.setTextColor(this, R.color.black, this.row6Text);
        }

        // Same two steps for the columns; with the default of 5, col5Text is the one highlighted.
        resetColumnStyles();

        if (columnSelection == 2) {
            BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg_sel, this.col2Text);
            TextColorStyler.setTextColor(this, R.color.black, this.col2Text);
        } else if (columnSelection == 3) {
            BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg_sel, this.col3Text);
            TextColorStyler.setTextColor(this, R.color.black, this.col3Text);
        } else if (columnSelection == 4) {
            BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg_sel, this.col4Text);
            TextColorStyler.setTextColor(this, R.color.black, this.col4Text);
        } else if (columnSelection == 5) {
            BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg_sel, this.col5Text);
            TextColorStyler.setTextColor(this, R.color.black, this.col5Text);
        } else if (columnSelection == 6) {
            BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg_sel, this.col6Text);
            TextColorStyler.setTextColor(this, R.color.black, this.col6Text);
        }


        // Index pairs identify the buttons. Rows use GridOptionListener 0 and 1,
        // SecondGridOptionListener 0 and 1, and BackOrOptionListener 1. Columns carry on with
        // indexes 2 and 3. BackOrOptionListener 0 is the back button.
        this.row2Text.setOnClickListener(new GridOptionListener(this, 0));
        this.row3Text.setOnClickListener(new SecondGridOptionListener(this, 0));
        this.row4Text.setOnClickListener(new GridOptionListener(this, 1));
        this.row5Text.setOnClickListener(new BackOrOptionListener(this, 1));
        this.row6Text.setOnClickListener(new SecondGridOptionListener(this, 1));

        this.col2Text.setOnClickListener(new GridOptionListener(this, 2));
        this.col3Text.setOnClickListener(new BackOrOptionListener(this, 2));
        this.col4Text.setOnClickListener(new SecondGridOptionListener(this, 2));
        this.col5Text.setOnClickListener(new GridOptionListener(this, 3));
        this.col6Text.setOnClickListener(new BackOrOptionListener(this, 3));


        this.backButton.setOnClickListener(new BackOrOptionListener(this, 0));

    }

    /**
     * Writes the same file and key that onCreate reads. apply updates the in-memory preferences at
     * once and writes to disk in the background, so a later read sees the new value even before
     * the write finishes.
     */
    public void saveRowSelection(int rowSelection) {
        SharedPreferences.Editor editor = getSharedPreferences("row_is", Context.MODE_PRIVATE).edit();
        editor.putInt("show_row_is", rowSelection);
        editor.apply();
    }

    /**
     * Columns live in their own file, "col_is", so saving a column never touches the row choice.
     */
    public void saveColumnSelection(int colSelection) {
        SharedPreferences.Editor editor = getSharedPreferences("col_is", Context.MODE_PRIVATE).edit();
        editor.putInt("show_col_is", colSelection);
        editor.apply();
    }

    /**
     * Gives all five row buttons the unselected look. Call it before highlighting a new row so the
     * old highlight goes away.
     */
    public void resetRowStyles() {
        BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg, row2Text);
        TextColorStyler.setTextColor(this, R.color.white, row2Text);

        BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg, row3Text);
        TextColorStyler.setTextColor(this, R.color.white, row3Text);

        BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg, row4Text);
        TextColorStyler.setTextColor(this, R.color.white, row4Text);

        BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg, row5Text);
        TextColorStyler.setTextColor(this, R.color.white, row5Text);

        BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg, row6Text);
        TextColorStyler.setTextColor(this, R.color.white, row6Text);
    }

    /**
     * Column counterpart of resetRowStyles; use it the same way before highlighting a new column.
     */
    public void resetColumnStyles() {
        BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg, col2Text);
        TextColorStyler.setTextColor(this, R.color.white, col2Text);

        BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg, col3Text);
        TextColorStyler.setTextColor(this, R.color.white, col3Text);

        BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg, col4Text);
        TextColorStyler.setTextColor(this, R.color.white, col4Text);

        BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg, col5Text);
        TextColorStyler.setTextColor(this, R.color.white, col5Text);

        BackgroundStyler.setBackground(this, R.drawable.settings_btns_bg, col6Text);
        TextColorStyler.setTextColor(this, R.color.white, col6Text);
    }

    /**
     * Uses the same drawable and color as the highlight in onCreate, but reads them straight from
     * Resources instead of going through the stylers.
     */
    public void highlightButton(TextView textView) {
        textView.setBackground(getResources().getDrawable(R.drawable.settings_btns_bg_sel));
        textView.setTextColor(getResources().getColor(R.color.black));
    }

}
