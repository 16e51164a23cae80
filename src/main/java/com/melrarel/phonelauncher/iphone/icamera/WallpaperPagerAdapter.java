/*
 * Feeds a ViewPager one full-page ImageView per drawable id in the list. Each page is built on
 * demand in instantiateItem and dropped in destroyItem. A tap stores the page position, not the
 * drawable id, so the saved choice only means something while readers use the same list in the
 * same order.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the wallpaper chooser, one image each. Tapping a page chooses it: its index goes to
 * prefs "wallpaper" / "wallpaper", which the home screen reads against the same list.
 */
public class WallpaperPagerAdapter extends PagerAdapter {
    public final MainWallpaperActivity activity;
    public final ArrayList<Integer> wallpapers;

    public WallpaperPagerAdapter(MainWallpaperActivity activity, ArrayList<Integer> wallpapers) {
        this.activity = activity;
        this.wallpapers = wallpapers;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(activity);
        // CENTER_CROP fills the page, cropping the image where its aspect ratio differs.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(wallpapers.get(position));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply updates the preferences at once and writes to disk in the background, so
                // the tap does not wait on storage.
                activity.getSharedPreferences("wallpaper", Context.MODE_PRIVATE).edit()
                        .putInt("wallpaper", position).apply();
                // The toast counts from 1: position 0 reads "Wallpaper 1".
                Toast.makeText(activity, "Wallpaper " + (position + 1) + " selected", Toast.LENGTH_SHORT).show();
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
