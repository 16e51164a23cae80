/*
 * Lists apps in a vertical RecyclerView so they can be picked for app lock. The data comes from
 * the static New_iLauncher_MainActivity.appInfos. While that is null, no layout manager or
 * adapter is attached and the list stays empty; the back button has its own listener.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectApp_For_AppLock extends BaseActivity {

    public static final int INITIAL_VALUE = 0;

    public RecyclerView appListView;
    public AppListAdapter appAdapter;
    public List<AppInfo> appList;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_app_for_app_lock);

        new AdBannerHelper(this).loadBanner(findViewById(R.id.adaptive_banner));

        appListView = findViewById(R.id.recy_applist);
        backButton = findViewById(R.id.btn_back);

        // The adapter receives this static list directly, so it shows whatever that shared list
        // holds.
        ArrayList<AppInfo> installedApps = New_iLauncher_MainActivity.appInfos;
        appList = installedApps;

        if (installedApps != null) {
            this.appAdapter = new AppListAdapter(installedApps, this);
            appListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            appListView.setItemAnimator(new DefaultItemAnimator());
            appListView.setAdapter(appAdapter);
        }
        appList = new ArrayList<>();
        backButton.setOnClickListener(new StartClickListener(this));
    }
}
