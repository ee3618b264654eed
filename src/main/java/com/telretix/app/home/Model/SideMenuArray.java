/*
 * Builds the drawer rows as a fresh list on each call, in display order from Notifications to
 * Logout.
 */
package com.telretix.app.home.Model;

import com.telretix.app.R;

import java.util.ArrayList;

/**
 * The drawer menu of the student app; each icon tells NavigateAdapter which screen a row opens.
 */
public class SideMenuArray {

    /**
     * Returns a new list each time, so a caller may change it without affecting later calls.
     * Reordering the adds moves the rows in the drawer, but each icon still goes with its title.
     */
    public static ArrayList<SideMenu> getInstituteMenu() {
        ArrayList<SideMenu> menu = new ArrayList<>();
        menu.add(new SideMenu("Notifications", R.drawable.side_notification));
        menu.add(new SideMenu("My Transactions", R.drawable.side_transaction));
        menu.add(new SideMenu("My Credits", R.drawable.ic_baseline_credit_card_24));
        menu.add(new SideMenu("Bookmarks", R.drawable.side_bookmark));
        menu.add(new SideMenu("Downloads", R.drawable.side_download));
        // This row and the next use drawables outside the side_ set. Any code that matches rows by
        // icon must use these same resource ids.
        menu.add(new SideMenu("My Activity", R.drawable.ic_shopping_list));
        menu.add(new SideMenu("Notification Settings", R.drawable.ic_setting));
        menu.add(new SideMenu("About Us", R.drawable.side_about));
        menu.add(new SideMenu("Terms & Conditions", R.drawable.side_terms));
        menu.add(new SideMenu("Privacy Policy", R.drawable.side_policy));
        menu.add(new SideMenu("Contact Us", R.drawable.side_contact));
        menu.add(new SideMenu("Logout", R.drawable.side_logout));
        return menu;
    }
}
