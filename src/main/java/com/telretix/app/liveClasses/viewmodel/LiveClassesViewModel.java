/*
 * Exposes a list of live classes to the UI as LiveData, filled asynchronously from a Retrofit call
 * obtained from CommunicationManager. Each public getter starts a request and returns the LiveData
 * at once. The enqueued callback later sets the unwrapped list, or null when the body is missing,
 * the call fails, or (no-argument form only) the status is not OK. Both request paths write to the
 * same field.
 */
package com.telretix.app.liveClasses.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.telretix.app.Subscription.Model.LiveClassesResponse;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.network.CommunicationManager;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveClassesViewModel extends ViewModel {
    /**
     * Shared by both request paths: the no-argument getter replaces it on every call, while the
     * parameterised getter creates it only when it is absent.
     */
    private MutableLiveData<List<LiveClassesItem>> liveClassesResponseMutableLiveData;

    /**
     * Returns a fresh LiveData with no value yet, so a caller still observing an instance returned
     * earlier receives no further results.
     */
    public LiveData<List<LiveClassesItem>> getSubscriptionLiveList() {

        liveClassesResponseMutableLiveData = new MutableLiveData<>();

        getMyLiveClassesList();

        return liveClassesResponseMutableLiveData;
    }

    /**
     * Reuses the existing LiveData, so repeated calls with different params feed the same
     * observers and whichever response completes last wins.
     */
    public LiveData<List<LiveClassesItem>> getSubscriptionLiveList(String param) {

        if(liveClassesResponseMutableLiveData==null) {
            liveClassesResponseMutableLiveData = new MutableLiveData<>();
        }

        getMyLiveClassesList(param);

        return liveClassesResponseMutableLiveData;
    }

    private void getMyLiveClassesList() {

        // A null call means no request is made, and the LiveData keeps whatever value it had.
        Call<LiveClassesResponse> call = CommunicationManager.getInstance().getMyLiveClassesList();

        if (call != null) {
            final Gson gsonWithoutExposeSupport = new Gson();


            call.enqueue(new Callback<LiveClassesResponse>() {
                @Override
                public void onResponse(Call<LiveClassesResponse> call, Response<LiveClassesResponse> response) {

                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, publishes null.
                    if (response.code() == HttpURLConnection.HTTP_OK) {

                        LiveClassesResponse liveClassesResponse = response.body();

                        if (liveClassesResponse != null) {

                            // Only the inner list is published, not the wrapper. setValue is
                            // usable here because Retrofit on Android delivers callbacks on the
                            // main thread.
                            liveClassesResponseMutableLiveData.setValue(liveClassesResponse.getResponse());
                        } else {
                            liveClassesResponseMutableLiveData.setValue(null);
                        }

                    }else {
                        liveClassesResponseMutableLiveData.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<LiveClassesResponse> call, Throwable t) {
                        liveClassesResponseMutableLiveData.setValue(null);
                }
            });
        }
    }

    private void getMyLiveClassesList(String param) {

        Call<LiveClassesResponse> call = CommunicationManager.getInstance().getMyLiveClassesList(param);

        if (call != null) {
            final Gson gsonWithoutExposeSupport = new Gson();

            call.enqueue(new Callback<LiveClassesResponse>() {
                @Override
                public void onResponse(Call<LiveClassesResponse> call, Response<LiveClassesResponse> response) {

                    LiveClassesResponse liveClassesResponse = response.body();

                    // Unlike the no-argument path, a non-OK status sets nothing, so observers keep
                    // their previous value.
                    if (response.code() == HttpURLConnection.HTTP_OK) {

                        if (liveClassesResponse != null) {

                            liveClassesResponseMutableLiveData.setValue(liveClassesResponse.getResponse());

                        } else {
                            liveClassesResponseMutableLiveData.setValue(null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<LiveClassesResponse> call, Throwable t) {
                    liveClassesResponseMutableLiveData.setValue(null);
                }
            });
        }

    }

}
