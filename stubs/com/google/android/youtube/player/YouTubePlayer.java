package com.google.android.youtube.player;

/**
 * Small stand-in for the YouTube Android Player API's YouTubePlayer (not the real library): the
 * player interface and its listeners. The player handed out here is StandInYouTubePlayer, since the
 * YouTube app service that drives the real one is not on this device (see YouTubePlayerFragment).
 */
public interface YouTubePlayer {

    void cueVideo(String videoId);

    void cueVideo(String videoId, int timeMillis);

    void loadVideo(String videoId, int timeMillis);

    void play();

    void pause();

    int getCurrentTimeMillis();

    int getDurationMillis();

    void setShowFullscreenButton(boolean show);

    void setOnFullscreenListener(OnFullscreenListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean isFullscreen);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    enum ErrorReason {
        /**
         * Only UNKNOWN is kept; the library names many more reasons.
         */
        UNKNOWN
    }
}
