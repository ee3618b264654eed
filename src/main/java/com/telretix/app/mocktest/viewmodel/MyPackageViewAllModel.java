/*
 * Fetches the user's mock-test packages for a PackageRequest and exposes the response and an error
 * flag as LiveData. A response is published only when the call returns a body whose success flag
 * is exactly "true" and whose package list is present. Every other outcome sets the error flag to
 * true.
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

public class MyPackageViewAllModel extends ViewModel {
    private MutableLiveData<MyPackageResponse> myPackageResponseMutableLiveData;
    private MutableLiveData<Boolean> isMutableError;


    public MyPackageViewAllModel() {
        myPackageResponseMutableLiveData = new MutableLiveData<>();
        isMutableError = new MutableLiveData<>();

    }

    public LiveData<MyPackageResponse> myPackageResponseLiveData(){
        return myPackageResponseMutableLiveData;
    }
    public LiveData<Boolean> isError(){
        return isMutableError;
    }

    /**
     * Each call enqueues a fresh request without cancelling earlier ones, so a slower earlier
     * result can still arrive later and overwrite the LiveData.
     */
    public void getMyMockTestPackages(PackageRequest request) {
        Call<MyPackageResponse> mockTestPackageResponse = CommunicationManager.getInstance().getMyMockTestPackages(request);

        if (mockTestPackageResponse != null) {
            mockTestPackageResponse.enqueue(new Callback<MyPackageResponse>() {
                @Override
                public void onResponse(Call<MyPackageResponse> call, Response<MyPackageResponse> response) {
                    MyPackageResponse packageResponse = response.body();

                    if (packageResponse != null){
                        if (packageResponse.getSuccess().equals("true")){
                            // A null package list counts as an error, but an empty list is still
                            // published, so observers must handle zero packages.
                            if (packageResponse.getData().getPackageList() != null){
                                myPackageResponseMutableLiveData.setValue(packageResponse);
                                Log.d("packageResponse", packageResponse.toString());
                            }else {
                                isMutableError.setValue(true);
                            }
                        }else {
                            isMutableError.setValue(true);
                        }

                    }else {
                        isMutableError.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<MyPackageResponse> call, Throwable t) {
                    // Transport failures and rejected responses both end as true on the same error
                    // stream.
                    isMutableError.setValue(true);
                }
            });
        }

    }

}
