/*
 * The four public entry points all delegate to load. load passes the banner kind and at most one
 * of clientId and authorId to CommunicationManager.getHomeBanner, leaving the other null. Each
 * call creates its own LiveData, which the Retrofit callback sets once.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.response.banner.HomeBanner;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Banners of one kind ("institute", "edustore", "home"), optionally of one client or one author.
 * Each call emits once: the banners, or null.
 */
public class HomeBannerViewModel extends ViewModel {

    public LiveData<List<HomeBanner>> getBannerWithClientId(String type, int clientId) {
        return load(type, clientId, null);
    }

    public LiveData<List<HomeBanner>> getBanner(String type) {
        return load(type, null, null);
    }

    public LiveData<List<HomeBanner>> getBannerWithAutherId(String type, int authorId) {
        return load(type, null, authorId);
    }

    public LiveData<List<HomeBanner>> getHomeBanner() {
        return load("home", null, null);
    }

    /**
     * The int parameters of the public methods are boxed here, so null means not given. For
     * example, getBannerWithClientId("institute", 7) calls getHomeBanner("institute", 7, null).
     */
    private LiveData<List<HomeBanner>> load(String type, Integer clientId, Integer authorId) {
        MutableLiveData<List<HomeBanner>> banners = new MutableLiveData<>();
        Call<List<HomeBanner>> call = CommunicationManager.getInstance().getHomeBanner(type, clientId, authorId);
        // Without a call the LiveData is returned empty, and observers never see a value.
        if (call != null) {
            call.enqueue(new Callback<List<HomeBanner>>() {
                @Override
                public void onResponse(Call<List<HomeBanner>> call, Response<List<HomeBanner>> response) {
                    banners.setValue(response.isSuccessful() ? response.body() : null);
                }

                @Override
                public void onFailure(Call<List<HomeBanner>> call, Throwable t) {
                    banners.setValue(null);
                }
            });
        }
        return banners;
    }
}
