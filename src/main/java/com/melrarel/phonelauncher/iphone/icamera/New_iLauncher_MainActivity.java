/*
 * Acts as a home screen: it lists launchable apps in paged rows, loads a news feed from an XML
 * sitemap, shows battery, signal, network and rotation indicators, and drives a slide-up panel of
 * quick toggles. onCreate binds the views, starts EmojiLoadTask and registers the battery receiver
 * and the signal listener. The first onResume sizes the grid and starts AppLoadTask, whose
 * background loadApps fills the static appRows and appInfos lists and then starts NewsLoadTask.
 * EmojiLoadTask and AppLoadTask are both started with execute(), so they run one after the other
 * on AsyncTask's serial executor, and loadApps depends on the packageManager field that
 * EmojiLoadTask sets. Several views and lists are static fields, so every instance of the activity
 * shares them.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class New_iLauncher_MainActivity extends BaseActivity {

    /**
     * Rebuilt from scratch by each loadApps run. appRows gets one AppRow for the first page, one
     * for each later page and one more for the built-in entries at the end. appInfos gets every
     * listed app in query order, each tagged with its page number.
     */
    public static ArrayList<AppRow> appRows;
    public static ArrayList<AppInfo> appInfos;
    /**
     * Replaced by each NewsLoadTask run. When the feed parses, item 0 is a header entry with
     * viewType 0, followed by one entry with viewType 1 for each sitemap url element read.
     */
    public static ArrayList<NewsItem> newsItems;
    @SuppressLint("StaticFieldLeak")
    public static NewsAdapter newsAdapter;
    public Dialog dialog;
    public RecyclerView recyclerView;
    public LoadingDialog loadingDialog;
    public ProgressDialog progressDialog;
    @SuppressLint("StaticFieldLeak")
    public static ImageView Antenna;
    @SuppressLint("StaticFieldLeak")
    public static ImageView chargeImage;
    @SuppressLint("StaticFieldLeak")
    public static ImageView rotationstatus;
    /**
     * True from onCreate and each onResume until the next onPause.
     */
    public static boolean isVisible;
    @SuppressLint("StaticFieldLeak")
    public static ImageView WifiStatus;
    public RelativeLayout rlBrightness, rlVolume, rlCC;
    public ImageView ivAir, ivBlueTooth, ivBrightness, ivCamera, ivRotation, ivFlashLight, ivWifi, ivLocation, ivTethering, ivMute;
    public ImageView messageImage, phoneImage, contactImage, ivSetting;
    public CustomViewPager pager;
    public HomePagerAdapter pagerAdapter;
    public View brightnessSelected, volumeSelected;
    public AppInfo currentApp;
    public AppRow currentRow;
    public NewsItem currentNews;
    /**
     * Number of app lines a page holds: loadApps starts a new page when its line counter reaches
     * this value. Set in the first onResume, either from the screen height or from the "col_is"
     * preference, before AppLoadTask starts.
     */
    public int columnCount = 0;
    /**
     * Apps per line: loadApps moves to the next line after this many apps. Replaced in the first
     * onResume by the "show_row_is" preference, which also defaults to 4.
     */
    public int rowCount = 4;
    public PackageManager packageManager;
    public ImageView notch;
    public LinearLayout controlsLayout, homeLayout, musicPlayerLayout;
    public TextView cellText;
    public SlidingUpPanelLayout slidingLayout;
    public TextView BatteryPer;
    @SuppressLint("StaticFieldLeak")
    public static ProgressBar pb;
    public RelativeLayout MainLayout;
    public CameraManager cameraManager;
    public EditText etSearch;
    public AudioManager am;
    /**
     * Last measured height of rlBrightness. The delayed sizing runnable in updateQuickToggles
     * scales both fill views against it and treats 0 as not yet laid out.
     */
    public int brightnessHeight;
    /**
     * Indexed by the "wallpaper" preference in onResume, so a stored index must be between 0 and 5
     * to pick one of these six entries.
     */
    public int[] wallpapers = new int[]{R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4, R.drawable.b5, R.drawable.b7};
    /**
     * Created together with the activity on the main thread, so the delayed runnables posted
     * through it in updateQuickToggles run there and may change views.
     */
    public Handler handler = new Handler();

    public TelephonyManager telephonyManager;
    /**
     * Registered with telephonyManager in onCreate and deregistered with LISTEN_NONE in onDestroy.
     */
    public SignalStrengthListener signalStrengthListener;

    public TextView operatorText;
    /**
     * Registered for the sticky BATTERY_CHANGED broadcast, so it runs once right at registration
     * with the last known state and again on each change. While charging it shows the charge icon
     * and the green bar. Otherwise the charge icon is hidden and the colour follows the level:
     * white above 20, yellow from 11 to 20, red at 10 and below. Any exception, for example a view
     * that is not bound yet, is printed and ignored.
     */
    public BroadcastReceiver mBatteryInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                int level = intent.getIntExtra("level", 0);
                BatteryPer.setText(level + "% ");
                switch (intent.getIntExtra("status", -1)) {
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        chargeImage.setVisibility(View.VISIBLE);
                        pb.setProgressDrawable(context.getResources().getDrawable(R.drawable.green_progress));
                        break;
                    default:
                        chargeImage.setVisibility(View.GONE);
                        // The checks run in sequence and the later ones replace the earlier ones.
                        // At level 8, yellow is set first and then replaced by red. At exactly 20
                        // only the yellow check matches, and at 21 only the white one.
                        if (level > 20) {
                            pb.setProgressDrawable(context.getResources().getDrawable(R.drawable.white_progress));
                        }
                        if (level <= 20) {
                            pb.setProgressDrawable(context.getResources().getDrawable(R.drawable.yellow_progress));
                        }
                        if (level <= 10) {
                            pb.setProgressDrawable(context.getResources().getDrawable(R.drawable.red_progress));
                            break;
                        }
                        break;
                }
                // The bar takes the raw "level" extra as its progress, the same number shown in
                // the text.
                pb.setProgress(level);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Guards NewsLoadTask. It is set to true as soon as a load starts and stays true afterwards
     * only if at least one news entry arrived. loadApps and onWindowFocusChanged therefore start a
     * new load only when no load is running and none has succeeded.
     */
    public boolean newsLoaded = false;
    /**
     * Page of the app being placed. loadApps increments it and nothing resets it, so after the
     * loop it also gives the page of the four built-in entries.
     */
    public int pageIndex = 0;

    public RecyclerViewPager recyclerViewPager = null;
    /**
     * Cleared once loadApps has added the AppRow for the first page. Nothing in this class sets it
     * back to true.
     */
    public boolean firstRow = true;
    /**
     * Package names to leave out of the grid, read from the JSON string under "app_hide" in the
     * default preferences. It is null when that key was never written.
     */
    public ArrayList<String> hiddenApp = new ArrayList<>();
    public boolean stateChanged = false;

    /**
     * Runs on AppLoadTask's background thread. It queries every MAIN/LAUNCHER activity, skips
     * hidden packages, picks a bundled icon for a fixed set of package names or falls back to the
     * app's own icon, and tags each entry with its page. rowCount apps fill a line and columnCount
     * lines fill a page. Example with rowCount 4 and columnCount 6: apps 1 to 24 get page 0, and
     * when the 25th arrives the line counter equals 6, so pageIndex becomes 1 and a new AppRow is
     * added. packageManager, columnCount and rowCount must be set before this runs.
     */
    @SuppressLint("WrongConstant")
    public void loadApps() {
        appRows = new ArrayList();
        appInfos = new ArrayList();
        Intent sIntent = new Intent("android.intent.action.MAIN", null);
        sIntent.addCategory("android.intent.category.LAUNCHER");
        int appsInLine = 0;
        int rowIndex = 0;

        for (ResolveInfo ri : packageManager.queryIntentActivities(sIntent, 0)) {
            // row index the next app continues from; a full page starts over at 0
            int nextRowIndex = 0;

            // The previous app closed the columnCount-th line, so this app opens a new page and a
            // new AppRow. With a columnCount of 0 this matches on the very first app, so the
            // listing then starts at page 1.
            if (rowIndex == columnCount) {
                pageIndex++;
                currentRow = new AppRow();
                appRows.add(currentRow);
                rowIndex = 0;
            } else {
                // The first app that does not open a new page also creates the AppRow for page 0.
                // Every later page gets its AppRow from the branch above.
                if (firstRow) {
                    currentRow = new AppRow();
                    appRows.add(currentRow);
                    firstRow = false;
                }
                nextRowIndex = rowIndex;
            }
            currentApp = new AppInfo();
            // The list is read from preferences and parsed again for every app in the loop. Gson
            // returns null for a null JSON string, so when the key is missing the app goes down
            // the second branch, where nothing is hidden.
            hiddenApp = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(this).getString("app_hide", null), new TypeToken<ArrayList<String>>() {}.getType());

            String currentApk = ri.activityInfo.packageName;
            // Both branches build the entry the same way, but only this one filters. A hidden
            // package changes none of the counters, so the next listed app takes its place in the
            // grid.
            if (hiddenApp != null) {

                if (!hiddenApp.contains(currentApk)) {

                    // Each package name listed here gets a bundled drawable in place of the icon
                    // the app ships with. Several packages share one drawable, and any package not
                    // listed falls through to default.
                    switch (ri.activityInfo.packageName) {
                        case "org.telegram.messenger":
                            currentApp.icon = loadDrawable(R.drawable.ic_telegram);
                            break;
                        case "deezer.android.tv":
                            currentApp.icon = loadDrawable(R.drawable.ic_deezer);
                            break;
                        case "flipboard.app":
                            currentApp.icon = loadDrawable(R.drawable.flipboard_icon);
                            break;
                        case "com.google.android.play.games":
                            currentApp.icon = loadDrawable(R.drawable.game_icon);
                            break;
                        case "com.google.android.apps.chromecast.app":
                            currentApp.icon = loadDrawable(R.drawable.ic_home);
                            break;
                        case "com.facebook.katana":
                            currentApp.icon = loadDrawable(R.drawable.facebooks);
                            break;
                        case "com.instagram.android":
                            currentApp.icon = loadDrawable(R.drawable.instagrams);
                            break;
                        case "com.google.android.youtube":
                            currentApp.icon = loadDrawable(R.drawable.youtube_icon);
                            break;

                        case "com.google.android.googlequicksearchbox":
                            currentApp.icon = loadDrawable(R.drawable.google_icon);
                            break;
                        case "com.google.android.music":
                            currentApp.icon = loadDrawable(R.drawable.musics);
                            break;
                        case "com.android.chrome":
                            currentApp.icon = loadDrawable(R.drawable.chrome_icon);
                            break;
                        case "com.google.android.apps.magazines":
                            currentApp.icon = loadDrawable(R.drawable.ic_news);
                            break;
                        case "com.google.android.apps.tachyon":
                            currentApp.icon = loadDrawable(R.drawable.ic_facetime);
                            break;
                        case "com.google.android.apps.podcasts":
                            currentApp.icon = loadDrawable(R.drawable.ic_podcasts);
                            break;
                        case "com.samsung.android.app.notes":
                            currentApp.icon = loadDrawable(R.drawable.notes_icon);
                            break;
                        case "com.netflix.mediaclient":
                            currentApp.icon = loadDrawable(R.drawable.ic_netflix);
                            break;
                        case "com.viber.voip":
                            currentApp.icon = loadDrawable(R.drawable.viber_icon);
                            break;
                        case "com.google.android.apps.maps":
                            currentApp.icon = loadDrawable(R.drawable.maps);
                            break;

                        case "com.google.android.keep":
                            currentApp.icon = loadDrawable(R.drawable.keep_icon);
                            break;
                        case "com.whatsapp":
                            currentApp.icon = loadDrawable(R.drawable.whatsapp_icon);
                            break;

                        case "com.asus.filemanager":
                            currentApp.icon = loadDrawable(R.drawable.ic_files);
                            break;
                        case "com.dropbox.android":
                            currentApp.icon = loadDrawable(R.drawable.dropbox_icon);
                            break;
                        case "com.shazam.android":
                            currentApp.icon = loadDrawable(R.drawable.ic_shazam);
                            break;
                        case "com.google.android.apps.books":
                            currentApp.icon = loadDrawable(R.drawable.ic_book);
                            break;
                        case "com.google.android.calendar":
                            currentApp.icon = loadDrawable(R.drawable.calendar);
                            break;
                        case "com.sec.android.app.popupcalculator":
                            currentApp.icon = loadDrawable(R.drawable.calculator_icon);
                            break;
                        case "com.snapchat.android":
                            currentApp.icon = loadDrawable(R.drawable.snapchat_icon);
                            break;
                        case "com.pinterest":
                            currentApp.icon = loadDrawable(R.drawable.ic_pinterest);
                            break;
                        case "com.spotify.music":
                            currentApp.icon = loadDrawable(R.drawable.spotify_icon);
                            break;
                        case "com.discord":
                            currentApp.icon = loadDrawable(R.drawable.ic_discord);
                            break;
                        case "com.mi.android.globalFileexplorer":
                            currentApp.icon = loadDrawable(R.drawable.ic_files);
                            break;
                        case "com.sec.android.app.sbrowser":
                            currentApp.icon = loadDrawable(R.drawable.browsers);
                            break;
                        case "com.google.android.apps.docs":
                            currentApp.icon = loadDrawable(R.drawable.drive_icon);
                            break;

                        case "com.twitter.android":
                            currentApp.icon = loadDrawable(R.drawable.twitter_icon);
                            break;

                        case "com.sec.android.app.myfiles":
                            currentApp.icon = loadDrawable(R.drawable.ic_files);
                            break;
                        case "com.sec.android.app.voicenote":
                            currentApp.icon = loadDrawable(R.drawable.voice_memos_icon);
                            break;
                        case "com.samsung.android.email.provider":
                            currentApp.icon = loadDrawable(R.drawable.mails);
                            break;
                        case "com.sec.android.app.clockpackage":
                            currentApp.icon = loadDrawable(R.drawable.clocks);
                            break;
                        case "com.sec.android.app.camera":
                            currentApp.icon = loadDrawable(R.drawable.cameras);
                            break;

                        case "com.google.android.apps.nbu.files":
                            currentApp.icon = loadDrawable(R.drawable.ic_files);
                            break;
                        case "com.sec.android.app.fm":
                            currentApp.icon = loadDrawable(R.drawable.ic_radio);
                            break;
                        case "com.xiaomi.hm.health":
                            currentApp.icon = loadDrawable(R.drawable.ic_mifit);
                            break;
                        case "deezer.android.app":
                            currentApp.icon = loadDrawable(R.drawable.ic_deezer);
                            break;
                        case "com.ubercab":
                            currentApp.icon = loadDrawable(R.drawable.uber_icon);
                            break;
                        case "com.samsung.android.video":
                            currentApp.icon = loadDrawable(R.drawable.ic_videos);
                            break;
                        case "com.google.android.apps.photos":
                            currentApp.icon = loadDrawable(R.drawable.photoss);
                            break;
                        case "com.fusionmedia.investing":
                            currentApp.icon = loadDrawable(R.drawable.ic_stocks);
                            break;
                        case "com.android.settings":
                            currentApp.icon = loadDrawable(R.drawable.settings);
                            break;
                        case "com.ss.android.ugc.trill":
                            currentApp.icon = loadDrawable(R.drawable.ic_tik_tok);
                            break;
                        case "com.ss.android.ugc.trill.go":
                            currentApp.icon = loadDrawable(R.drawable.ic_tik_tok);
                            break;
                        case "com.google.android.apps.translate":
                            currentApp.icon = loadDrawable(R.drawable.translate_icon);
                            break;
                        case "com.android.vending":
                            currentApp.icon = loadDrawable(R.drawable.stores);
                            break;

                        case "com.facebook.mlite":
                            currentApp.icon = loadDrawable(R.drawable.messengers);
                            break;
                        case "com.facebook.orca":
                            currentApp.icon = loadDrawable(R.drawable.messengers);
                            break;
                        case "com.facebook.lite":
                            currentApp.icon = loadDrawable(R.drawable.facebooks);
                            break;


                        default:
                            // Any package without a bundled drawable shows the icon that its
                            // launcher activity declares.
                            currentApp.icon = ri.activityInfo.loadIcon(this.packageManager);
                            break;


                    }


                    // The label comes from the resolved activity, so two launcher activities of
                    // one package appear as two entries with their own labels.
                    currentApp.label = String.valueOf(ri.loadLabel(this.packageManager));
                    currentApp.packageName = ri.activityInfo.packageName;
                    // The page is recorded before the counters move, so an app belongs to the page
                    // that was current when it arrived, even when it fills the last slot.
                    currentApp.page = pageIndex;


                    appInfos.add(currentApp);
                    // Counts the apps in the current line. When the line is full the counter
                    // restarts and the line index moves on by one. rowIndex carries that index to
                    // the next iteration, which compares it with columnCount.
                    appsInLine++;
                    if (appsInLine == rowCount) {
                        nextRowIndex++;
                        appsInLine = 0;
                    }
                    rowIndex = nextRowIndex;
                }
            } else {

                // An icon table like the one in the first branch, used when no hidden list has
                // been saved, so every launchable app is listed.
                switch (currentApk) {
                    case "org.telegram.messenger":
                        currentApp.icon = loadDrawable(R.drawable.ic_telegram);
                        break;
                    case "deezer.android.tv":
                        currentApp.icon = loadDrawable(R.drawable.ic_deezer);
                        break;
                    case "flipboard.app":
                        currentApp.icon = loadDrawable(R.drawable.flipboard_icon);
                        break;
                    case "com.google.android.play.games":
                        currentApp.icon = loadDrawable(R.drawable.game_icon);
                        break;
                    case "com.google.android.apps.chromecast.app":
                        currentApp.icon = loadDrawable(R.drawable.ic_home);
                        break;
                    case "com.facebook.katana":
                        currentApp.icon = loadDrawable(R.drawable.facebooks);
                        break;
                    case "com.instagram.android":
                        currentApp.icon = loadDrawable(R.drawable.instagrams);
                        break;
                    case "com.google.android.youtube":
                        currentApp.icon = loadDrawable(R.drawable.youtube);
                        break;

                    case "com.google.android.googlequicksearchbox":
                        currentApp.icon = loadDrawable(R.drawable.google_icon);
                        break;
                    case "com.google.android.music":
                        currentApp.icon = loadDrawable(R.drawable.musics);
                        break;
                    case "com.android.chrome":
                        currentApp.icon = loadDrawable(R.drawable.chrome_icon);
                        break;
                    case "com.google.android.apps.magazines":
                        currentApp.icon = loadDrawable(R.drawable.ic_news);
                        break;
                    case "com.google.android.apps.tachyon":
                        currentApp.icon = loadDrawable(R.drawable.ic_facetime);
                        break;
                    case "com.google.android.apps.podcasts":
                        currentApp.icon = loadDrawable(R.drawable.ic_podcasts);
                        break;
                    case "com.samsung.android.app.notes":
                        currentApp.icon = loadDrawable(R.drawable.notes_icon);
                        break;
                    case "com.netflix.mediaclient":
                        currentApp.icon = loadDrawable(R.drawable.ic_netflix);
                        break;
                    case "com.viber.voip":
                        currentApp.icon = loadDrawable(R.drawable.viber_icon);
                        break;
                    case "com.google.android.apps.maps":
                        currentApp.icon = loadDrawable(R.drawable.maps);
                        break;

                    case "com.google.android.keep":
                        currentApp.icon = loadDrawable(R.drawable.keep_icon);
                        break;
                    case "com.whatsapp":
                        currentApp.icon = loadDrawable(R.drawable.whatsapp_icon);
                        break;

                    case "com.asus.filemanager":
                        currentApp.icon = loadDrawable(R.drawable.ic_files);
                        break;
                    case "com.dropbox.android":
                        currentApp.icon = loadDrawable(R.drawable.dropbox_icon);
                        break;
                    case "com.shazam.android":
                        currentApp.icon = loadDrawable(R.drawable.ic_shazam);
                        break;
                    case "com.google.android.apps.books":
                        currentApp.icon = loadDrawable(R.drawable.ic_book);
                        break;
                    case "com.google.android.calendar":
                        currentApp.icon = loadDrawable(R.drawable.calendar);
                        break;
                    case "com.sec.android.app.popupcalculator":
                        currentApp.icon = loadDrawable(R.drawable.calculator_icon);
                        break;
                    case "com.snapchat.android":
                        currentApp.icon = loadDrawable(R.drawable.snapchat_icon);
                        break;
                    case "com.pinterest":
                        currentApp.icon = loadDrawable(R.drawable.ic_pinterest);
                        break;
                    case "com.spotify.music":
                        currentApp.icon = loadDrawable(R.drawable.spotify_icon);
                        break;
                    case "com.discord":
                        currentApp.icon = loadDrawable(R.drawable.ic_discord);
                        break;
                    case "com.mi.android.globalFileexplorer":
                        currentApp.icon = loadDrawable(R.drawable.ic_files);
                        break;
                    case "com.sec.android.app.sbrowser":
                        currentApp.icon = loadDrawable(R.drawable.browsers);
                        break;
                    case "com.google.android.apps.docs":
                        currentApp.icon = loadDrawable(R.drawable.drive_icon);
                        break;

                    case "com.twitter.android":
                        currentApp.icon = loadDrawable(R.drawable.twitter_icon);
                        break;

                    case "com.sec.android.app.myfiles":
                        currentApp.icon = loadDrawable(R.drawable.ic_files);
                        break;
                    case "com.sec.android.app.voicenote":
                        currentApp.icon = loadDrawable(R.drawable.voice_memos_icon);
                        break;
                    case "com.samsung.android.email.provider":
                        currentApp.icon = loadDrawable(R.drawable.mails);
                        break;
                    case "com.sec.android.app.clockpackage":
                        currentApp.icon = loadDrawable(R.drawable.clocks);
                        break;
                    case "com.sec.android.app.camera":
                        currentApp.icon = loadDrawable(R.drawable.cameras);
                        break;

                    case "com.google.android.apps.nbu.files":
                        currentApp.icon = loadDrawable(R.drawable.ic_files);
                        break;
                    case "com.sec.android.app.fm":
                        currentApp.icon = loadDrawable(R.drawable.ic_radio);
                        break;
                    case "com.xiaomi.hm.health":
                        currentApp.icon = loadDrawable(R.drawable.ic_mifit);
                        break;
                    case "deezer.android.app":
                        currentApp.icon = loadDrawable(R.drawable.ic_deezer);
                        break;
                    case "com.ubercab":
                        currentApp.icon = loadDrawable(R.drawable.uber_icon);
                        break;
                    case "com.samsung.android.video":
                        currentApp.icon = loadDrawable(R.drawable.ic_videos);
                        break;
                    case "com.google.android.apps.photos":
                        currentApp.icon = loadDrawable(R.drawable.photoss);
                        break;
                    case "com.fusionmedia.investing":
                        currentApp.icon = loadDrawable(R.drawable.ic_stocks);
                        break;
                    case "com.android.settings":
                        currentApp.icon = loadDrawable(R.drawable.settings);
                        break;
                    case "com.ss.android.ugc.trill":
                        currentApp.icon = loadDrawable(R.drawable.ic_tik_tok);
                        break;
                    case "com.ss.android.ugc.trill.go":
                        currentApp.icon = loadDrawable(R.drawable.ic_tik_tok);
                        break;
                    case "com.google.android.apps.translate":
                        currentApp.icon = loadDrawable(R.drawable.translate_icon);
                        break;
                    case "com.android.vending":
                        currentApp.icon = loadDrawable(R.drawable.stores);
                        break;

                    case "com.facebook.mlite":
                        currentApp.icon = loadDrawable(R.drawable.messengers);
                        break;
                    case "com.facebook.orca":
                        currentApp.icon = loadDrawable(R.drawable.messengers);
                        break;
                    case "com.facebook.lite":
                        currentApp.icon = loadDrawable(R.drawable.facebooks);
                        break;


                    default:
                        currentApp.icon = ri.activityInfo.loadIcon(this.packageManager);
                        break;
                }

                // Same entry fields as in the filtering branch, so later code treats both paths
                // alike.
                currentApp.label = String.valueOf(ri.loadLabel(this.packageManager));
                currentApp.packageName = ri.activityInfo.packageName;
                currentApp.page = pageIndex;

                appInfos.add(currentApp);
                appsInLine++;
                if (appsInLine == rowCount) {
                    nextRowIndex++;
                    appsInLine = 0;
                }
                rowIndex = nextRowIndex;
            }
        }


        // Four built-in entries are added after the last installed app, in a new AppRow and tagged
        // with the last page. All four carry this launcher's own package name, so only their label
        // and icon tell them apart. Nothing is added when the query listed no app at all.
        if (!appInfos.isEmpty()) {
            currentRow = new AppRow();
            appRows.add(currentRow);

            AppInfo boosterApp = new AppInfo();
            boosterApp.page = pageIndex;
            boosterApp.label = "Speed Booster";
            boosterApp.icon = loadDrawable(R.drawable.ic_launcher_booster);
            boosterApp.packageName = getPackageName();
            appInfos.add(boosterApp);

            AppInfo settingApp = new AppInfo();
            settingApp.page = pageIndex;
            settingApp.label = "Setting";
            settingApp.icon = loadDrawable(R.drawable.ic_launcher_setting);
            settingApp.packageName = getPackageName();
            appInfos.add(settingApp);

            AppInfo appLockApp = new AppInfo();
            appLockApp.page = pageIndex;
            appLockApp.label = "App Lock";
            appLockApp.icon = loadDrawable(R.drawable.ic_launcher_applock);
            appLockApp.packageName = getPackageName();
            appInfos.add(appLockApp);

            AppInfo lockScreenApp = new AppInfo();
            lockScreenApp.page = pageIndex;
            lockScreenApp.label = "Lock Screen";
            lockScreenApp.icon = loadDrawable(R.drawable.ic_launcher_lockscreen);
            lockScreenApp.packageName = getPackageName();
            appInfos.add(lockScreenApp);

        }

        // the views may only be touched on the main thread
        runOnUiThread(() -> {
        // Runs after the loop, so the adapter receives the finished appRows list.
        // recyclerViewPager was bound and given its layout manager in onResume before this task
        // started.
        AppRowAdapter appRowAdapter = new AppRowAdapter(this, appRows);
        recyclerViewPager.setAdapter(appRowAdapter);
        recyclerView = findViewById(R.id.recyclerViewWidget);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(200);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The widget and news list is a single-column grid scrolling vertically; NewsLoadTask
        // later sets its adapter.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        });


        try {
            // Started on the thread pool rather than the serial executor, so the news download
            // runs alongside other tasks instead of waiting behind them. The "launcher.news.url"
            // system property, when set, replaces the default sitemap address.
            if (!newsLoaded) {
                String url = System.getProperty("launcher.news.url", "https://edition.cnn.com/sitemaps/news.xml");
                new NewsLoadTask(url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null});
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts dp to px with the horizontal physical dpi (xdpi) divided by the 160 dpi baseline,
     * not with the display's density bucket. Example: an xdpi of 320 gives a factor of 2.0, so 125
     * dp becomes 250 px.
     */
    public final int dpToPx(int dp) {
        float scale = getResources().getDisplayMetrics().xdpi;
        float scaledPx = scale / DisplayMetrics.DENSITY_DEFAULT;
        scaledPx = scaledPx * dp;
        return Math.round(scaledPx);
    }

    /**
     * The inverse of dpToPx, except that it reads xdpi from the system resources. When both report
     * the same xdpi, pxToDp(dpToPx(n)) returns n up to rounding, for example 250 px at 320 xdpi
     * gives back 125.
     */
    public final int pxToDp(int px) {
        float scale = Resources.getSystem().getDisplayMetrics().xdpi;
        float scaledDp = scale / DisplayMetrics.DENSITY_DEFAULT;
        scaledDp = px / scaledDp;
        return Math.round(scaledDp);
    }

    /**
     * Resolves the activity that would take a HOME intent by default and compares its package with
     * this one. When several home apps exist and none is the default, the result is the system
     * chooser, whose package differs, so this returns false.
     */
    public final boolean isDefaultLauncher() {
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        String currentHomePackage = resolveInfo.activityInfo.packageName;
        return currentHomePackage.equals(this.getPackageName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5469 is the request code that onCreate uses when it opens the overlay-permission
        // settings screen.
        if (requestCode == 5469) {
            Settings.canDrawOverlays(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The default-launcher dialog is dismissed first so that its window does not outlive the
        // closing activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
        super.onBackPressed();
    }


    /**
     * Binds views and click listeners, applies the notch and control-centre preferences, starts
     * EmojiLoadTask, registers the battery receiver and the signal listener, sets the initial
     * network icon, and opens the overlay-permission screen when that permission is missing. App
     * loading waits for the first onResume.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.new_ilauncher_activity_main_mobile);
        new AdLoader(this).showNativeAd(findViewById(R.id.native_container));

        loadingDialog = new LoadingDialog(this, "Loading Launcher...");
        loadingDialog.setCancelable(false);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading...");
        controlsLayout = findViewById(R.id.lay_controls);
        ivAir = findViewById(R.id.ivAir);
        ivBlueTooth = findViewById(R.id.ivBlueTooth);
        ivBrightness = findViewById(R.id.ivBrightness);
        ivCamera = findViewById(R.id.ivCamera);
        ivFlashLight = findViewById(R.id.ivFlashLight);
        ivLocation = findViewById(R.id.ivLocation);
        ImageView ivMusicPlayer = findViewById(R.id.ivMusicPlayer);
        ivMute = findViewById(R.id.ivMute);
        ImageView ivNext = findViewById(R.id.ivNext);
        ImageView ivPlay = findViewById(R.id.ivPlay);
        ImageView ivPrev = findViewById(R.id.ivPrev);
        ivRotation = findViewById(R.id.ivRotation);
        ivTethering = findViewById(R.id.ivTethering);
        ivWifi = findViewById(R.id.ivWifi);
        homeLayout = findViewById(R.id.llHome);
        musicPlayerLayout = findViewById(R.id.llSelectMusicPlayer);
        rlBrightness = findViewById(R.id.rlBrightness);
        rlCC = findViewById(R.id.rlCC);
        rlVolume = findViewById(R.id.rlVolume);
        brightnessSelected = findViewById(R.id.rlBrightness_Selected);
        volumeSelected = findViewById(R.id.rlVolume_Selected);
        MainLayout = findViewById(R.id.main);
        LinearLayout footerIcons = findViewById(R.id.footerIcons);
        notch = findViewById(R.id.img_notch);

        // The notch image is shown only when the "notch_selected_is" preference is true; it is
        // hidden by default.
        SharedPreferences sharedPreferencesnotch = getSharedPreferences("notch", MODE_PRIVATE);
        boolean notches = sharedPreferencesnotch.getBoolean("notch_selected_is", false);
        if (!notches) {
            notch.setVisibility(View.GONE);
        } else {
            notch.setVisibility(View.VISIBLE);
        }

        slidingLayout = findViewById(R.id.sliding_layout);


        // When the "control_center_selected_is" preference is off, the panel's collapsed height
        // becomes 0 and no strip of it shows at rest. The preference defaults to on, with a
        // collapsed height of 45.
        SharedPreferences sharedPreferences = getSharedPreferences("control", MODE_PRIVATE);
        boolean controlCenterShown = sharedPreferences.getBoolean("control_center_selected_is", true);
        if (controlCenterShown) {
            slidingLayout.setPanelHeight(45);
        } else {
            slidingLayout.setPanelHeight(0);
        }
        SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (!newState.name().equalsIgnoreCase("Collapsed")) {
                    newState.name().equalsIgnoreCase("Expanded");
                }
            }

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }
        };
        slidingLayout.addPanelSlideListener(panelSlideListener);

        // Uses the default serial executor, so AppLoadTask, started later from onResume, begins
        // its background work only after this task has finished its own. That order guarantees
        // packageManager is set before loadApps uses it.
        new EmojiLoadTask().execute(new Void[0]);

        // "camera" is the value of Context.CAMERA_SERVICE.
        cameraManager = (CameraManager) this.getApplicationContext().getSystemService("camera");
        isVisible = true;

        etSearch = findViewById(R.id.search);
        etSearch.setOnEditorActionListener(new ActionListener(this));
        cellText = findViewById(R.id.cell);
        BatteryPer = findViewById(R.id.battery);
        WifiStatus = findViewById(R.id.wifi);
        rotationstatus = findViewById(R.id.rotationStatus);
        Antenna = findViewById(R.id.antenna);
        chargeImage = findViewById(R.id.chargeStatus);
        pb = findViewById(R.id.ProgressBar);
        operatorText = findViewById(R.id.operator);
        phoneImage = findViewById(R.id.call);
        contactImage = findViewById(R.id.contact);
        messageImage = findViewById(R.id.msg);
        ivSetting = findViewById(R.id.setting);

        phoneImage.setOnClickListener(new ActionClickListener(this, 0));
        contactImage.setOnClickListener(new ContactClickListener(this, 0));
        messageImage.setOnClickListener(new MessageClickListener(this, 0));
        ivSetting.setOnClickListener(new ActionClickListener(this, 1));

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        signalStrengthListener = new SignalStrengthListener(this);
        // Signal strength changes are delivered to SignalStrengthListener from here until
        // onDestroy stops them with LISTEN_NONE.
        telephonyManager.listen(signalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        try {
            // BATTERY_CHANGED is sticky, so the receiver fills the battery views straight away
            // instead of waiting for the next change.
            registerReceiver(this.mBatteryInfoReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(signalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        // The carrier name is read once here and not updated later in this class.
        operatorText.setText(telephonyManager.getNetworkOperatorName());

        // Sets the initial network icon: hidden with no connection and shown on wifi. A mobile
        // connection leaves the icon as the layout set it. onWindowFocusChanged repeats this check
        // and also switches the cell label.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            WifiStatus.setVisibility(View.GONE);
        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiStatus.setVisibility(View.VISIBLE);
        }

        try {
            // When this app may not draw over other apps, the system settings page for this
            // package opens, and its result comes back to onActivityResult with code 5469.
            if (!Settings.canDrawOverlays(this)) {
                String packageUri = "package:" + getPackageName();
                if (getPackageName() != null) {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(packageUri)), 5469);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the signal listener registered in onCreate and dismisses any open dialog, so neither
     * outlives the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        telephonyManager.listen(signalStrengthListener, PhoneStateListener.LISTEN_NONE);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Back is consumed here: the method returns true and closes the activity. Every other key
     * first dismisses any open dialog and then goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog != null) {
                dialog.dismiss();
            }
            finish();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home menu item does nothing more than prompt to become the default launcher, and
        // only while this app is not already the default.
        if (item.getItemId() == android.R.id.home) {
            if (!isDefaultLauncher()) {
                showDefaultLauncherDialog();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Other classes can read the static isVisible flag; here it turns false as the activity leaves
     * the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    /**
     * Reapplies the immersive flags on every resume. The grid setup runs only on the first resume
     * of this instance, because recyclerViewPager is null only then. It fixes columnCount and
     * rowCount before AppLoadTask starts, since loadApps reads both.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        isVisible = true;

        if (recyclerViewPager == null) {
            recyclerViewPager = findViewById(R.id.gridAppsHorizontal);
            recyclerViewPager.setHasFixedSize(true);
            recyclerViewPager.setItemViewCacheSize(200);
            recyclerViewPager.setDrawingCacheEnabled(true);
            recyclerViewPager.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
            // Screen height in dp, from pixels divided by the density factor, for example 2400 px
            // at density 3.0 gives 800.
            int dpHeight = Math.round(displaymetrics.heightPixels / displaymetrics.density);

            SharedPreferences colIs = getSharedPreferences("col_is", MODE_PRIVATE);
            int showColIs = colIs.getInt("show_col_is", 0);
            // A stored value of 0 means compute the line count: the dp height minus 125 dp,
            // divided by 95 dp per line with integer division. Example: an 800 dp tall screen
            // gives (800 - 125) / 95 = 7 lines per page. A nonzero stored value is used as it
            // stands.
            if (showColIs == 0) {
                columnCount = (dpHeight - pxToDp(dpToPx(125))) / pxToDp(dpToPx(95));
            } else {
                columnCount = getSharedPreferences("col_is", MODE_PRIVATE).getInt("show_col_is", 0);
            }

            SharedPreferences rowIs = getSharedPreferences("row_is", MODE_PRIVATE);
            rowCount = rowIs.getInt("show_row_is", 4);

            // Horizontal single-span layout, so each AppRow item sits beside the next and the
            // pager swipes between them.
            LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewPager.setLayoutManager(layoutManager);
            new AppLoadTask().execute(new String[]{""});
        }
        try {
            // Runs on every resume; any exception from the request is printed and ignored, so the
            // rest of the resume still runs.
            PermissionHelper.request(this, new AdConfigCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Refreshes the toggles on every resume, because wifi, bluetooth, ringer and the other
        // states may have changed while another app was in front.
        updateQuickToggles();
        try {
            // onStop unregisters this receiver, so it is registered again on each resume and the
            // sticky broadcast refreshes the battery views at once.
            registerReceiver(this.mBatteryInfoReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        SharedPreferences sharedPreferenceswallpaper = getSharedPreferences("wallpaper", MODE_PRIVATE);
        int wallpaperIndex = sharedPreferenceswallpaper.getInt("wallpaper", 0);
        // The wallpaper is read again on every resume, so a choice stored elsewhere in the app
        // shows up as soon as this screen returns.
        MainLayout.setBackground(getResources().getDrawable(wallpapers[wallpaperIndex]));
    }


    @Override
    public void onStop() {
        // Unregisters the battery receiver and dismisses both dialogs. Errors, such as
        // unregistering a receiver that is not registered, are printed and ignored so that
        // super.onStop still runs.
        try {
            if (this.mBatteryInfoReceiver != null) {
                unregisterReceiver(this.mBatteryInfoReceiver);
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (progressDialog.isShowing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Runs each time the window gains or loses focus, for example after a dialog or another app
     * closes. It reapplies the immersive flags, refreshes the rotation and network indicators, and
     * retries the news load when no load is running and none has succeeded.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        int auto_rotate = android.provider.Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);

        // The rotation-lock icon is shown while auto-rotate is off (0) and hidden, but still
        // taking its space, while auto-rotate is on.
        if (auto_rotate == 1) {
            rotationstatus.setVisibility(View.INVISIBLE);
        } else {
            rotationstatus.setVisibility(View.VISIBLE);
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // With no connection the wifi icon is hidden. Wifi shows the wifi icon and hides the cell
        // label, mobile does the reverse, and any other type leaves both as they were.
        if (activeNetwork == null) {
            WifiStatus.setVisibility(View.GONE);
        } else {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiStatus.setVisibility(View.VISIBLE);
                cellText.setVisibility(View.GONE);
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                cellText.setVisibility(View.VISIBLE);
                WifiStatus.setVisibility(View.GONE);
            }
        }

        if (!newsLoaded) {
            String url = System.getProperty("launcher.news.url", "https://edition.cnn.com/sitemaps/news.xml");
            new NewsLoadTask(url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null});
        }
    }


    /**
     * Besides installing the emoji provider, it wires every control-panel touch and click listener
     * on the UI thread and sets packageManager. A progress dialog covers the work from
     * onPreExecute to onPostExecute.
     */
    public class EmojiLoadTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            New_iLauncher_MainActivity activity = New_iLauncher_MainActivity.this;
            // the views may only be touched on the main thread
            runOnUiThread(() -> {
            // The whole block is queued to the main thread and runs there later, so the background
            // part below may finish before the listeners are attached.
            runOnUiThread(new ToggleRefreshRunnable(activity, 4));

            ivCamera.setOnTouchListener(new PressTouchListener(activity, 0));
            ivMute.setOnTouchListener(new SelectTouchListener(activity, 1));
            ivRotation.setOnTouchListener(new HoldTouchListener(activity, 2));
            ivTethering.setOnTouchListener(new PressTouchListener(activity, 1));
            ivBrightness.setOnTouchListener(new SelectTouchListener(activity, 2));
            ivAir.setOnTouchListener(new HoldTouchListener(activity, 3));
            ivLocation.setOnTouchListener(new PressTouchListener(activity, 2));
            ivWifi.setOnTouchListener(new SelectTouchListener(activity, 3));
            ivBlueTooth.setOnTouchListener(new HoldTouchListener(activity, 4));
            rlCC.setOnClickListener(new ContactClickListener(activity, 1));
            // rlCC gets both a click listener and a shared touch listener instance.
            rlCC.setOnTouchListener(ClickTouchListener.INSTANCE);
            homeLayout.setOnTouchListener(new HoldTouchListener(activity, 0));
            musicPlayerLayout.setOnClickListener(new ActionClickListener(activity, 3));
            rlBrightness.setOnTouchListener(new SelectTouchListener(activity, 0));
            rlVolume.setOnTouchListener(new HoldTouchListener(activity, 1));
            updateQuickToggles();
            });
            // Must be set before AppLoadTask's loadApps runs; the serial executor used by both
            // tasks provides that order.
            packageManager = getPackageManager();
            Intent sIntent = new Intent("android.intent.action.MAIN", null);
            sIntent.addCategory("android.intent.category.LAUNCHER");

            // registers the emoji set and builds the pattern that matches any of its emojis, longest first
            EmojiManager.install(new GoogleEmojiProvider());
            // The returned string is only passed to onPostExecute, which does not read it.
            return "You are at PostExecute";
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Closes the dialog shown in onPreExecute once the background work is done.
            if (progressDialog.isShowing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

        }


        @Override
        public void onProgressUpdate(Object[] values) {
            super.onProgressUpdate(values);
        }


    }

    /**
     * Resolves a drawable against the activity theme. It is called from background threads in
     * loadApps and NewsLoadTask as well as from the UI thread.
     */
    public Drawable loadDrawable(int id) {
        return getResources().getDrawable(id, getTheme());
    }


    /**
     * The dialog is kept in the dialog field so that back, other key presses and onDestroy can
     * dismiss it. The transparent window and missing title leave only the layout visible. The set
     * button and the close icon each get a listener that is handed this activity.
     */
    public final void showDefaultLauncherDialog() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.set_default_launcher_dialog);
        ImageView imageCLose = dialog.findViewById(R.id.btn_close);
        Button buttonSet = dialog.findViewById(R.id.btn_set_default);

        buttonSet.setOnClickListener(new MessageClickListener(this, 1));

        imageCLose.setOnClickListener(new ActionClickListener(this, 2));

        dialog.show();
    }

    /**
     * Reads the rotation, ringer, brightness mode, airplane mode, wifi, bluetooth and GPS states
     * and posts one runnable per state to the UI thread. It then schedules a main-thread runnable
     * that sizes the volume and brightness fills. All view work goes through runOnUiThread or the
     * handler, so the method only posts it; here it is called from the UI thread.
     */
    @SuppressLint({"WifiManagerLeak", "WrongConstant"})
    public void updateQuickToggles() {

        int auto_rotate = android.provider.Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);

        if (auto_rotate == 1) {
            runOnUiThread(new ToggleOnRunnable(this, 0));
        } else {
            runOnUiThread(new ToggleRefreshRunnable(this, 1));
        }
        // Fetched once and kept in am, because the delayed sizing runnable below reads the same
        // manager.
        if (am == null) {
            am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        }

        if (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            runOnUiThread(new ToggleOnRunnable(this, 2));
        } else {
            runOnUiThread(new ToggleOffRunnable(this, 2));
        }

        // An unset brightness mode counts as automatic.
        if (Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            runOnUiThread(new ToggleRefreshRunnable(this, 2));
        } else {
            runOnUiThread(new ToggleOnRunnable(this, 3));
        }

        // An unset airplane-mode setting counts as on.
        boolean airplaneModeOn = Settings.Global.getInt(getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1) == 1;

        if (airplaneModeOn) {
            runOnUiThread(new ToggleOffRunnable(this, 3));
        } else {
            runOnUiThread(new ToggleRefreshRunnable(this, 3));
        }


        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        boolean wifiEnabled = wifiManager.isWifiEnabled();
        if (wifiEnabled) {
            runOnUiThread(new ToggleOnRunnable(this, 4));
        } else {
            runOnUiThread(new ToggleOffRunnable(this, 4));
        }

        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // On a device without Bluetooth the adapter is null and that toggle is left as the layout
        // set it.
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                runOnUiThread(new ToggleOffRunnable(this, 0));
            } else {
                runOnUiThread(new ToggleRefreshRunnable(this, 0));
            }
        }

        boolean locationEnabled = false;

        try {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            locationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            // location state unknown, shown as off
        }
        if (locationEnabled) {
            runOnUiThread(new ToggleOnRunnable(this, 1));
        } else {
            runOnUiThread(new ToggleOffRunnable(this, 1));
        }

        // Sizes the volume and brightness fill views as fractions of rlBrightness's height, which
        // serves as the scale for both. It first runs one second after the call and reposts itself
        // every second until that view has been laid out with a nonzero height. Any exception is
        // printed and ends the retries.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    brightnessHeight = rlBrightness.getHeight();
                    if (brightnessHeight == 0) {
                        // view not drawn yet
                        handler.postDelayed(this, 1000);
                    } else {
                        // view drawn
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) volumeSelected.getLayoutParams();
                        if (am == null) {
                            am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        }
                        // Uses the music volume while music plays and the system volume otherwise.
                        // Example: a 300 px column with volume 5 of 15 gives a fill of 300 * 5 /
                        // 15 = 100 px.
                        if (am.isMusicActive()) {
                            layoutParams.height = (int) ((float) brightnessHeight * am.getStreamVolume(AudioManager.STREAM_MUSIC) / am.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                        } else {
                            layoutParams.height = (int) ((float) brightnessHeight * am.getStreamVolume(AudioManager.STREAM_SYSTEM) / am.getStreamMaxVolume(AudioManager.STREAM_SYSTEM));
                        }
                        volumeSelected.setLayoutParams(layoutParams);

                        // brightness level
                        layoutParams = (RelativeLayout.LayoutParams) brightnessSelected.getLayoutParams();
                        // SCREEN_BRIGHTNESS runs from 0 to 255. Example: 128 on a 300 px column
                        // gives (128 / 255) * 300 = 150.6, which the int cast cuts to 150.
                        int curBrightnessValue = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
                        layoutParams.height = (int) ((curBrightnessValue / 255f) * brightnessHeight);
                        brightnessSelected.setLayoutParams(layoutParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, 1000);
    }


    /**
     * Loads the apps off the main thread and then builds the home pager on it. onResume starts it
     * once per activity instance.
     */
    @SuppressLint("StaticFieldLeak")
    public class AppLoadTask extends AsyncTask {

        @Override
        public Object doInBackground(Object[] objects) {
            try {
                // Any failure is printed and ignored, so onPostExecute still builds the pager with
                // whatever the lists hold by then.
                loadApps();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onPostExecute(Object result) {
            // The pager starts at item 1, so item 0 lies one swipe to the left. The
            // "search_and_news_selected_is" preference, on by default, decides whether swiping
            // between pages works at all.
            pagerAdapter = new HomePagerAdapter();
            pager = findViewById(R.id.pager);
            pager.setPageTransformer(true, new HomePageTransformer());
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(1);

            OverScrollDecoratorHelper.setUpOverScroll(pager);
            SharedPreferences sharedPreferences = getSharedPreferences("search", MODE_PRIVATE);
            boolean searchAndNewsEnabled = sharedPreferences.getBoolean("search_and_news_selected_is", true);

            pager.setPagingEnabled(searchAndNewsEnabled);

            // The loading dialog is dismissed whether or not it was shown. The default-launcher
            // prompt then appears after every app load while this app is not the default.
            loadingDialog.dismiss();
            if (isDefaultLauncher()) {
            } else {
                showDefaultLauncherDialog();
            }
        }

        @Override
        public void onPreExecute() {
            // The loading dialog is shown only while the "firstStart" preference is still true,
            // which is also its default.
            Boolean isFirstStart = getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("firstStart", true);
            if (isFirstStart) {
                loadingDialog.show();
            } else {
                loadingDialog.dismiss();
            }


        }
    }

    /**
     * Downloads a news sitemap and turns it into newsItems, on the thread pool. url holds the
     * address the caller passes in.
     */
    public class NewsLoadTask extends AsyncTask {

        public String url;

        public NewsLoadTask(String url) {
            this.url = url;
        }

        @Override
        public void onPreExecute() {
            // set while the load runs, so focus changes start no second one
            newsLoaded = true;
        }

        @Override
        public Object doInBackground(Object[] objects) {


            try {
                // Replaced before any network work, so newsItems is not null in onPostExecute even
                // if the download fails.
                newsItems = new ArrayList<>();
                URL url = new URL(this.url);

                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                // The stream is closed in finally, whether or not parsing succeeds.
                InputSource is = new InputSource(url.openStream());
                Document doc;
                try {
                    doc = db.parse(is);
                } finally {
                    is.getByteStream().close();
                }
                // normalize merges adjacent text nodes, so item(0) of an element's child list
                // holds its whole text.
                doc.getDocumentElement().normalize();

                // The default factory is not namespace-aware, so tags match on their full prefixed
                // names: "url" and "loc" select only those exact elements and never "image:loc".
                NodeList urlNodes = doc.getElementsByTagName("url");

                // The header entry comes first, so the list holds at least this one item once
                // parsing succeeds.
                currentNews = new NewsItem();

                currentNews.header = "APP SUGGESTIONS";
                currentNews.viewType = 0;
                currentNews.link = "";
                currentNews.icon = loadDrawable(R.drawable.siri);
                currentNews.title = "";
                currentNews.imageUrl = "";
                newsItems.add(currentNews);
                // An entry without a news:title or loc element throws a NullPointerException,
                // which ends the loop in the catch below. Entries already added are kept.
                for (int i = 0; i < urlNodes.getLength(); i++) {
                    Element entry = (Element) urlNodes.item(i);

                    NodeList titleNodes = entry.getElementsByTagName("news:title").item(0).getChildNodes();
                    String titleValue = titleNodes.item(0).getNodeValue();
                    System.out.println("news:title : " + titleValue);

                    // The image is optional. Without an image:loc element, imageUrl is left unset
                    // for this entry.
                    NodeList imageNodes = null;
                    if (entry.getElementsByTagName("image:loc").item(0) != null) {
                        imageNodes = entry.getElementsByTagName("image:loc").item(0).getChildNodes();
                    }

                    NodeList linkNodes = entry.getElementsByTagName("loc").item(0).getChildNodes();
                    System.out.println("image:loc : " + linkNodes.item(0).getNodeValue());

                    currentNews = new NewsItem();
                    currentNews.header = "";
                    currentNews.viewType = 1;
                    currentNews.icon = loadDrawable(R.drawable.siri);
                    currentNews.title = titleNodes.item(0).getNodeValue();
                    if (imageNodes != null && imageNodes.item(0).getNodeValue() != null) {
                        currentNews.imageUrl = imageNodes.item(0).getNodeValue();
                    }
                    currentNews.link = linkNodes.item(0).getNodeValue();
                    newsItems.add(currentNews);

                    newsLoaded = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            // loaded once an entry was read; else the next focus change tries again
            newsLoaded = newsItems.size() > 1;
            try {
                newsAdapter = new NewsAdapter(New_iLauncher_MainActivity.this, newsItems);
                int interval = 6;
                getString(R.string.fb_nativ);

                NativeAdAdapter.Builder builder = new NativeAdAdapter.Builder(null);
                builder.adapter = newsAdapter;
                builder.interval = interval;
                builder.layoutRes = R.layout.item_facebook_native_ad_outline;
                builder.containerId = R.id.ad_container;
                builder.interval = 5;
                NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(builder, null);
                recyclerView.setAdapter(nativeAdAdapter);
            } catch (Exception e) {
                newsLoaded = false;
            }
        }
    }

    /**
     * Maps LTE RSRP to one of the antenna images. getLteRsrp is found by name among
     * SignalStrength's public methods and called by reflection, so no method is called when none
     * with that name exists.
     */
    public class SignalStrengthListener extends PhoneStateListener {
        /**
         * The context argument is ignored; the listener writes to the static Antenna view
         * directly.
         */
        public SignalStrengthListener(Context context) {}

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            try {
                for (Method m : SignalStrength.class.getMethods()) {
                    String methodName = m.getName();
                    if (methodName.equals("getLteRsrp")) {
                        Object rsrp = m.invoke(signalStrength);
                        // A NumberFormatException from parseInt is an IllegalArgumentException, so
                        // the catch below handles it.
                        int level = Integer.parseInt(rsrp.toString());
                        // RSRP runs from -140 dBm (weakest) up, and is Integer.MAX_VALUE off LTE:
                        // turned into a strength that grows with the signal
                        level = 140 - Math.abs(level);
                        // Example values: -40 dBm gives 100 and antenna5, -60 gives 80 and
                        // antenna4, -85 gives 55 and antenna3, and -100 gives 40 and antenna1.
                        // Every value below 50 ends on antenna1, whether through this check or the
                        // final else.
                        if (level <= 10) {
                            Antenna.setImageResource(R.drawable.antenna1);
                        } else if (level >= 90) {
                            Antenna.setImageResource(R.drawable.antenna5);
                        } else if (level >= 70) {
                            Antenna.setImageResource(R.drawable.antenna4);
                        } else if (level >= 50) {
                            Antenna.setImageResource(R.drawable.antenna3);
                        } else {
                            Antenna.setImageResource(R.drawable.antenna1);
                        }
                    }

                }

            } catch (SecurityException | InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }

}
