/*
 * Observers read the LiveData from getData, and getHomeBannerData starts one asynchronous list
 * request. Each answer replaces the value with the server's banner list. A failure or non-2xx
 * answer sets null instead. Reloading after a save means calling getHomeBannerData again, and
 * observers receive the new list.
 */
package com.telretix.app.Educator.Homebanner.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.Educator.Homebanner.Model.TutorBannerBaseResponse;
import com.telretix.app.Educator.Homebanner.Model.TutorBannerResponse;
import com.telretix.app.network.EducatorCommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the educator's home banners; each load posts the banners received (null on an error).
 */
public class EduHomeBannerViewModel extends ViewModel {

    /**
     * Holds the latest load. Observers must handle null, which marks an error.
     */
    private final MutableLiveData<List<TutorBannerResponse>> bannerList = new MutableLiveData<>();

    public LiveData<List<TutorBannerResponse>> getData() {
        return bannerList;
    }

    public void getHomeBannerData() {
        // The "educator" argument selects the banner set requested for this role.
        Call<TutorBannerBaseResponse> call = EducatorCommunicationManager.getInstance().getTutorBannerResponse("educator");
        // A null call posts nothing, so observers keep the previous value.
        if (call != null) {
            call.enqueue(new Callback<TutorBannerBaseResponse>() {
                @Override
                public void onResponse(Call<TutorBannerBaseResponse> call, Response<TutorBannerBaseResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Retrofit on Android runs callbacks on the main thread, which setValue
                        // requires. The list itself may be null when the key is missing.
                        bannerList.setValue(response.body().getResponse());
                    } else {
                        bannerList.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<TutorBannerBaseResponse> call, Throwable t) {
                    bannerList.setValue(null);
                }
            });
        }
    }
}
