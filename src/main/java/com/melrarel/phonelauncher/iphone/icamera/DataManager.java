package com.melrarel.phonelauncher.iphone.icamera;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The app's SQLite store: the display settings row and the JSON action lists. */
public class DataManager {
    public New_iLauncher_App app;
    public DbOpenHelper dbHelper;
    public SQLiteDatabase database;

    public DataManager(New_iLauncher_App app) {
        this.app = app;
        this.dbHelper = new DbOpenHelper(app);
    }

    /** The JSON stored under this list name, or null when there is none. */
    public String loadJson(String name) {
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT JSONData FROM " + DbOpenHelper.TABLE_ACTION_LIST + " WHERE Name=?", new String[]{name})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void storeJson(String name, String json) {
        database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Name", name);
        values.put("JSONData", json);
        database.insertWithOnConflict(DbOpenHelper.TABLE_ACTION_LIST, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
