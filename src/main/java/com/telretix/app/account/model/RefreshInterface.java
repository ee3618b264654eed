/*
 * A single callback whose two flags are chosen by the caller; it returns nothing.
 */
package com.telretix.app.account.model;

/**
 * Asks the followers/following screen to reload a tab after a follow change.
 */
public interface RefreshInterface {
    void onRefresh(boolean isFollowing, boolean isNotFollowing);
}
