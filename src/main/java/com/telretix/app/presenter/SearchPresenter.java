/*
 * Contract for the search calls, which share one parameter list: the term, a type, the API token,
 * a keyword and a sort order.
 */
package com.telretix.app.presenter;

/**
 * Search requests: v1 search, v2 search and filtering (v1 with an empty term).
 */
public interface SearchPresenter {
    void performSearch(String search, String type, String apiToken, String keyword, String sortBy);

    void performV2Search(String search, String type, String apiToken, String keyword, String sortBy);

    void performFitler(String search, String type, String apiToken, String keyword, String sortBy);
}
