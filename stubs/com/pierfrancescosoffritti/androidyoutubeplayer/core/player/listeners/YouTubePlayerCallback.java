package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Small stand-in for android-youtube-player 10.x's YouTubePlayerCallback (not the real library):
 * receives the player once its view is ready.
 */
public interface YouTubePlayerCallback {

    void onYouTubePlayer(YouTubePlayer youTubePlayer);
}
