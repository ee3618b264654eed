/*
 * Fetches one page of the user's quiz list through CommunicationManager and hands it back as
 * LiveData. Every call makes a new LiveData, so a caller must observe the object each call
 * returns; an earlier one never receives later pages.
 */
package com.telretix.app.quiz.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.quiz.MyQuizListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The quizzes the user has attempted, a page at a time, searched, filtered by date and sorted;
 * each request emits its page once, or null when it fails.
 */
public class QuizListViewModel extends ViewModel {

    public LiveData<MyQuizListResponse> getMyQuizList(String token, int page, int perPage, String search, String fromDate,
                                                     String toDate, String sort) {
        MutableLiveData<MyQuizListResponse> myQuizList = new MutableLiveData<>();
        Call<MyQuizListResponse> call = CommunicationManager.getInstance().getMyQuizList(page, perPage, search, fromDate, toDate, sort);
        // When CommunicationManager returns no call, nothing is enqueued and the LiveData never
        // emits, so an observer sees no value at all rather than null.
        if (call != null) {
            call.enqueue(new Callback<MyQuizListResponse>() {
                @Override
                public void onResponse(Call<MyQuizListResponse> call, Response<MyQuizListResponse> response) {
                    // An HTTP error status is folded into null, the same as a network failure in
                    // onFailure, so observers cannot tell the two apart.
                    myQuizList.setValue(response.isSuccessful() ? response.body() : null);
                }

                @Override
                public void onFailure(Call<MyQuizListResponse> call, Throwable t) {
                    myQuizList.setValue(null);
                }
            });
        }
        return myQuizList;
    }
}
