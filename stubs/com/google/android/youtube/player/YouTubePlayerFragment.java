package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small stand-in for the YouTube Android Player API's YouTubePlayerFragment (not the real library).
 * The real fragment binds to the YouTube app's player service; that service is not on this device,
 * so initialize hands the listener (on the main thread) a plain StandInYouTubePlayer instead.
 */
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new YouTubePlayerView(inflater.getContext());
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // wasRestored is always false, though the library reports true when the fragment restores
        // a player.
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationSuccess(this, new StandInYouTubePlayer(), false));
    }
}
