/*
 * Fetches the mock-test bookmark list through CommunicationManager and publishes the outcome on
 * two LiveData streams. Callers observe mockTestBookmarkResponseLiveData and isError, then call
 * getBookmarkedList. The request runs asynchronously, and each completed call writes exactly one
 * of the two streams from its callback.
 */
package com.telretix.app.bookmarks.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockTestBookmarkViewModel extends ViewModel {

    /**
     * Holds the last response whose success flag was the string true. Rejected or failed calls
     * leave the previous value in place.
     */
    private MutableLiveData<MockTestBookmarkResponse> mockTestBookmarkResponseMutableLiveData = new MutableLiveData<>();
    /**
     * This class only ever sets it to true, so observers react to each new emission rather than to
     * a change from false.
     */
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();

    public LiveData<MockTestBookmarkResponse> mockTestBookmarkResponseLiveData(){
        return mockTestBookmarkResponseMutableLiveData;
    }

    public LiveData<Boolean> isError(){
        return isMutableError;
    }

    public void getBookmarkedList(PackageRequest packageRequest){
        Call<MockTestBookmarkResponse> call = CommunicationManager.getInstance().getBookmarkedList(packageRequest);
        // When the call is null, no request is made and neither stream is updated.
        if (call != null){
            call.enqueue(new Callback<MockTestBookmarkResponse>() {
                @Override
                public void onResponse(@NotNull Call<MockTestBookmarkResponse> call, @NotNull Response<MockTestBookmarkResponse> response) {
                   MockTestBookmarkResponse mockTestBookmarkResponse = response.body();
                   if (mockTestBookmarkResponse != null){
                       // Success is a plain string compare, so any value other than exactly true,
                       // such as TRUE, is reported as an error.
                       if (mockTestBookmarkResponse.getSuccess().equals("true")){
                           mockTestBookmarkResponseMutableLiveData.setValue(mockTestBookmarkResponse);
                           Log.d("mockTestResponse",mockTestBookmarkResponse.toString());
                       }else {
                           isMutableError.setValue(true);
                       }
                   }else {
                       isMutableError.setValue(true);
                   }
                }
                @Override
                public void onFailure(Call<MockTestBookmarkResponse> call, Throwable t) {
                    isMutableError.setValue(true);
                }
            });
        }
    }
}
