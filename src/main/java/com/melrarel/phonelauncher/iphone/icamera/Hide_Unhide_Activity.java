/*
 * Two-tab screen, "Un Hide Apps" first and "Hide Apps" second, backed by a HideUnhidePagerAdapter.
 * The pager is wired to the TabLayout both ways: viewPager.b gets a TabLayout.h built on the tab
 * layout, and the tab listener's c callback sets the pager's current item from tab.d. A banner ad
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

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        // a tab is selected when it is the first one added
        TabLayout.g unhideTab = tabLayout.i();
        unhideTab.a("Un Hide Apps");
        tabLayout.a(unhideTab, tabLayout.e_3.isEmpty());
        TabLayout.g hideTab = tabLayout.i();
        hideTab.a("Hide Apps");
        tabLayout.a(hideTab, tabLayout.e_3.isEmpty());
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // getTabCount is read after both tabs have been added, so the adapter is built with a
        // count of 2.
        final HideUnhidePagerAdapter adapter = new HideUnhidePagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.b(new TabLayout.h((tabLayout)));
        // Only c acts; a and b are left empty.
        TabLayout.d tabSelectedListener = new TabLayout.d() {
            @Override
            public void c(TabLayout.g tab) {
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void a(TabLayout.g tab) {

            }

            @Override
            public void b(TabLayout.g tab) {

            }
        };
        // register the listener only once
        if (!tabLayout.L.contains(tabSelectedListener)) {
            tabLayout.L.add(tabSelectedListener);
        }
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
