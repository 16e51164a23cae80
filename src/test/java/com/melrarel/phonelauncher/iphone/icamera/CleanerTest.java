/*
 * Checks the cleaner screens against faked system state. The memory test installs packages, sets
 * memory info and running processes on the shadow ActivityManager; the junk test writes real cache
 * files. Each service is set up directly and registered for bindService, so the activity's bind
 * reaches that instance, and destroying the screen must clear the callback the service held.
 * AsyncTasks run inline and idle advances two seconds of looper time, so scans and cleans finish
 * before the assertions. The last two tests cover the promo image and the cleaner splash timing.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melrarel.phonelauncher.iphone.icamera.catch_service.CleanerService;
import com.melrarel.phonelauncher.iphone.icamera.catch_service.CoreService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AsyncTasks now run on the calling thread, so a scan or clean finishes within the looper
        // idle that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * A flags value of FLAG_SYSTEM marks the package as a system app.
     */
    void install(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    static ActivityManager.RunningAppProcessInfo process(String pkg, int pid) {
        return new ActivityManager.RunningAppProcessInfo(pkg, pid, new String[]{pkg});
    }

    /**
     * Two seconds of looper time covers posted delays such as the counter animation.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void memoryScanListsRunningAppsAndClearFreesThem() {
        install("com.example.one", "One", 0);
        install("com.example.two", "Two", 0);
        install("com.example.sys", "Sys", ApplicationInfo.FLAG_SYSTEM);
        ActivityManager am = app.getSystemService(ActivityManager.class);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 5 GB total with 2 GB free leaves 3 GB in use to share out.
        memory.totalMem = 5L << 30;
        memory.availMem = 2L << 30;
        shadowOf(am).setMemoryInfo(memory);
        // Other apps' own memory is unreadable here, so each running package counts a share of
        // the 3 GB in use; the uninstalled one and this app are not listed.
        shadowOf(am).setProcesses(Arrays.asList(process("com.example.one", 11), process("com.example.two", 12),
                process("com.example.sys", 13), process("com.example.gone", 14), process(app.getPackageName(), 15)));
        CoreService service = Robolectric.setupService(CoreService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(null));

        ActivityController<MemoryCleanActivity> screen = Robolectric.buildActivity(MemoryCleanActivity.class).setup();
        MemoryCleanActivity a = screen.get();
        idle();
        // Of the four packages scanned, only the two ordinary installed apps are listed: the
        // system app is left out as well as the two the comment above names.
        assertEquals(2, a.junkItems.size());
        assertEquals("One", a.junkItems.get(0).label);
        assertEquals(2, a.junkListView.getAdapter().getCount());
        // The 3 GB is split over the four scanned packages, 0.75 GB each, and the two listed add
        // up to 1.5 GB.
        assertEquals(2 * ((3L << 30) / 4), a.totalJunkSize);
        assertEquals("1.5", a.junkCounter.getText().toString());
        assertEquals("GB", a.suffixText.getText().toString());
        assertEquals("Scanning 4 of 4", a.progressText.getText().toString());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.VISIBLE, a.headerLayout.getVisibility());

        a.findViewById(R.id.clear_button).performClick();
        // The shadow keeps the last package killed, so the second item was also killed, after the
        // first.
        assertEquals("com.example.two", shadowOf(am).getBackgroundPackage());
        // 1,610,612,736 bytes is 1.5 in units of 1024³ but 1.6 in units of 1000³, so the toast
        // uses different units from the counter.
        assertEquals("Cleaned 1.6 GB", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.junkListView.getAdapter().getCount());
        assertEquals(0, a.totalJunkSize);
        assertEquals(View.GONE, a.bottomLayout.getVisibility());
        screen.destroy();
        assertNull("the service lets go of the closed screen", service.scanCallback);
    }

    static File write(File dir, String name, int bytes) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void junkScanFindsCachesAndCleanDeletesThem() throws IOException {
        // 3000 bytes in a subfolder of the internal cache plus 1000 in the external cache make one
        // 4000-byte item for this app, so nested files are counted.
        File inner = write(app.getCacheDir(), "img/a.tmp", 3000);
        File outer = write(app.getExternalCacheDir(), "b.tmp", 1000);
        CleanerService service = Robolectric.setupService(CleanerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CleanerService.class), service.onBind(null));

        ActivityController<RubbishCleanActivity> screen = Robolectric.buildActivity(RubbishCleanActivity.class).setup();
        RubbishCleanActivity a = screen.get();
        idle();
        assertEquals(1, a.rubbishItems.size());
        assertEquals(app.getPackageName(), a.rubbishItems.get(0).packageName);
        assertEquals(4000, a.rubbishItems.get(0).size);
        assertEquals(4000, service.cacheSize);
        assertFalse(service.isScanning);
        // 4000 bytes is 3.9 in units of 1024, while the toast below shows 4.0 in units of 1000.
        assertEquals("3.9", a.counterView.getText().toString());
        assertEquals("kB", a.suffixText.getText().toString());
        assertEquals(View.GONE, a.emptyView.getVisibility());

        a.findViewById(R.id.clear_button).performClick();
        idle();
        // Cleaning shows a progress dialog, dismissed again once the clean is done.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertFalse(dialog.isShowing());
        assertEquals("Cleaned 4.0 kB", ShadowToast.getTextOfLatestToast());
        assertFalse(inner.exists() || outer.exists());
        assertEquals(0, service.cacheSize);
        assertFalse(service.isCleaning);
        assertEquals(0, a.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());

        // With nothing listed, Clear starts no clean.
        ShadowToast.reset();
        a.findViewById(R.id.clear_button).performClick();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        screen.destroy();
        assertNull("the service lets go of the closed screen", service.actionListener);
    }

    @Test
    public void promoImageOpensPromoLinkOnlyWhenSet() {
        First_Activity first = Robolectric.buildActivity(First_Activity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        first.findViewById(R.id.qureka_gif1).performClick();
        // With no promo link stored, a click starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        new AppConfig(app).setQurekaLink("https://example.com/promo");
        first.findViewById(R.id.qureka_gif1).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/promo", view.getDataString());
    }

    @Test
    public void splashOpensCleanerListAfterOneSecond() {
        Cleaner_SplashActivity splash = Robolectric.buildActivity(Cleaner_SplashActivity.class).setup().get();
        // The splash waits one second: nothing starts at 900 ms; at 1000 ms it opens the list
        // screen in cleaner mode and finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ScreenListActivity.LIST_CLEANER, next.getIntExtra(ScreenListActivity.EXTRA_LIST, -1));
        assertTrue(splash.isFinishing());
    }
}
