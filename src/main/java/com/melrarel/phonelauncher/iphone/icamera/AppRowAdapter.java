/*
 * Each page is a vertical LinearLayout that onBindViewHolder clears and rebuilds. It walks the
 * whole static New_iLauncher_MainActivity.appInfos, keeps the entries whose page equals the
 * adapter position, and packs them into horizontal lines of activity.rowCount cells. appRows only
 * fixes the page count; its entries are never read. open sends the launcher's own tiles to their
 * screens by label, sends locked apps to CheckAppLock_Activity with the package name, and launches
 * all others through their launch intent.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

/**
 * The home grid's pages: page p shows the apps of New_iLauncher_MainActivity.appInfos whose page
 * is p, rowCount icons to a line, in the icon size IconSizeSetting stores. A tap opens the app
 * (through the app-lock PIN when the app is locked) or, for the launcher's own tiles, its screen.
 */
public class AppRowAdapter extends RecyclerView.Adapter<AppRowAdapter.PageHolder> {
    public final New_iLauncher_MainActivity activity;
    /**
     * Only its size is used; page contents come from appInfos.
     */
    public final ArrayList<AppRow> appRows;

    public AppRowAdapter(New_iLauncher_MainActivity activity, ArrayList<AppRow> appRows) {
        this.activity = activity;
        this.appRows = appRows;
    }

    @Override
    public int getItemCount() {
        return appRows.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        LinearLayout lines = (LinearLayout) holder.itemView;
        // Drops views from an earlier bind, since a recycled holder may have shown another page.
        lines.removeAllViews();
        // 0, the value when nothing is saved, keeps the layout's own icon size. A positive value
        // is applied as pixels to both width and height.
        int iconSize = activity.getSharedPreferences("icon_size_is", Context.MODE_PRIVATE).getInt("show_icon_size_is", 0);
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout line = null;
        int inLine = 0;
        for (final AppInfo app : New_iLauncher_MainActivity.appInfos) {
            if (app.page != position) {
                continue;
            }
            // Starts a new line for the first app and after every rowCount cells; with rowCount 4
            // and 10 apps on a page this gives lines of 4, 4 and 2.
            if (line == null || inLine == activity.rowCount) {
                line = new LinearLayout(activity);
                line.setOrientation(LinearLayout.HORIZONTAL);
                line.setWeightSum(activity.rowCount);
                lines.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                inLine = 0;
            }
            View cell = inflater.inflate(R.layout.item_home_app, line, false);
            ImageView icon = cell.findViewById(R.id.home_app_icon);
            icon.setImageDrawable(app.icon);
            if (iconSize > 0) {
                icon.getLayoutParams().width = iconSize;
                icon.getLayoutParams().height = iconSize;
            }
            ((TextView) cell.findViewById(R.id.home_app_label)).setText(app.label);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    open(app);
                }
            });
            line.addView(cell);
            inLine++;
        }
    }

    public void open(AppInfo app) {
        try {
            // The launcher's tiles are told apart by label, so a label must match one of these
            // strings exactly; any other label under the launcher's package falls through to the
            // normal launch.
            if (app.packageName.equals(activity.getPackageName())) {
                switch (app.label) {
                    case "Speed Booster":
                        activity.startActivity(new Intent(activity, Cleaner_SplashActivity.class));
                        return;
                    case "App Lock":
                        activity.startActivity(new Intent(activity, SetAppLock_Activity.class));
                        return;
                    case "Lock Screen":
                        activity.startActivity(new Intent(activity, ScreenLock_MainActivity.class));
                        return;
                    case "Setting":
                        activity.startActivity(new Intent(activity, ScreenListActivity.class)
                                .putExtra(ScreenListActivity.EXTRA_LIST, ScreenListActivity.LIST_SETTINGS));
                        return;
                }
                // the launcher's own app icon: launched like any other app
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // Read on each tap, so a lock set in AppListAdapter applies at once.
            ArrayList<String> locked = AppListAdapter.readList(activity, AppListAdapter.KEY_LOCKED_APPS);
            // The lock applies only while a PIN is also stored; a package left in the list without
            // a PIN launches directly.
            if (locked.contains(app.packageName) && !prefs.getString("app_lock_password", "").isEmpty()) {
                activity.startActivity(new Intent(activity, CheckAppLock_Activity.class)
                        .putExtra("intent_packagename", app.packageName));
                return;
            }
            // Null for packages with no launcher activity, in which case the tap does nothing.
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(app.packageName);
            if (launch != null) {
                activity.startActivity(launch);
            }
        } catch (Exception e) {
            // Any failure to start a screen or app is printed and the tap is dropped.
            e.printStackTrace();
        }
    }

    /**
     * Keeps no view references; each bind rebuilds the page's contents from scratch.
     */
    public static class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View view) {
            super(view);
        }
    }
}
