/*
 * Shows a swipeable pager of six built-in wallpaper drawables with a banner ad, plus an animated
 * promo image whose visibility depends on the configured ad provider. The start button opens
 * catch_AllowIosActivity through InterstitialLauncher. The back key opens BackActivity instead of
 * closing this screen.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MainWallpaperActivity extends BaseActivity {
    public AppConfig appConfig;

    public ArrayList<Integer> wallpapers = new ArrayList<Integer>();
    /**
     * Source order for the pager. onCreate copies these ids into wallpapers, which starts empty
     * for each activity instance.
     */
    public static final Integer[] wallpaperIds = {
            R.drawable.b1, R.drawable.b2, R.drawable.b3,R.drawable.b4,R.drawable.b5,R.drawable.b7};

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_wallpaper);

        appConfig = new AppConfig(this);
        RelativeLayout relative_gif = findViewById(R.id.relative1);
        ImageView imagegif = findViewById(R.id.qureka_gif1);

        // Provider names are compared without regard to case. Any other value hides the promo
        // container, though its image still gets the click listener set below.
        if (appConfig.getAdProvider().equalsIgnoreCase("qureka")) {
            relative_gif.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(R.drawable.qureka_gif)
                    .into(imagegif);
        } else if (appConfig.getAdProvider().equalsIgnoreCase("predchamp")) {
            relative_gif.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(R.drawable.predchamp_gif)
                    .into(imagegif);

        } else {
            relative_gif.setVisibility(View.GONE);

        }
        imagegif.setOnClickListener(new BackClickListener(this));

        AdBannerHelper helper = new AdBannerHelper(this);
        ViewGroup libAdContainer = findViewById(R.id.adaptive_banner);
        helper.loadBannerAd(libAdContainer);

        for(int i= 0; i<wallpaperIds.length; i++)
            wallpapers.add(wallpaperIds[i]);

        ViewPager pager = findViewById(R.id.pager);
        // The adapter receives the wallpapers list filled just above, so the copy loop must run
        // first.
        pager.setAdapter(new WallpaperPagerAdapter(this, wallpapers));

        ImageView startButton = findViewById(R.id.ic_wallpaper_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent = new Intent(MainWallpaperActivity.this, catch_AllowIosActivity.class);
                        new InterstitialLauncher(0).launch(MainWallpaperActivity.this, intent, false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished and stays beneath
        // BackActivity.
        startActivity(new Intent(this,BackActivity.class));
    }
}
