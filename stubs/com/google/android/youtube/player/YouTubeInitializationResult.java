package com.google.android.youtube.player;

/**
 * Small stand-in for the YouTube Android Player API's YouTubeInitializationResult (not the real
 * library): why a player could not be initialized. This stand-in's initialize always hands out a
 * player, so it names no reason.
 */
public enum YouTubeInitializationResult {
}
