package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

/**
 * Small stand-in for android-youtube-player 10.x's YouTubePlayerFullScreenListener (not the real
 * library): told when a YouTubePlayerView enters or leaves full screen.
 */
public interface YouTubePlayerFullScreenListener {

    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
