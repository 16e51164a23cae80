/*
 * Checks under Robolectric what New_iLauncher_App stores as it starts. The first test reads the
 * default display settings and the single row of tbl_display straight from the database, then
 * shows that saveAnim changes that row and that a repeated onCreate leaves it alone. The second
 * shows that the item lists are absent from JSON storage until loadLists fills them with nine
 * slots each, and that a list written with saveList is what a later loadLists reads back.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LauncherAppDataTest {

    @Test
    public void firstRunStoresTheDefaultDisplayRowAndAnimUpdatesIt() {
        New_iLauncher_App app = (New_iLauncher_App) RuntimeEnvironment.getApplication();
        assertEquals(0, app.loadTheme());
        assertEquals(2, app.loadAnim());
        assertEquals(50, app.loadSize());
        assertEquals(50, app.loadAlpha());
        try (Cursor c = app.dataManager.dbHelper.getReadableDatabase().rawQuery("SELECT background FROM tbl_display", null)) {
            c.moveToFirst();
            assertEquals(1, c.getCount());
            assertEquals((int) app.getBackgroundIds()[12], c.getInt(0));
        }
        app.saveAnim(5);
        assertEquals(5, app.loadAnim());
        app.onCreate();
        assertEquals("a second start adds no second row", 5, app.loadAnim());
    }

    @Test
    public void listsAreStoredAsJsonAndReadBack() {
        New_iLauncher_App app = (New_iLauncher_App) RuntimeEnvironment.getApplication();
        assertNull(app.dataManager.loadJson("list_main"));
        app.loadLists();
        assertEquals(9, app.mainList.size());
        assertNull(app.mainList.get(0));
        ArrayList<ListItem> changed = new ArrayList<>(app.settingList);
        changed.set(0, Constants.favorDefault);
        app.saveList("list_setting", changed);

        // Emptying the in-memory lists forces the second loadLists to rebuild them from the stored
        // JSON instead of reusing what is already held.
        app.mainList = new ArrayList<>();
        app.settingList = new ArrayList<>();
        app.loadLists();
        assertEquals(9, app.mainList.size());
        assertEquals(Constants.mainSlot1.name, app.mainList.get(1).name);
        assertNull(app.mainList.get(8));
        assertEquals(Constants.favorDefault.name, app.settingList.get(0).name);
        assertEquals(Constants.settingSlot8.action, app.settingList.get(8).action);
        assertEquals(Constants.favorSlot4.name, app.favorList.get(4).name);
    }
}
