/*
 * Fetches one page of educators, institutes or users through the shared CommunicationManager and
 * exposes each result as LiveData. Every public getter builds a fresh MutableLiveData, stores it
 * in a field, starts the matching private load method and returns that object at once. The
 * Retrofit callback later sets either the payload's EducatorResponse or null. getInstitute,
 * getUser and getFilteredUser all replace the same InstituteList field, so it holds only the
 * LiveData from the latest of those three calls.
 */
package com.telretix.app.Follow.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.Follow.Model.EducatorResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetInstructorDataViewModel extends ViewModel {
    /**
     * LiveData from the latest getInstructor call; replaced on each call, while observers of
     * earlier calls keep their own object.
     */
    private MutableLiveData<EducatorResponse> InstructorrList;
    private MutableLiveData<EducatorResponse> InstituteList;
    private int previousPage = 0;

    /**
     * A new LiveData per call means an observer of a previous page never receives this page's
     * result; the value stays unset until the request finishes.
     */
    public LiveData<EducatorResponse> getInstructor(final Integer currentPage) {
        InstructorrList = new MutableLiveData<>();
        loadInstructor(currentPage);
        return InstructorrList;
    }

    private void loadInstructor(final Integer currentPage) {
        // Captured in a local so that a later getInstructor call, which swaps the field, cannot
        // redirect this request's result into the newer LiveData.
        final MutableLiveData<EducatorResponse> target = InstructorrList;
        // Only the page is sent; the other eight parameters stay null.
        Call<EducatorBaseResponse> resultCall = CommunicationManager.getInstance().getEducator(currentPage, null, null,
                null, null, null, null, null, null);
        // With a null Call nothing is enqueued and the returned LiveData never receives a value.
        if (resultCall != null)
            resultCall.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    // Retrofit gives a null body for non-2xx replies, which then post null just as
                    // a reply without a payload does.
                    EducatorBaseResponse responseData = response.body();
                    if (responseData != null && responseData.getResponse() != null) {
                        // Retrofit delivers callbacks on the Android main thread, which setValue
                        // requires.
                        target.setValue(responseData.getResponse());
                    } else {
                        target.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    // Network or parse failures also post null, so observers cannot tell a failure
                    // from an empty reply.
                    target.setValue(null);
                }
            });
    }


    /*find by pages for institute*/

    public LiveData<EducatorResponse> getInstitute(final Integer currentPage) {
        // InstituteList is also reassigned by getUser and getFilteredUser.
        InstituteList = new MutableLiveData<>();
        loadInstitute(currentPage);
        return InstituteList;
    }

    private void loadInstitute(final Integer currentPage) {
        // Local capture keeps this result on the LiveData returned by this call even if another
        // getter replaces InstituteList first.
        final MutableLiveData<EducatorResponse> target = InstituteList;
        // Same nine-argument shape as the educator call, again with only the page set.
        Call<EducatorBaseResponse> resultCall = CommunicationManager.getInstance().getInstitute(currentPage, null, null,
                null, null, null, null, null, null);

        if (resultCall != null)
            resultCall.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    EducatorBaseResponse responseData = response.body();
                    if (responseData != null && responseData.getResponse() != null) {
                        target.setValue(responseData.getResponse());
                    } else {
                        target.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    target.setValue(null);
                }
            });
    }

    /*find users by page*/
    public LiveData<EducatorResponse> getUser(final Integer currentPage) {
        // Writes the same InstituteList field as getInstitute, replacing whatever LiveData that
        // field held.
        InstituteList = new MutableLiveData<>();
        loadUser(currentPage);
        return InstituteList;
    }

    private void loadUser(final Integer currentPage) {
        final MutableLiveData<EducatorResponse> target = InstituteList;
        // This endpoint takes five arguments; only the page is set here.
        Call<EducatorBaseResponse> resultCall = CommunicationManager.getInstance().getUser(currentPage, null, null, null, null);
        if (resultCall != null)
            resultCall.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    EducatorBaseResponse responseData = response.body();
                    if (responseData != null && responseData.getResponse() != null) {
                        target.setValue(responseData.getResponse());
                    } else {
                        target.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    target.setValue(null);
                }
            });
    }

    /*find users by page with search filter*/
    public LiveData<EducatorResponse> getFilteredUser(final Integer currentPage, final String search) {
        InstituteList = new MutableLiveData<>();
        loadFilteredUser(currentPage, search);
        return InstituteList;
    }

    private void loadFilteredUser(final Integer currentPage, final String search) {
        final MutableLiveData<EducatorResponse> target = InstituteList;
        // The search text fills the second argument; with a null search this request matches
        // loadUser's.
        Call<EducatorBaseResponse> resultCall = CommunicationManager.getInstance().getUser(currentPage, search, null, null, null);
        if (resultCall != null)
            resultCall.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    EducatorBaseResponse responseData = response.body();
                    if (responseData != null && responseData.getResponse() != null) {
                        target.setValue(responseData.getResponse());
                    } else {
                        target.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    target.setValue(null);
                }
            });
    }

}
