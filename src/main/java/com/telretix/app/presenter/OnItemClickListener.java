/*
 * Callback contract between the category preference list and its host, covering taps, incoming
 * saved preferences and the empty-search state.
 */
package com.telretix.app.presenter;

import com.telretix.app.home.response.category.CategoryResponse;

import java.util.ArrayList;

/**
 * Events of the category preference list: a category ticked or unticked, the user's saved
 * preferences arriving, and a search that matched nothing (or something again).
 */
public interface OnItemClickListener {
    void onItemClick(int position, Action action);

    void catagoryList(ArrayList<CategoryResponse> categoryResponses);

    void onPreferenceAdded();

    void onPreferenceEmpty(boolean isEmpty);

    /**
     * Tells onItemClick whether the tapped category was ticked or unticked.
     */
    enum Action {
        ADD, DELETE
    }
}
