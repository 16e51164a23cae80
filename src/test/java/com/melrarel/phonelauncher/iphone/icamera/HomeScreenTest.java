/*
 * Robolectric tests of the launcher home screen: the paged app grid and its built-in tiles, the
 * rotation toggle, the news page, the dock and search, the back key and the signal bars. Each test
 * seeds state first: fake installed apps, row and column counts, hide and lock preferences, the
 * write-settings app op, or a local HTTP server for news. startHome then builds
 * New_iLauncher_MainActivity, and waitFor runs the main looper until the grid, the pager and the
 * progress dialog show that loading is done. cells() binds every grid page through its adapter,
 * and click() returns whatever activity a view starts. setUp resets the static appInfos and
 * newsItems because they outlive activities; tearDown clears the news URL and stops any server.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private Application app;
    /**
     * Only the news test creates a server; tearDown stops it when it is set.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both lists are static and would otherwise carry over from an earlier test into this one.
        New_iLauncher_MainActivity.appInfos = null;
        New_iLauncher_MainActivity.newsItems = null;
        shadowOf(app).grantPermissions(PermissionHelper.neededPermissions());
        // no real network: the news page fetches from a closed local port unless a test serves one
        System.setProperty("launcher.news.url", "http://127.0.0.1:1/news.xml");
    }

    @After
    public void tearDown() {
        System.clearProperty("launcher.news.url");
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Fails after 30 s. The last idle() runs any tasks posted by the step that made the condition
     * true, so the callers see the finished state.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private New_iLauncher_MainActivity startHome() throws InterruptedException {
        New_iLauncher_MainActivity a = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.gridAppsHorizontal);
        // The pager is checked as well as the grid, because the news test reads the activity's
        // pager-side recyclerView.
        waitFor(() -> grid.getAdapter() != null && a.pager != null && !a.progressDialog.isShowing());
        shadowOf(app).clearNextStartedActivities();
        return a;
    }

    private void installApp(String pkg, String label) {
        ComponentName cn = new ComponentName(pkg, pkg + ".Main");
        // addActivityIfNotPresent returns the registered ActivityInfo, and the label set on it is
        // the text cells() keys by.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cn).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // The MAIN/LAUNCHER filter makes the package match a launcher intent.
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cn, filter);
    }

    /** Binds every page of the grid through its adapter and returns the app cells by label. */
    private static Map<String, View> cells(New_iLauncher_MainActivity a, Map<String, Integer> pageOf) {
        RecyclerView grid = a.findViewById(R.id.gridAppsHorizontal);
        AppRowAdapter adapter = (AppRowAdapter) grid.getAdapter();
        Map<String, View> cells = new HashMap<>();
        for (int p = 0; p < adapter.getItemCount(); p++) {
            // A new holder of view type 0 is made for each page, so every page is bound even where
            // the RecyclerView has not laid it out.
            AppRowAdapter.PageHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, p);
            ViewGroup lines = (ViewGroup) holder.itemView;
            for (int l = 0; l < lines.getChildCount(); l++) {
                ViewGroup line = (ViewGroup) lines.getChildAt(l);
                // rowCount is the upper limit on icons in one line.
                assertTrue("icons per line", line.getChildCount() <= a.rowCount);
                for (int c = 0; c < line.getChildCount(); c++) {
                    View cell = line.getChildAt(c);
                    String label = ((TextView) cell.findViewById(R.id.home_app_label)).getText().toString();
                    // A repeated label overwrites the earlier cell and page.
                    cells.put(label, cell);
                    pageOf.put(label, p);
                }
            }
        }
        return cells;
    }

    private Intent click(View view) {
        view.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void gridLeavesOutHiddenAppsPagesByPrefsAndOpensTilesAndLockedApps() throws Exception {
        installApp("com.example.a1", "Alpha");
        installApp("com.example.a2", "Beta");
        installApp("com.example.a3", "Gamma");
        installApp("com.example.a4", "Delta");
        // A stored row count of 2 becomes rowCount and a column count of 1 becomes columnCount, so
        // each page holds one line of two icons.
        app.getSharedPreferences("row_is", 0).edit().putInt("show_row_is", 2).commit();
        app.getSharedPreferences("col_is", 0).edit().putInt("show_col_is", 1).commit();
        // Beta is hidden and Gamma is locked; the lock applies because a PIN is stored.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("app_hide", "[\"com.example.a2\"]")
                .putString("app_lock_list", "[\"com.example.a3\"]")
                .putString("app_lock_password", "1234").commit();

        New_iLauncher_MainActivity a = startHome();
        assertEquals(2, a.rowCount);
        assertEquals(1, a.columnCount);
        Map<String, Integer> pageOf = new HashMap<>();
        Map<String, View> cells = cells(a, pageOf);
        assertFalse("hidden app shown", cells.containsKey("Beta"));
        // two icons a page (one line of two): Alpha, Gamma on page 0; Delta and the rest after
        assertEquals(0, (int) pageOf.get("Alpha"));
        assertEquals(0, (int) pageOf.get("Gamma"));
        assertEquals(1, (int) pageOf.get("Delta"));
        assertEquals(1, (int) pageOf.get("Speed Booster"));

        // Each built-in tile opens its own activity by class name.
        assertEquals(Cleaner_SplashActivity.class.getName(), click(cells.get("Speed Booster")).getComponent().getClassName());
        assertEquals(SetAppLock_Activity.class.getName(), click(cells.get("App Lock")).getComponent().getClassName());
        assertEquals(ScreenLock_MainActivity.class.getName(), click(cells.get("Lock Screen")).getComponent().getClassName());
        Intent settings = click(cells.get("Setting"));
        assertEquals(ScreenListActivity.class.getName(), settings.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check rather than match.
        assertEquals(ScreenListActivity.LIST_SETTINGS, settings.getIntExtra(ScreenListActivity.EXTRA_LIST, -1));

        Intent locked = click(cells.get("Gamma"));
        // A locked app opens CheckAppLock_Activity with the package in "intent_packagename", while
        // Alpha, which is not locked, launches directly.
        assertEquals(CheckAppLock_Activity.class.getName(), locked.getComponent().getClassName());
        assertEquals("com.example.a3", locked.getStringExtra("intent_packagename"));
        assertEquals("com.example.a1", click(cells.get("Alpha")).getComponent().getPackageName());
        // without a PIN the locked list does not hold the app back
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("app_lock_password").commit();
        assertEquals("com.example.a3", click(cells.get("Gamma")).getComponent().getPackageName());
    }

    /**
     * Sends a DOWN and then an UP 50 ms later at (1,1), so the view's touch handling runs and not
     * only a click.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }

    /**
     * Sets the WRITE_SETTINGS app op for this uid and package; MODE_ERRORED refuses the right and
     * MODE_ALLOWED grants it.
     */
    private void setWriteSettings(int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void rotationToggleWritesTheSettingOrAsksForTheRight() throws Exception {
        // Rotation starts at 0, so each flip below can be traced.
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        setWriteSettings(AppOpsManager.MODE_ERRORED);
        New_iLauncher_MainActivity a = startHome();
        tap(a.ivRotation);
        // Without the right, the tap asks for it through the manage-write-settings screen, and the
        // setting stays 0.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));

        setWriteSettings(AppOpsManager.MODE_ALLOWED);
        tap(a.ivRotation);
        shadowOf(Looper.getMainLooper()).idle();
        // With the right, each tap flips the setting, 0 to 1 and back to 0, and swaps the icon
        // drawable.
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        assertEquals(R.drawable.cc_rotation_off, shadowOf(a.ivRotation.getDrawable()).getCreatedFromResId());
        tap(a.ivRotation);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        assertEquals(R.drawable.cc_rotation_on, shadowOf(a.ivRotation.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void newsPageParsesTheSitemapFromTheConfiguredUrl() throws Exception {
        // Four url entries; the third has no image element, which is the case the checks below
        // cover.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<urlset xmlns=\"http://www.sitemaps.org/schemas/sitemap/0.9\""
                + " xmlns:news=\"http://www.google.com/schemas/sitemap-news/0.9\""
                + " xmlns:image=\"http://www.google.com/schemas/sitemap-image/1.1\">"
                + "<url><loc>http://127.0.0.1/a1</loc><news:news><news:title>First story</news:title></news:news>"
                + "<image:image><image:loc>http://127.0.0.1/a1.jpg</image:loc></image:image></url>"
                + "<url><loc>http://127.0.0.1/a2</loc><news:news><news:title>Second story</news:title></news:news>"
                + "<image:image><image:loc>http://127.0.0.1/a2.jpg</image:loc></image:image></url>"
                + "<url><loc>http://127.0.0.1/a3</loc><news:news><news:title>Third story</news:title></news:news></url>"
                + "<url><loc>http://127.0.0.1/a4</loc><news:news><news:title>Fourth story</news:title></news:news>"
                + "<image:image><image:loc>http://127.0.0.1/a4.jpg</image:loc></image:image></url>"
                + "</urlset>";
        // Port 0 lets the system pick a free port, and the property then points the home screen at
        // it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/news.xml", exchange -> {
            byte[] body = xml.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("launcher.news.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/news.xml");

        New_iLauncher_MainActivity a = startHome();
        // Five items are one header plus the four stories.
        waitFor(() -> a.recyclerView.getAdapter() != null && a.recyclerView.getAdapter().getItemCount() == 5);
        // Index 0 is the header item (viewType 0); stories follow from index 1 with viewType 1, so
        // index 2 holds the second story.
        NewsItem header = New_iLauncher_MainActivity.newsItems.get(0);
        assertEquals(0, header.viewType);
        assertEquals("APP SUGGESTIONS", header.header);
        NewsItem second = New_iLauncher_MainActivity.newsItems.get(2);
        assertEquals(1, second.viewType);
        assertEquals("Second story", second.title);
        assertEquals("http://127.0.0.1/a2", second.link);
        assertEquals("http://127.0.0.1/a2.jpg", second.imageUrl);
        // an entry with no image keeps its place and the entries after it are read
        assertEquals("Third story", New_iLauncher_MainActivity.newsItems.get(3).title);
        assertNull(New_iLauncher_MainActivity.newsItems.get(3).imageUrl);
        assertEquals("http://127.0.0.1/a4.jpg", New_iLauncher_MainActivity.newsItems.get(4).imageUrl);

        RecyclerView.Adapter adapter = a.recyclerView.getAdapter();
        // Binds position 1 by hand with its own view type, so its views exist without a layout
        // pass.
        RecyclerView.ViewHolder row = adapter.createViewHolder(a.recyclerView, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        assertEquals("First story", ((TextView) row.itemView.findViewById(R.id.news_title)).getText().toString());
        // Clicking a story opens ACTION_VIEW on its loc.
        Intent open = click(row.itemView);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/a1", open.getDataString());
        RecyclerView.ViewHolder top = adapter.createViewHolder(a.recyclerView, adapter.getItemViewType(0));
        adapter.bindViewHolder(top, 0);
        Intent music = click(top.itemView.findViewById(R.id.news_suggest_music));
        // The music suggestion is matched through a selector with CATEGORY_APP_MUSIC, not a fixed
        // component.
        assertNotNull(music.getSelector());
        assertTrue(music.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
    }

    @Test
    public void dockSearchDefaultDialogAndPermissionAnswerReachTheirTargets() throws Exception {
        // PermissionHelper.asked is static; resetting it and denying the permissions lets this
        // start request them again, which getLastRequestedPermission reads below.
        PermissionHelper.asked = false;
        shadowOf(app).denyPermissions(PermissionHelper.neededPermissions());
        New_iLauncher_MainActivity a = startHome();
        assertEquals(Intent.ACTION_DIAL, click(a.phoneImage).getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, click(a.contactImage).getData());
        assertTrue(click(a.messageImage).getSelector().hasCategory(Intent.CATEGORY_APP_MESSAGING));
        assertEquals(Settings.ACTION_SETTINGS, click(a.ivSetting).getAction());
        a.etSearch.setText("robins");
        // The IME search action starts an activity carrying the text as the "query" extra.
        a.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("robins", shadowOf(app).getNextStartedActivity().getStringExtra("query"));
        a.showDefaultLauncherDialog();
        // The dialog's button opens the home settings and dismisses the dialog.
        assertEquals(Settings.ACTION_HOME_SETTINGS, click(a.dialog.findViewById(R.id.btn_set_default)).getAction());
        assertFalse(a.dialog.isShowing());

        // the resume asked for the permissions; the answer refreshes the toggles
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertTrue(asked.requestedPermissions.length > 0);
        // A zeroed int array grants each permission, since PERMISSION_GRANTED is 0; with rotation
        // now 1 the refreshed icon becomes cc_rotation_off.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertEquals(R.drawable.cc_rotation_off, shadowOf(a.ivRotation.getDrawable()).getCreatedFromResId());

        // a hardware key other than back goes on to the system and leaves the home screen open
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(a.isFinishing());
        // Back is consumed and finishes the activity.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(a.isFinishing());
    }

    /** A signal strength whose LTE RSRP is the given dBm. */
    private static SignalStrength lte(int rsrp) {
        // The other cell types are default-constructed; LTE takes RSSI -60, the given RSRP, RSRQ
        // -10, and zero for RSSNR, CQI and timing advance.
        return new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(), new CellSignalStrengthWcdma(),
                new CellSignalStrengthTdscdma(), new CellSignalStrengthLte(-60, rsrp, -10, 0, 0, 0), new CellSignalStrengthNr());
    }

    @Test
    public void signalBarsGrowWithTheLteSignal() throws Exception {
        New_iLauncher_MainActivity a = startHome();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Pairs of RSRP and expected drawable; the final -60 after -120 checks that the bars rise
        // again and not just fall.
        int[][] barsByDbm = {{-45, R.drawable.antenna5}, {-65, R.drawable.antenna4}, {-85, R.drawable.antenna3},
                {-120, R.drawable.antenna1}, {-60, R.drawable.antenna4}};
        for (int[] step : barsByDbm) {
            shadowOf(tm).setSignalStrength(lte(step[0]));
            shadowOf(Looper.getMainLooper()).idle();
            // Antenna is a static field of the activity, read after idle() has run the signal
            // update.
            assertEquals(step[0] + " dBm", step[1], shadowOf(New_iLauncher_MainActivity.Antenna.getDrawable()).getCreatedFromResId());
        }
    }
}
