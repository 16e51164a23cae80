/*
 * Robolectric tests that drive the hide/unhide screen and the PIN app-lock flow end to end against
 * one fake launchable package. They check what the screens write to the default shared
 * preferences, and what the home grid then shows or starts. setUp registers the package, grants
 * permissions, points the news URL at a closed local port and starts the home screen. startHome
 * can be called again to rebuild the static New_iLauncher_MainActivity.appInfos after a preference
 * changes. The helpers find fragments, lay out RecyclerViews at a fixed 480x800 so their rows
 * exist as children, find rows by label and simulate a pull-down drag.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class HideAndAppLockTest {

    /**
     * The only app the tests hide or lock; its activity is PKG + ".Main" and its label is "Notes",
     * the text every row lookup matches.
     */
    static final String PKG = "com.example.notes";
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The screens keep "app_hide", "app_lock_list" and "app_lock_password" here, so the tests
        // read them back from this same object.
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        ComponentName main = new ComponentName(PKG, PKG + ".Main");
        ShadowPackageManager spm = shadowOf(app.getPackageManager());
        // Registering the activity alone is not enough: the MAIN/LAUNCHER filter added next makes
        // it match a launcher intent.
        spm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        spm.addIntentFilterForActivity(main, filter);
        // The label set here is the text that row() and tapOnHomeGrid() compare against.
        spm.getInternalMutablePackageInfo(PKG).applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(app).grantPermissions(PermissionHelper.neededPermissions());
        // Port 1 on loopback keeps the news page off the real network; tearDown clears the
        // property again.
        System.setProperty("launcher.news.url", "http://127.0.0.1:1/news.xml");
        // Every test begins with a loaded home screen, which also fills the static appInfos list.
        startHome();
    }

    @After
    public void tearDown() {
        System.clearProperty("launcher.news.url");
    }

    /** The home screen, once it has filled New_iLauncher_MainActivity.appInfos. */
    New_iLauncher_MainActivity startHome() {
        // appInfos is static and outlives each activity; clearing it makes this start load the
        // list afresh, so a later "app_hide" value is picked up.
        New_iLauncher_MainActivity.appInfos = null;
        New_iLauncher_MainActivity home = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.gridAppsHorizontal);
        // Loading counts as done once the grid has an adapter and the progress dialog is no longer
        // showing; waitFor keeps the main looper running until then.
        waitFor(() -> grid.getAdapter() != null && !home.progressDialog.isShowing());
        // Drops anything the home screen itself started, so the next getNextStartedActivity()
        // returns only what a later tap opens.
        shadowOf(app).clearNextStartedActivities();
        return home;
    }

    /**
     * Polls for up to 30 s, running due main-looper tasks and sleeping 10 ms between checks; the
     * assertion fails with "home loads" once the deadline passes.
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("home loads", System.currentTimeMillis() < end);
            idle();
            SystemClock.sleep(10);
        }
    }

    @Test
    public void hideUnhideAndRefresh() {
        Hide_Unhide_Activity screen = Robolectric.buildActivity(Hide_Unhide_Activity.class).setup().get();
        idle();
        // Tab 1 moves the pager to the UnHide_Apps_Activity fragment, the list of apps still
        // shown.
        screen.tabLayout.getTabAt(1).select();
        idle();
        assertEquals(1, screen.viewPager.getCurrentItem());

        RecyclerView visible = list(screen, UnHide_Apps_Activity.class);
        // Walks the adapter's whole list, not just the laid-out rows, so the launcher's own
        // package is checked everywhere.
        for (AppInfo info : ((AppListAdapter) visible.getAdapter()).apps) {
            assertFalse("own tiles are not offered", app.getPackageName().equals(info.packageName));
        }
        row(visible, "Notes").findViewById(R.id.btn_hide).performClick();
        idle();
        // Hiding stores a JSON array holding the one package name, here ["com.example.notes"].
        assertEquals("[\"" + PKG + "\"]", prefs.getString("app_hide", null));
        assertNull("row gone", row(visible, "Notes"));

        // A fresh home rebuilds appInfos from the stored "app_hide" value.
        startHome();
        for (AppInfo info : New_iLauncher_MainActivity.appInfos) {
            assertFalse("home grid leaves the hidden app out", PKG.equals(info.packageName));
        }

        // tab 0 was built before the app was hidden: pulling it down reloads the list
        screen.tabLayout.getTabAt(0).select();
        idle();
        HideList hideList = fragment(screen, HideList.class);
        // The hide list was bound before Notes was hidden, so it lacks the row until refreshed.
        assertNull(row(hideList.recyclerView, "Notes"));
        // The drag starts a refresh; pull() idles afterwards so the reloaded rows are bound.
        pull(hideList.refreshLayout);
        RecyclerView hidden = list(screen, HideList.class);
        // After the refresh the list sits back at its resting position, with no offset left over
        // from the drag.
        assertEquals(0f, hidden.getTranslationY(), 0f);
        row(hidden, "Notes").findViewById(R.id.btn_unhide).performClick();
        idle();
        // Unhiding the last app leaves an empty JSON array rather than removing the key.
        assertEquals("[]", prefs.getString("app_hide", null));
    }

    @Test
    public void setPinLockAppAndOpenIt() {
        // set a PIN: the fifth digit is ignored, erase drops the last one
        SetAppLock_Activity pad = Robolectric.buildActivity(SetAppLock_Activity.class).setup().get();
        // The erase key stays invisible while no digit has been entered.
        assertEquals(View.INVISIBLE, pad.eraseButton.getVisibility());
        for (View key : new View[]{pad.btn1, pad.btn2, pad.btn3, pad.btn4, pad.btn5}) {
            key.performClick();
        }
        // Five presses keep only four digits: "1234".
        assertEquals("1234", pad.enteredPin);
        pad.eraseButton.performClick();
        pad.eraseButton.performClick();
        // Each erase drops the last digit: "1234" to "123" to "12".
        assertEquals("12", pad.enteredPin);
        pad.doneText.performClick();
        // Done with only two digits writes nothing.
        assertNull("fewer than four digits are not saved", prefs.getString("app_lock_password", null));
        pad.btn3.performClick();
        pad.btn4.performClick();
        pad.doneText.performClick();
        // Adding 3 and 4 gives "1234" again, which is saved; the pad then starts
        // SelectApp_For_AppLock and finishes.
        assertEquals("1234", prefs.getString("app_lock_password", null));
        assertEquals(SelectApp_For_AppLock.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pad.isFinishing());

        // lock the app
        SelectApp_For_AppLock select = Robolectric.buildActivity(SelectApp_For_AppLock.class).setup().get();
        idle();
        // Lays out the list so its rows are attached children that row() can find.
        layout(select.appListView);
        // Clicking a row stores its package in "app_lock_list" as a JSON array.
        row(select.appListView, "Notes").performClick();
        assertEquals("[\"" + PKG + "\"]", prefs.getString("app_lock_list", null));
        select.backButton.performClick();
        assertTrue(select.isFinishing());

        // tap it on the home grid: the PIN screen opens
        Intent check = tapOnHomeGrid("Notes");
        assertEquals(CheckAppLock_Activity.class.getName(), check.getComponent().getClassName());
        assertEquals(PKG, check.getStringExtra("intent_packagename"));

        ActivityController<CheckAppLock_Activity> lockScreen = Robolectric.buildActivity(CheckAppLock_Activity.class, check).setup();
        CheckAppLock_Activity lock = lockScreen.get();
        // The entry "4321" does not match the stored "1234".
        for (View key : new View[]{lock.keypad4Layout, lock.keypad3Layout, lock.keypad2Layout, lock.keypad1Layout}) {
            key.performClick();
        }
        lock.doneText.performClick();
        assertEquals("Wrong PIN", lock.titleText.getText().toString());
        // A wrong PIN shows "Wrong PIN", clears the entry, starts nothing and keeps the screen
        // open.
        assertEquals("", lock.enteredPin);
        assertNull("the wrong PIN launches nothing", shadowOf(app).getNextStartedActivity());
        assertFalse(lock.isFinishing());
        // recreated (rotation): the saved state still names the app
        lock = lockScreen.recreate().get();
        // 1 2 3 9, erase, 4, and a fifth digit that is ignored
        for (View key : new View[]{lock.keypad1Layout, lock.keypad2Layout, lock.keypad3Layout, lock.keypad9Layout,
                lock.eraseLayout, lock.keypad4Layout, lock.keypad5Layout}) {
            key.performClick();
        }
        // Traced, the entry reads 1239, erase makes 123, 4 makes 1234 and the 5 is dropped, which
        // equals the stored PIN, so done launches the package and finishes.
        lock.doneText.performClick();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(PKG, launched.getComponent().getPackageName());
        assertTrue(lock.isFinishing());

        // the pad with a PIN stored: only the right PIN opens the list; forget drops PIN and locks
        SetAppLock_Activity again = Robolectric.buildActivity(SetAppLock_Activity.class).setup().get();
        // With a PIN already stored, the pad checks the entry instead of setting a new one.
        for (View key : new View[]{again.btn4, again.btn3, again.btn2, again.btn1, again.doneText}) {
            key.performClick();
        }
        // "4321" is refused on labelText and starts nothing.
        assertEquals("Wrong PIN", again.labelText.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        for (View key : new View[]{again.btn1, again.btn2, again.btn3, again.btn4, again.doneText}) {
            key.performClick();
        }
        // The right PIN leads on to the selection list.
        assertEquals(SelectApp_For_AppLock.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        SetAppLock_Activity forget = Robolectric.buildActivity(SetAppLock_Activity.class).setup().get();
        // Forget removes both the PIN and the lock list, then hides itself.
        forget.forgetText.performClick();
        assertNull(prefs.getString("app_lock_password", null));
        assertNull(prefs.getString("app_lock_list", null));
        assertEquals(View.GONE, forget.forgetText.getVisibility());
    }

    /**
     * Rebuilds the home screen and binds each grid page through its adapter by hand, walking page,
     * line and cell until a label matches. It clicks that cell and returns the activity it
     * started; if no label matches it throws AssertionError.
     */
    Intent tapOnHomeGrid(String label) {
        RecyclerView grid = startHome().findViewById(R.id.gridAppsHorizontal);
        AppRowAdapter pages = (AppRowAdapter) grid.getAdapter();
        for (int p = 0; p < pages.getItemCount(); p++) {
            // View type 0 is the page layout used for every position here.
            AppRowAdapter.PageHolder page = pages.createViewHolder(grid, 0);
            pages.bindViewHolder(page, p);
            ViewGroup lines = (ViewGroup) page.itemView;
            for (int l = 0; l < lines.getChildCount(); l++) {
                ViewGroup line = (ViewGroup) lines.getChildAt(l);
                for (int c = 0; c < line.getChildCount(); c++) {
                    View cell = line.getChildAt(c);
                    if (label.contentEquals(((TextView) cell.findViewById(R.id.home_app_label)).getText())) {
                        cell.performClick();
                        return shadowOf(app).getNextStartedActivity();
                    }
                }
            }
        }
        throw new AssertionError(label + " not on the home grid");
    }

    /**
     * Runs every task that is due on the main looper now.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of the given type in the activity's fragment manager, or fails
     * the test when none is attached.
     */
    static <F extends Fragment> F fragment(Hide_Unhide_Activity screen, Class<F> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static RecyclerView list(Hide_Unhide_Activity screen, Class<? extends Fragment> type) {
        // R.id.recy_applist is looked up inside the fragment's own view, so it matches the list of
        // the fragment that was asked for.
        RecyclerView rv = fragment(screen, type).getView().findViewById(R.id.recy_applist);
        layout(rv);
        return rv;
    }

    /**
     * An exact 480x800 measure and layout makes a RecyclerView attach rows for the items that fit;
     * without it getChildCount() stays 0.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    /**
     * Searches only attached children, so a row beyond the 800 px height returns null just as an
     * absent one would.
     */
    static View row(RecyclerView rv, String label) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.txt_app_name);
            if (label.contentEquals(name.getText())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        // DOWN at y=20, MOVE to 60, MOVE to 400 and UP at 400, all at x=100: a 380 px drag
        // straight down.
        float[][] steps = {{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 60},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (float[] s : steps) {
            MotionEvent e = MotionEvent.obtain(t, t, (int) s[0], 100, s[1], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }
}
