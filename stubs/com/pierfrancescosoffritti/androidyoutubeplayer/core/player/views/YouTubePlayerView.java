package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.List;

/**
 * Small stand-in for android-youtube-player 10.x's YouTubePlayerView (not the real library, which
 * plays YouTube's IFrame player in a WebView). Nothing is streamed here: once initialized
 * (automatically when attached to a window, or through initializeWithWebUi) the view's player is
 * ready; it keeps the video it is given and its play/pause state and reports them to the
 * listeners. It follows the lifecycle it observes: paused on stop, released on destroy.
 */
public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {

    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private final List<YouTubePlayerCallback> waitingForPlayer = new ArrayList<>();
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private boolean automaticInitialization = true;
    private boolean initialized;
    private boolean fullScreen;
    private Player player;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (automaticInitialization) initialize();
    }

    public void setEnableAutomaticInitialization(boolean enable) {
        automaticInitialization = enable;
    }

    public void initializeWithWebUi(YouTubePlayerListener listener, boolean handleNetworkEvents) {
        // handleNetworkEvents is ignored; the library uses it to watch connectivity and resume the
        // player when the network comes back.
        listeners.add(listener);
        initialize();
    }

    private void initialize() {
        if (initialized) return;
        initialized = true;
        // The player is ready one main-thread message later with no page to load; in the library
        // onReady waits until the IFrame player has loaded in its WebView.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized) return;
            player = new Player();
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) listener.onReady(player);
            for (YouTubePlayerCallback callback : new ArrayList<>(waitingForPlayer)) callback.onYouTubePlayer(player);
            waitingForPlayer.clear();
        });
    }

    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    public void getYouTubePlayerWhenReady(YouTubePlayerCallback callback) {
        if (player != null) callback.onYouTubePlayer(player);
        else waitingForPlayer.add(callback);
    }

    /** This stand-in draws no controls, so its controller has nothing to show or hide. */
    public PlayerUiController getPlayerUiController() {
        return new PlayerUiController() {
            @Override
            public PlayerUiController showYouTubeButton(boolean show) {
                return this;
            }

            @Override
            public PlayerUiController showSeekBar(boolean show) {
                return this;
            }
        };
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    public boolean removeFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.remove(listener);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void enterFullScreen() {
        if (fullScreen) return;
        // Only the flag changes and listeners are told; the view keeps its size, whereas the
        // library stretches it to match its parent.
        fullScreen = true;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) listener.onYouTubePlayerEnterFullScreen();
    }

    public void exitFullScreen() {
        if (!fullScreen) return;
        fullScreen = false;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) listener.onYouTubePlayerExitFullScreen();
    }

    public void release() {
        initialized = false;
        player = null;
        listeners.clear();
        waitingForPlayer.clear();
        fullScreenListeners.clear();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (player != null) player.pause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    /**
     * This player never calls onCurrentSecond, onVideoDuration or onError, which the library
     * reports while a video plays.
     */
    private final class Player implements YouTubePlayer {
        private String videoId;
        private PlayerConstants.PlayerState state = PlayerConstants.PlayerState.UNKNOWN;

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            // startSeconds is ignored here and in cueVideo; the library starts the video at that
            // second.
            setVideo(videoId);
            setState(PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            setVideo(videoId);
            setState(PlayerConstants.PlayerState.VIDEO_CUED);
        }

        @Override
        public void play() {
            if (videoId != null) setState(PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void pause() {
            if (state == PlayerConstants.PlayerState.PLAYING) setState(PlayerConstants.PlayerState.PAUSED);
        }

        private void setVideo(String id) {
            videoId = id;
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) listener.onVideoId(this, id);
        }

        private void setState(PlayerConstants.PlayerState newState) {
            if (state == newState) return;
            state = newState;
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) listener.onStateChange(this, newState);
        }
    }
}
