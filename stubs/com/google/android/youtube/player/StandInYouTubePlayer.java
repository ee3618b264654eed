package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Plain stand-in for the player that the YouTube Android Player API hands out (not the real library,
 * whose player is run by the YouTube app's service, which is not on this device). Nothing is
 * streamed: it keeps the video it is cued or loaded with and its start position, plays and pauses,
 * reports its state and playback events to the listeners on the main thread, and its position
 * advances with the clock (SystemClock.uptimeMillis) while it plays. The video's length it can't
 * know, so getDurationMillis is 0, as the real player reports before the video's data is loaded.
 */
final class StandInYouTubePlayer implements YouTubePlayer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private PlayerStateChangeListener stateListener;
    private PlaybackEventListener playbackListener;
    private String videoId;
    private boolean started;
    private boolean playing;
    private int positionMillis;
    private long playingSince;

    @Override
    public void cueVideo(String videoId) {
        cueVideo(videoId, 0);
    }

    @Override
    public void cueVideo(String videoId, int timeMillis) {
        setVideo(videoId, timeMillis, false);
    }

    @Override
    public void loadVideo(String videoId, int timeMillis) {
        setVideo(videoId, timeMillis, true);
    }

    private void setVideo(String id, int timeMillis, boolean play) {
        if (playing) {
            playing = false;
            main.post(() -> {
                if (playbackListener != null) playbackListener.onStopped();
            });
        }
        videoId = id;
        positionMillis = Math.max(0, timeMillis);
        started = false;
        main.post(() -> {
            if (stateListener != null) stateListener.onLoading();
            if (stateListener != null) stateListener.onLoaded(id);
        });
        if (play) play();
    }

    @Override
    public void play() {
        if (videoId == null || playing) return;
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        boolean first = !started;
        started = true;
        main.post(() -> {
            if (first && stateListener != null) stateListener.onVideoStarted();
            if (playbackListener != null) playbackListener.onPlaying();
        });
    }

    @Override
    public void pause() {
        if (!playing) return;
        positionMillis = getCurrentTimeMillis();
        playing = false;
        main.post(() -> {
            if (playbackListener != null) playbackListener.onPaused();
        });
    }

    @Override
    public int getCurrentTimeMillis() {
        // The position grows without limit, and onVideoEnded, onBuffering and onSeekTo are never
        // called, where the real player reports a video's end and its buffering.
        return playing ? positionMillis + (int) (SystemClock.uptimeMillis() - playingSince) : positionMillis;
    }

    @Override
    public int getDurationMillis() {
        return 0;
    }

    /** No controls are drawn here, so there is no full-screen button to show or hide. */
    @Override
    public void setShowFullscreenButton(boolean show) {
    }

    /** Without a full-screen button, the player never changes to or from full screen by itself. */
    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        stateListener = listener;
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        playbackListener = listener;
    }
}
