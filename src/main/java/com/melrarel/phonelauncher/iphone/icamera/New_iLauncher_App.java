/*
 * Sets the app up at start: it initializes mobile ads and the app-open ad manager, opens the
 * "share_pre" preferences and creates the DataManager. When tbl_display has no row, it inserts the
 * default display settings. It then starts the background service if its switch allows. The rest
 * of the class reads and writes that display row and keeps three nine-slot item lists as JSON.
 * Default lists are seeded the first time loadLists finds no stored main list.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.elision.infotech.elisionsdk.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class New_iLauncher_App extends BaseApplication {
    public DataManager dataManager;
    public static final int DEFAULT_VALUE = 0;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public int baseYear = 1989;
    public int themeValue, animValue, sizeValue, alphaValue;
    /**
     * Home-screen item lists of nine slots each, where a null entry marks an empty slot. loadLists
     * either fills these or replaces them with parsed objects.
     */
    public ArrayList<ListItem> favorList = new ArrayList(9);
    public ArrayList<ListItem> mainList = new ArrayList(9);
    public ArrayList<ListItem> settingList = new ArrayList(9);

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this , AdConfig.initListener);
        new AppOpenManager(this);
        getSharedPreferences("MyPref", MODE_PRIVATE);
        prefs = getSharedPreferences("share_pre", MODE_PRIVATE);
        // One editor kept for the app's lifetime; its changes take effect only when committed or
        // applied.
        prefsEditor = prefs.edit();
        prefs.getInt("share_pre_launch",0);

        dataManager = new DataManager(this);

        // loadTheme returns -1 when tbl_display has no row, so the defaults are inserted once.
        // After that the stored theme 0 makes this check fail.
        if (loadTheme() == -1 ) {
            dataManager.database = dataManager.dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("theme", 0);
            values.put("anim", 2);
            values.put("size", 50);
            values.put("alpha",50);
            // Uses the entry at index 12 of the background id array, so that array needs at least
            // 13 entries or this throws.
            values.put("background", dataManager.app.getBackgroundIds()[12]);
            // insertOrThrow throws an SQLException instead of returning -1 when the insert fails,
            // which would end onCreate early.
            dataManager.database.insertOrThrow("tbl_display", null, values);
        }
        My_bg_Service.startIfEnabled(this);
    }

    /**
     * The stored main list alone decides between seeding and loading. If it is missing, all three
     * lists get defaults and are saved; otherwise all three are parsed from their stored JSON.
     */
    public void loadLists() {
        Type type = new TypeToken<ArrayList<ListItem>>(){}.getType();

        String mainListStr = dataManager.loadJson("list_main");
        String favListStr = dataManager.loadJson("list_favor");
        String settingListStr = dataManager.loadJson("list_setting");

        if (mainListStr == null) {
            // Indexed adds on an empty list append in order, giving slots 0 to 8. Main slots 0, 2,
            // 6 and 8 start empty.
            mainList.add(0, null);
            mainList.add(1, Constants.mainSlot1);
            mainList.add(2, null);
            mainList.add(3, Constants.mainSlot3);
            mainList.add(4, Constants.mainSlot4);
            mainList.add(5, Constants.mainSlot5);
            mainList.add(6, null);
            mainList.add(7, Constants.mainSlot7);
            mainList.add(8, null);

            settingList.add(0, Constants.settingSlot0);
            settingList.add(1, Constants.settingSlot1);
            settingList.add(2, Constants.settingSlot2);
            settingList.add(3, Constants.settingSlot3);
            settingList.add(4, Constants.settingSlot4);
            settingList.add(5, Constants.settingSlot5);
            settingList.add(6, Constants.settingSlot6);
            settingList.add(7, Constants.settingSlot7);
            settingList.add(8, Constants.settingSlot8);

            // Every favorite slot holds favorDefault except slot 4.
            favorList.add(0, Constants.favorDefault);
            favorList.add(1, Constants.favorDefault);
            favorList.add(2, Constants.favorDefault);
            favorList.add(3, Constants.favorDefault);
            favorList.add(4, Constants.favorSlot4);
            favorList.add(5, Constants.favorDefault);
            favorList.add(6, Constants.favorDefault);
            favorList.add(7, Constants.favorDefault);
            favorList.add(8, Constants.favorDefault);

            dataManager.storeJson("list_main", new Gson().toJson(mainList));
            dataManager.storeJson("list_setting", new Gson().toJson(settingList));
            dataManager.storeJson("list_favor", new Gson().toJson(favorList));
        } else {
            // Parsing creates new list objects, so references taken to the old lists before this
            // call no longer match these fields.
            mainList = new Gson().fromJson(mainListStr, type);
            favorList = new Gson().fromJson(favListStr, type);
            settingList = new Gson().fromJson(settingListStr, type);
        }
    }

    /**
     * Writes the list as JSON into the JSONData column of the tbl_ActionList row whose Name equals
     * listName, passed as a bound argument. When no row has that name, nothing is written.
     */
    public void saveList(String listName, ArrayList list) {
        String listJson = new Gson().toJson(list);

        dataManager.database = dataManager.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("JSONData", listJson);

        dataManager.database.update("tbl_ActionList",values,"Name =?", new String[]{ listName });
    }

    /**
     * Reads the first row of tbl_display, caches the theme column in themeValue and returns -1
     * when the table is empty. The other load methods follow the same pattern for their own
     * columns.
     */
    public int loadTheme() {
        Cursor cursor = dataManager.dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM tbl_display", null);
        themeValue = cursor.moveToFirst()?cursor.getInt(cursor.getColumnIndex("theme")):-1;
        cursor.close();
        return themeValue;
    }

    public int loadAnim() {
        Cursor cursor = dataManager.dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM tbl_display", null);
        animValue = cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndex("anim")) : -1;
        cursor.close();
        return animValue;
    }

    public int loadSize() {
        Cursor cursor = dataManager.dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM tbl_display", null);
        sizeValue = cursor.moveToFirst()?cursor.getInt(cursor.getColumnIndex("size")):-1;
        cursor.close();
        return sizeValue;
    }

    public int loadAlpha() {
        Cursor cursor = dataManager.dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM tbl_display", null);
        alphaValue = cursor.moveToFirst()?cursor.getInt(cursor.getColumnIndex("alpha")):-1;
        cursor.close();
        return alphaValue;
    }

    public void saveAnim(int anim) {
        animValue = anim;

        dataManager.database = dataManager.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("anim", Integer.valueOf(anim));
        // A null where clause updates every row of tbl_display. With no row present nothing is
        // stored, yet animValue already holds the new value.
        dataManager.database.update("tbl_display", values, null, null);

    }

    /**
     * Boxes the resource integer array into an Integer[] in the same order.
     */
    public Integer[] getBackgroundIds() {
        int[] intArray = getResources().getIntArray(R.array.backgoundlist);

        Integer[] backgroundIds = new Integer[intArray.length];
        int i = 0;
        for (int element : intArray) {
            backgroundIds[i++] = element;
        }
        return backgroundIds;
    }

    /**
     * Builds a new list on each call, in the fixed order classic, blue, white, blue ocean.
     */
    public ArrayList<Integer> getThemeDrawables() {
        ArrayList<Integer> drawables = new ArrayList<>();

        drawables.add(R.drawable.theme_classic);
        drawables.add(R.drawable.theme_blue);
        drawables.add(R.drawable.theme_white);
        drawables.add(R.drawable.theme_blue_ocean);

        return drawables;
    }
}
