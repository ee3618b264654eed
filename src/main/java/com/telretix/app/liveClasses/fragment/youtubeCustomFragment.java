/*
 * A YouTubePlayerFragment subclass whose overrides only delegate to the base class, so it creates
 * its view, starts and initializes the player exactly as YouTubePlayerFragment does.
 */
package com.telretix.app.liveClasses.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.YouTubePlayerView;

public class youtubeCustomFragment extends YouTubePlayerFragment{

    private static final String TAG = "youtubeCustomFragment";
    private YouTubePlayerView playerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //inflated layout using parent class

        return super.onCreateView(inflater, container,
                savedInstanceState);
    }
    /**
     * The API key and listener go straight to the base class, and the listener receives the
     * player's initialization success or failure callback.
     */
    @Override
    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        super.initialize(apiKey, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }



}
