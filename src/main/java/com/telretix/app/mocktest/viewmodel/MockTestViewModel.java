/*
 * Loads a mock test by id and starts an attempt on it through CommunicationManager, exposing each
 * result and its failure flag as separate LiveData. Each request is asynchronous, and its callback
 * publishes either the data or true on the matching error stream, never both. The two flows share
 * no state, so they can be called in any order.
 */
package com.telretix.app.mocktest.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.mocktest.model.mock_attempt.MockTestAttempt;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptRequest;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptResponse;
import com.telretix.app.mocktest.model.mock_test.MockTestResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockTestViewModel extends ViewModel {
    private MutableLiveData<MockTestResponse> mockTestResponseMutableLiveData;
    private MutableLiveData<Boolean> isMutableError;


    /**
     * All four LiveData holders are created here, including the attempt pair declared further
     * down, so observers can attach before any request is made.
     */
    public MockTestViewModel() {
        mockTestResponseMutableLiveData = new MutableLiveData<>();
        isMutableError = new MutableLiveData<>();
        mockTestAttemptMutableLiveData = new MutableLiveData<>();
        mockTestError = new MutableLiveData<>();

    }

    public LiveData<MockTestResponse> mockTestResponseLiveData(){
        return mockTestResponseMutableLiveData;
    }
    public LiveData<Boolean> isError(){
        return isMutableError;
    }

    /**
     * If CommunicationManager returns no call, nothing is enqueued and neither LiveData changes,
     * so observers get no signal at all.
     */
    public void getMockTest(String id) {
        Call<MockTestResponse> mockTestResponse = CommunicationManager.getInstance().getMockTest(id);

        if (mockTestResponse != null) {
            mockTestResponse.enqueue(new Callback<MockTestResponse>() {
                @Override
                public void onResponse(Call<MockTestResponse> call, Response<MockTestResponse> response) {
                    MockTestResponse mockResponse = response.body();

                    if (mockResponse != null){
                        // Success is a string flag and must equal exactly "true"; any other value,
                        // such as "false" or "TRUE", is treated as an error even though a body
                        // arrived.
                        if (mockResponse.getSuccess().equals("true")){
                            // setValue is used rather than postValue, and LiveData accepts
                            // setValue only on the main thread, so this callback must be delivered
                            // there.
                            mockTestResponseMutableLiveData.setValue(mockResponse);
                            Log.d("mockTestResponse", mockResponse.toString());
                        }else {
                            isMutableError.setValue(true);
                        }

                    }else {
                        isMutableError.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<MockTestResponse> call, Throwable t) {
                    // Network or conversion failures set the same error flag as an unsuccessful
                    // response, so observers cannot tell the two apart.
                    isMutableError.setValue(true);
                }
            });
        }

    }


    private MutableLiveData<MockTestAttempt> mockTestAttemptMutableLiveData;
    private MutableLiveData<Boolean> mockTestError;

    public LiveData<MockTestAttempt> attemptLiveData(){
        return mockTestAttemptMutableLiveData;
    }
    public LiveData<Boolean> attemptError(){
        return mockTestError;
    }

    /**
     * Mirrors getMockTest, but publishes only the nested MockTestAttempt rather than the whole
     * response, and reports problems on the separate attemptError stream.
     */
    public void startMockTestAttempt(MockTestAttemptRequest request) {
        Call<MockTestAttemptResponse> mockTestAttemptResponse = CommunicationManager.getInstance().startMockTestAttempt(request);

        if (mockTestAttemptResponse != null) {
            mockTestAttemptResponse.enqueue(new Callback<MockTestAttemptResponse>() {
                @Override
                public void onResponse(Call<MockTestAttemptResponse> call, Response<MockTestAttemptResponse> response) {
                    MockTestAttemptResponse mockResponse = response.body();

                    if (mockResponse != null){
                        if (mockResponse.getSuccess().equals("true")){
                            mockTestAttemptMutableLiveData.setValue(mockResponse.getMockTestAttempt());
                            Log.d("mockTestAttemptResponse", mockResponse.toString());
                        }else {
                            mockTestError.setValue(true);
                        }

                    }else {
                        mockTestError.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<MockTestAttemptResponse> call, Throwable t) {
                    mockTestError.setValue(true);
                }
            });
        }

    }
}
