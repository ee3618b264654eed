/*
 * Runs a screen for one YouTube class video, with the class list under it and per-video actions:
 * buy course, PDF download or view, quiz, share, like, follow author and live chat. Playback first
 * goes through the YouTube Android Player API fragment; when that player fails to initialise or
 * reports an error, a YouTubePlayerView takes over. onCreateView copies launch values from the
 * host YoutubeLiveActivity, and onViewCreated then takes one of two paths. When opened from a
 * notification, it uses those copied ids and fetches the channel's classes a second later.
 * Otherwise it takes the snippet list and selected index from the activity. glob_youtubeSnippets,
 * mIndex and videoId hold the current selection shared by every handler, while mPage and
 * mIsRequestSent gate paging.
 */
package com.telretix.app.youtube.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.ebook.Model.User;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.liveChat.Fragment.LiveChatFragment;
import com.telretix.app.liveChat.Interface.LiveChatListener;
import com.telretix.app.mycourse.model.CourseVideoViewModel;
import com.telretix.app.mycourse.model.CourseVideoViewResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.CircleTransform;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.youtube.activity.YoutubeFullScreenctivity;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.telretix.app.youtube.adapter.YoutubeLiveAdapter;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as row-click listener for the adapter, as click handler for the action views, as live-chat
 * callback target and as init listener for the API player fragment.
 */
public class UpdateYoutubeLiveActivityFragment extends Fragment
        implements OnCourseDetailClickListener, View.OnClickListener, LiveChatListener, YouTubePlayer.OnInitializedListener {

    private static final String TAG = YoutubeLiveActivityFragment.class.getSimpleName();
    /**
     * Position of the selected entry in glob_youtubeSnippets; saved under "MIndex" and restored in
     * onCreateView, then read by the buy, like, quiz, share and chat handlers.
     */
    int mIndex = 0;
    /**
     * Filled by getParams from the activity; true gives the first list entry the "Upcoming
     * Classes" header and, with remote config allowing it, triggers a fetch of the "all" list.
     */
    boolean mIsClassesTypeScheduled;
    FrameLayout chatContainerFL;
    /**
     * Set by either check_quiz_pdf_present overload; action_pdf takes the text after its last "/"
     * as the local file name.
     */
    String pdf_download_url;
    ImageView img_like_unlike;
    TextView txtLike;
    TextView btn_buy_course;
    TextView txtDownload_pdf;
    ImageView img_download_pdf;
    TextView txtQuiz;
    TextView txtShare;
    ImageView img_quiz;
    ImageView img_share;
    ConstraintLayout course_component_layout;
    ConstraintLayout cl_prof_contr;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * True while a list request is in flight; the scroll listener starts no page load while it is
     * set.
     */
    private boolean mIsRequestSent;
    private YoutubeLiveAdapter youtubeLiveAdapter;
    private View mClassListLayout;
    private View rootView;
    private View youTubeLiveContainer;
    private TextView tv_course_title;
    private ProgressBar mProgressBar;
    /**
     * Starts empty and is handed to the adapter in onViewCreated; getParams then points this field
     * at the activity's list, whose entries reach the adapter through addToList.
     */
    private ArrayList<YoutubeSnippet> glob_youtubeSnippets = new ArrayList<>();
    private YoutubeLiveActivity mActivity;
    /**
     * Next page of the "all" list: 1 before the first "all" fetch, 2 after it, then the number
     * parsed from next_page_url, and -1 once no further page exists; loadYoutubeData runs only for
     * values above 1.
     */
    private int mPage = 1;
    private String mChannelId;
    /**
     * Id of the video being played; starts as the notification's video id, is set again in
     * playYouTubeVideo and setTextAndUrl, and is cleared by resetNotification. Chat, share, like
     * and the fullscreen activity read it.
     */
    private String videoId;
    /**
     * Framework fragment from the activity's getFragmentManager, since the API's
     * YouTubePlayerFragment is an android.app.Fragment rather than a support fragment.
     */
    private YouTubePlayerFragment youTubeView;
    private TextView btnChat;
    private RelativeLayout video_view;
    /**
     * Second player, tied to this fragment's lifecycle in initPlayer and released in onDestroy;
     * shown only after playAlternativePlayer.
     */
    private YouTubePlayerView youTubePlayerView;
    /**
     * Set once in onInitializationSuccess and null until then; playYouTubeVideo starts
     * initialisation whenever it is still null.
     */
    private YouTubePlayer youTubePlayer;
    /**
     * courseId, quizId and downloadId come from the activity on a notification launch;
     * resetNotification clears them on a row tap, after which the selected snippet's values are
     * used.
     */
    private String courseId, quizId, downloadId, title;
    private TextView txt_author_name;
    private TextView txt_followers_count;
    private TextView txt_follow;
    private ImageView img_author;
    private TextView watchNowTxt;
    /**
     * Set by downloadStarted and cleared on each row tap; while true, action_pdf shows a toast
     * instead of starting another download.
     */
    private boolean isDownloading;
    /**
     * Rebuilt by isAvailabeForChat for the current video each time the selection or list changes.
     */
    LiveChatFragment liveChatFragment;
    private boolean mIsFromNotification;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the selected index so a recreated fragment comes back to the same entry.
        outState.putInt("MIndex", mIndex);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every cast below requires the host to be YoutubeLiveActivity; the launch values are
        // copied before onViewCreated, which depends on them.
        rootView = inflater.inflate(R.layout.update_fragment_youtube_live, container, false);
        txt_author_name = rootView.findViewById(R.id.author_name_1);
        txt_followers_count = rootView.findViewById(R.id.followers_count);
        cl_prof_contr = rootView.findViewById(R.id.cl_prof_contr);
        txt_follow = rootView.findViewById(R.id.followers_btn);
        img_author = rootView.findViewById(R.id.iv_tutor_pic);
        mActivity = (YoutubeLiveActivity) getActivity();
        mIsFromNotification = ((YoutubeLiveActivity) getActivity()).isLaunchedFromNotification();
        quizId = ((YoutubeLiveActivity) getActivity()).quiz_id;
        title = ((YoutubeLiveActivity) getActivity()).youtube_title;
        courseId = ((YoutubeLiveActivity) getActivity()).course_id;
        downloadId = ((YoutubeLiveActivity) getActivity()).download_url;
        title = ((YoutubeLiveActivity) getActivity()).youtube_title;
        mChannelId = ((YoutubeLiveActivity) getActivity()).channel_id;
        videoId = ((YoutubeLiveActivity) getActivity()).getPush_notify_video_id();

        watchNowTxt = rootView.findViewById(R.id.watchNow);
        course_component_layout = rootView.findViewById(R.id.course_component_layout);
        youTubeLiveContainer = rootView.findViewById(R.id.youtube_live_container);
        youTubeView = (YouTubePlayerFragment) getActivity().getFragmentManager().findFragmentById(R.id.youTubeView);
        // Starts with the API player and fullscreen button shown and the fallback player view
        // hidden; playAlternativePlayer reverses this.
        showYoutubeViews(true);
        rootView.findViewById(R.id.youTubeView).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.youtube_player_view).setVisibility(View.GONE);

        // The restored index is pushed back to the activity because getParams in onViewCreated
        // reads it from there.
        if (savedInstanceState != null) {
            mIndex = savedInstanceState.getInt("MIndex");
            ((YoutubeLiveActivity) getActivity()).setIndex(mIndex);
        }

        // The root view must be focusable and focused to receive the key events the listener below
        // handles.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only on ACTION_UP, so one press is handled once. Back is consumed when
                // the fallback player is fullscreen (it exits fullscreen) or when chat is open (it
                // leaves the channel and brings back the list); otherwise false lets the activity
                // handle it.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // handle back button's click listener
                    if (youTubePlayerView != null && youTubePlayerView.isFullScreen()) {
                        youTubePlayerView.exitFullScreen();
                        return true;
                    } else
                        if (chatContainerFL.getVisibility() == View.VISIBLE && liveChatFragment != null) {
                            liveChatFragment.leaveChannel();

                            mClassListLayout.setVisibility(View.VISIBLE);
                            chatContainerFL.setVisibility(View.GONE);
                            youTubeLiveContainer.setVisibility(View.VISIBLE);
                            return true;

                        } else {
                            return false;
                        }
                }
                return false;
            }
        });
        return rootView;
    }

    /**
     * Does nothing when the view's layout params carry no margins; requestLayout makes the new
     * margins take effect.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Switches to the API player. When a player exists, the id is stored and cued; cueVideo only
     * loads, and the onLoaded listener then starts playback. Without a player the id is not stored
     * here; onInitializationSuccess cues the videoId field, so callers set that field first.
     */
    private void playYouTubeVideo(String id) {
        showYoutubeViews(true);
        rootView.findViewById(R.id.youTubeView).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.youtube_player_view).setVisibility(View.GONE);

        if (youTubePlayer != null) {
            videoId = id;
            try {
                youTubePlayer.cueVideo(videoId);
            } catch (Exception e) {
                // Initialisation reports back to onInitializationSuccess or
                // onInitializationFailure on this fragment.
                youTubeView.initialize("123456", this);
            }
        } else youTubeView.initialize("123456", this);

    }

    /**
     * Clears both this list and the shared view model's live list, so entries from an earlier
     * screen are not shown again; the adapter, paging, players and action listeners are set up
     * before the entry path is chosen.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        glob_youtubeSnippets.clear();
        ViewModelProviders.of(getActivity()).get(YoutubeClassesViewModel.class).clearLiveClassList();

        chatContainerFL = view.findViewById(R.id.chatContainer);
        txtDownload_pdf = view.findViewById(R.id.txtDownload_pdf);
        txtQuiz = view.findViewById(R.id.txt_quiz);

        // Passing this as the click listener sends row taps to onCourseClick; the last argument is
        // an item size in pixels from a dimension resource.
        youtubeLiveAdapter = new YoutubeLiveAdapter(glob_youtubeSnippets,
                getActivity(),
                this,
                (int) getActivity().getResources().
                        getDimension(R.dimen.common_layout_dimen_200));
        tv_course_title = view.findViewById(R.id.tv_course_title);
        video_view = view.findViewById(R.id.video_view);
        btnChat = view.findViewById(R.id.btn_joinChat);
        mProgressBar = view.findViewById(R.id.progress_bar);
        img_like_unlike = view.findViewById(R.id.img_like_unlike_view);
        img_download_pdf = view.findViewById(R.id.img_download_pdf);
        btn_buy_course = view.findViewById(R.id.btn_buy_course);
        img_quiz = view.findViewById(R.id.img_quiz);
        img_share = view.findViewById(R.id.img_share_view);

        txtDownload_pdf.setOnClickListener(this);
        txtQuiz.setOnClickListener(this);
        img_like_unlike.setOnClickListener(this);
        img_share.setOnClickListener(this);


        img_quiz.setOnClickListener(this);
        img_download_pdf.setOnClickListener(this);


        // Both fields refer to the same RecyclerView; mClassListLayout is the handle that chat
        // toggling hides and shows.
        mClassListLayout = view.findViewById(R.id.rv_youtube_live_list);
        mRecyclerView = view.findViewById(R.id.rv_youtube_live_list);
        mLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(youtubeLiveAdapter);
        // Scrolling near the end of the list triggers loadYoutubeData for the next page.
        mRecyclerView.setOnScrollListener(onScrollListener);

        view.findViewById(R.id.fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is paused here because the fullscreen activity plays the video on its
                // own from the video id.
                if (youTubePlayer != null) {
                    youTubePlayer.pause();
                }

                // The pause is given one second before the fullscreen activity starts, and that
                // activity receives only the video id. A screen left in that second starts nothing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "fullscreen", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getActivity(), YoutubeFullScreenctivity.class);
                        intent.putExtra("video_id", videoId);
                        startActivity(intent);
                    }
                }, 1000);
            }
        });

        // initPlayer has to run before addFullScreenListener, which registers on youTubePlayerView
        // and reads video_view's layout params.
        initPlayer(view);
        addFullScreenListener();

        // Course id comes from the notification on that path, otherwise from the selected snippet.
        // A non-numeric id or an out-of-range index throws, and the catch hides the button; for
        // example "abc" fails parseInt and the button goes away.
        btn_buy_course.setOnClickListener(view1 -> {

            try {
                String future_course_id=null;
                if(mIsFromNotification){
                    future_course_id=courseId;
                }
                else{
                    future_course_id=glob_youtubeSnippets.get(mIndex).getCourse_id();
                }
                if (future_course_id != null) {
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    Log.d("on click", "onClick: " + future_course_id);
                    intent.putExtra("CourseId", Integer.parseInt(future_course_id));
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Coming soon", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                btn_buy_course.setVisibility(View.GONE);
            }

        });

        // Notification path: visibility follows which ids arrived; check_quiz_pdf_present() then
        // refines it (an empty quiz id hides the quiz, and an existing local PDF turns the icon
        // into "View").
        if (mIsFromNotification) {
            course_component_layout.setVisibility(View.VISIBLE);
            tv_course_title.setText(title);

            if (courseId != null)
                btn_buy_course.setVisibility(View.VISIBLE);
            else btn_buy_course.setVisibility(View.INVISIBLE);
            if (downloadId != null) {
                img_download_pdf.setVisibility(View.VISIBLE);
                txtDownload_pdf.setVisibility(View.VISIBLE);
            } else {
                img_download_pdf.setVisibility(View.GONE);
                txtDownload_pdf.setVisibility(View.GONE);
            }
            if (quizId != null) {
                img_quiz.setVisibility(View.VISIBLE);
                txtQuiz.setVisibility(View.VISIBLE);
            } else {
                img_quiz.setVisibility(View.GONE);
                txtQuiz.setVisibility(View.GONE);
            }
            check_quiz_pdf_present();
            if (courseId == null)
                btn_buy_course.setVisibility(View.INVISIBLE);
            else btn_buy_course.setVisibility(View.VISIBLE);
            img_share.setVisibility(View.VISIBLE);
            playYouTubeVideo(videoId);
            // One second later the list is cleared and scheduled classes for the channel are
            // fetched; results are appended as they arrive.
            new Handler().postDelayed(() -> {
                glob_youtubeSnippets.clear();
                fetchClassesFromChannelId(YoutubeRequest.EventType.scheduled);

            }, 1000);


        } else {
            // List path: getParams must leave a non-empty list with mIndex in range, or the get
            // calls below throw.
            getParams();
            videoId = glob_youtubeSnippets.get(mIndex).getVideoId();
            playYouTubeVideo(glob_youtubeSnippets.get(mIndex).getVideoId());
            course_component_layout.setVisibility(View.VISIBLE);
            tv_course_title.setText(glob_youtubeSnippets.get(mIndex).getSnippet().getTitle());
            setAuthorInfo(glob_youtubeSnippets.get(mIndex).getAuthor());
            check_quiz_pdf_present(glob_youtubeSnippets.get(mIndex));

            if (glob_youtubeSnippets.get(mIndex).getCourse_id() == null) {
                btn_buy_course.setVisibility(View.INVISIBLE);
            } else btn_buy_course.setVisibility(View.VISIBLE);


            // Only the first entry carries a section header, naming the kind of list that came
            // from the activity.
            if (mIsClassesTypeScheduled) {
                glob_youtubeSnippets.get(0).setHeaderName("Upcoming Classes");
            } else {

                glob_youtubeSnippets.get(0).setHeaderName("All Classes");
            }
            youtubeLiveAdapter.addToList(glob_youtubeSnippets);
            youtubeLiveAdapter.notifyDataSetChanged();


            // With a scheduled list and remote config allowing all classes, the full list is
            // fetched and appended after it.
            if (mIsClassesTypeScheduled && RemoteConfig.getAll_class()) {
                fetchClassesFromChannelId(YoutubeRequest.EventType.all);
            }
            if (glob_youtubeSnippets != null && glob_youtubeSnippets.size() > 0)
                img_share.setVisibility(View.VISIBLE);
        }

        // Creates the chat fragment for the current video and puts the chat controls in their
        // closed state.
        isAvailabeForChat();


        // Toggles chat: when it is open, the channel is left and the list shown; otherwise, if a
        // chat fragment exists, the channel is joined and the list hidden. The label flips between
        // "Live Chat" and "Close".
        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatContainerFL.getVisibility() == View.VISIBLE && liveChatFragment != null) {
                    liveChatFragment.leaveChannel();

                    btnChat.setText("Live Chat");
                    mClassListLayout.setVisibility(View.VISIBLE);
                    chatContainerFL.setVisibility(View.GONE);
                    youTubeLiveContainer.setVisibility(View.VISIBLE);

                } else {

                    if (liveChatFragment != null) {
                        liveChatFragment.joinChannel();
                        btnChat.setText("Close");
                        chatContainerFL.setVisibility(View.VISIBLE);
                        youTubeLiveContainer.setVisibility(View.VISIBLE);
                        mClassListLayout.setVisibility(View.GONE);
                        mClassListLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Hides the player area and some actions while the soft keyboard is up.
        watchKeyboardVisibility(rootView);
    }

    private void cueAndPlayVideo(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        YouTubePlayerUtils.loadOrCueVideo(
                youTubePlayer, getLifecycle(),
                videoId,
                0f
        );
        youTubePlayer.play();
    }

    private void cueAndPlaySnippetVideo(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        YouTubePlayerUtils.loadOrCueVideo(
                youTubePlayer, getLifecycle(),
                glob_youtubeSnippets.get(mIndex).getVideoId(),
                0f
        );
        youTubePlayer.play();
    }

    /**
     * A null author leaves the previous author's name, count and picture on screen. The label
     * reads "Following" only when the following count is above zero.
     */
    public void setAuthorInfo(User authorInfo) {
        if (authorInfo == null) {
            return;
        }
        txt_author_name.setText(authorInfo.getName());
        txt_followers_count.setText(String.format("%d followers", authorInfo.getFollowersCount()));

        if (authorInfo.getFollowingCount() != null && authorInfo.getFollowingCount() > 0)
            txt_follow.setText("Following");
        else txt_follow.setText("Follow");
        if (authorInfo.getUserInfo() != null) {
            // Picasso loads the profile picture as a 50x50 circle, with a person icon as
            // placeholder and on error.
            Picasso.get().load("https://media.example/prod/images/profiles/" + authorInfo.getUserInfo().profilePic).placeholder(R.drawable.ic_person).resize(50, 50).error(R.drawable.ic_person).transform(new CircleTransform(true)).into(img_author);

        }


        // Updates the local User and the screen at once, before the request result. Unfollowing
        // drops the count by one and sets following to 0; following adds one, or starts at 1 when
        // the count is null. For example 10 followers and not following: one tap gives 11
        // followers and "Following".
        txt_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authorInfo.getFollowingCount() != null && authorInfo.getFollowingCount() > 0) {
                    txt_follow.setText("Follow");
                    // The id passes through Double and is truncated to int before widening to
                    // long, so an id of 12.0 becomes 12.
                    Double author_id = Double.valueOf(authorInfo.getId());
                    HitFollowApi(getContext(), (long) author_id.intValue(), authorInfo.getName().toString(), false);

                    authorInfo.setFollowersCount(authorInfo.getFollowersCount() - 1l);
                    authorInfo.setFollowingCount(0l);

                } else {
                    if (authorInfo.getFollowersCount() != null)
                        authorInfo.setFollowersCount(authorInfo.getFollowersCount() + 1l);
                    else authorInfo.setFollowersCount(1l);
                    Double author_id = Double.valueOf(authorInfo.getId());
                    HitFollowApi(getContext(), (long) author_id.intValue(), authorInfo.getName().toString(), true);
                    txt_follow.setText("Following");
                    authorInfo.setFollowingCount(1l);
                }

                txt_followers_count.setText(String.format("%d followers", authorInfo.getFollowersCount()));


            }
        });

    }


    /**
     * Runs only with a network. The request carries just the author id, so follow and unfollow hit
     * the same call; isFollow picks only the toast text, shown on HTTP 200. Failures are only
     * logged.
     */
    private void HitFollowApi(Context context, Long author_id, String name, boolean isFollow) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(author_id);
            if (call != null)
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<FollowBaseResponse> call, @NonNull Response<FollowBaseResponse> response) {


                        if (response.code() == 200) {
                            if (isFollow)
                                Toast.makeText(context, "You  followed " + name, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(context, "You  unfollowed " + name, Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });

        }
    }

    /**
     * Adding the view as a lifecycle observer lets the player library follow this fragment's
     * lifecycle; the YouTube button is hidden and the seek bar shown.
     */
    private void initPlayer(@NonNull View view) {
        youTubePlayerView = view.findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(youTubePlayerView);
        PlayerUiController playerUiController = youTubePlayerView.getPlayerUiController();
        playerUiController.showYouTubeButton(false);

        playerUiController.showSeekBar(true);
    }

    private void updateYoutubePlaylist(YouTubePlayerView playerView) {
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                try {
                    youTubePlayer.loadVideo(videoId, 0);
                    youTubePlayer.play();
                } catch (Exception e) {
                    Log.d("Excc: ", "insideUpdateYoutubePlaylist: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Notification variant: the quiz shows only for a non-empty quizId. For the PDF, the file name
     * is the last "/" segment; for example ".../notes/ch1.pdf" is checked as
     * DOWNLOAD_DIRECTORY_DOCS + "/ch1.pdf". An existing file gets the eye icon and "View",
     * otherwise the download icon.
     */
    private void check_quiz_pdf_present() {

        if (quizId != null && !quizId.isEmpty()) {
            setVisiblity_Quiz(true);
            txtQuiz.setText("Quiz");
        } else {
            setVisiblity_Quiz(false);
        }


        pdf_download_url = downloadId;
        if (pdf_download_url != null) {
            String[] url_parts = pdf_download_url.split("/");
            File mFile = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS +
                    "/" + url_parts[url_parts.length - 1]);
            if (mFile.exists()) {
                img_download_pdf.setImageResource(R.drawable.ic_eye);
                txtDownload_pdf.setText("View");
            } else
                img_download_pdf.setImageResource(R.drawable.ic_download_file_pdf);
            setVisiblity_download_pdf(true);
        } else
            setVisiblity_download_pdf(false);

    }

    /**
     * Snippet variant: the quiz label adds the duration when one is present, such as "Quiz."
     * followed by it. The PDF check matches the other overload except that the label text is left
     * unchanged.
     */
    private void check_quiz_pdf_present(YoutubeSnippet glob_singleSnippets) {


        if (glob_singleSnippets.getQuiz_id() != null
                && !glob_singleSnippets.getQuiz_id().isEmpty()) {
            setVisiblity_Quiz(true);
            if (glob_singleSnippets.getQuiz_duration() != null) {
                txtQuiz.setText("Quiz." + glob_singleSnippets.getQuiz_duration());
            } else txtQuiz.setText("Quiz");
        } else {
            setVisiblity_Quiz(false);
        }

        pdf_download_url = glob_singleSnippets.getDownload_url();
        if (pdf_download_url != null) {
            String[] url_parts = pdf_download_url.split("/");
            File mFile = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS +
                    "/" + url_parts[url_parts.length - 1]);
            if (mFile.exists()) {
                img_download_pdf.setImageResource(R.drawable.ic_eye);
            } else
                img_download_pdf.setImageResource(R.drawable.ic_download_file_pdf);
            setVisiblity_download_pdf(true);

        } else
            setVisiblity_download_pdf(false);


    }

    /**
     * Quiz icon and label always share one visibility.
     */
    private void setVisiblity_Quiz(boolean vis) {
        if (vis) {
            img_quiz.setVisibility(View.VISIBLE);
            txtQuiz.setVisibility(View.VISIBLE);

        } else {
            img_quiz.setVisibility(View.GONE);
            txtQuiz.setVisibility(View.GONE);
        }
    }

    /**
     * Download icon and label always share one visibility.
     */
    private void setVisiblity_download_pdf(boolean vis) {
        if (vis) {
            img_download_pdf.setVisibility(View.VISIBLE);
            txtDownload_pdf.setVisibility(View.VISIBLE);

        } else {
            img_download_pdf.setVisibility(View.GONE);
            txtDownload_pdf.setVisibility(View.GONE);
        }
    }

    // chat functionality
    private boolean isAvailabeForChat() {
        // With no videoId field, the selected snippet's video id is used, and the chat button is
        // hidden when neither exists. Each call replaces the chat fragment and closes the chat
        // view. Any exception, such as an index out of range, is swallowed and gives false.
        boolean isChatAvailable = false;
        try {
            if (videoId == null) {
                if (!AppUtils.isEmpty(glob_youtubeSnippets) &&
                        glob_youtubeSnippets.get(mIndex).getVideoId() != null) {
                    liveChatFragment = new LiveChatFragment(glob_youtubeSnippets.get(mIndex)
                            .getVideoId(), this);
                    addLiveChatFragment(liveChatFragment);

                    btnChat.setText(getString(R.string.join_chat));
                    mClassListLayout.setVisibility(View.VISIBLE);
                    chatContainerFL.setVisibility(View.GONE);
                    btnChat.setVisibility(View.VISIBLE);
                    youTubeLiveContainer.setVisibility(View.VISIBLE);
                } else {
                    btnChat.setVisibility(View.GONE);
                    btnChat.setText(getString(R.string.join_chat));
                    mClassListLayout.setVisibility(View.VISIBLE);
                    chatContainerFL.setVisibility(View.GONE);
                    youTubeLiveContainer.setVisibility(View.VISIBLE);
                }
            } else {
                if (videoId != null) {
                    liveChatFragment = new LiveChatFragment(videoId, this);
                    addLiveChatFragment(liveChatFragment);

                    btnChat.setText(getString(R.string.join_chat));
                    mClassListLayout.setVisibility(View.VISIBLE);
                    chatContainerFL.setVisibility(View.GONE);
                    btnChat.setVisibility(View.VISIBLE);
                    youTubeLiveContainer.setVisibility(View.VISIBLE);
                } else {
                    btnChat.setVisibility(View.GONE);

                    btnChat.setText(getString(R.string.join_chat));
                    mClassListLayout.setVisibility(View.VISIBLE);
                    chatContainerFL.setVisibility(View.GONE);
                    youTubeLiveContainer.setVisibility(View.VISIBLE);
                }
            }
            isChatAvailable = true;

        } catch (Exception e) {

        }
        return isChatAvailable;
    }


    /**
     * replace keeps a single chat fragment in the container. It goes through the activity's
     * support fragment manager; a commit after the activity saved its state throws
     * IllegalStateException, which is only logged.
     */
    private void addLiveChatFragment(LiveChatFragment chatFragment) {
        try {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.chatContainer, chatFragment)
                    .commit();

        } catch (Exception e) {
            Log.d("error", "AddFragment: " + e);
        }

    }

    /**
     * Marks a request as in flight, and an "all" fetch restarts from page 1. The result is
     * delivered through the activity-scoped YoutubeClassesViewModel. An empty scheduled result
     * falls through to the "all" list when remote config allows it.
     */
    private void fetchClassesFromChannelId(YoutubeRequest.EventType eventType) {
        mIsRequestSent = true;
        if (eventType == YoutubeRequest.EventType.all) {
            mPage = 1;
        }


        YoutubeRequest youtubeRequest = getYoutubeRequest(eventType, mPage);

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            new ViewModelProvider(getActivity()).get(YoutubeClassesViewModel.class).loadYoutubeData(youtubeRequest,
                    data -> {
                        mIsRequestSent = false;
                        if (data == null || data.isEmpty()) {
                            if (eventType == YoutubeRequest.EventType.scheduled && RemoteConfig.getAll_class()) {
                                fetchClassesFromChannelId(YoutubeRequest.EventType.all);
                            }
                            return;
                        }

                        if (eventType == YoutubeRequest.EventType.scheduled) {
                            data.get(0).setHeaderName("Upcoming  Classes");

                            // Removing while iterating over data itself would throw
                            // ConcurrentModificationException, so the loop runs over a copy.
                            ArrayList<YoutubeSnippet> dataCopy = new ArrayList<>(data);
                            for (YoutubeSnippet item : dataCopy) {
                                item.setUpcoming(true);
                                // Each entry is marked upcoming, and any entry for which
                                // getTimeDifference returns non-null is removed, so only entries
                                // with a null difference are listed.
                                String timeDiff = DateFormatUtil.getTimeDifference(item.getScheduled_for());
                                Log.e("Time Differnece", "Time diff " + timeDiff);
                                if (timeDiff != null)
                                    data.remove(item);
                            }

                            youtubeLiveAdapter.addToList(data);
                            glob_youtubeSnippets.addAll(data);
                            youtubeLiveAdapter.notifyDataSetChanged();
                            img_share.setVisibility(View.VISIBLE);

                            // The "all" list is chained after the scheduled one, so both appear,
                            // scheduled first.
                            if (RemoteConfig.getAll_class()) {
                                fetchClassesFromChannelId(YoutubeRequest.EventType.all);
                            }
                        } else {
                            data.get(0).setHeaderName("All Classes");
                            youtubeLiveAdapter.addToList(data);
                            glob_youtubeSnippets.addAll(data);
                            youtubeLiveAdapter.notifyDataSetChanged();
                            // Page 1 of "all" has been loaded, so scroll paging continues from
                            // page 2.
                            mPage = 2;
                        }
                        // Chat is rebuilt once the list has entries, since the selected video may
                        // now have one.
                        if (glob_youtubeSnippets != null && glob_youtubeSnippets.size() > 0)
                            isAvailabeForChat();


                    });

        }

    }

    /**
     * Shows or hides the fullscreen button and the API player's container together.
     */
    public void showYoutubeViews(boolean play) {
        if (play) {
            rootView.findViewById(R.id.fullscreen).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.youtube_container).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.fullscreen).setVisibility(View.GONE);
            rootView.findViewById(R.id.youtube_container).setVisibility(View.GONE);
        }
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // currentItemPos is the first visible position plus one; loading starts once it is
            // within 8 of the item count, e.g. 20 items with position 12 first visible gives 13 >
            // 12. Nothing loads for an empty list or while a request is in flight.
            int totalChildCount = recyclerView.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int currentItemPos = mLayoutManager.findFirstVisibleItemPosition() + 1;
            Log.v(TAG, "onscroll " + currentItemPos + " " + totalItemCount + " " + totalChildCount);
            if (currentItemPos > totalItemCount - 8 && !glob_youtubeSnippets.isEmpty()) {
                try {
                    if (!mIsRequestSent) {
                        Log.v(TAG, "on scroll fetch");
                        loadYoutubeData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    };

    /**
     * Requires remote config to allow all classes and mPage above 1; 1 means the first "all" page
     * is not yet loaded, and -1 means no pages remain. This call goes straight to
     * CommunicationManager rather than the view model.
     */
    public void loadYoutubeData() {

        if (!RemoteConfig.getAll_class()) {
            return;
        }
        if (mPage <= 1) {
            return;
        }
        mIsRequestSent = true;
        mProgressBar.setVisibility(View.VISIBLE);

        YoutubeRequest youtubeRequest = getYoutubeRequest(YoutubeRequest.EventType.all, mPage);

        // With no network nothing is sent, so the flag and the progress bar are reset and a later
        // scroll tries again.
        if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            mIsRequestSent = false;
            mProgressBar.setVisibility(View.GONE);
            return;
        }
        Call<YoutubeResponse> scheduledClasses = CommunicationManager.getInstance().getScheduledClasses(youtubeRequest);
        if (scheduledClasses != null) {
            scheduledClasses.enqueue(new Callback<YoutubeResponse>() {
                @Override
                public void onResponse(Call<YoutubeResponse> call, Response<YoutubeResponse> response) {
                    mIsRequestSent = false;
                    mProgressBar.setVisibility(View.GONE);
                    YoutubeResponse body = response.body();
                    if (body == null || body.getResponse() == null) {
                        return;
                    }
                    if (body.getResponse().getNext_page_url() == null) {
                        // The next page is the text after "=" in next_page_url, e.g. "...?page=3"
                        // gives 3; a missing URL sets -1 to stop paging.
                        mPage = -1;
                    } else
                        mPage = Integer.parseInt(body.getResponse().getNext_page_url().split("=")[1]);
                    if (!body.getResponse().getData().isEmpty()) {
                        List<YoutubeSnippet> respnse = body.getResponse().getData();
                        //removing duplicates
                        Set<YoutubeSnippet> set = new TreeSet<>(new Comparator<YoutubeSnippet>() {
                            @Override
                            public int compare(YoutubeSnippet o1, YoutubeSnippet o2) {
                                return o1.getVideoId().compareTo(o2.getVideoId());
                            }
                        });
                        set.addAll(respnse);
                        List<YoutubeSnippet> uniqueSnippets = new ArrayList<>(set);
                        Collections.sort(uniqueSnippets, (o1, o2) -> o1.getScheduled_for().compareToIgnoreCase(o2.getScheduled_for()));
                        java.util.Collections.reverse(uniqueSnippets);
                        youtubeLiveAdapter.addToList(uniqueSnippets);
                        glob_youtubeSnippets.addAll(uniqueSnippets);
                        youtubeLiveAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onFailure(Call<YoutubeResponse> call, Throwable t) {
                    mIsRequestSent = false;
                    mProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Every request is for videos, snippet part, on this fragment's channel; only the event type
     * and page vary.
     */
    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType eventType, int pageNo) {
        YoutubeRequest youtubeRequest = new YoutubeRequest();
        youtubeRequest.setChannelId(mChannelId);
        youtubeRequest.setEventType(eventType);
        youtubeRequest.setType(YoutubeRequest.Type.video);
        youtubeRequest.setPart(YoutubeRequest.Part.snippet);
        youtubeRequest.setPage(pageNo);
        return youtubeRequest;
    }

    /**
     * Callers set mIndex to index first, since videoId is taken from mIndex while the title,
     * author and played video come from index. Any exception is swallowed.
     */
    private void setTextAndUrl(int index) {
        try {
            if (!AppUtils.isEmpty(glob_youtubeSnippets) &&
                    glob_youtubeSnippets.get(index) != null) {
                watchNowTxt.setVisibility(View.GONE);
                tv_course_title.setText(glob_youtubeSnippets.get(index).getSnippet().getTitle());

                if (glob_youtubeSnippets.get(index).getAuthor() != null)
                    setAuthorInfo(glob_youtubeSnippets.get(index).getAuthor());
                videoId = glob_youtubeSnippets.get(mIndex).getVideoId();
                playYouTubeVideo(glob_youtubeSnippets.get(index).getVideoId());
            }
        } catch (Exception e) {
        }
    }

    private void cueAndPlayIndexedVideo(int index, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        YouTubePlayerUtils.loadOrCueVideo(
                youTubePlayer, getLifecycle(),
                glob_youtubeSnippets.get(index).getVideoId(),
                0f
        );
        youTubePlayer.play();
    }

    /**
     * Hides the API player and its fullscreen button and shows the library view. The callback runs
     * once the player is ready, and loadOrCueVideo loads when the lifecycle is resumed and only
     * cues otherwise.
     */
    private void playAlternativePlayer(String vdID) {
        showYoutubeViews(false);
        rootView.findViewById(R.id.youTubeView).setVisibility(View.GONE);
        rootView.findViewById(R.id.youtube_player_view).setVisibility(View.VISIBLE);
        youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
            YouTubePlayerUtils.loadOrCueVideo(
                    youTubePlayer, getLifecycle(),
                    vdID,
                    0f
            );
            youTubePlayer.play();
        });
    }

    /**
     * The params object is read once when the listener is registered. Entering fullscreen makes
     * the height match the parent and frees the orientation.
     */
    private void addFullScreenListener() {
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            ViewGroup.LayoutParams params = video_view.getLayoutParams();

            @Override
            public void onYouTubePlayerEnterFullScreen() {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                youTubePlayerView.enterFullScreen();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                // Exiting converts 230 dp to pixels with rounding: at density 2.0 that is 460.5,
                // stored as 460. Orientation is then locked to portrait, following the sensor on
                // API 9 and up.
                final float scale = getContext().getResources().getDisplayMetrics().density;
                int pixels = (int) (230 * scale + 0.5f);
                params.height = pixels;
                youTubePlayerView.exitFullScreen();
                getActivity().setRequestedOrientation((Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

            }
        });
    }

    /**
     * Clears the notification ids so the like, quiz and chat paths fall back to the selected
     * snippet.
     */
    private void resetNotification() {
        this.courseId = null;
        this.videoId = null;
        this.quizId = null;
        this.downloadId = null;

    }

    /**
     * Takes the list, selected index, list type and channel id from the host activity.
     */
    private void getParams() {
        YoutubeLiveActivity activity = (YoutubeLiveActivity) getActivity();
        glob_youtubeSnippets = activity.getYoutubeSnippets();
        mIndex = activity.getIndex();
        mIsClassesTypeScheduled = activity.getClassesType();
        mChannelId = activity.getChannelId();
    }


    /**
     * Row tap: drops notification state, selects and plays the row's entry, refreshes the buy,
     * quiz and PDF controls, then leaves the old chat channel before a chat for the new video is
     * built.
     */
    @Override
    public void onCourseClick(int index, Integer course_id, Integer quiz_id) {

        isDownloading = false;
        resetNotification();
        cl_prof_contr.setVisibility(View.VISIBLE);
        img_share.setVisibility(View.VISIBLE);

        Log.e("youtube", "is called");

        mIndex = index;
        setTextAndUrl(index);

        if (glob_youtubeSnippets.get(mIndex).getCourse_id() == null) {
            btn_buy_course.setVisibility(View.INVISIBLE);
        } else {
            btn_buy_course.setVisibility(View.VISIBLE);
        }

        check_quiz_pdf_present(glob_youtubeSnippets.get(mIndex));

        if (liveChatFragment != null)
            liveChatFragment.leaveChannel();
        isAvailabeForChat();


    }

    @Override
    public void onClick(View view) {
        // btn_joinChat, the like icon, the PDF icon and label, share, and the quiz icon and label
        // are dispatched here.
        switch (view.getId()) {

            case R.id.btn_joinChat:

                if (chatContainerFL.getVisibility() == View.VISIBLE && liveChatFragment != null) {
                    liveChatFragment.leaveChannel();

                    mClassListLayout.setVisibility(View.VISIBLE);
                    chatContainerFL.setVisibility(View.GONE);
                    youTubeLiveContainer.setVisibility(View.VISIBLE);

                } else {

                    if (liveChatFragment != null) {
                        liveChatFragment.joinChannel();
                        chatContainerFL.setVisibility(View.VISIBLE);
                        mClassListLayout.setVisibility(View.GONE);
                        mClassListLayout.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.img_like_unlike_view:

                // Uses videoId when set, otherwise the snippet's getId value, which is not its
                // getVideoId.
                String future_video_id = videoId;
                if (future_video_id == null) {
                    future_video_id = glob_youtubeSnippets.get(mIndex).getId();
                }
                call_update_view_count_or_like("like", future_video_id);
                break;

            case R.id.img_download_pdf:
            case R.id.txtDownload_pdf:

                action_pdf();
                break;
            case R.id.img_share_view:
                action_share();
                break;
            case R.id.img_quiz:
            case R.id.txt_quiz:
                action_quiz();

                break;

        }
    }

    /**
     * The host activity has to implement DynamicLinkListener, because the generated link is
     * delivered to it.
     */
    private void action_share() {

        // Uses the notification and field ids when the screen was opened from a notification, and
        // also when offline or with an empty list. Only otherwise is the selected snippet's data
        // shared.
        if (mIsFromNotification || !NetworkUtil.checkNetworkStatus(getActivity()) || glob_youtubeSnippets.size() <= 0) {
            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise((DynamicLinkListener) getActivity());
            dynamicLinkPresenter.SetYoutubeLiveUrl(mChannelId, videoId, quizId, courseId, downloadId);
            dynamicLinkPresenter.GenerateDynamicLink();
        } else {
            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise((DynamicLinkListener) getActivity());
            dynamicLinkPresenter.SetYoutubeLiveUrl(glob_youtubeSnippets.get(mIndex).getChannelId(), glob_youtubeSnippets.get(mIndex).getVideoId(),
                    glob_youtubeSnippets.get(mIndex).getQuiz_id(),
                    glob_youtubeSnippets.get(mIndex).getCourse_id(),
                    glob_youtubeSnippets.get(mIndex).getDownload_url());
            dynamicLinkPresenter.GenerateDynamicLink();
        }
    }

    /**
     * pdf_download_url must be non-null here; the PDF controls are visible only when
     * check_quiz_pdf_present found a URL. A missing file is downloaded through the activity, and
     * an existing one is opened.
     */
    private void action_pdf() {
        String[] url_parts = pdf_download_url.split("/");
        File mFile = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS +
                "/" + url_parts[url_parts.length - 1]);
        if (!mFile.exists()) {
            // When the download finishes and the file now exists while the activity is still
            // alive, the control switches to "View".
            if (!isDownloading && NetworkUtil.checkNetworkStatus(getActivity())) {
                ((YoutubeLiveActivity) getActivity()).downloadFile(pdf_download_url, true, new AsyncListener<Boolean>() {
                    @Override
                    public void onResponse(Boolean aBoolean) {
                        if (mActivity != null && !mActivity.isFinishing() && aBoolean) {
                            if (mFile.exists()) {
                                img_download_pdf.setImageResource(R.drawable.ic_eye);
                                txtDownload_pdf.setText("View");
                            }
                        }
                    }
                }, true);
            } else {
                // Shown both while a download is running and when there is no network.
                Toast.makeText(mActivity, "Downloading", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                // The file is shared through FileProvider with authority package name +
                // ".provider" and a read grant; without a viewer app a toast is shown.
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Uri fileUri = FileProvider.getUriForFile(
                        mActivity,
                        mActivity.getApplicationContext()
                                .getPackageName() + ".provider", mFile);
                AppUtils.setIntentType(mFile.getAbsolutePath(), fileUri, pdfIntent);
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(pdfIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Called from outside this fragment when a download begins; switches the control to "View"
     * before the file exists and blocks further downloads until the next row tap.
     */
    public void downloadStarted() {
        isDownloading = true;
        img_download_pdf.setImageResource(R.drawable.ic_eye);
        txtDownload_pdf.setText("View");
    }

    /**
     * Uses the notification quiz id when set, otherwise the snippet's; a non-numeric id or bad
     * index is caught and ignored silently.
     */
    private void action_quiz() {
        try {
            String future_quiz_id = this.quizId;
            if (quizId == null) {
                future_quiz_id = glob_youtubeSnippets.get(mIndex).getQuiz_id();
            }
            if (future_quiz_id != null) {
                Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
                intent.putExtra("QUIZ_ID", Integer.parseInt(future_quiz_id));
                intent.putExtra("FROM_QUIZ_LIST", true);

                startActivity(intent);
            } else {
                Toast.makeText(getContext(), "Coming soon", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }

    // sends the view/like update; on success shows liked or not on the like icon
    private void call_update_view_count_or_like(String view_type, String id) {

        // The call is built before the network check; nothing is sent offline or when the call is
        // null.
        Call<CourseVideoViewModel> call = CommunicationManager.getInstance().Video_view_CountUpdate(view_type, id);
        if (!NetworkUtil.checkNetworkStatus(getActivity()) || call == null) {
            return;
        }

        call.enqueue(new Callback<CourseVideoViewModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseVideoViewModel> call,
                                   @NonNull Response<CourseVideoViewModel> response) {
                CourseVideoViewModel courseVideoViewModel = response.body();

                if (courseVideoViewModel != null && courseVideoViewModel.getCode() == 200 && courseVideoViewModel.getVideoViewResponse() != null) {
                    CourseVideoViewResponse viewResponse = courseVideoViewModel.getVideoViewResponse();
                    // A like_video value of "1" means liked; only a body with code 200 and a view
                    // response changes the icon.
                    if ((viewResponse != null && viewResponse.getLike_video().equals("1"))) {
                        setLikeVideoCount(true, viewResponse.getView_count());
                    } else {
                        setLikeVideoCount(false, viewResponse.getView_count());
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseVideoViewModel> call, Throwable t) {
                Log.d("Video_count", "update failed");
            }
        });

    }

    /**
     * Only the icon changes; the view count argument is not shown.
     */
    private void setLikeVideoCount(boolean isLiked, String ViewCount) {
        if (isLiked) {
            img_like_unlike.setImageResource(R.drawable.ic_thumb_up);
        } else {
            img_like_unlike.setImageResource(R.drawable.ic_unlike);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the fallback player's resources along with the fragment.
        youTubePlayerView.release();
    }

    /**
     * When the chat connection fails, chat and the viewer count are hidden and the list and player
     * shown.
     */
    @Override
    public void onConnectionError() {
        mClassListLayout.setVisibility(View.VISIBLE);
        chatContainerFL.setVisibility(View.GONE);
        watchNowTxt.setVisibility(View.GONE);
        youTubeLiveContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConnectionSuccess() {
    }

    @Override
    public void onChatRoomClosed() {
        // Leaves the channel when the chat room reports it has closed.
        liveChatFragment.leaveChannel();
    }

    @Override
    public void userCount(Long audiances) {
        // Null or zero hides the label; 25 shows "25 Watching now".
        if (audiances == null || audiances == 0)
            watchNowTxt.setVisibility(View.GONE);
        else {
            watchNowTxt.setText(audiances + " Watching now");
            watchNowTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Last seen keyboard state, so onKeyboardVisibilityChanged fires only on a change.
     */
    private boolean isKeyboardShowing = false;

    private void watchKeyboardVisibility(View rootView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                Log.d(TAG, "keypadHeight = " + keypadHeight);

                // For a 2000 px root view with r.bottom at 1200, the keypad is 800 px, above 300,
                // so the keyboard counts as open.
                if (keypadHeight > screenHeight * 0.15) {
                    // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;
                        onKeyboardVisibilityChanged(true);
                    }
                } else {
                    // keyboard is closed
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false;
                        onKeyboardVisibilityChanged(false);
                    }
                }
            }
        });
    }

    private void onKeyboardVisibilityChanged(boolean keyboardVisible) {
        // While the keyboard is up, the player area and share, like and title are hidden; all
        // return when it closes.
        if (keyboardVisible) {
            youTubeLiveContainer.setVisibility(View.GONE);
            hideViews();
        } else {
            youTubeLiveContainer.setVisibility(View.VISIBLE);
            showViews();
        }
        Log.d(TAG, "keyboard" + keyboardVisible);
    }

    private void showViews() {

        img_share.setVisibility(View.VISIBLE);
        img_like_unlike.setVisibility(View.VISIBLE);
        tv_course_title.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding includes the like icon, which showViews shows again.
     */
    private void hideViews() {
        img_share.setVisibility(View.GONE);
        img_like_unlike.setVisibility(View.GONE);
        tv_course_title.setVisibility(View.GONE);
    }

    /**
     * Only the first non-restored player is kept. The API's fullscreen button is hidden because a
     * separate button opens the fullscreen activity.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        if (!wasRestored && this.youTubePlayer == null) {
            this.youTubePlayer = youTubePlayer;
            youTubePlayer.setShowFullscreenButton(false);
            youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean isFullscreen) {
                    Toast.makeText(getActivity(), "" + isFullscreen, Toast.LENGTH_SHORT).show();
                }
            });
            youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                @Override
                public void onLoading() {
                }

                @Override
                public void onLoaded(String s) {
                    // cueVideo only loads, so playback starts here once a video is loaded.
                    youTubePlayer.play();
                }

                @Override
                public void onAdStarted() {
                }

                @Override
                public void onVideoStarted() {
                }

                @Override
                public void onVideoEnded() {
                }

                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {
                    // Any player error moves playback of the current video to the fallback view.
                    playAlternativePlayer(videoId);
                }
            });
            youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                @Override
                public void onPlaying() {
                    // Once playing, view1 gets a 14 dp end margin, converted for the screen
                    // density.
                    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
                    setMargins(rootView.findViewById(R.id.view1), 0, 0, margin, 0);
                }

                @Override
                public void onPaused() {
                }

                @Override
                public void onStopped() {
                }

                @Override
                public void onBuffering(boolean isBuffering) {
                }

                @Override
                public void onSeekTo(int i) {
                }
            });
            // The video chosen before initialisation finished is cued now.
            if (videoId != null)
                this.youTubePlayer.cueVideo(videoId);
        }
    }

    @Override
    public void onStart() {
        // Resumes the API player when the fragment becomes visible, matching the pause in onStop.
        if (youTubePlayer != null)
            youTubePlayer.play();
        super.onStart();
    }

    @Override
    public void onResume() {
        // With a player present, the current video is cued again a second later through
        // playYouTubeVideo.
        if (youTubePlayer != null) {
            youTubePlayer.play();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playYouTubeVideo(videoId);
                }
            }, 1000);
        }


        super.onResume();
    }

    @Override
    public void onStop() {
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
        super.onStop();
    }

    /**
     * Failed initialisation plays the current video in the fallback view.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        playAlternativePlayer(videoId);


    }

    @Override
    public void hideKeyBoard() {

    }

    @Override
    public void showKeyBoard() {

    }

}
