package com.melrarel.phonelauncher.iphone.icamera;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of Hide_Unhide_Activity: tab 0 "Un Hide Apps" shows the hidden apps (HideList), tab 1
 * "Hide Apps" shows the home screen's apps (UnHide_Apps_Activity).
 */
public class HideUnhidePagerAdapter extends FragmentPagerAdapter {

    public final int count;

    public HideUnhidePagerAdapter(FragmentManager fm, int count) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new HideList();
        }
        return new UnHide_Apps_Activity();
    }

    @Override
    public int getCount() {
        return count;
    }
}
