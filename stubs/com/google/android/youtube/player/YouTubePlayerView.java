package com.google.android.youtube.player;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Small stand-in for the YouTube Android Player API's YouTubePlayerView (not the real library):
 * the empty frame a YouTubePlayerFragment shows, since no YouTube service can render into it here.
 */
public class YouTubePlayerView extends FrameLayout {

    public YouTubePlayerView(Context context) {
        super(context);
    }
}
