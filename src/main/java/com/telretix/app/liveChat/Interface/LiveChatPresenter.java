/*
 * The other methods take no room, so they act on the room given to connect, and their results go
 * to the listener passed with it; connect therefore comes first.
 */
package com.telretix.app.liveChat.Interface;

import android.content.Context;

/**
 * Live chat operations for one room: socket connection, posting messages and join/leave events,
 * and paging the stored history.
 */
public interface LiveChatPresenter {
    void connect(Context context, String room, LiveChatResponseListerner liveChatResponseListerner);

    void sendMessage(String message);

    void leaveChannel();

    void joinChannel();

    void loadChannelData(Integer page);
}
