/*
 * A VideoView that keeps the MediaPlayer it receives when prepared, so callers can mute or unmute
 * playback. The constructor registers the view as its own prepared, completion and error listener.
 */
package com.telretix.app.home.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class Player extends VideoView implements  MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener{

    /**
     * Null until onPrepared runs, so mute and unmute before that change nothing.
     */
    private MediaPlayer mediaPlayer;

    public Player(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        setOnErrorListener(this);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;

    }


    public void mute() {
        setVolume( 0);
    }

    public void unmute() {
        setVolume( 100);
    }


    /**
     * Sets the volume of the player for both 'left' and 'right' speakers
     *
     * @param volume a value from range [0, 100]
     */
    private void setVolume(int volume) {
        // The input is inverted, then scaled on a log curve. For mute, 0 becomes 100, and
        // log100/log100 = 1 gives gain 0. For unmute, 100 becomes 0, which takes the 0.0 branch
        // and gives gain 1. An input of 50 gives 1 - ln50/ln100 ≈ 0.15.
        volume = 100 - volume;
        float log = (float) (1 - ((volume > 0 ? Math.log(volume) : 0.0) / Math.log(100)));
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(log, log);
        }
    }



    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

    }

    /**
     * Returning false reports the error as not handled here, so VideoView's own error handling
     * takes over.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }
}
