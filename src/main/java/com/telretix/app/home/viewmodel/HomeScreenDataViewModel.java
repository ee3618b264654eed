/*
 * Fetches the home sections from CommunicationManager.getHomeData and emits them once through a
 * new LiveData per call. The list is passed through unchanged, so it keeps the server's order.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.Model.OrderResponse;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home sections in the order the server gives them. Emits once: the sections, or null.
 */
public class HomeScreenDataViewModel extends ViewModel {

    public LiveData<List<OrderResponse>> getHomeFeaturedCourses() {
        MutableLiveData<List<OrderResponse>> sections = new MutableLiveData<>();
        Call<List<OrderResponse>> call = CommunicationManager.getInstance().getHomeData();
        if (call != null) {
            call.enqueue(new Callback<List<OrderResponse>>() {
                @Override
                public void onResponse(Call<List<OrderResponse>> call, Response<List<OrderResponse>> response) {
                    // A successful response is forwarded even with a null body, so observers must
                    // treat null as both failure and no data.
                    sections.setValue(response.isSuccessful() ? response.body() : null);
                }

                @Override
                public void onFailure(Call<List<OrderResponse>> call, Throwable t) {
                    sections.setValue(null);
                }
            });
        }
        return sections;
    }
}
