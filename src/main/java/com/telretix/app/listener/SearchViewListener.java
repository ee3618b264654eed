/*
 * Each search version has its own success and failure callbacks, so a screen can run both and tell
 * the results apart; failures carry a message.
 */
package com.telretix.app.listener;

import com.telretix.app.response.search.SearchResponse;
import com.telretix.app.response.search.Searchv2Response;

/**
 * Results of the v1 and v2 searches run by SearchPresenter.
 */
public interface SearchViewListener {
    void onSearchSuccess(SearchResponse searchResponse);

    void onSearchFailure(String msg);

    void onSearchv2Success(Searchv2Response searchResponse);

    void onSearchV2Failure(String msg);
}
