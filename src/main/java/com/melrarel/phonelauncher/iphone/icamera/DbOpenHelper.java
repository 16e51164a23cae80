/*
 * Creates the launcher's SQLite database: one table of display settings rows and one table of JSON
 * lists keyed by name.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the launcher database and creates its two tables. */
public class DbOpenHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "launcher.db";
    public static final String TABLE_DISPLAY = "tbl_display";
    public static final String TABLE_ACTION_LIST = "tbl_ActionList";

    public DbOpenHelper(Context context) {
        // Schema version 1; onCreate runs only when the database file does not yet exist.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_DISPLAY
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, theme INTEGER, anim INTEGER, size INTEGER, alpha INTEGER, background INTEGER)");
        // Name is the primary key, so DataManager's insert with CONFLICT_REPLACE overwrites the
        // one row per list name.
        db.execSQL("CREATE TABLE " + TABLE_ACTION_LIST + " (Name TEXT PRIMARY KEY, JSONData TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
