/*
 * Runs a live chat room over a Pusher socket plus HTTP calls. connect builds the room name and
 * user identity, opens the socket and binds one listener per server event. Those listeners parse
 * JSON payloads with Gson and pass typed results to the LiveChatResponseListerner given to
 * connect. Outgoing messages and join or leave events go out as Retrofit calls through
 * CommunicationManager, and loadChannelData pages in history. connect must run first, because the
 * other public methods and the listeners read the fields it sets; quiz states kept in Hawk decide
 * whether a go-live quiz is passed on.
 */
package com.telretix.app.liveChat.Util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.liveChat.Interface.LiveChatPresenter;
import com.telretix.app.liveChat.Interface.LiveChatResponseListerner;
import com.telretix.app.liveChat.Interface.LoadInitialResponse;
import com.telretix.app.liveChat.Interface.RoomModelResponse;
import com.telretix.app.liveChat.Model.GoLiveBaseResponse;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.JoinChannelModel;
import com.telretix.app.liveChat.Model.RoomModel;
import com.telretix.app.liveChat.Model.UserModel;
import com.telretix.app.network.ApiBaseUrl;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveChatUtil implements LiveChatPresenter {

    private static final String TAG = "LiveChatUtil";
    private Context context;
    /**
     * Receives every parsed result; set by connect and read by all socket listeners and HTTP
     * callbacks.
     */
    private LiveChatResponseListerner liveChatResponseListerner;
    private Pusher pusher;
    private Channel channel;
    /**
     * Channel name built by connect as "live." plus the quiz id; also used as the room key for
     * every HTTP call.
     */
    private String room;
    /**
     * Identity of the current user; the message listener compares its id with each sender's to
     * skip this user's own messages.
     */
    private UserModel userModel;
    private CommunicationManager communicationManager;


    // Stores the quiz's state in the id-to-state map that checkCondition reads.
    public static void saveQuizState(GoLiveResponse liveResponse, String state) {
        // A new map is built on each call and replaces the stored one, so after saving state for
        // quiz 5 and then quiz 6, only "6" has an entry.
        HashMap<String, String> map = new HashMap<>();
        map.put(String.valueOf(liveResponse.getId()), state);
        Hawk.put("liveQuizId", map);
    }

    // A quiz that was already started or ended is not shown again
    private boolean checkCondition(GoLiveResponse liveResponse) {
        // No stored map means no quiz has a saved state yet, so every quiz is shown.
        if (Hawk.get("liveQuizId") == null) {
            return true;
        }
        // Example: a stored map {"12": "started"} makes quiz 12 return false, while quiz 13 (no
        // entry) or any other status value returns true; the comparison ignores case.
        String status = (String) ((HashMap) Hawk.get("liveQuizId")).get(String.valueOf(liveResponse.getId()));
        if (status == null) {
            return true;
        }
        if (status.equalsIgnoreCase("started") ||
                status.equalsIgnoreCase("ended")
        ) {
            return false;
        }
        return true;


    }

    /**
     * Sets the context, listener and manager before opening the socket, because socket callbacks
     * read the listener. Quiz id "7" gives room "live.7". The port comes from a string resource,
     * so a non-numeric value makes Integer.valueOf throw NumberFormatException before any
     * connection starts. The bound event names match the ones sendMessage, joinChannel and
     * leaveChannel post.
     */
    @Override
    public void connect(Context context, String quizId, LiveChatResponseListerner liveChatResponseListerner) {
        this.room = "live." + quizId;
        this.context = context;
        this.liveChatResponseListerner = liveChatResponseListerner;
        communicationManager = CommunicationManager.getInstance();
        PusherOptions options = ApiBaseUrl.pusher(new PusherOptions().setUseTLS(true)
                .setHost("socket.example")
                .setWssPort(Integer.valueOf(context.getString(R.string.socket_port_number))));

        // The user id becomes a string so it can be compared with the string ids parsed from
        // sender payloads.
        String userName = PathshalaApplication.getInstance().getUserName() ;
        String userPic = PathshalaApplication.getInstance().getProfileUrl();
        String userId = String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId());
        userModel = new UserModel(userName, userPic, userId);
        pusher = new Pusher(context.getString(R.string.pusher_apikey), options);
        // ConnectionState.ALL asks for every state change; the listener fields are set at
        // construction, so they are non-null here even though they are declared further down.
        pusher.connect(connectionEventListener, ConnectionState.ALL);
        channel = pusher.subscribe(room, channelEventListener);
        channel.bind("NewMessage", newMessageSubscriptionEventListener);
        channel.bind("LeaveChannel", leaveChannelSubscriptionEventListener);
        channel.bind("JoinChannel", joinChannelSubscriptionEventListener);
        channel.bind("LiveQuizEvent", liveQuizSubscriptionEventListener);
    }

    /**
     * Subscription success is forwarded as onSubscribed; other events reaching this channel
     * listener are only printed.
     */
    private ChannelEventListener channelEventListener = new ChannelEventListener() {
        @Override
        public void onSubscriptionSucceeded(String channelName) {
            System.out.println(channelName);
            liveChatResponseListerner.onSubscribed();

        }

        @Override
        public void onEvent(PusherEvent pusherEvent) {
            System.out.println(pusherEvent.getData());

        }
    };

    /**
     * Only a change into CONNECTED triggers onConnect, and every transition is logged; any socket
     * error triggers onConnectionError.
     */
    private ConnectionEventListener connectionEventListener = new ConnectionEventListener() {
        @Override
        public void onConnectionStateChange(ConnectionStateChange change) {
            if (change.getCurrentState() == ConnectionState.CONNECTED) {
                liveChatResponseListerner.onConnect();
            }
            System.out.println("State changed to " + change.getCurrentState() +
                    " from " + change.getPreviousState());
            Log.d(TAG, "onConnectionStateChange: State changed to " + change.getCurrentState() +
                    " from " + change.getPreviousState());
        }

        @Override
        public void onError(String message, String code, Exception e) {
            liveChatResponseListerner.onConnectionError();
            System.out.println("There was a problem connecting!");
            Log.d(TAG, "onError: There was a problem connecting!" + code);
            Log.d(TAG, "onError: There was a problem connecting!" + message);

        }
    };


    /**
     * Messages from this same user are skipped, since the sender already shows its own text.
     * Malformed data is logged and dropped, as in the other handlers.
     */
    private SubscriptionEventListener newMessageSubscriptionEventListener = pusherEvent -> {
        try {
            // The payload's user field is itself a JSON string, so it is parsed a second time into
            // a UserModel.
            JoinChannelModel joinChannelModel = stringToJoinChannelModel(pusherEvent.getData());
            if (joinChannelModel.getUser() != null) {
                UserModel sender = stringToUserModel(joinChannelModel.getUser());
                // Ids are compared as strings, so sender "15" and local "15" match and the message
                // is skipped.
                if (!userModel.getId().equals(sender.getId())) {
                    // The room name comes from the event's channel name, not from the room field.
                    RoomModel roomModel = new RoomModel(sender, pusherEvent.getChannelName(), joinChannelModel.getMessage(), joinChannelModel.getPublished());
                    liveChatResponseListerner.onMessageReceived(roomModel);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "error: " + e.getMessage());
        }
    };

    /**
     * Reports a departure only when both the parsed user name and the count are present. The text
     * is the name, a space, then the server's message: name "A" and message "left" give "A left".
     */
    private SubscriptionEventListener leaveChannelSubscriptionEventListener = pusherEvent -> {
        try {
            JoinChannelModel joinChannelModel = stringToJoinChannelModel(pusherEvent.getData());
            if (joinChannelModel.getUser() != null) {
                UserModel useramodel = stringToUserModel(joinChannelModel.getUser());
                if (useramodel.getName() != null && joinChannelModel.getCount() != null) {
                    liveChatResponseListerner.onUserLeft(useramodel.getName() + " " + joinChannelModel.getMessage(), joinChannelModel.getCount());
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "error: " + e.getMessage());
        }
    };

    /**
     * Same parsing and checks as the leave listener, but forwards to onUserJoined.
     */
    private SubscriptionEventListener joinChannelSubscriptionEventListener = pusherEvent -> {
        try {
            JoinChannelModel joinChannelModel = stringToJoinChannelModel(pusherEvent.getData());
            if (joinChannelModel.getUser() != null) {
                UserModel useramodel = stringToUserModel(joinChannelModel.getUser());
                if (useramodel.getName() != null && joinChannelModel.getCount() != null) {
                    liveChatResponseListerner.onUserJoined(useramodel.getName() + " " + joinChannelModel.getMessage(), joinChannelModel.getCount());
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "error: " + e.getMessage());
        }

    };

    /**
     * Each helper builds a new Gson and parses the whole string into the given type; malformed
     * input throws JsonSyntaxException, which the listeners' catch blocks log.
     */
    private JoinChannelModel stringToJoinChannelModel(String response) {
        return new Gson().fromJson(response, JoinChannelModel.class);
    }

    private GoLiveBaseResponse stringToGoLiveBaseModel(String response) {
        return new Gson().fromJson(response, GoLiveBaseResponse.class);
    }

    private GoLiveResponse stringToGoLiveModel(String response) {
        return new Gson().fromJson(response, GoLiveResponse.class);
    }

    private UserModel stringToUserModel(String response) {
        return new Gson().fromJson(response, UserModel.class);
    }

    /**
     * Unwraps a JSON string literal: an input such as "\"{...}\"" yields the inner text, which
     * stringToUserModel can then parse; loadChannelData passes history users through this first.
     */
    private String stringToUserStringModel(String response) {
        return new Gson().fromJson(response, String.class);
    }


    /**
     * Dispatches on the wrapper's event name, ignoring case. "go_live" bodies are passed on only
     * if checkCondition allows them, "result" bodies always are, and other events are dropped. The
     * body is a JSON string parsed again into GoLiveResponse; a missing event name throws and ends
     * in the catch.
     */
    private SubscriptionEventListener liveQuizSubscriptionEventListener = pusherEvent -> {
        try {
            GoLiveBaseResponse goLiveBaseResponse = stringToGoLiveBaseModel(pusherEvent.getData());
            if (goLiveBaseResponse.getEvent().equalsIgnoreCase("go_live")) {
                GoLiveResponse goLiveResponse = stringToGoLiveModel(goLiveBaseResponse.getBody());

                if (checkCondition(goLiveResponse)) {
                    liveChatResponseListerner.loadLiveQuizData(goLiveResponse);
                }
            } else if (goLiveBaseResponse.getEvent().equalsIgnoreCase("result")) {
                GoLiveResponse resultResponse = stringToGoLiveModel(goLiveBaseResponse.getBody());
                liveChatResponseListerner.loadResultData(resultResponse);
            }
        } catch (Exception e) {
            Log.d(TAG, "error: " + e.getMessage());
        }
    };

    /**
     * Posts the text over HTTP as a "NewMessage" event rather than through the socket. With no
     * network or no call object, the message is dropped without notice. If the channel delivers it
     * back, the message listener skips it because the sender id equals this user's.
     */
    @Override
    public void sendMessage(String message) {
        Call<Object> apicall = CommunicationManager.getInstance().liveChatApiCall(room, userModel, message, "NewMessage");
        if (NetworkUtil.checkNetworkStatus(context) && apicall != null) {
            apicall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    Log.d(TAG, "onResponse: " + response.body());
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    Log.d(TAG, "onResponse: " + t.getMessage());
                }
            });

        }
    }

    /**
     * The socket is disconnected only after the server answers 200; on any other code or a failure
     * it stays connected and the listener is not told.
     */
    @Override
    public void leaveChannel() {
        Call<Object> apicall = CommunicationManager.getInstance().liveChatEventApiCall(room, userModel, "LeaveChannel");
        if (NetworkUtil.checkNetworkStatus(context) && apicall != null) {
            apicall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    Log.d(TAG, "onResponse: " + response.body());
                    if (response.code() == 200) {
                        if (LiveChatUtil.this.pusher != null) {
                            pusher.disconnect();

                        }

                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    Log.d(TAG, "onResponse: " + t.getMessage());

                }
            });

        }
    }

    /**
     * Reconnects the socket first, which undoes the disconnect done by leaveChannel, then posts
     * the join event; pusher is null only if connect has not run.
     */
    @Override
    public void joinChannel() {
        if (pusher != null) {
            pusher.connect();
        }
        Call<Object> apicall = CommunicationManager.getInstance().liveChatEventApiCall(room, userModel, "JoinChannel");
        if (NetworkUtil.checkNetworkStatus(context) && apicall != null) {
            apicall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    Log.d(TAG, "onResponse: " + response.body());
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    Log.d(TAG, "onResponse: " + t.getMessage());
                }
            });

        }
    }

    /**
     * Uses the communicationManager field, which only connect sets, while the other calls fetch
     * the instance again.
     */
    @Override
    public void loadChannelData(Integer page) {
        Call<LoadInitialResponse> apicall = communicationManager.liveChatLoadApiCall(room, page);
        if (NetworkUtil.checkNetworkStatus(context) && apicall != null) {

            apicall.enqueue(new Callback<LoadInitialResponse>() {
                @Override
                public void onResponse(Call<LoadInitialResponse> call, Response<LoadInitialResponse> response) {
                    // Any code other than 200 leads to no listener call at all, whereas onFailure
                    // still signals completion.
                    if (response.code() == 200) {
                        LoadInitialResponse acceptedResponse = response.body();
                        if (acceptedResponse.getLoadPageResponse() != null) {
                            List<RoomModelResponse> loadPageResponseList = acceptedResponse.getLoadPageResponse().getData();
                            // A null next-page link marks the last page, so loadDataCompleted
                            // fires before this page's messages are delivered.
                            if (acceptedResponse.getLoadPageResponse().getNextPageUrl() == null) {
                                liveChatResponseListerner.loadDataCompleted();
                            }
                            List<RoomModel> roomModelList = new ArrayList<>();
                            UserModel usermodel;
                            if (loadPageResponseList.size() > 0) {
                                for (RoomModelResponse responseModel : loadPageResponseList) {

                                    // Rows without a user are skipped and do not reach the
                                    // delivered list.
                                    if (responseModel.getUser() != null) {
                                        usermodel = stringToUserModel(stringToUserStringModel(responseModel.getUser()));
                                        RoomModel messageModel = new RoomModel(usermodel, responseModel.getChannel(), responseModel.getMessage(), responseModel.getPublished());

                                        roomModelList.add(messageModel);
                                    }

                                }
                            }
                            // Reverses the page order, so a page of [m3, m2, m1] is delivered as
                            // [m1, m2, m3].
                            Collections.reverse(roomModelList);

                            // An empty page, or one where every row lacked a user, delivers
                            // nothing.
                            if (roomModelList.size() > 0) {
                                liveChatResponseListerner.loadInitialData(roomModelList);
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<LoadInitialResponse> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    liveChatResponseListerner.loadDataCompleted();
                }
            });

        }
    }
}
