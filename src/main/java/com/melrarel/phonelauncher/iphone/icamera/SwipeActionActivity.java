/*
 * Settings screen with two checkboxes, one for control center and one for search and news, each
 * shown from its own boolean in a separate preferences file. Check changes and the back button go
 * to listener classes built with this activity, and a native ad is loaded into native_container.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;

public class SwipeActionActivity extends BaseActivity  {
    public CheckBox controlCenterCheck;
    public ImageView backButton;
    public CheckBox searchNewsCheck;
    public static final int ZERO = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_action);
        new AdBannerHelper(this).loadNative(findViewById(R.id.native_container));
        backButton = findViewById(R.id.btn_back);
        controlCenterCheck = findViewById(R.id.cb_control_center);
        searchNewsCheck = findViewById(R.id.cb_search_and_news);
        SharedPreferences controlPrefs = getSharedPreferences("control", Context.MODE_PRIVATE);
        // Missing keys default to true, so both options appear checked until false is stored.
        if (controlPrefs.getBoolean("control_center_selected_is", true)) {
            controlCenterCheck.setChecked(true);
        } else {
            controlCenterCheck.setChecked(false);
        }
        SharedPreferences searchPrefs = getSharedPreferences("search", Context.MODE_PRIVATE);
        if (searchPrefs.getBoolean("search_and_news_selected_is", true)) {
            searchNewsCheck.setChecked(true);
        } else {
            searchNewsCheck.setChecked(false);
        }
        // Listeners are attached only after the initial setChecked calls, so loading the stored
        // state does not fire them.
        this.controlCenterCheck.setOnCheckedChangeListener(new ControlCenterCheckListener(this));
        this.searchNewsCheck.setOnCheckedChangeListener(new SearchNewsCheckListener(this));
        this.backButton.setOnClickListener(new BackClickListener(this));
    }
}
