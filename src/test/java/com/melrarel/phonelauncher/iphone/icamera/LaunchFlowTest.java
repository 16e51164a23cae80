/*
 * Robolectric tests of the start-up path: Splash_Activity fetching a remote config and routing to
 * First_Activity or MainWallpaperActivity, the offline dialog, the once-a-day user report,
 * First_Activity's dialogs and buttons, and the wallpaper chooser. setUp starts a local HttpServer
 * on a free port and points the "launcher.config.url" property at it; tearDown puts back any
 * earlier value. The tests change the server's reply code and body through the volatile fields
 * code and reply. route() builds a fresh splash each time, so each call reads the config as the
 * server serves it at that moment.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private static final String FIRST = First_Activity.class.getName();
    private static final String WALLPAPER = MainWallpaperActivity.class.getName();
    private Application app;
    private HttpServer server;
    /**
     * code and reply are read on the server's handler thread and written on the test thread, hence
     * volatile.
     */
    private volatile int code = 200;
    private volatile String reply = "";
    /**
     * The property's value before the test, so tearDown can restore it or clear it if it was
     * unset.
     */
    private String givenUrl;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" answers every path with the current code and reply.
        server.createContext("/", ex -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        givenUrl = System.getProperty("launcher.config.url");
        System.setProperty("launcher.config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/cfg/");
    }

    @After
    public void tearDown() {
        server.stop(0);
        if (givenUrl == null) {
            System.clearProperty("launcher.config.url");
        } else {
            System.setProperty("launcher.config.url", givenUrl);
        }
    }

    /** A config reply as the server sends it: every key, JSON held as text under "json_data". */
    private static String config(String status, String splash) throws Exception {
        // Every listed key gets "x", and then Adstatus, splash and the two fb ids are set. The
        // inner {"Data":[...]} object is stored under "json_data" as a string value, not as nested
        // JSON.
        JSONObject data = new JSONObject();
        for (String key : ("Adflag Adtime Adstyle Adstatus app_reward account pp qureka qureka-link admob-splash"
                + " admob-full admob-native admob-banner admob-open admob-reward adx-full adx-native adx-banner"
                + " adx-open adx-reward clickflag click slide-flag admob-splash-open splash fb-full fb-native"
                + " fb-banner fb-reward").split(" ")) {
            data.put(key, "x");
        }
        data.put("Adstatus", status).put("splash", splash).put("fb-banner", "banner-id").put("fb-reward", "reward-id");
        return new JSONObject().put("json_data",
                new JSONObject().put("Data", new JSONArray().put(data)).toString()).toString();
    }

    /** The next screen started, skipping the permission request; class name, or action if implicit. */
    private String next() {
        // Skips permission-request intents. It returns the class name for an explicit intent, the
        // action for an implicit one, and null when nothing started.
        Intent i;
        do {
            i = shadowOf(app).getNextStartedActivity();
        } while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()));
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getAction();
    }

    /** Starts the splash and runs the main looper (Volley answers from its own threads) until a screen opens. */
    private String route() throws InterruptedException {
        Robolectric.buildActivity(Splash_Activity.class).setup();
        // At most 400 rounds of 100 ms of looper time plus a 10 ms real sleep, about 40 s of
        // looper time; it returns null if no screen opens.
        for (int n = 0; n < 400; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String next = next();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void splashRoutesByRemoteConfig() throws Exception {
        // "off" routes to the wallpaper chooser; the stored config then holds the status and both
        // fb ids.
        reply = config("off", "");
        assertEquals(WALLPAPER, route());
        assertEquals("off", new AppConfig(app).getStatus());
        assertEquals("banner-id", new AppConfig(app).preferences.getString("fb-banner", ""));
        assertEquals("reward-id", new AppConfig(app).preferences.getString("fb-reward", ""));
        // "open": the app-open stand-in answers no ad, and the first start still reaches First_Activity.
        reply = config("on", "open");
        assertEquals(FIRST, route());
        assertEquals("open", new AppConfig(app).preferences.getString("splash_flag", ""));
        // "on" with splash "none" also routes to the wallpaper chooser.
        reply = config("on", "none");
        assertEquals(WALLPAPER, route());
        // With firstStart true the route leads to First_Activity; the flag then reads false even
        // with a default of true, so it was written false.
        app.getSharedPreferences("prefs", 0).edit().putBoolean("firstStart", true).commit();
        assertEquals(FIRST, route());
        assertFalse(app.getSharedPreferences("prefs", 0).getBoolean("firstStart", true));
    }

    @Test
    public void offlineDialogAndFailedFetchMoveOn() throws Exception {
        // Offline, the splash shows a dialog that cannot be cancelled; its positive button
        // finishes the splash and opens no other screen.
        setOnline(false);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(next());

        setOnline(true);
        // An HTTP 500 still moves on to the wallpaper chooser.
        code = 500;
        assertEquals(WALLPAPER, route());
        code = 200;
        // "json_data" that is not JSON also falls through to the wallpaper chooser.
        reply = "{\"json_data\":\"not json\"}";
        assertEquals(WALLPAPER, route());
    }

    private int reports() {
        // Counts log lines under the "StatusErrorListener" tag, one for each failed report
        // request.
        return ShadowLog.getLogsForTag("StatusErrorListener").size();
    }

    /** Runs the looper until the count of failed user reports (hidden endpoint) reaches n, then a little more. */
    private void awaitReports(int n) throws InterruptedException {
        // Waits up to 200 rounds for n reports, then always runs 30 more, so a report that should
        // not have been sent has time to show up.
        for (int i = 0; i < 200 && reports() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void dailyUserReportOncePerDay() throws Exception {
        setOnline(false);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        SharedPreferences sp = app.getSharedPreferences(app.getString(R.string.sp), 0);
        // The same dd/MM/yyyy form that the "currdate" check expects.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

        // First call: "firstrun" becomes false, "currdate" becomes today, and one report is sent.
        splash.trackDailyUser(); // newuser
        assertFalse(sp.getBoolean("firstrun", true));
        assertEquals(today, sp.getString("currdate", ""));
        awaitReports(1);
        assertEquals(1, reports());

        splash.trackDailyUser(); // same day: nothing
        // This waits the full time for a second report, and the count staying at 1 shows the
        // same-day call sent none.
        awaitReports(2);
        assertEquals(1, reports());

        // An older stored date makes the next call a returning user, which updates "currdate" and
        // sends another report.
        sp.edit().putString("currdate", "01/01/2000").commit();
        splash.trackDailyUser(); // olduser
        assertEquals(today, sp.getString("currdate", ""));
        assertFalse(sp.getBoolean("firstrun", true));
        awaitReports(2);
        assertEquals(2, reports());
    }

    @Test
    public void firstScreenDialogsAndStart() {
        // A qureka value and link are set, and the write-settings right is refused, which is the
        // case the checks below exercise.
        new AppConfig(app).setQureka("qureka");
        new AppConfig(app).setQurekaLink("http://127.0.0.1/promo");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        First_Activity first = Robolectric.buildActivity(First_Activity.class).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.relative1).getVisibility());

        Dialog dialog = ShadowDialog.getLatestDialog();
        // After btnno the dialog is dismissed and the manage-write-settings screen is the next one
        // started.
        dialog.findViewById(R.id.btnno).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next());

        // A denied CAMERA answer for request code 200 brings up an alert whose positive button
        // opens the app details settings.
        first.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next());

        first.findViewById(R.id.qureka_gif1).performClick();
        // The promo image opens an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, next());
        first.findViewById(R.id.btn_start).performClick();
        assertEquals(WALLPAPER, next());
    }

    @Test
    public void wallpaperChooserStoresIndexAndGoesOn() {
        new AppConfig(app).setQurekaLink("http://127.0.0.1/promo");
        MainWallpaperActivity chooser = Robolectric.buildActivity(MainWallpaperActivity.class).setup().get();
        ViewPager pager = chooser.findViewById(R.id.pager);
        // The chooser has six pages; instantiating page 4 and clicking it stores 4 under
        // "wallpaper".
        assertEquals(6, pager.getAdapter().getCount());
        ((View) pager.getAdapter().instantiateItem(pager, 4)).performClick();
        assertEquals(4, app.getSharedPreferences("wallpaper", 0).getInt("wallpaper", 0));

        chooser.findViewById(R.id.qureka_gif1).performClick();
        assertEquals(Intent.ACTION_VIEW, next());
        chooser.findViewById(R.id.ic_wallpaper_start).performClick();
        // Start leads to catch_AllowIosActivity, and its allow button then opens the home screen.
        assertEquals(catch_AllowIosActivity.class.getName(), next());
        Robolectric.buildActivity(catch_AllowIosActivity.class).setup().get().findViewById(R.id.btn_allow).performClick();
        assertEquals(New_iLauncher_MainActivity.class.getName(), next());
        chooser.onBackPressed();
        // Back from the chooser opens BackActivity.
        assertEquals(BackActivity.class.getName(), next());
    }
}
