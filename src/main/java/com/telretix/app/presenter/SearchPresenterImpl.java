/*
 * Runs search requests for one view and routes each reply to the SearchViewListener given at
 * construction. The three methods differ mainly in what they send. performSearch sends the
 * caller's text, performV2Search uses the second endpoint and its own listener callbacks, and
 * performFitler always sends an empty search string. Each method enqueues a Retrofit Call from the
 * shared CommunicationManager, passing the fixed arguments 1 and 20. Only an HTTP 200 reply with a
 * non-null body and inner response counts as success. Every other outcome becomes a failure call
 * carrying either a fixed message or the throwable's text.
 */
package com.telretix.app.presenter;

import com.telretix.app.listener.SearchViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.search.SearchDataResponse;
import com.telretix.app.response.search.SearchDatav2Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenterImpl implements SearchPresenter {
    private SearchViewListener mSearchViewListener;
    private CommunicationManager communicationManager;

    public SearchPresenterImpl(SearchViewListener searchViewListener) {
        this.mSearchViewListener = searchViewListener;
        communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void performSearch(String search, String type, String apiToken, String keyword, String sortBy) {
        // The search text is passed as given, including null; only performV2Search replaces null
        // with an empty string before sending.
        Call<SearchDataResponse> call = communicationManager.getSearchByType(apiToken, search, 1, 20, type, keyword, sortBy);
        if (call != null) {
            call.enqueue(new Callback<SearchDataResponse>() {
                @Override
                public void onResponse(Call<SearchDataResponse> call, Response<SearchDataResponse> response) {
                    SearchDataResponse data = response.body();
                    // The check is for exactly 200. For example, a 200 reply whose body lacks a
                    // response object and a 500 reply both reach onSearchFailure with the same
                    // generic message.
                    if (response.code() == 200) {
                        if (data != null && data.getResponse() != null) {
                            mSearchViewListener.onSearchSuccess(data.getResponse());
                        } else {
                            mSearchViewListener.onSearchFailure("Something went wrong.Please try again later");
                        }
                    } else {
                        mSearchViewListener.onSearchFailure("Something went wrong.Please try again later");
                    }
                }

                @Override
                public void onFailure(Call<SearchDataResponse> call, Throwable t) {
                    // Transport errors pass the throwable's localized message instead of the fixed
                    // text, so the listener may receive a technical message or null here.
                    mSearchViewListener.onSearchFailure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void performV2Search(String search, String type, String apiToken,  String keyword,  String sortBy) {
        // Turning a null search into "" before the call is built means the V2 request always
        // carries a non-null search value.
        if (search == null) {
            search = "";
        }
        Call<SearchDatav2Response> call = communicationManager.getV2SearchByType(apiToken, search, 1, 20,  type,  keyword,  sortBy);
        if (call != null) {
            call.enqueue(new Callback<SearchDatav2Response>() {
                @Override
                public void onResponse(Call<SearchDatav2Response> call, Response<SearchDatav2Response> response) {
                    SearchDatav2Response data = response.body();
                    if (response.code() == 200) {
                        if (data != null&&data.getResponse()!=null) {

                            // V2 results and failures use their own listener methods,
                            // onSearchv2Success and onSearchV2Failure, so a view can keep them
                            // apart from plain search results.
                            mSearchViewListener.onSearchv2Success(data.getResponse());
                        } else {
                            mSearchViewListener.onSearchV2Failure("Something went wrong.Please try again later");
                        }
                    } else {
                        mSearchViewListener.onSearchV2Failure("Something went wrong.Please try again later");
                    }
                }

                @Override
                public void onFailure(Call<SearchDatav2Response> call, Throwable t) {
                    mSearchViewListener.onSearchV2Failure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void performFitler(String search, String type, String apiToken,  String keyword,  String sortBy) {
        // Sends "" as the search argument, so the results are driven by type, keyword and sortBy.
        // Otherwise the request and its handling match performSearch, including reuse of
        // onSearchSuccess and onSearchFailure.
        Call<SearchDataResponse> call = communicationManager.getSearchByType(apiToken, "", 1, 20, type, keyword, sortBy);
        if (call != null) {
            call.enqueue(new Callback<SearchDataResponse>() {
                @Override
                public void onResponse(Call<SearchDataResponse> call, Response<SearchDataResponse> response) {
                    SearchDataResponse data = response.body();
                    if (response.code() == 200) {
                        if (data != null && data.getResponse() != null) {
                            mSearchViewListener.onSearchSuccess(data.getResponse());
                        } else {
                            mSearchViewListener.onSearchFailure("Something went wrong.Please try again later");
                        }
                    } else {
                        mSearchViewListener.onSearchFailure("Something went wrong.Please try again later");
                    }
                }

                @Override
                public void onFailure(Call<SearchDataResponse> call, Throwable t) {
                    mSearchViewListener.onSearchFailure(t.getLocalizedMessage());
                }
            });
        }
    }
}
