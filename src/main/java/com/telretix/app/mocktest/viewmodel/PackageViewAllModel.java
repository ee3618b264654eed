/*
 * Fetches the available mock-test packages for a PackageRequest and exposes them, or an error
 * flag, as LiveData. Only responses that succeed and carry at least one package are published. The
 * current call is kept in a field so that dismissCall can cancel it.
 */
package com.telretix.app.mocktest.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.CommonModel.MockTestPackage.PackageResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageViewAllModel extends ViewModel {
    private MutableLiveData<PackageResponse> packageResponseMutableLiveData;
    private MutableLiveData<Boolean> isMutableError;
    /**
     * Holds only the most recent request; each getMockTestPackages call replaces it, so
     * dismissCall cancels only the latest one.
     */
    private Call<PackageResponse> call;


    public PackageViewAllModel() {
        packageResponseMutableLiveData = new MutableLiveData<>();
        isMutableError = new MutableLiveData<>();

    }

    public LiveData<PackageResponse> packageResponseLiveData(){
        return packageResponseMutableLiveData;
    }
    public LiveData<Boolean> isError(){
        return isMutableError;
    }

    public void getMockTestPackages(PackageRequest request) {
        call = CommunicationManager.getInstance().getMockTestPackages(request);

        if (call != null) {
            call.enqueue(new Callback<PackageResponse>() {
                @Override
                public void onResponse(Call<PackageResponse> call, Response<PackageResponse> response) {
                    PackageResponse packageResponse = response.body();

                    if (packageResponse != null){
                        if (packageResponse.getSuccess().equals("true")){

                            // The package list must be non-empty: a successful response with zero
                            // packages is reported as an error rather than published.
                            if (packageResponse.getData().getPackageList().size() > 0){
                                packageResponseMutableLiveData.setValue(packageResponse);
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
                public void onFailure(Call<PackageResponse> call, Throwable t) {
                    isMutableError.setValue(true);
                }
            });
        }

    }

    /**
     * Does nothing before the first request; Retrofit reports a cancelled call through onFailure,
     * so cancelling a request that is still running sets the error flag to true.
     */
    public void dismissCall() {
        if (call != null){
            call.cancel();
        }
    }
}
