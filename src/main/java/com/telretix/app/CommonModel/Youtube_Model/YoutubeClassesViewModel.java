/*
 * Wraps the scheduled-classes request. loadYoutubeData always answers exactly once, with an empty
 * list when there is no call, when the request fails, or when the body lacks any level.
 * getYoutubeLiveClasses keeps the first non-empty answer in the view model, so later calls skip
 * the network until clearLiveClassList.
 */
package com.telretix.app.CommonModel.Youtube_Model;

import androidx.lifecycle.ViewModel;

import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AsyncListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * YouTube classes of a channel. The listener always gets a list it may change, empty when none
 * came back. The live-class list is kept for the screens that share this model until cleared.
 */
public class YoutubeClassesViewModel extends ViewModel {
    private final List<YoutubeSnippet> liveClassList = new ArrayList<>();

    /**
     * The kept live classes when there are any, otherwise those the server returns for the request.
     */
    public void getYoutubeLiveClasses(YoutubeRequest request, AsyncListener<List<YoutubeSnippet>> listener) {
        if (!liveClassList.isEmpty()) {
            // A copy is handed out, so the listener's changes never reach the kept list.
            listener.onResponse(new ArrayList<>(liveClassList));
            return;
        }
        loadYoutubeData(request, classes -> {
            // The elements are copied into the kept list, which stays separate from the one the
            // listener receives. An empty answer keeps nothing, so the next call asks the server
            // again.
            liveClassList.addAll(classes);
            listener.onResponse(classes);
        });
    }

    public void loadYoutubeData(YoutubeRequest request, AsyncListener<List<YoutubeSnippet>> listener) {
        Call<YoutubeResponse> call = CommunicationManager.getInstance().getScheduledClasses(request);
        // With no call, the listener is answered at once with an empty list, so the caller is not
        // left waiting.
        if (call == null) {
            listener.onResponse(new ArrayList<>());
            return;
        }
        call.enqueue(new Callback<YoutubeResponse>() {
            @Override
            public void onResponse(Call<YoutubeResponse> call, Response<YoutubeResponse> response) {
                YoutubeResponse body = response.body();
                List<YoutubeSnippet> classes = new ArrayList<>();
                // Any missing level (body, response or data) leaves the list empty instead of
                // throwing.
                if (body != null && body.getResponse() != null && body.getResponse().getData() != null) {
                    classes.addAll(body.getResponse().getData());
                }
                listener.onResponse(classes);
            }

            @Override
            public void onFailure(Call<YoutubeResponse> call, Throwable t) {
                listener.onResponse(new ArrayList<>());
            }
        });
    }

    public void clearLiveClassList() {
        liveClassList.clear();
    }
}
