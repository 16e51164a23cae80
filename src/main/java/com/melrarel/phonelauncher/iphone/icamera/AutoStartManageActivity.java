/*
 * Shows two pages titled External and Internal in a ViewPager tied to a TabLayout. Each page is a
 * new StorageListFragment that gets its index under "position" in a Bundle passed to setArguments, and is
 * then handed to registerFragment. The toolbar home item closes the activity; every other menu
 * item goes to the superclass.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class AutoStartManageActivity extends BaseThemeActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autostart_manage);
        getResources();

        tabLayout = findViewById(R.id.tabs);

        viewPager = findViewById(R.id.pagerFragmentTask);
        AutoStartPagerAdapter adapter = new AutoStartPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        // Converts 4 dp to pixels with the screen density, for example 4 × 2.0 = 8 px on a
        // density-2.0 screen. The int cast drops any fraction.
        viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));

        // Called after setAdapter, so the tabs can take their text from the adapter's
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class AutoStartPagerAdapter extends BasePagerAdapter {
        /**
         * Page count and page titles both come from this array, so adding a title adds a page.
         * Position 0 is External and position 1 is Internal.
         */
        public final String[] titles = {"External", "Internal"};

        public AutoStartPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is built on every call. The position in its bundle is the only
            // thing that tells the two pages apart.
            Fragment fragment = new StorageListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            registerFragment(fragment);
            return fragment;
        }
    }

}
