package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

/**
 * Small stand-in for android-youtube-player 10.x's PlayerUiController (not the real library):
 * chooses which controls a YouTubePlayerView shows.
 */
public interface PlayerUiController {

    /**
     * The library's controller declares many more show, hide and listener methods than these two.
     */
    PlayerUiController showYouTubeButton(boolean show);

    PlayerUiController showSeekBar(boolean show);
}
