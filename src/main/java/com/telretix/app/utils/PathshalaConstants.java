/*
 * Gathers the download paths, two mutable static flags and the enums that screens use to tell each
 * other what to show. FEED_FILTER and FILTER_VIEW_ALL are plain public statics, so any screen may
 * change them and every later reader sees the change.
 */
package com.telretix.app.utils;

import android.os.Environment;

/**
 * App-wide constants and the few shared flags the screens set for each other.
 */
public class PathshalaConstants {

    /**
     * Where downloaded course videos and documents are kept (hidden folders on external storage,
     * whose free space DownloadWrapper checks before a download).
     */
    public static final String DOWNLOAD_DIRECTORY_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.TelreTix/videos";
    /**
     * Sits beside the video folder under the same hidden app directory, and both paths are
     * computed once when the class loads.
     */
    public static final String DOWNLOAD_DIRECTORY_DOCS = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.TelreTix/docs";

    /**
     * Feed sort sent in the "filter" header of every request: "1" newest first, "2" otherwise.
     */
    public static String FEED_FILTER = "1";

    /**
     * True only while the view-all screen shows its filter dialog.
     */
    public static boolean FILTER_VIEW_ALL = false;

    /**
     * What a view-all screen lists.
     */
    public enum TYPE_VIEW_ALL {
        /**
         * A constant from this enum is what PathshalUtils.setView_all_navigation stores for the
         * next screen.
         */
        TYPE_COURSE,
        TYPE_QUIZ,
        TYPE_MY_QUIZ,
        TYPE_POPULAR_FREE_COURSES,
        TYPE_YOUTUBE_LIVE
    }

    /**
     * Which feed a forum feed fragment shows.
     */
    public enum FeedScreenType {
        FEED_SCREEN,
        MY_POST,
        BOOK_MARK,
        GROUP
    }

    /**
     * The screen that sent the user to sign in, so the flow can return there.
     */
    public enum ActivityType {
        COURSE_DETAIL
    }

    /**
     * Tab of the mock-test solution screen (only declared as a type so far).
     */
    public enum TAB_SOLUTION {
    }
}
