package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

/**
 * Small stand-in for android-youtube-player 10.x's YouTubePlayer (not the real library): the
 * player a YouTubePlayerView hands out once it is ready.
 */
public interface YouTubePlayer {

    /**
     * The library's YouTubePlayer also declares seekTo, volume and listener methods; this stub has
     * only these four.
     */
    void loadVideo(String videoId, float startSeconds);

    void cueVideo(String videoId, float startSeconds);

    void play();

    void pause();
}
