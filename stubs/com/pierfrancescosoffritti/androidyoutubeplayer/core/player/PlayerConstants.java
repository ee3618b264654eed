package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

/**
 * Small stand-in for android-youtube-player 10.x's PlayerConstants (not the real library): the
 * states and codes the player reports to its listeners.
 */
public final class PlayerConstants {

    private PlayerConstants() {
    }

    /**
     * The library's PlayerState also has UNSTARTED, ENDED and BUFFERING, which this player never
     * reports.
     */
    public enum PlayerState {UNKNOWN, VIDEO_CUED, PLAYING, PAUSED}

    public enum PlaybackQuality {UNKNOWN}

    public enum PlaybackRate {UNKNOWN}

    public enum PlayerError {UNKNOWN}
}
