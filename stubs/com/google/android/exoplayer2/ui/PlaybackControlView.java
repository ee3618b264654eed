package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Small stand-in for ExoPlayer 2.11's PlaybackControlView (not the real class, which 2.14 dropped):
 * the old name of PlayerControlView, so layouts and lookups that name it get a 2.14 PlayerControlView.
 */
public class PlaybackControlView extends PlayerControlView {

    public PlaybackControlView(Context context) {
        super(context);
    }

    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
