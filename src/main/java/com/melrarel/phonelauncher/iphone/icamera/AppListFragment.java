/*
 * onCreateView attaches an empty adapter, and onResume fills it from the PackageManager, so the
 * arguments must carry "position" before the fragment resumes. loadApps keeps the apps whose
 * system flag matches the page, loading each label once into an AppEntry. Icons, by contrast, are
 * loaded on every getView. A row button calls onAction, which hands a package URI to the system's
 * uninstall or app-details screen. The fragment sees the outcome only when onResume reloads the
 * list.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the app manager: "position" 0 lists the user apps, 1 the system apps
 * (ApplicationInfo.FLAG_SYSTEM), sorted by label. A user app's button uninstalls it; a system
 * app cannot be uninstalled, so its button opens the app's info screen instead.
 */
public class AppListFragment extends Fragment {
    /**
     * Cleared and refilled in place, never reassigned, so the adapter always reads the same list.
     */
    public final List<AppEntry> apps = new ArrayList<>();
    public AppRowAdapter adapter;

    public static class AppEntry {
        public ApplicationInfo info;
        public String label;
        /**
         * newEntry sets this to the package name.
         */
        public String detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_list, container, false);
        ListView listView = view.findViewById(R.id.app_list);
        // Shown while apps is empty, for example before the first onResume fills the list.
        listView.setEmptyView(view.findViewById(R.id.app_list_empty));
        adapter = new AppRowAdapter();
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so an app uninstalled meanwhile leaves the list.
        apps.clear();
        apps.addAll(loadApps(requireContext().getPackageManager()));
        // Case-insensitive, so "Calendar" sorts before "camera" (l before m) regardless of
        // capitals.
        Collections.sort(apps, (a, b) -> a.label.compareToIgnoreCase(b.label));
        adapter.notifyDataSetChanged();
    }

    /** Page 1 holds the system (internal) apps, page 0 the user's own. */
    public boolean isSystemPage() {
        // A missing key reads as 0 (getInt's default), so any position other than 1 shows the user
        // apps.
        return requireArguments().getInt("position") == 1;
    }

    public static boolean isSystemApp(ApplicationInfo info) {
        // Updated system apps keep FLAG_SYSTEM, so they stay on the system page.
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static AppEntry newEntry(PackageManager pm, ApplicationInfo info) {
        AppEntry entry = new AppEntry();
        entry.info = info;
        entry.label = info.loadLabel(pm).toString();
        entry.detail = info.packageName;
        return entry;
    }

    public List<AppEntry> loadApps(PackageManager pm) {
        boolean system = isSystemPage();
        List<AppEntry> list = new ArrayList<>();
        // Flags 0 lists the installed apps visible to this app. Loading a label for each runs on
        // the main thread on every resume.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if (isSystemApp(info) == system) {
                list.add(newEntry(pm, info));
            }
        }
        return list;
    }

    public String actionText() {
        return isSystemPage() ? "App info" : "Uninstall";
    }

    public void onAction(AppEntry entry) {
        // Both target screens take the same "package:" scheme URI built from the package name.
        Uri uri = Uri.parse("package:" + entry.info.packageName);
        if (isSystemPage()) {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
        } else {
            // The system asks the user to confirm; whatever they choose, the list changes only on
            // the next onResume.
            startActivity(new Intent(Intent.ACTION_DELETE, uri));
        }
    }

    public class AppRowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public AppEntry getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids do not stay with an app across a reload.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when given one. Every field and the listener are set again
            // below, so nothing carries over from the row's earlier app.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_list, parent, false);
            AppEntry entry = getItem(position);
            ((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(entry.info.loadIcon(parent.getContext().getPackageManager()));
            ((TextView) row.findViewById(R.id.app_label)).setText(entry.label);
            ((TextView) row.findViewById(R.id.app_detail)).setText(entry.detail);
            Button action = row.findViewById(R.id.app_action);
            action.setText(actionText());
            // Captures this row's entry and replaces the listener a reused row had.
            action.setOnClickListener(v -> onAction(entry));
            return row;
        }
    }
}
