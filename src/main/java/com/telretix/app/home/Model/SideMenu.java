/*
 * Immutable pair of a row title and a drawable resource id for one drawer row.
 */
package com.telretix.app.home.Model;

/**
 * One row of the drawer menu; the icon also says which screen it opens.
 */
public class SideMenu {
    private String title;
    /**
     * A drawable resource id, such as R.drawable.side_logout.
     */
    private int icon;

    public SideMenu(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
