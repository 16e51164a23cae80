package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Fades the home pager's pages as they slide away from the centre. */
public class HomePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
