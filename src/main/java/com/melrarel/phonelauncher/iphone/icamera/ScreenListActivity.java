/*
 * Shows one of two fixed menus as a plain ListView and starts the screen the user taps. The
 * intent's list extra selects the cleaner labels and classes; any other value, or no extra,
 * selects the settings pair.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists a group of the app's screens and opens the one chosen: the launcher settings
 * (home "Setting" tile) or the speed-booster tools (after Cleaner_SplashActivity).
 */
public class ScreenListActivity extends BaseActivity {
    public static final String EXTRA_LIST = "list";
    public static final int LIST_SETTINGS = 0;
    public static final int LIST_CLEANER = 1;

    /**
     * Each labels array is matched by index with its screens array, because the tapped position
     * indexes both. Adding an entry to one without the other shifts or breaks the mapping.
     */
    static final String[] SETTINGS_LABELS = {"Desktop Grid", "Icon Size", "Swipe Actions", "Hide Apps"};
    static final Class<?>[] SETTINGS_SCREENS = {DesktopSettings.class, IconSizeSetting.class, SwipeActionActivity.class, Hide_Unhide_Activity.class};
    static final String[] CLEANER_LABELS = {"Memory Boost", "Junk Cleaner", "App Manager", "Auto-start Manager"};
    static final Class<?>[] CLEANER_SCREENS = {MemoryCleanActivity.class, RubbishCleanActivity.class, SoftwareManageActivity.class, AutoStartManageActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unknown value such as 5 is not LIST_CLEANER, so it shows the settings list.
        boolean cleaner = getIntent().getIntExtra(EXTRA_LIST, LIST_SETTINGS) == LIST_CLEANER;
        String[] labels = cleaner ? CLEANER_LABELS : SETTINGS_LABELS;
        Class<?>[] screens = cleaner ? CLEANER_SCREENS : SETTINGS_SCREENS;
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, screens[position])));
        setContentView(list);
    }
}
