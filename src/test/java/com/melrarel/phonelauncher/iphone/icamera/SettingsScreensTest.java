/*
 * Runs each launcher settings screen and the two package managers under Robolectric. For the
 * settings screens it checks what each screen writes to its preference file and that
 * New_iLauncher_MainActivity, started afterwards, applies it to its grid size, icon size or
 * sliding panel. The package tests install fake packages into the shadow package manager, some
 * with a boot-completed receiver, and read the tabbed AppListFragment pages by their position
 * argument. Choices on the grid and icon-size screens are plain text views told apart by lit,
 * which counts a black text colour as selected.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The launcher settings screens and the app / auto-start managers, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noNetwork() {
        // System properties are JVM-wide, so tearDown clears this one to keep it from reaching
        // tests that run later in the same JVM.
        System.setProperty("launcher.news.url", "http://127.0.0.1:1/news.xml");
    }

    @After
    public void tearDown() {
        System.clearProperty("launcher.news.url");
    }

    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Idling after setup lets work that the activity posted to the main looper during creation
        // run before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private SharedPreferences prefs(String file) {
        return app.getSharedPreferences(file, 0);
    }

    private static boolean lit(TextView button) {
        return button.getCurrentTextColor() == Color.BLACK;
    }

    private String openFromList(int list, int position) {
        Intent intent = new Intent(app, ScreenListActivity.class).putExtra(ScreenListActivity.EXTRA_LIST, list);
        ScreenListActivity screen = Robolectric.buildActivity(ScreenListActivity.class, intent).setup().get();
        // The list is taken as the first child of the content frame, so ScreenListActivity must
        // put its ListView there directly. performItemClick passes a null view, so the click
        // handler can rely only on the position.
        ListView listView = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        listView.performItemClick(null, position, position);
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void screenListOpensTheChosenScreen() {
        Class<?>[] settings = {DesktopSettings.class, IconSizeSetting.class, SwipeActionActivity.class, Hide_Unhide_Activity.class};
        for (int i = 0; i < settings.length; i++) {
            // Positions 0 to 3 of the settings list open the four screens in this order; the
            // cleaner list is checked only at positions 2 and 3.
            assertEquals(settings[i].getName(), openFromList(ScreenListActivity.LIST_SETTINGS, i));
        }
        assertEquals(SoftwareManageActivity.class.getName(), openFromList(ScreenListActivity.LIST_CLEANER, 2));
        assertEquals(AutoStartManageActivity.class.getName(), openFromList(ScreenListActivity.LIST_CLEANER, 3));
    }

    @Test
    public void gridChoiceReachesTheHomeScreen() {
        DesktopSettings screen = start(DesktopSettings.class);
        TextView[] rows = {screen.row2Text, screen.row3Text, screen.row4Text, screen.row5Text, screen.row6Text};
        TextView[] cols = {screen.col2Text, screen.col3Text, screen.col4Text, screen.col5Text, screen.col6Text};
        // By default the third row choice and the fourth column choice are lit, which is 4 rows by
        // 5 columns.
        assertTrue(lit(rows[2]) && lit(cols[3]));
        // Each pass picks opposite ends: i = 0 stores 2 rows and 6 columns, and i = 4 stores 6
        // rows and 2 columns. After every pass exactly the chosen row and column are lit.
        for (int i = 0; i < 5; i++) {
            rows[i].performClick();
            cols[4 - i].performClick();
            assertEquals(i + 2, prefs("row_is").getInt("show_row_is", 0));
            assertEquals(6 - i, prefs("col_is").getInt("show_col_is", 0));
            for (int j = 0; j < 5; j++) {
                assertEquals(i == j, lit(rows[j]));
                assertEquals(4 - i == j, lit(cols[j]));
            }
        }
        // Settling on 3 rows and 4 columns and then reopening the screen shows that the choice is
        // read back from preferences. The home screen must then use the same 3 by 4.
        rows[1].performClick();
        cols[2].performClick();
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
        DesktopSettings again = start(DesktopSettings.class);
        assertTrue(lit(again.row3Text) && lit(again.col4Text) && !lit(again.row4Text));

        New_iLauncher_MainActivity home = start(New_iLauncher_MainActivity.class);
        assertEquals(3, home.rowCount);
        assertEquals(4, home.columnCount);
    }

    @Test
    public void iconSizeReachesTheHomeGrid() throws InterruptedException {
        // Storing 6 beforehand checks that the screen lights the choice at index stored value
        // minus one.
        prefs("icon_text_is").edit().putInt("show_icon_text_is", 6).commit();
        IconSizeSetting screen = start(IconSizeSetting.class);
        TextView[] sizes = {screen.sizeText1, screen.sizeText2, screen.sizeText3, screen.sizeText4, screen.sizeText5,
                screen.sizeText6, screen.sizeText7, screen.sizeText8, screen.sizeText9, screen.sizeText10,
                screen.sizeText11, screen.sizeText12, screen.sizeText13, screen.sizeText14, screen.sizeText15};
        assertTrue(lit(sizes[5]));
        for (int i = 0; i < 15; i++) {
            sizes[i].performClick();
            assertEquals(i + 1, prefs("icon_text_is").getInt("show_icon_text_is", 0));
            // The toast reports 120 + 4 × (choice − 8): choice 1 gives 92, choice 8 gives 120 and
            // choice 15 gives 148.
            assertEquals("Icon Size : " + (120 + 4 * (i + 1 - 8)), ShadowToast.getTextOfLatestToast());
            for (int j = 0; j < 15; j++) {
                assertEquals(i == j, lit(sizes[j]));
            }
        }
        sizes[2].performClick();
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
        // Choice 3 maps to 100 by the same formula, and that value is what icon_size_is holds once
        // the screen is closed.
        assertEquals(100, prefs("icon_size_is").getInt("show_icon_size_is", 0));

        New_iLauncher_MainActivity home = start(New_iLauncher_MainActivity.class);
        RecyclerView grid = home.findViewById(R.id.gridAppsHorizontal);
        // The grid's adapter may be set only after setup, so the test polls for up to about 30
        // seconds. It then binds the first page by hand to read an icon's layout width.
        for (int wait = 0; wait < 3000 && grid.getAdapter() == null; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppRowAdapter adapter = (AppRowAdapter) grid.getAdapter();
        AppRowAdapter.PageHolder page = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(page, 0);
        assertEquals(100, page.itemView.findViewById(R.id.home_app_icon).getLayoutParams().width);
    }

    @Test
    public void swipeBoxesSwitchTheControlCentre() {
        SwipeActionActivity screen = start(SwipeActionActivity.class);
        assertTrue(screen.controlCenterCheck.isChecked() && screen.searchNewsCheck.isChecked());
        screen.controlCenterCheck.performClick();
        screen.searchNewsCheck.performClick();
        assertFalse(prefs("control").getBoolean("control_center_selected_is", true));
        assertFalse(prefs("search").getBoolean("search_and_news_selected_is", true));
        New_iLauncher_MainActivity home = start(New_iLauncher_MainActivity.class);
        // With the control centre off, the home screen collapses the sliding panel to height 0.
        // Turning only the control centre back on, with search still off, gives a newly started
        // home screen a height of 45.
        assertEquals(0, ((SlidingUpPanelLayout) home.findViewById(R.id.sliding_layout)).getPanelHeight());

        screen.controlCenterCheck.performClick();
        assertTrue(prefs("control").getBoolean("control_center_selected_is", false));
        home = start(New_iLauncher_MainActivity.class);
        assertEquals(45, ((SlidingUpPanelLayout) home.findViewById(R.id.sliding_layout)).getPanelHeight());
    }

    private void install(String pkg, boolean system, boolean bootReceiver) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // Only FLAG_SYSTEM is set or cleared, and the managers below split their user and system
        // tabs on it.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The boot receiver is made visible by registering a ResolveInfo for
        // ACTION_BOOT_COMPLETED, so queries for that intent return it. Its class name is the
        // package name plus .Boot.
        if (bootReceiver) {
            ResolveInfo receiver = new ResolveInfo();
            receiver.activityInfo = new ActivityInfo();
            receiver.activityInfo.packageName = pkg;
            receiver.activityInfo.name = pkg + ".Boot";
            receiver.activityInfo.applicationInfo = info.applicationInfo;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_BOOT_COMPLETED), receiver);
        }
    }

    /** The page fragments of a tabbed screen, by their "position" argument. */
    private static AppListFragment[] pages(FragmentActivity screen, String... titles) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        AppListFragment[] pages = new AppListFragment[titles.length];
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // Fragments are placed by their position argument rather than by the order the fragment
        // manager lists them, so pages[i] belongs to tab i.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            pages[fragment.requireArguments().getInt("position")] = (AppListFragment) fragment;
        }
        return pages;
    }

    private static List<String> packages(AppListFragment page) {
        List<String> names = new ArrayList<>();
        for (AppListFragment.AppEntry entry : page.apps) {
            names.add(entry.info.packageName);
        }
        return names;
    }

    private static Intent clickAction(AppListFragment page, String pkg) {
        ListView list = page.requireView().findViewById(R.id.app_list);
        // The row is built straight from the adapter at the package's index in apps, and its
        // action button is clicked. The result is the activity the host screen starts, or null if
        // none.
        page.adapter.getView(packages(page).indexOf(pkg), null, list).findViewById(R.id.app_action).performClick();
        return shadowOf(page.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void appManagerTabsSplitUserAndSystemAppsAndUninstall() {
        install("com.test.user", false, true);
        install("com.test.quiet", false, false);
        install("com.test.system", true, true);

        AppListFragment[] apps = pages(start(SoftwareManageActivity.class), "User Apps", "System Apps");
        // com.test.quiet has no boot receiver yet is listed with the user apps, so the app
        // manager's lists do not depend on boot receivers. The auto-start manager below lists only
        // packages that have one, split by the system flag into External and Internal.
        assertTrue(packages(apps[0]).containsAll(List.of("com.test.user", "com.test.quiet")));
        assertFalse(packages(apps[0]).contains("com.test.system"));
        assertTrue(packages(apps[1]).contains("com.test.system"));
        assertFalse(packages(apps[1]).contains("com.test.user"));
        Intent uninstall = clickAction(apps[0], "com.test.user");
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.test.user", uninstall.getDataString());
        // A user app's action asks to uninstall it through its package: URI, while a system app's
        // action opens its details page in Settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, clickAction(apps[1], "com.test.system").getAction());

        AppListFragment[] boot = pages(start(AutoStartManageActivity.class), "External", "Internal");
        assertEquals(List.of("com.test.user"), packages(boot[0]));
        assertEquals(List.of("com.test.system"), packages(boot[1]));
        assertEquals("package:com.test.user", clickAction(boot[0], "com.test.user").getDataString());
    }
}
