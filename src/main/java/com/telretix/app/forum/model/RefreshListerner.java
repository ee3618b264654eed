/*
 * Each flag names one list to reload; a false flag leaves that list as it is.
 */
package com.telretix.app.forum.model;

/**
 * Tells a feed host which post lists changed and need reloading.
 */
public interface RefreshListerner {
    void refresh(boolean isMyPost, boolean isIFollowing, boolean isIBookmarked, boolean isBeingFollowed);
}
