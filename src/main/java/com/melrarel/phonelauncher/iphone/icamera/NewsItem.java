package com.melrarel.phonelauncher.iphone.icamera;

import android.graphics.drawable.Drawable;

/** One row of the news page: viewType 0 is the "APP SUGGESTIONS" header, 1 an article. */
public class NewsItem {
    public String header;
    public int viewType;
    public String link;
    public Drawable icon;
    public String title;
    public String imageUrl;
}
