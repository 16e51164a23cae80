/*
 * Builds, on a background thread, the memory booster's list of running apps with the memory each
 * holds, and stops an app's background processes on request. runningPackages maps package names to
 * process ids, and memoryOf turns a package's ids into bytes of proportional set size. ScanTask
 * joins the two, falling back to an even share of used memory where memoryOf gives 0. Progress and
 * results reach scanCallback from the task's main-thread steps.
 */
package com.melrarel.phonelauncher.iphone.icamera.catch_service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Debug;
import android.os.IBinder;

import com.melrarel.phonelauncher.iphone.icamera.JunkItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The memory booster's bound service: ScanTask lists the running apps with the memory they hold,
 * killBackgroundProcesses stops an app's background processes.
 */
public class CoreService extends Service {
    /**
     * May be null; each call site checks it, so a scan runs without a listener too.
     */
    public ScanCallback scanCallback;
    private final IBinder binder = new LocalBinder(this);

    public interface ScanCallback {
        void onScanStarted(Context context);

        void onScanProgress(Context context, int current, int total);

        void onScanFinished(Context context, List<JunkItem> items);
    }

    public static class LocalBinder extends Binder {
        private final CoreService service;

        public LocalBinder(CoreService service) {
            this.service = service;
        }

        public CoreService getService() {
            return service;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Forwards to ActivityManager, which acts only on that package's background processes; the
     * result is not checked or reported.
     */
    public void killBackgroundProcesses(String packageName) {
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(packageName);
    }

    /**
     * Running apps, package by package with their process ids. Since API 22 the platform reports
     * only this app's own process; then the installed apps that are not stopped stand for the
     * running ones.
     */
    Map<String, List<Integer>> runningPackages(ActivityManager activityManager) {
        Map<String, List<Integer>> packages = new LinkedHashMap<>();
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // A process without a package list is keyed by its process name, which need not be
                // an installed package; ScanTask drops such names when their lookup fails.
                String[] names = process.pkgList != null ? process.pkgList : new String[]{process.processName};
                for (String name : names) {
                    if (!packages.containsKey(name)) {
                        packages.put(name, new ArrayList<Integer>());
                    }
                    // A process shared by several packages adds its pid to each, so its memory is
                    // counted once per package.
                    packages.get(name).add(process.pid);
                }
            }
        }
        // Removed after collecting, and skipped in the fallback too, so this app never appears in
        // the list.
        packages.remove(getPackageName());
        if (packages.isEmpty()) {
            // Fallback entries get empty pid lists, so memoryOf gives 0 and ScanTask uses the even
            // share for them.
            for (ApplicationInfo app : getPackageManager().getInstalledApplications(0)) {
                // Apps in the stopped state are skipped; the rest stand in for running apps.
                if ((app.flags & ApplicationInfo.FLAG_STOPPED) == 0 && !app.packageName.equals(getPackageName())) {
                    packages.put(app.packageName, new ArrayList<Integer>());
                }
            }
        }
        return packages;
    }

    /** Proportional set size of the processes in bytes; 0 where the platform does not tell. */
    static long memoryOf(ActivityManager activityManager, List<Integer> pids) {
        // An empty list returns early, skipping a platform call with no pids.
        if (pids.isEmpty()) {
            return 0;
        }
        int[] pidArray = new int[pids.size()];
        for (int i = 0; i < pidArray.length; i++) {
            pidArray[i] = pids.get(i);
        }
        Debug.MemoryInfo[] infos = activityManager.getProcessMemoryInfo(pidArray);
        long bytes = 0;
        if (infos != null) {
            for (Debug.MemoryInfo info : infos) {
                if (info != null) {
                    // getTotalPss is in kilobytes, and the long factor keeps the product from
                    // overflowing int: two processes at 20000 and 30000 KB give 51200000 bytes.
                    bytes += info.getTotalPss() * 1024L;
                }
            }
        }
        return bytes;
    }

    public class ScanTask extends AsyncTask<Void, Integer, List<JunkItem>> {
        @Override
        protected void onPreExecute() {
            if (scanCallback != null) {
                scanCallback.onScanStarted(CoreService.this);
            }
        }

        @Override
        protected List<JunkItem> doInBackground(Void... voids) {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            PackageManager packageManager = getPackageManager();
            Map<String, List<Integer>> packages = runningPackages(activityManager);
            // Where an app's own memory cannot be read, it is counted as an even share of the
            // memory in use.
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Integer division: 3 GB in use across 10 packages gives each about 300 MB, and the
            // empty check avoids dividing by 0.
            long share = packages.isEmpty() ? 0 : (memoryInfo.totalMem - memoryInfo.availMem) / packages.size();
            List<JunkItem> items = new ArrayList<>();
            int current = 0;
            for (Map.Entry<String, List<Integer>> entry : packages.entrySet()) {
                // Progress advances before the lookup, so packages skipped below still move the
                // count.
                publishProgress(++current, packages.size());
                ApplicationInfo app;
                try {
                    app = packageManager.getApplicationInfo(entry.getKey(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
                JunkItem item = new JunkItem();
                item.packageName = app.packageName;
                item.label = app.loadLabel(packageManager).toString();
                item.icon = app.loadIcon(packageManager);
                long memory = memoryOf(activityManager, entry.getValue());
                item.size = memory > 0 ? memory : share;
                // System apps are marked excluded but still listed.
                item.excluded = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                items.add(item);
            }
            return items;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (scanCallback != null) {
                scanCallback.onScanProgress(CoreService.this, values[0], values[1]);
            }
        }

        @Override
        protected void onPostExecute(List<JunkItem> items) {
            if (scanCallback != null) {
                scanCallback.onScanFinished(CoreService.this, items);
            }
        }
    }
}
