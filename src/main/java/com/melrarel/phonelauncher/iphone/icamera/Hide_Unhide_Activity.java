/*
 * Two-tab screen, "Un Hide Apps" first and "Hide Apps" second, backed by a HideUnhidePagerAdapter.
 * The pager is wired to the TabLayout both ways: the pager gets a TabLayoutOnPageChangeListener built
 * on the tab layout, and the tab listener's onTabSelected sets the pager's current item from the tab
 * position. A banner ad
 * loads first, and back closes the screen.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class Hide_Unhide_Activity extends BaseActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_unhide);
        new AdBannerHelper(this).loadAdaptiveBanner(findViewById(R.id.adaptive_banner));

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // a tab is selected when it is the first one added
        TabLayout.Tab unhideTab = tabLayout.newTab();
        unhideTab.setText("Un Hide Apps");
        tabLayout.addTab(unhideTab);
        TabLayout.Tab hideTab = tabLayout.newTab();
        hideTab.setText("Hide Apps");
        tabLayout.addTab(hideTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // getTabCount is read after both tabs have been added, so the adapter is built with a
        // count of 2.
        final HideUnhidePagerAdapter adapter = new HideUnhidePagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((tabLayout)));
        // Only onTabSelected acts; onTabUnselected and onTabReselected are left empty.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // register the listener only once
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Calls finish() instead of the superclass, so back always closes this activity without the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
