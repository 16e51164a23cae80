package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The two static pages of the home pager, which already sit in the layout as its children:
 * page 0 the search and news page, page 1 the app grid.
 */
public class HomePagerAdapter extends PagerAdapter {
    public static final int[] PAGE_IDS = {R.id.home_page_news, R.id.home_page_apps};

    @Override
    public int getCount() {
        return PAGE_IDS.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return container.findViewById(PAGE_IDS[position]);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
