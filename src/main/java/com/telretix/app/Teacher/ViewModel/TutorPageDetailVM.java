/*
 * Starts one profile request per call and hands back a fresh LiveData that the Retrofit callback
 * fills later.
 */
package com.telretix.app.Teacher.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.Teacher.Model.AuthorResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An educator's profile as the current user sees it (with their follow state); emits it once,
 * or null when it can't be had.
 */
public class TutorPageDetailVM extends ViewModel {

    public LiveData<AuthorResponse> getTutorDetails(int authorId, int userId) {
        // A new LiveData on every call, so each caller observes only its own request and nothing
        // is cached between calls.
        MutableLiveData<AuthorResponse> tutorDetails = new MutableLiveData<>();
        Call<AuthorResponse> call = CommunicationManager.getInstance().getAuthorProfile(authorId, userId);
        // When CommunicationManager returns no call, nothing is enqueued and this LiveData never
        // receives a value.
        if (call != null) {
            call.enqueue(new Callback<AuthorResponse>() {
                @Override
                public void onResponse(Call<AuthorResponse> call, Response<AuthorResponse> response) {
                    // An HTTP error status yields null just as a network failure does, so
                    // observers cannot tell the two apart.
                    tutorDetails.setValue(response.isSuccessful() ? response.body() : null);
                }

                @Override
                public void onFailure(Call<AuthorResponse> call, Throwable t) {
                    tutorDetails.setValue(null);
                }
            });
        }
        return tutorDetails;
    }
}
