/*
 * Fetches the quiz bookmark list through CommunicationManager and reports it on two LiveData
 * streams. It follows the same pattern as the mock-test bookmark view model, with a different
 * endpoint and success rule. Observers subscribe to quizBookmarkResponseLiveData and isError
 * before calling getBookmarkedList, which enqueues the request and updates one stream from its
 * callback.
 */
package com.telretix.app.bookmarks.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.quiz.QuizBookmarkResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizBookmarkViewModel extends ViewModel {

    private MutableLiveData<QuizBookmarkResponse> quizBookmarkResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();

    public LiveData<QuizBookmarkResponse> quizBookmarkResponseLiveData(){
        return quizBookmarkResponseMutableLiveData;
    }

    public LiveData<Boolean> isError(){
        return isMutableError;
    }

    public void getBookmarkedList(PackageRequest packageRequest){
        // Sends the same PackageRequest type as the mock-test bookmarks. When the call is null,
        // the request is skipped and both streams are left untouched.
        Call<QuizBookmarkResponse> call = CommunicationManager.getInstance().getQuizBookmarkList(packageRequest);
        if (call != null){
            call.enqueue(new Callback<QuizBookmarkResponse>() {
                @Override
                public void onResponse(@NotNull Call<QuizBookmarkResponse> call, @NotNull Response<QuizBookmarkResponse> response) {
                    QuizBookmarkResponse quizBookmarkResponse = response.body();
                    if (quizBookmarkResponse != null){
                        // Only a status of exactly success publishes the body. Any other status, a
                        // null body or a transport failure sets the error flag instead, and the
                        // earlier list value stays.
                        if (quizBookmarkResponse.getStatus().equals("success")){
                            Log.d("quizBookmarkResponse",quizBookmarkResponse.toString());
                            quizBookmarkResponseMutableLiveData.setValue(quizBookmarkResponse);
                        }else {
                            isMutableError.setValue(true);
                        }
                    }else {
                        isMutableError.setValue(true);
                    }
                }
                @Override
                public void onFailure(Call<QuizBookmarkResponse> call, Throwable t) {
                    isMutableError.setValue(true);
                }
            });
        }
    }
}
