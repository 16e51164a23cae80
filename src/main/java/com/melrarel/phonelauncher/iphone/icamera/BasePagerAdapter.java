package com.melrarel.phonelauncher.iphone.icamera;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pager adapter of the tabbed speed-booster screens; keeps the page fragments it has built. */
public abstract class BasePagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public BasePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void registerFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
