package com.google.android.youtube.player;

/**
 * Small stand-in for the YouTube Android Player API's YouTubeInitializationResult (not the real
 * library): why a player could not be initialized.
 */
public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
