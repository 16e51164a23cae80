/*
 * Shows installed apps in two swipeable tabs, User Apps and System Apps, with a banner ad above
 * them. The adapter creates a fresh AppListFragment for each page and hands it the page index in a
 * bundle under position, so one fragment class serves both lists. The TabLayout takes its labels
 * from the adapter's titles.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class SoftwareManageActivity extends BaseThemeActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public class TabPagerAdapter extends BasePagerAdapter {
        public final String[] titles;

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Order matters: index 0 becomes the first tab and is also the position value given to
            // that page's fragment.
            this.titles = new String[]{"User Apps", "System Apps"};
        }

        @Override
        	    public int getCount() {
            return this.titles.length;
        }

        @Override
        	    public CharSequence getPageTitle(int position) {
            return this.titles[position];
        }

        @Override
        	    public Fragment getItem(int position) {
            Fragment appListFragment = new AppListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            // setArguments is given the bundle holding the page index before the fragment is registered and
            // returned.
            appListFragment.setArguments(bundle);
            registerFragment(appListFragment);
            return appListFragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_software_manage);
        new AdBannerHelper(this).loadBanner(findViewById(R.id.adaptive_banner));
        this.tabLayout = findViewById(R.id.tabs);
        this.viewPager = findViewById(R.id.pagerFragmentTask);
        Resources resources = getResources();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(tabPagerAdapter);
        // The gap between pages is 4 dp converted to
        // pixels. For example, a density of 2.0 gives 8 px, and the int cast truncates any
        // fraction.
        this.viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, resources.getDisplayMetrics()));
        // Must come after setAdapter, since the tabs are built from the adapter's count and page
        // titles.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home/up item closes the screen; every other item goes to the default
        // handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
