/*
 * One callback through which FollowFragment and InstituteFragment report an empty first page.
 */
package com.telretix.app.Follow.emptyListener;

/**
 * Told by a follow list that it has nothing to show; type is "educator" or "institute".
 */
public interface EmptyDataListener {
    void EmptyListerner(String type);
}
