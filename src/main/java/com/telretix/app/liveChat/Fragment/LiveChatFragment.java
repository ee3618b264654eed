/*
 * Shows a live chat room in a RecyclerView and wires it to a LiveChatUtil presenter, which
 * connects to the room and reports back through the LiveChatResponseListerner callbacks; those
 * callbacks post their view updates to the UI thread. History is requested by page number, first
 * when the subscription completes and then each time the list reaches its top, until
 * loadDataCompleted ends paging. Sending passes the text to the presenter and, after a short
 * delay, appends a local copy stamped with the current time. Auto-scrolling follows isScroll and
 * the jump-to-bottom button, which dragging and the scroll position toggle. Quiz events create a
 * child quiz fragment that the info button opens and that later receives results.
 */
package com.telretix.app.liveChat.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveChat.Adopter.LiveChatAdopter;
import com.telretix.app.liveChat.Dialoge.LiveQuizFragement;
import com.telretix.app.liveChat.Interface.LiveChatListener;
import com.telretix.app.liveChat.Interface.LiveChatPresenter;
import com.telretix.app.liveChat.Interface.LiveChatResponseListerner;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.RoomModel;
import com.telretix.app.liveChat.Model.UserModel;
import com.telretix.app.liveChat.Util.LiveChatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LiveChatFragment extends Fragment implements LiveChatResponseListerner {
    private EditText message;
    private View sendButton;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LiveChatAdopter liveChatAdopter;
    private String room;
    private List<RoomModel> roomModelList;
    private LiveChatPresenter liveChatPresenter;
    private LiveChatListener liveChatListener;
    /**
     * Next history page to request. It starts at 1 for the load made in onSubscribed, and
     * loadInitialData adds one after each page arrives, so paging on scroll only begins once page
     * is above 1.
     */
    private Integer page = 1;
    /**
     * True while a scroll-triggered page request is in flight. It blocks repeat requests until
     * loadInitialData clears it.
     */
    private boolean mRequestSent = false;
    private ProgressBar chatProgress;
    /**
     * Set by loadDataCompleted once the presenter has no more history, which ends all further page
     * requests and the "scroll again" toast.
     */
    private boolean stop = false;
    private UserModel userModel;
    /**
     * Set after a page loads or a message is sent. The next time the list reaches its top, that
     * event is used up clearing this flag instead of loading, so a scroll the code caused itself
     * does not start a page request.
     */
    private boolean dataSent = false;
    /**
     * Whether presence entries and history loads should move the list. It is cleared on a manual
     * drag and set again at the bottom or through the jump button.
     */
    private boolean isScroll = true;
    private View scroll_to_bottom;
    private View info;
    private FragmentTransaction fragmentTransaction;
    private LiveQuizFragement liveQuizFragement;
    private View handRise;
    private boolean adDisable;

    /**
     * The framework needs this public no-argument constructor to instantiate the fragment; room
     * and liveChatListener stay null here.
     */
    public LiveChatFragment() {

    }

    public LiveChatFragment(String room, LiveChatListener liveChatListener) {
        this.room = room;
        this.liveChatListener = liveChatListener;
    }

    public LiveChatFragment(String room, LiveChatListener liveChatListener, boolean adDisable) {
        this.room = room;
        this.liveChatListener = liveChatListener;
        this.adDisable = true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears quiz keys kept in Hawk storage so each chat session starts without a selected or
        // active quiz.
        Hawk.delete("liveQuizId");
        Hawk.delete("selected_quiz");
        recyclerView = view.findViewById(R.id.recycler_chat_list);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onScrollListener);
        roomModelList = new ArrayList<>();
        // roomModelList is handed to the adapter; later entries are added through the adapter's
        // addToList and addAllList.
        liveChatAdopter = new LiveChatAdopter(getActivity(), getActivity(), roomModelList);
        recyclerView.setAdapter(liveChatAdopter);
        message = view.findViewById(R.id.et_chat);
        info = view.findViewById(R.id.info);
        sendButton = view.findViewById(R.id.iv_send);
        chatProgress = view.findViewById(R.id.chat_progress);
        handRise = view.findViewById(R.id.handRise);
        scroll_to_bottom = view.findViewById(R.id.scroll_to_bottom);
        scroll_to_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list has nowhere to scroll, so the button stays as it is until there
                // are items.
                if (liveChatAdopter.getItemCount() > 0) {
                    isScroll = true;
                    recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                    scroll_to_bottom.setVisibility(View.GONE);
                }

            }
        });
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liveQuizFragement != null) {
                    liveQuizFragement.show();
                } else {
                    // liveQuizFragement is only assigned by loadLiveQuizData, so this toast shows
                    // until a quiz event has arrived.
                    Toast.makeText(getActivity(), "No active quiz!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        handRise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends the character from getEmojiByUnicode at the end of the draft rather than
                // sending it, so the user can still edit before pressing send.
                message.append(getEmojiByUnicode());
            }
        });
        String userName = PathshalaApplication.getInstance().getUserName();
        String profile_url = PathshalaApplication.getInstance().getProfileUrl();
        String user_id = String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId());
        // userModel is built only when a user name exists; without it, addToRecyclerView skips the
        // local echo of sent messages.
        if (userName != null) {
            userModel = new UserModel(userName, profile_url, user_id);
        }
        liveChatPresenter = new LiveChatUtil();
        if (liveChatPresenter != null) {
            // Passes this fragment as the callback target, so every connection, presence, message
            // and quiz event comes back through the overrides below.
            liveChatPresenter.connect(getActivity(), room, this);
        }

        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of characters just inserted, so the listener is asked to hide
                // the keyboard whenever text is added, not when it is deleted.
                if (i2 > 0) {
                    liveChatListener.hideKeyBoard();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The focus-based hide throws if getCurrentFocus() returns null; the catch
                    // then falls back to the listener's own hideKeyBoard.
                    liveChatListener.hideKeyBoard();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            0);
                } catch (Exception e) {
                    liveChatListener.hideKeyBoard();
                }
                recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                // Marks the next top-of-list event as one to skip, so the scroll caused by sending
                // does not trigger a history page load.
                dataSent = true;
                if (!message.getText().toString().isEmpty()) {
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        // The server copy is sent right away. The local copy is added 500 ms
                        // later, with the text read again at that moment, and only then is the
                        // field cleared.
                        liveChatPresenter.sendMessage(message.getText().toString());
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            addToRecyclerView(message.getText().toString());
                            message.setText("");
                        }, 500);
                    }
                } else {
                    Toast.makeText(getActivity(), "Please enter message", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void addToRecyclerView(String message) {
        if (userModel != null) {
            Calendar cal = Calendar.getInstance();
            // 12-hour clock with an AM/PM marker, so a send at 14:05 is stamped "02:05 PM".
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            liveChatAdopter.addToList(new RoomModel(userModel, room, message, sdf.format(cal.getTime())));
            // Posting the scroll defers it until the RecyclerView has processed the item just
            // added.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                }
            });
        }
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // canScrollVertically(-1) is false at the top. Worked case: after page 1 arrives, page
            // becomes 2 and dataSent is true, so the first top hit only clears dataSent. The next
            // one requests page 2, and after it loads, a top hit shows the toast and the one after
            // loads page 3.
            if (!recyclerView.canScrollVertically(-1)) {
                if (!dataSent && !mRequestSent && NetworkUtil.checkNetworkStatus(getActivity()) && !stop && page > 1) {
                    if (liveChatPresenter != null) {
                        liveChatPresenter.loadChannelData(page);
                    }
                    mRequestSent = true;
                    chatProgress.setVisibility(View.VISIBLE);
                    dataSent = false;
                } else {
                    if (!stop && page > 2) {
                        Toast.makeText(getActivity(), "Scroll again to load more chat", Toast.LENGTH_SHORT).show();
                    }
                    dataSent = false;
                }
            }
            // At the very bottom the jump button is redundant and auto-scroll is turned back on.
            if (!recyclerView.canScrollVertically(1)) {
                scroll_to_bottom.setVisibility(View.GONE);
                isScroll = true;
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A manual drag shows the jump button and pauses auto-scroll.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (scroll_to_bottom.getVisibility() == View.GONE) {
                    scroll_to_bottom.setVisibility(View.VISIBLE);
                    isScroll = false;
                }
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // When the list settles with its last item fully visible, the jump button is
                // hidden.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == (liveChatAdopter.getItemCount() - 1)) {
                    scroll_to_bottom.setVisibility(View.GONE);
                    isScroll = false;
                    //bottom of list!
                }
            }
        }
    };

    /**
     * Leaves the room through the presenter. If a quiz fragment was ever created, it also pops the
     * activity's framework back stack.
     */
    public void leaveChannel() {
        if (liveChatPresenter != null) {
            liveChatPresenter.leaveChannel();
        }
        if (liveQuizFragement != null) {
            getActivity().getFragmentManager().popBackStack();
        }
    }

    public void joinChannel() {
        if (liveChatPresenter != null) {
            liveChatPresenter.joinChannel();
        }
    }

    @Override
    public void onConnect() {
        // Exceptions here, including the NullPointerException from getActivity() once the fragment
        // is detached, are swallowed, so a late callback does nothing.
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (liveChatListener != null) {
                        liveChatListener.onConnectionSuccess();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onSubscribed() {
        // Subscription completion is what starts history loading, always with the current page,
        // which is 1 unless pages have already arrived.
        if (liveChatPresenter != null) {
            liveChatPresenter.loadChannelData(page);
        }
    }

    @Override
    public void onUserJoined(String name, String count) {
        // Adds a presence entry built from the name with the true flag, then forwards the room
        // count. count must be a decimal integer string for Long.valueOf.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                liveChatAdopter.addToList(new RoomModel(name, true));
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isScroll) {
                            recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                        }
                    }
                });
                liveChatListener.userCount(Long.valueOf(count));
            }
        });
    }

    @Override
    public void onUserLeft(String name, String count) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same presence handling as onUserJoined, using the same RoomModel constructor and
                // flag, so join and leave entries are built identically here.
                liveChatAdopter.addToList(new RoomModel(name, true));
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isScroll) {
                            recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                        }
                    }
                });
                liveChatListener.userCount(Long.valueOf(count));
            }
        });
    }

    @Override
    public void onDisconnect() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    liveChatListener.onChatRoomClosed();
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public void onConnectionTimeOut() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (liveChatListener != null) {
                        liveChatListener.onConnectionError();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onConnectionError() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    liveChatListener.onConnectionError();
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onMessageReceived(RoomModel message) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    liveChatAdopter.addToList(message);
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Incoming messages follow the jump button instead of isScroll: the
                            // list moves only while the button is hidden.
                            if (scroll_to_bottom.getVisibility() == View.GONE) {
                                recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {

        }


    }

    @Override
    public void loadInitialData(List<RoomModel> roomModelList) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Advancing page before anything else means the next scroll-triggered request
                    // asks for the following page; dataSent makes the next top hit a no-op.
                    page = page + 1;
                    dataSent = true;
                    liveChatAdopter.addAllList(roomModelList);

                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isScroll) {
                                // Scrolls to position 0, the top of the list, which shows the
                                // entries just added when history is placed above the newer ones.
                                recyclerView.smoothScrollToPosition(0);
                            }
                        }
                    });
                    // Clearing the in-flight flag and hiding the spinner lets the next scroll to
                    // the top request another page.
                    mRequestSent = false;
                    chatProgress.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {

        }


    }

    public String getEmojiByUnicode() {
        // Character.toChars gives one char or a surrogate pair depending on the code point, and
        // the String is built from that array.
        int unicode = 0x270B;
        return new String(Character.toChars(unicode));
    }

    @Override
    public void loadDataCompleted() {
        // Runs on the caller's thread and ends all paging for the rest of this fragment's life;
        // nothing resets stop.
        stop = true;
        chatProgress.setVisibility(View.GONE);
    }

    @Override
    public void loadLiveQuizData(GoLiveResponse goLiveResponse) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each quiz event replaces any earlier quiz fragment. Its listener stops the
                    // quiz when it reports Boolean true, and ignores any other response.
                    liveQuizFragement = new LiveQuizFragement(getContext(), new ResponseListener() {
                        @Override
                        public void onResponse(Object object) {

                            if (object instanceof Boolean) {
                                boolean res = (boolean) object;
                                if (res) {
                                    liveQuizFragement.stop();
                                }
                            }

                        }
                    }, true, goLiveResponse);
                    fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.isAddToBackStackAllowed();
                    // The quiz is shown in the R.id.quiz_fragment container through the child
                    // fragment manager, so it is tied to this fragment's lifecycle.
                    fragmentTransaction.replace(R.id.quiz_fragment, liveQuizFragement).commit();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void loadResultData(GoLiveResponse goLiveResponse) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A result that arrives before any quiz fragment exists is dropped.
                    if (liveQuizFragement != null) {
                        liveQuizFragement.setResult(goLiveResponse);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

}
