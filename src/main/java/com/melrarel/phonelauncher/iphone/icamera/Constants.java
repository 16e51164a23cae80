/*
 * Holds fixed ListItem entries, each a label with an action number, used to fill the three action
 * menus' grid positions. The main menu uses numbers 1 to 5, device settings 10 to 18, and
 * favourites 0 for an empty "Add" slot.
 */
package com.melrarel.phonelauncher.iphone.icamera;

/** Default slots of the three 3x3 action menus (main, device settings, favourites). */
public class Constants {
    /**
     * The digit in each name is the grid position from 0 to 8; the main menu defines no entry for
     * positions 0, 2, 6 or 8.
     */
    public static final ListItem mainSlot1 = new ListItem("Notification Center", 1);
    public static final ListItem mainSlot3 = new ListItem("Device", 2);
    public static final ListItem mainSlot4 = new ListItem("Favorites", 3);
    public static final ListItem mainSlot5 = new ListItem("Control Center", 4);
    public static final ListItem mainSlot7 = new ListItem("Home", 5);

    public static final ListItem settingSlot0 = new ListItem("Lock Screen", 10);
    public static final ListItem settingSlot1 = new ListItem("Rotate Screen", 11);
    public static final ListItem settingSlot2 = new ListItem("Volume Up", 12);
    public static final ListItem settingSlot3 = new ListItem("Mute", 13);
    public static final ListItem settingSlot4 = new ListItem("Back", 14);
    public static final ListItem settingSlot5 = new ListItem("Volume Down", 15);
    public static final ListItem settingSlot6 = new ListItem("Wi-Fi", 16);
    public static final ListItem settingSlot7 = new ListItem("Bluetooth", 17);
    public static final ListItem settingSlot8 = new ListItem("Flashlight", 18);

    public static final ListItem favorDefault = new ListItem("Add", 0);
    /**
     * Same label and number 14 as settingSlot4, so both menus show the same Back entry.
     */
    public static final ListItem favorSlot4 = new ListItem("Back", 14);
}
