/*
 * Each screen is built with show, which resolves an implicit intent through the package manager,
 * runs the activity through setup, drains the main looper and prints the visible views found by
 * describe. waitForNextScreen polls for the intent the current screen starts by itself, and the
 * loop follows that chain for at most three screens. The before and after hooks set the news URL
 * property to a closed local port only when the command line left it unset, and clear only what
 * they set.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way Android does: the launcher entry resolved from the manifest, each screen the app
 * opens by itself after it, then the HOME entry. Prints what each screen shows. Unless the command line
 * sets launcher.news.url, the news page is pointed at a closed port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String NEWS_URL = "launcher.news.url";
    private boolean newsUrlSet;

    @Before
    public void pointNewsAtThisMachine() {
        // True when the property was absent, meaning this test sets it and must clear it
        // afterwards; a value given on the command line is left alone.
        newsUrlSet = System.getProperty(NEWS_URL) == null;
        if (newsUrlSet) {
            System.setProperty(NEWS_URL, "http://127.0.0.1:1/news.xml");
        }
    }

    @After
    public void restoreNewsUrl() {
        if (newsUrlSet) {
            System.clearProperty(NEWS_URL);
        }
    }

    @Test
    public void launcherEntryThenHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<String> screens = new ArrayList<>();
        Intent next = launch;
        // Stops after three screens, or sooner when no next screen starts or the next intent names
        // no component of its own.
        for (int step = 0; next != null && step < 3; step++) {
            screens.add(show(next));
            next = waitForNextScreen(app);
        }
        assertEquals(Splash_Activity.class.getName(), screens.get(0));
        assertTrue("the splash goes on by itself", screens.size() > 1);

        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        assertEquals(New_iLauncher_MainActivity.class.getName(), show(home));
    }

    @SuppressWarnings("unchecked")
    private static String show(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit intent names its class; otherwise the class is resolved from the manifest,
        // as the launcher would do.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            name = info.activityInfo.name;
        }
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup().get();
        // Draining the main looper runs work the screen posted during setup, so its views hold
        // their content before they are printed.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("== " + name + "\n");
        describe(activity.getWindow().getDecorView(), out);
        System.out.print(out);
        return name;
    }

    private static Intent waitForNextScreen(Application app) throws InterruptedException {
        // Up to 100 rounds of 100 ms of looper time, 10 s in all, with a short real sleep each
        // round so background threads can post their results.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // An intent with no component, such as one aimed at another app, ends the walk
                // instead of being shown.
                return next.getComponent() != null ? next : null;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void describe(View view, StringBuilder out) {
        // A hidden view and all its children are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = null;
        try {
            // Views with no id (View.NO_ID is negative) are given no name.
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        } catch (RuntimeException generatedId) {
            // a view id made at run time has no resource name
        }
        // Text views are printed with their text; image views only when they have a resource name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(id != null ? " " + id : "")
                    .append(": ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView && id != null) {
            out.append("  image ").append(id).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
