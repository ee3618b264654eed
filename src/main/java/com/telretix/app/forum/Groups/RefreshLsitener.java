/*
 * Callback a group screen implements; each flag names a list to reload.
 */
package com.telretix.app.forum.Groups;

/**
 * Tells a group screen that its members list, its requests list, or both changed.
 */
public interface RefreshLsitener {
    void refresh(boolean isMemberRefresh, boolean isRequestRefresh);
}
