package com.melrarel.phonelauncher.iphone.icamera;

/** One slot of the launcher's 3x3 action menus, stored as JSON. */
public class ListItem {
    public String name;
    public int action;

    public ListItem() {
    }

    public ListItem(String name, int action) {
        this.name = name;
        this.action = action;
    }
}
