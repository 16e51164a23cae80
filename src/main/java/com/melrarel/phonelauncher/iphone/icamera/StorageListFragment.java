package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the auto-start manager: the apps that start themselves at boot (a BOOT_COMPLETED
 * receiver). "position" 0, External, lists the user-installed apps; 1, Internal, the system
 * apps. An app can't switch off another app's receivers, so each row opens the app's info screen.
 */
public class StorageListFragment extends AppListFragment {
    @Override
    public List<AppEntry> loadApps(PackageManager pm) {
        boolean system = isSystemPage();
        Map<String, AppEntry> byPackage = new LinkedHashMap<>();
        Map<String, Integer> receivers = new LinkedHashMap<>();
        for (ResolveInfo resolveInfo : pm.queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0)) {
            ApplicationInfo info = resolveInfo.activityInfo.applicationInfo;
            if (isSystemApp(info) != system) {
                continue;
            }
            if (!byPackage.containsKey(info.packageName)) {
                byPackage.put(info.packageName, newEntry(pm, info));
                receivers.put(info.packageName, 0);
            }
            int count = receivers.get(info.packageName) + 1;
            receivers.put(info.packageName, count);
            byPackage.get(info.packageName).detail = info.packageName + " · " + count + " boot receiver" + (count == 1 ? "" : "s");
        }
        return new ArrayList<>(byPackage.values());
    }

    @Override
    public String actionText() {
        return "App info";
    }

    @Override
    public void onAction(AppEntry entry) {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + entry.info.packageName)));
    }
}
