/*
 * Holds navigation state in static fields, so a value set by one screen stays readable by the next
 * screen until it is overwritten. It also writes the view-all list type into an activity's intent
 * for the fragment that activity shows. Nothing here resets the fields, so a reader sees whatever
 * was set last, or null before the first set.
 */
package com.telretix.app.utils;

import android.app.Activity;

/**
 * Navigation state handed from one screen to the next.
 */
public class PathshalUtils {

    /**
     * Intent extra under which {@link #dataPassing} leaves the list type for the view-all
     * fragment that the activity shows next.
     */
    public static final String VIEW_ALL_TYPE = "view_all_type";

    private static PathshalaConstants.TYPE_VIEW_ALL view_all_navigation;
    private static PathshalaConstants.ActivityType navigatedFromActivity;

    public static PathshalaConstants.TYPE_VIEW_ALL getView_all_navigation() {
        return view_all_navigation;
    }

    public static void setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL type) {
        view_all_navigation = type;
    }

    public static PathshalaConstants.ActivityType getNavigatedFromActivity() {
        return navigatedFromActivity;
    }

    public static void setNavigatedFromActivity(PathshalaConstants.ActivityType activityType) {
        navigatedFromActivity = activityType;
    }

    /**
     * Leaves the type ("featured", ...) on the activity's intent, where the view-all fragment
     * that replaces the activity's sections reads it.
     */
    public static void dataPassing(String type, Activity activity) {
        // A null activity is ignored, so nothing is written and the fragment finds no extra.
        if (activity != null) {
            activity.getIntent().putExtra(VIEW_ALL_TYPE, type);
        }
    }
}
