/*
 * Enqueues CommunicationManager.getTutorDetails for the given user id and returns a fresh LiveData
 * at once. The Retrofit callback sets it to the parsed body on a 2xx status, and to null on an
 * error status or a network failure.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.tutor.TutorResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A tutor's public profile; emits it once, or null.
 */
public class TutorDetailVM extends ViewModel {

    public LiveData<TutorResponse> getTutorDetails(int userId) {
        MutableLiveData<TutorResponse> tutor = new MutableLiveData<>();
        Call<TutorResponse> call = CommunicationManager.getInstance().getTutorDetails(userId);
        // With no call the LiveData gets no value at all.
        if (call != null) {
            call.enqueue(new Callback<TutorResponse>() {
                @Override
                public void onResponse(Call<TutorResponse> call, Response<TutorResponse> response) {
                    tutor.setValue(response.isSuccessful() ? response.body() : null);
                }

                @Override
                public void onFailure(Call<TutorResponse> call, Throwable t) {
                    tutor.setValue(null);
                }
            });
        }
        return tutor;
    }
}
