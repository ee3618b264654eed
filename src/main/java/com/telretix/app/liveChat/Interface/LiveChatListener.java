/*
 * Declares the events a chat pane reports upward: connection outcome, room closure, the live user
 * count, and keyboard show/hide requests.
 */
package com.telretix.app.liveChat.Interface;

/**
 * Callbacks from the live chat pane to the screen that hosts it (live class or YouTube live).
 */
public interface LiveChatListener {
    void onConnectionSuccess();

    void onConnectionError();

    void onChatRoomClosed();

    void userCount(Long value);

    void showKeyBoard();

    void hideKeyBoard();
}
