/*
 * Sizes and deletes app cache folders on background threads. ScanTask walks every installed app
 * and lists those with cache bytes. cleanCache hands chosen items to CleanTask, which empties the
 * same folders cacheDirs gives, so scan and clean agree on what an app's cache is. Both tasks call
 * actionListener from their main-thread steps, where cacheSize and the flags are also written.
 */
package com.melrarel.phonelauncher.iphone.icamera.catch_service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.melrarel.phonelauncher.iphone.icamera.JunkItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The junk cleaner's bound service. ScanTask sizes each app's cache as far as this app may read
 * it (its own internal and external cache, other apps' external cache where storage lets it see
 * them); cleanCache deletes what it may of the listed apps' caches.
 */
public class CleanerService extends Service {
    /**
     * May be null; every callback site checks it, so a scan or clean with no listener still runs.
     */
    public ActionListener actionListener;
    public boolean isScanning;
    /**
     * Guards cleanCache against starting a second CleanTask and is cleared when the clean
     * finishes.
     */
    public boolean isCleaning;
    /** Bytes found by the last scan; 0 after a clean. */
    public long cacheSize;
    private final IBinder binder = new CleanerServiceBinder(this);

    /**
     * Each method is called from an AsyncTask's onPreExecute, onProgressUpdate or onPostExecute,
     * so all of them run on the main thread.
     */
    public interface ActionListener {
        void onStartScan(Context context);

        void onScanProgressUpdated(Context context, int current, int max);

        void onScanFinished(Context context, List<JunkItem> items);

        void onStartClean(Context context);

        void onCleanFinished(Context context, long cleanedBytes);
    }

    public static class CleanerServiceBinder extends Binder {
        private final CleanerService service;

        public CleanerServiceBinder(CleanerService service) {
            this.service = service;
        }

        public CleanerService getService() {
            return service;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The cache folders of a package that this app can reach. */
    List<File> cacheDirs(String packageName) {
        List<File> dirs = new ArrayList<>();
        // Only this app's own cache folders come from the API. For another package the path is
        // built under shared external storage and may be missing or unreadable, which sizeOf and
        // deleteContents treat as empty.
        if (packageName.equals(getPackageName())) {
            dirs.add(getCacheDir());
            // External cache is null when shared storage is not available, so it is added only
            // when present.
            File external = getExternalCacheDir();
            if (external != null) {
                dirs.add(external);
            }
        } else {
            dirs.add(new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/cache"));
        }
        return dirs;
    }

    static long sizeOf(File dir) {
        long size = 0;
        // listFiles returns null for a missing folder, a plain file or one that cannot be read,
        // which counts as 0 bytes.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Recurses into subfolders and adds file lengths only: a folder with a 100-byte
                // file and a subfolder holding a 50-byte file gives 150.
                size += file.isDirectory() ? sizeOf(file) : file.length();
            }
        }
        return size;
    }

    /** Deletes the contents of dir and returns the bytes of the files that were deleted. */
    static long deleteContents(File dir) {
        long freed = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Empties the subfolder first, since a folder deletes only when empty; if
                    // anything inside stayed, its delete fails quietly and the folder remains.
                    freed += deleteContents(file);
                    file.delete();
                } else {
                    // Length is read before deleting, since a deleted file reports 0. Only
                    // successful deletes count, so files of 10, 20 and 30 bytes with the 20
                    // undeletable free 40.
                    long length = file.length();
                    if (file.delete()) {
                        freed += length;
                    }
                }
            }
        }
        return freed;
    }

    /** Starts a clean of the given apps' caches unless one is running. */
    public void cleanCache(List<JunkItem> items) {
        if (isCleaning) {
            return;
        }
        isCleaning = true;
        // The copy keeps the running task from seeing later changes to the caller's list; a call
        // while cleaning is dropped without notice.
        new CleanTask(new ArrayList<>(items)).execute();
    }

    public class ScanTask extends AsyncTask<Void, Integer, List<JunkItem>> {
        @Override
        protected void onPreExecute() {
            if (actionListener != null) {
                actionListener.onStartScan(CleanerService.this);
            }
        }

        @Override
        protected List<JunkItem> doInBackground(Void... voids) {
            PackageManager packageManager = getPackageManager();
            List<ApplicationInfo> apps = packageManager.getInstalledApplications(0);
            List<JunkItem> items = new ArrayList<>();
            for (int i = 0; i < apps.size(); i++) {
                // Counts from 1: with 40 apps the listener sees 1 of 40 through 40 of 40.
                publishProgress(i + 1, apps.size());
                ApplicationInfo app = apps.get(i);
                long size = 0;
                for (File dir : cacheDirs(app.packageName)) {
                    size += sizeOf(dir);
                }
                // Apps with no reachable cache bytes are left out of the list.
                if (size > 0) {
                    JunkItem item = new JunkItem();
                    item.packageName = app.packageName;
                    item.label = app.loadLabel(packageManager).toString();
                    item.icon = app.loadIcon(packageManager);
                    item.size = size;
                    items.add(item);
                }
            }
            return items;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (actionListener != null) {
                actionListener.onScanProgressUpdated(CleanerService.this, values[0], values[1]);
            }
        }

        @Override
        protected void onPostExecute(List<JunkItem> items) {
            long total = 0;
            for (JunkItem item : items) {
                total += item.size;
            }
            cacheSize = total;
            isScanning = false;
            if (actionListener != null) {
                actionListener.onScanFinished(CleanerService.this, items);
            }
        }
    }

    class CleanTask extends AsyncTask<Void, Void, Long> {
        final List<JunkItem> items;

        CleanTask(List<JunkItem> items) {
            this.items = items;
        }

        @Override
        protected void onPreExecute() {
            if (actionListener != null) {
                actionListener.onStartClean(CleanerService.this);
            }
        }

        @Override
        protected Long doInBackground(Void... voids) {
            long freed = 0;
            for (JunkItem item : items) {
                for (File dir : cacheDirs(item.packageName)) {
                    freed += deleteContents(dir);
                }
            }
            return freed;
        }

        @Override
        protected void onPostExecute(Long freed) {
            isCleaning = false;
            // cacheSize goes to 0 even when some files could not be deleted; freed holds the bytes
            // actually removed.
            cacheSize = 0;
            if (actionListener != null) {
                actionListener.onCleanFinished(CleanerService.this, freed);
            }
        }
    }
}
