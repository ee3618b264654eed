/*
 * The callbacks fall into connection lifecycle events, membership changes with the user's name and
 * the room count as strings, single incoming messages, history paging results, and quiz start and
 * result payloads.
 */
package com.telretix.app.liveChat.Interface;

import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.RoomModel;

import java.util.List;

/**
 * Results of the live chat presenter. Socket callbacks may arrive off the UI thread.
 */
public interface LiveChatResponseListerner {
    void onConnect();

    void onSubscribed();

    /**
     * count arrives as a string, the same form JoinChannelModel carries it in.
     */
    void onUserJoined(String name, String count);

    void onUserLeft(String name, String count);

    void onDisconnect();

    void onConnectionTimeOut();

    void onConnectionError();

    void onMessageReceived(RoomModel message);

    void loadInitialData(List<RoomModel> roomModelList);

    void loadDataCompleted();

    void loadLiveQuizData(GoLiveResponse goLiveResponse);

    void loadResultData(GoLiveResponse goLiveResponse);
}
