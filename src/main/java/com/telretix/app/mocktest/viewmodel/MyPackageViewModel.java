/*
 * Fetches the user's mock-test packages for a PackageRequest and exposes the response or an error
 * flag as LiveData. Unlike MyPackageViewAllModel, it does not inspect the package list, so a
 * successful response is published even when its list is null or empty.
 */
package com.telretix.app.mocktest.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.mocktest.model.mock_package.MyPackageResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPackageViewModel extends ViewModel {
    private MutableLiveData<MyPackageResponse> myPackageResponseMutableLiveData;
    private MutableLiveData<Boolean> isMutableError;


    public MyPackageViewModel() {
        myPackageResponseMutableLiveData = new MutableLiveData<>();
        isMutableError = new MutableLiveData<>();

    }

    public LiveData<MyPackageResponse> myPackageResponseLiveData(){
        return myPackageResponseMutableLiveData;
    }
    public LiveData<Boolean> isError(){
        return isMutableError;
    }

    public void getMyMockTestPackages(PackageRequest request) {
        // A null call from CommunicationManager means no request is sent and no LiveData changes.
        Call<MyPackageResponse> mockTestPackageResponse = CommunicationManager.getInstance().getMyMockTestPackages(request);

        if (mockTestPackageResponse != null) {
            mockTestPackageResponse.enqueue(new Callback<MyPackageResponse>() {
                @Override
                public void onResponse(Call<MyPackageResponse> call, Response<MyPackageResponse> response) {
                    MyPackageResponse packageResponse = response.body();

                    if (packageResponse != null){
                        // Only a success string equal to "true" publishes the response; a missing
                        // body, any other success value, or a failed call each set the error flag
                        // instead.
                        if (packageResponse.getSuccess().equals("true")){
                            myPackageResponseMutableLiveData.setValue(packageResponse);
                            Log.d("packageResponse", packageResponse.toString());
                        }else {
                            isMutableError.setValue(true);
                        }

                    }else {
                        isMutableError.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<MyPackageResponse> call, Throwable t) {
                    isMutableError.setValue(true);
                }
            });
        }

    }
}
