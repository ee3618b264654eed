/*
 * Plays one class video of a course and lists the course's classes below it, with an optional live
 * chat pane. Class data comes either from a serialized course item in the launching intent or from
 * a view-model fetch keyed by a class ID. Every video ID goes through PlayVideo, which extracts
 * stream URLs on a background thread and hands them to setupVideoPlayer on the main thread to
 * build an ExoPlayer source. When extraction or stream selection fails, playback moves to the
 * YouTube player view, and the YouTube fragment player moves there on its own errors too. The
 * fields videoId and playPosition are shared by every path: a non-null videoId wins over the
 * adapter item at playPosition.
 */
package com.telretix.app.liveClasses.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor;
import com.github.kotvertolet.youtubejextractor.exception.ExtractionException;
import com.github.kotvertolet.youtubejextractor.exception.VideoIsUnavailable;
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionScreen;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.LiveClassesViewListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveChat.Fragment.LiveChatFragment;
import com.telretix.app.liveChat.Interface.LiveChatListener;
import com.telretix.app.liveClasses.adapter.LiveClassesAdapter;
import com.telretix.app.liveClasses.adapter.LiveClassesBannerAdapter;
import com.telretix.app.liveClasses.model.LiveClassesCoursesItem;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.liveClasses.model.LiveCourseTodayClassesItem;
import com.telretix.app.liveClasses.viewmodel.LiveClassesViewModel;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.DownloadWrapper;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;
import com.telretix.app.youtube.activity.YoutubeFullScreenctivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.jetbrains.annotations.NotNull;

/**
 * One activity answers course-list clicks, banner learn-more taps, document view and download
 * requests, chat connection events, YouTube fragment initialization and both spinners' selections,
 * so most callbacks below change the same shared fields and views.
 */
public class LiveClassesActivity extends AppCompatActivity implements OnCourseDetailClickListener, LiveClassesBannerAdapter.OnLearnMoreListerner
        , LiveClassesViewListener, LiveChatListener, YouTubePlayer.OnInitializedListener, AdapterView.OnItemSelectedListener {
    private static final String TAG = LiveClassesActivity.class.getSimpleName();

    /**
     * Holds today's classes. It is replaced whole either from the intent's course item or from the
     * fetched item, and it is then handed to a new LiveClassesAdapter.
     */
    private List<LiveCourseTodayClassesItem> mLiveCourseTodayClassesItem = new ArrayList<>();
    private LiveClassesAdapter mLiveClassesAdapter;
    /**
     * Index into mLiveClassesAdapter.getList() for the class being shown. It comes from the intent
     * extra "live_classes_POSITION" (default 0) or from onCourseClick. The title, chat and player
     * code all index with it without a bounds check.
     */
    private int playPosition = 0;
    private PlayerView mPlayerView;
    private SimpleExoPlayer player;
    private TextView watchNowTxt, tvClassTitle, btnChat;
    private ProgressBar progressBar, progressBar2;

    private RecyclerView recyclerView;
    private DefaultDataSourceFactory mDataSourceFactory;
    String mFilename;
    private boolean mIsDocumentForDownload;
    private AsyncListener mAsyncListenerForDownload;
    private Boolean isClient;
    /**
     * This single selector is shared by the ExoPlayer instance and the quality dialog in
     * setupVideoResolution, so a choice made in the dialog changes the selector the player already
     * uses.
     */
    private DefaultTrackSelector trackSelector;
    View video_view;
    LiveChatFragment liveChatFragment;
    private FirebaseAnalytics mFirebaseAnalytics;
    FrameLayout chatContainerFL;
    FrameLayout liveclassCourseListFL;
    ImageView liveChatBtn;
    private Integer authorId = -1;
    /*Live Stream*/
    private YouTubePlayer youTubePlayer;
    private YouTubePlayerFragment youTubeView;

    /**
     * When non-null, this ID is played instead of the adapter item at playPosition. It is set from
     * the "live_video_id" extra, filled from the adapter in initPlayer, and cleared and set again
     * in setTitleAndUrl.
     */
    private String videoId;
    /**
     * Set to true when playAlternativePlayer takes over and back to false in setupVideoPlayer.
     * onStart and onStop start or pause ExoPlayer only while it is false.
     */
    private boolean isAlternativePlayerPlaying;
    private YouTubePlayerView youTubePlayerView;
    LiveClassesViewModel liveClassesViewModel;
    private DataSource.Factory dataSourceFactory;
    /**
     * Last extraction result written by PlayVideo's background thread. It is overwritten with null
     * when the video is unavailable.
     */
    VideoPlayerConfig videoData;
    YoutubeJExtractor youtubeJExtractor;
    private Dialog mFullScreenDialog;
    private ImageView mFullScreenIcon;
    /**
     * True while mPlayerView sits inside mFullScreenDialog rather than in its base container. The
     * fullscreen icon and the dialog's back handler read it to decide which way to move the view.
     */
    private boolean mExoPlayerFullscreen = false;
    private Timer timer;


    /**
     * Request code 100 is passed to requestPermissions in downloadFile and matched again in
     * onRequestPermissionsResult.
     */
    final  int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE=100;
    private List<LiveCourseTodayClassesItem> mLiveCourseExistingClassesItem=new ArrayList<>();
    private Spinner spinnerSpeeds;
    private Spinner img_resolution;

    /**
     * Maps each WebM quality label to its stream URL, while keyList keeps the labels in stream
     * order so spinner positions line up with them. If two streams share a label, keyList holds it
     * twice but the map keeps only the later URL, so both spinner entries play that URL.
     */
    private Map<String, String> qualityList = new HashMap<>();
    private List<String> keyList = new ArrayList<>();
    /**
     * URL of the first adaptive audio stream. onItemSelected pairs it with every newly chosen
     * video quality.
     */
    private String audioQuality;

    private View img_resolution_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The analytics instance is fetched here but only stored.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_live_classes);
        // keep the screen on and block screenshots / screen recording
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // init relies on findViewById, so it has to run after setContentView has inflated the
        // layout.
        init();
        // When the web-view flag is off, the screen is locked to portrait: plain portrait on API 9
        // and above, sensor portrait below it.
        if (!getResources().getBoolean(R.bool.web_view_enable)) {
            setRequestedOrientation(android.os.Build.VERSION.SDK_INT < 9 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Finds the views, builds the ExoPlayer pipeline and sets up the YouTube views. It then takes
     * one of two paths depending on whether the intent carries a serialized course item or only
     * IDs.
     */
    private void init() {
        watchNowTxt = findViewById(R.id.watchNow);
        progressBar = findViewById(R.id.progress_bar);
        progressBar2 = findViewById(R.id.progress_bar_2);
        video_view = findViewById(R.id.video_view);
        btnChat = findViewById(R.id.btn_joinChat);
        tvClassTitle = findViewById(R.id.tv_class_title);
        recyclerView = findViewById(R.id.rv_live_classes_list);
        liveclassCourseListFL = findViewById(R.id.liveclassCourseListFL);
        chatContainerFL = findViewById(R.id.chatContainer);
        youtubeJExtractor = new YoutubeJExtractor();
        mPlayerView = findViewById(R.id.exoplayer);

        img_resolution_image = findViewById(R.id.img_resolution);
        // The resolution icon opens the track-selection dialog built on trackSelector, which is
        // separate from the WebM quality spinner.
        img_resolution_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupVideoResolution();
            }
        });
        mPlayerView.setUseController(true);
        // setupSpinner assigns img_resolution, and setupVideoPlayer uses that field later, so the
        // spinner has to be wired before any video is prepared.
        setupSpinner();
        // The fullscreen icon's click handler uses mFullScreenDialog, which is created on the next
        // line; both exist before the user can tap.
        initFullscreenButton();
        initFullscreenDialog();
        // Setting the initial bitrate estimate to Integer.MAX_VALUE makes the meter report the
        // highest possible bandwidth until it has real transfer samples.
        DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter.Builder(this).setInitialBitrateEstimate(Integer.MAX_VALUE).build();
        com.google.android.exoplayer2.trackselection.ExoTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);
        // Adaptive selection starts capped at 256x144 video. The quality dialog later edits the
        // parameters of this same selector.
        trackSelector.setParameters(
                trackSelector.buildUponParameters().setMaxVideoSize(256, 144));
        // Two factories are built. mDataSourceFactory feeds the bandwidth meter and is used for
        // the progressive WebM and audio sources. dataSourceFactory is a plain HTTP factory used
        // for the HLS and DASH manifests. Both send the app name as the user agent.
        mDataSourceFactory = new DefaultDataSourceFactory(
                this, BANDWIDTH_METER, new DefaultHttpDataSourceFactory(Util.getUserAgent(this, getResources().getString(R.string.app_name)), BANDWIDTH_METER));
        /*ExoPlayer Start*/
        dataSourceFactory = new DefaultHttpDataSourceFactory(
                Util.getUserAgent(this, getResources().getString(R.string.app_name)));
        // The player uses the same selector and meter, so the bitrate estimates and track choices
        // come from one place.
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(BANDWIDTH_METER).build();
        mPlayerView.setPlayer(player);
        /*ExoPlayer End*/
        /*YouTube Player Start*/
        findViewById(R.id.fullscreen).setVisibility(View.GONE);

        // The fullscreen button only appears for the YouTube fragment player. It pauses that
        // player and then, after 1000 ms, opens YoutubeFullScreenctivity with videoId, or with the
        // adapter item's ID when videoId is null.
        findViewById(R.id.fullscreen).setOnClickListener((e) -> {
            if(youTubePlayer != null) {
                youTubePlayer.pause();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(LiveClassesActivity.this, YoutubeFullScreenctivity.class);
                    if(videoId != null){
                        i.putExtra("video_id", videoId);
                    }  else {
                        i.putExtra("video_id", mLiveClassesAdapter.getList().get(playPosition).getVideoId());

                    }
                    startActivity(i);
                }
            }, 1000);

        });

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Registering the view as a lifecycle observer lets it follow the activity's start, stop
        // and destroy.
        getLifecycle().addObserver(youTubePlayerView);

        /*YouTube Player End*/
        findViewById(R.id.youTubeView).setVisibility(View.GONE);
        // The starting state shows the ExoPlayer container and hides both YouTube views.
        // playYouTubeVideo, playAlternativePlayer, setupVideoPlayer and onInitializationFailure
        // each set this three-way visibility again.
        findViewById(R.id.youtube_player_view).setVisibility(View.GONE);
        findViewById(R.id.baseConatiner).setVisibility(View.VISIBLE);

        // With the web-view flag on, the YouTube player view is initialized by hand with its web
        // UI. progressBar2 is shown until the listener reports ready or an error. The other
        // callbacks do nothing except log state changes.
        if (getResources().getBoolean(R.bool.web_view_enable)) {
            progressBar2.setVisibility(View.VISIBLE);
            YouTubePlayerListener listener = new YouTubePlayerListener() {
                @Override
                public void onApiChange(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {

                }

                @Override
                public void onCurrentSecond(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float v) {
                }

                @Override
                public void onError(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerError playerError) {
                    progressBar2.setVisibility(View.GONE);

                }

                @Override
                public void onPlaybackQualityChange(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlaybackQuality playbackQuality) {

                }

                @Override
                public void onPlaybackRateChange(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlaybackRate playbackRate) {

                }

                @Override
                public void onReady(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                    progressBar2.setVisibility(View.GONE);


                }

                @Override
                public void onStateChange(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerState playerState) {
                    Log.d("onStateChange", "onStateChange: "+playerState.toString());
                }

                @Override
                public void onVideoDuration(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float v) {
                }

                @Override
                public void onVideoId(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, @NotNull String s) {

                }

                @Override
                public void onVideoLoadedFraction(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float v) {

                }

            };
            // disable automatic initialization
            youTubePlayerView.setEnableAutomaticInitialization(false);
            // initialize with web ui
            youTubePlayerView.initializeWithWebUi(listener, true);
        }
        isClient = !PathshalaApplication.getInstance().isEduStoreApp();
        Intent intent = getIntent();
        // The serialized course item path builds the adapter at once from the intent. The other
        // path waits for fatchLiveClassesData to build it.
        if (null != intent && intent.getSerializableExtra("live_classes_data") != null) {
            LiveClassesCoursesItem mLiveClassesCoursesItem = (LiveClassesCoursesItem) intent.getSerializableExtra("live_classes_data");
            playPosition = intent.getIntExtra("live_classes_POSITION", 0);

            mLiveCourseTodayClassesItem = mLiveClassesCoursesItem.getLiveCourseTodayClassesItemList();
            // The adapter is given the item height taken from the common_layout_dimen_200 resource
            // and this activity as every listener it takes.
            mLiveClassesAdapter = new LiveClassesAdapter(LiveClassesActivity.this, mLiveCourseTodayClassesItem, this, LiveClassesActivity.this,(int)getResources().getDimension(R.dimen.common_layout_dimen_200),((LiveClassesViewListener)this));
            mLiveCourseExistingClassesItem=mLiveClassesCoursesItem.getLiveCourseExistingClassesItemList();
            // The first earlier class gets setShowHeader(true) before the earlier classes are
            // appended after today's classes in the adapter.
            if (!AppUtils.isEmpty(mLiveClassesCoursesItem.getLiveCourseExistingClassesItemList())) {
                mLiveClassesCoursesItem.getLiveCourseExistingClassesItemList().get(0).setShowHeader(true);
                mLiveClassesAdapter.addToTheList(mLiveClassesCoursesItem.getLiveCourseExistingClassesItemList());
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LiveClassesActivity.this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(mLiveClassesAdapter);
            tvClassTitle.setText(mLiveClassesAdapter.getItem(playPosition).getTitle());
            /*LiveChat Start*/
            isAvailabeForChat();
            initPlayer();
            addFullScreenListener();
        } else if (null != intent) {
            String liveClassesId = intent.getStringExtra("live_classes_id");
            // With a "live_video_id" extra, playback starts before the class list arrives. Because
            // videoId is now set, initPlayer in the fetch callback plays this ID rather than the
            // adapter item.
            if (intent.getStringExtra("live_video_id") != null) {
                videoId = intent.getStringExtra("live_video_id");
                PlayVideo(videoId);

            }
            /*Fatch Data from server*/
            liveClassesViewModel = new ViewModelProvider(LiveClassesActivity.this).get(LiveClassesViewModel.class);
            // The fetch starts only after the view model is obtained. It is scoped to this
            // activity.
            fatchLiveClassesData(liveClassesId);

        }
        // Toggles between the chat pane and the class list. A visible chat pane leaves the channel
        // and shows the list. Otherwise the pane opens only if a chat fragment exists, so before
        // isAvailabeForChat creates one a tap does nothing.
        btnChat.setOnClickListener(view -> {

            if (chatContainerFL.getVisibility() == View.VISIBLE && null != liveChatFragment) {
                liveChatFragment.leaveChannel();
                btnChat.setText(getString(R.string.join_chat));
                liveclassCourseListFL.setVisibility(View.VISIBLE);
                chatContainerFL.setVisibility(View.GONE);


            } else if (null != liveChatFragment) {
                btnChat.setText(getString(R.string.quit_chat));
                chatContainerFL.setVisibility(View.VISIBLE);
                liveclassCourseListFL.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Does nothing without a network connection: the progress bar is never shown and no data is
     * requested. The observer may run more than once, and each non-empty result rebuilds the
     * adapter and starts the player again.
     */
    private void fatchLiveClassesData(String mLiveClassesId) {
        if (NetworkUtil.checkNetworkStatus(LiveClassesActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);
            liveClassesViewModel.getSubscriptionLiveList(mLiveClassesId).observe(LiveClassesActivity.this, new Observer<List<LiveClassesItem>>() {
                @Override
                public void onChanged(List<LiveClassesItem> liveClassesItems) {
                    progressBar.setVisibility(View.GONE);
                    // A null or empty result sends the user to SubscriptionScreen. Only the first
                    // returned item's course is used.
                    if (liveClassesItems != null && liveClassesItems.size() != 0) {

                        LiveClassesCoursesItem mLiveClassesCoursesItem = liveClassesItems.get(0).getLiveClassesCoursesItem();
                        mLiveCourseTodayClassesItem = mLiveClassesCoursesItem.getLiveCourseTodayClassesItemList();
                        if (mLiveCourseTodayClassesItem != null && mLiveCourseTodayClassesItem.size() != 0) {
                            // playPosition indexes today's list here, while everywhere else it
                            // indexes the adapter's combined list.
                            tvClassTitle.setText(mLiveClassesCoursesItem.getLiveCourseTodayClassesItemList().get(playPosition).getTitle());
                            // This constructor takes no leading context argument, unlike the
                            // intent path's call, but the size and listeners passed are the same.
                            mLiveClassesAdapter = new LiveClassesAdapter(mLiveCourseTodayClassesItem, LiveClassesActivity.this, LiveClassesActivity.this, (int) getResources().getDimension(R.dimen.common_layout_dimen_200),((LiveClassesViewListener)LiveClassesActivity.this));

                            mLiveCourseExistingClassesItem=mLiveClassesCoursesItem.getLiveCourseExistingClassesItemList();
                            if (!AppUtils.isEmpty(mLiveClassesCoursesItem.getLiveCourseExistingClassesItemList())) {
                                mLiveClassesCoursesItem.getLiveCourseExistingClassesItemList().get(0).setShowHeader(true);
                                mLiveClassesAdapter.addToTheList(mLiveClassesCoursesItem.getLiveCourseExistingClassesItemList());
                            }
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LiveClassesActivity.this, LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            recyclerView.setAdapter(mLiveClassesAdapter);
                            initPlayer();
                            addFullScreenListener();
                            // The loop overwrites the title once per matching class, so it ends up
                            // showing the last today class that has both a video ID and a title,
                            // replacing the title set above.
                            if (mLiveCourseTodayClassesItem.size() > 0) {
                                for (LiveCourseTodayClassesItem todayClass : mLiveCourseTodayClassesItem) {
                                    if (todayClass.getVideoId() != null && todayClass.getTitle() != null) {
                                        tvClassTitle.setText(todayClass.getTitle());
                                    }
                                }
                                isAvailabeForChat();

                            }

                        }
                    } else {
                        Intent intent = new Intent(LiveClassesActivity.this, SubscriptionScreen.class);
                        // finish is called before the subscription screen starts, so back from
                        // that screen does not return here.
                        finish();
                        startActivity(intent);
                    }
                }

            });
        }
    }

    /**
     * Back is handled in order: first leave YouTube fullscreen, then close an open chat pane, and
     * only then leave the activity. The chat pane can only become visible through the chat button,
     * which requires liveChatFragment.
     */
    @Override
    public void onBackPressed() {


        if (youTubePlayerView != null && youTubePlayerView.isFullScreen()) {
            youTubePlayerView.exitFullScreen();
        } else if (chatContainerFL.getVisibility() == View.VISIBLE) {
            liveChatFragment.leaveChannel();
            btnChat.setText(getString(R.string.join_chat));
            liveclassCourseListFL.setVisibility(View.VISIBLE);
            chatContainerFL.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            finish();
        }
    }
    /**
     * The dialog's back key first moves mPlayerView back into the activity through
     * closeFullscreenDialog. The dialog's own onBackPressed then runs as usual.
     */
    private void initFullscreenDialog() {
        mFullScreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            public void onBackPressed() {
                if (mExoPlayerFullscreen)
                    closeFullscreenDialog();
                super.onBackPressed();
            }
        };
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    @Override
    public void onCourseClick(int position, Integer courseId, Integer value2) {
        // The two extra IDs are ignored. The click changes playPosition first, and setTitleAndUrl
        // and isAvailabeForChat then read that new index.
        playPosition = position;
        setTitleAndUrl(playPosition);
        isAvailabeForChat();
    }
    /**
     * Joins the selected class's end date and end time with a space, for example "<date> <time>",
     * and passes the result to DateFormatUtil.getTimeDifference. A null result creates a new chat
     * fragment for the current video ID and shows the chat button. Any other result hides the
     * button. In both cases the class list is shown and the chat pane hidden. Nothing happens if
     * the adapter list is empty or if either end field is null, and exceptions are only printed.
     */
    private void isAvailabeForChat() {
        if (mLiveClassesAdapter.getList().size()>0) {
            if (mLiveClassesAdapter.getList().get(playPosition).getEndDate() != null &&
                    mLiveClassesAdapter.getList().get(playPosition).getEndTime() != null) {
                String date = mLiveClassesAdapter.getList().get(playPosition).getEndDate() + " " + mLiveClassesAdapter.getList().get(playPosition).getEndTime();
                try {
                    String value = DateFormatUtil.getTimeDifference(date);
                    if (value == null) {
                        watchNowTxt.setVisibility(View.GONE);
                        if (videoId != null) {
                            liveChatFragment = new LiveChatFragment(videoId, this, true);
                        } else {
                            liveChatFragment = new LiveChatFragment(mLiveClassesAdapter.getList().get(playPosition).getVideoId(), this, true);

                        }
                        // replace removes whatever fragment the container held, so choosing
                        // another class swaps the chat instead of stacking fragments.
                        addLiveChatFragment(liveChatFragment);
                        btnChat.setText(getString(R.string.join_chat));
                        liveclassCourseListFL.setVisibility(View.VISIBLE);
                        chatContainerFL.setVisibility(View.GONE);
                        btnChat.setVisibility(View.VISIBLE);
                    } else {
                        btnChat.setVisibility(View.GONE);
                        btnChat.setText(getString(R.string.join_chat));
                        liveclassCourseListFL.setVisibility(View.VISIBLE);
                        chatContainerFL.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }


    }

    private void addLiveChatFragment(LiveChatFragment liveChatFragment) {
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.chatContainer, liveChatFragment)
                    .commit();
        } catch (Exception exception) {
            Log.d("error", "AddFragment: " + exception);

        }
    }

    /**
     * Shows the YouTube fragment player and hides the other two. The fragment is looked up once
     * through the framework fragment manager. If a player already exists it just cues the ID;
     * otherwise initialize is called, which ends in onInitializationSuccess or
     * onInitializationFailure.
     */
    private void playYouTubeVideo(String videoId) {

        showYoutubeViews(true);
        findViewById(R.id.youTubeView).setVisibility(View.VISIBLE);
        findViewById(R.id.youtube_player_view).setVisibility(View.GONE);
        findViewById(R.id.baseConatiner).setVisibility(View.GONE);
        if (youTubeView == null) {
            youTubeView = (YouTubePlayerFragment) getFragmentManager()
                    .findFragmentById(R.id.youTubeView);
        }
        if (youTubePlayer != null) {
            youTubePlayer.cueVideo(videoId);
        } else {
            youTubeView.initialize("123456", this);

        }

    }
    /**
     * After the permission answer the download is tried again, but only when every permission was
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request arguments were saved into fields by downloadFile before it asked for
        // permission, so the retry below runs with those saved values.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                // A null result from PermissionUtil.checkPermissionResult is taken as the go-ahead
                // to retry. Any other result drops the download silently.
                if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
                    downloadFile(mFilename,mIsDocumentForDownload,mAsyncListenerForDownload);
                }

                break;

        }
    }

    /**
     * On API 23 and above, a missing read or write storage permission stores the arguments and
     * requests both permissions, then returns. onRequestPermissionsResult calls this method again
     * with the stored values.
     */
    public void downloadFile(String mFilename, boolean mIsDocumentForDownload, AsyncListener<Boolean> mAsyncListenerForDownload) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            this.mFilename = mFilename;
            this.mIsDocumentForDownload=mIsDocumentForDownload;
            this.mAsyncListenerForDownload=mAsyncListenerForDownload;
            return;
        }
        // The fields keep the full path, because the parameter mFilename is shadowed and then cut
        // down to its last segment. A retry therefore splits the full path again: "docs/notes.pdf"
        // becomes "notes.pdf", and a name without a slash stays whole.
        this.mFilename = mFilename;
        this.mIsDocumentForDownload = mIsDocumentForDownload;
        this.mAsyncListenerForDownload = mAsyncListenerForDownload;
        String pathParts[] = mFilename.split("/");
        mFilename = pathParts[pathParts.length - 1];

        // DownloadWrapper gets a null first argument and a response listener that does nothing, so
        // this activity does not react to the download result itself.
        DownloadWrapper.downloadFile(null, LiveClassesActivity.this, mFilename,mIsDocumentForDownload, mAsyncListenerForDownload, new ResponseListener() {
            @Override
            public void onResponse(Object response) {
            }
        },false);

    }
    /**
     * Resolves the video ID (videoId first, otherwise the adapter item at playPosition, which is
     * stored back into videoId) and starts extraction. When the web-view flag is off, it also
     * adjusts the YouTube view's default UI: no YouTube button, but a seek bar.
     */
    private void initPlayer() {

        if (videoId != null){
            PlayVideo(videoId);
        }else {
            videoId = mLiveClassesAdapter.getList().get(playPosition).getVideoId();
            PlayVideo(mLiveClassesAdapter.getList().get(playPosition).getVideoId());
        }

        if (!getResources().getBoolean(R.bool.web_view_enable)) {
            PlayerUiController playerUiController = youTubePlayerView.getPlayerUiController();
            playerUiController.showYouTubeButton(false);
            playerUiController.showSeekBar(true);
        }

    }

    private void updateYoutubePlaylist(YouTubePlayerView youTubePlayerView) {

        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                try {
                    if (mLiveClassesAdapter.getList().get(playPosition).getVideoId() != null) {
                        if (videoId != null) {
                            youTubePlayer.loadVideo(videoId, 0);
                            youTubePlayer.play();
                        }else {
                            youTubePlayer.loadVideo(mLiveClassesAdapter.getList().get(playPosition).getVideoId(), 0);
                            youTubePlayer.play();
                        }

                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.d("Excc: ", "insideUpdateYoutubePlaylist: " + e.getMessage());
                }

            }
        });
    }



    /**
     * Switches to another class: clears videoId, pauses ExoPlayer and resets the chat label. The
     * title changes only if the item has one. A class without a video ID just hides the progress
     * bar and leaves videoId null.
     */
    private void setTitleAndUrl(int position) {
        videoId = null;
        pausePlayer();
        btnChat.setText(getString(R.string.join_chat));
        if (mLiveClassesAdapter.getList().get(position).getTitle() != null) {
            tvClassTitle.setText(mLiveClassesAdapter.getList().get(position).getTitle());
        }
        if (mLiveClassesAdapter.getList().get(position).getVideoId() != null) {
            // videoId is read at playPosition while the playback call uses position. When called
            // from onCourseClick the two are equal, because playPosition was set just before.
            videoId = mLiveClassesAdapter.getList().get(playPosition).getVideoId();
            PlayVideo(mLiveClassesAdapter.getList().get(position).getVideoId());

        } else {
            progressBar.setVisibility(View.GONE);
        }


    }

    private void loadCourseVideo(int position, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), mLiveClassesAdapter.getList().get(position).getVideoId(), 0f);
        youTubePlayer.play();

    }

    /**
     * Fallback playback in the YouTube player view. The load waits until that view's player is
     * ready, and YouTubePlayerUtils.loadOrCueVideo decides between loading and cueing from the
     * activity lifecycle state. From here onStart and onStop stop driving ExoPlayer.
     */
    private void playAlternativePlayer(String videoId) {
        showYoutubeViews(false);
        isAlternativePlayerPlaying = true;
        findViewById(R.id.youTubeView).setVisibility(View.GONE);
        findViewById(R.id.youtube_player_view).setVisibility(View.VISIBLE);
        findViewById(R.id.baseConatiner).setVisibility(View.GONE);
        youTubePlayerView.getYouTubePlayerWhenReady(
                youTubePlayer -> {
                    YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0f);
                    youTubePlayer.play();
                }

        );


    }

    /**
     * The layout params of video_view are captured once, when the listener is created, and are
     * changed on every fullscreen switch.
     */
    private void addFullScreenListener() {

        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            ViewGroup.LayoutParams params = video_view.getLayoutParams();

            @Override
            public void onYouTubePlayerEnterFullScreen() {


                // Entering fullscreen sets the captured height to MATCH_PARENT and frees the
                // orientation so the device can rotate to landscape.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                youTubePlayerView.enterFullScreen();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                // 230 dp is converted to pixels and rounded: at density 2.0, 230 * 2.0 + 0.5 =
                // 460.5 truncates to 460 px; at density 1.5 it gives 345.5, so 345 px.
                final float scale = getResources().getDisplayMetrics().density;
                int pixels = (int) (230 * scale + 0.5f);
                params.height = pixels;
                youTubePlayerView.exitFullScreen();
                setRequestedOrientation(android.os.Build.VERSION.SDK_INT < 9 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both players are released here. youTubePlayerView is created in init, so it is non-null
        // whenever onCreate has finished.
        youTubePlayerView.release();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onClick(String CourseName, String url, Integer courseOrderId) {
    }

    @Override
    public void viewLiveClassesDoc(String url) {
        try {
            // A share URL is generated first through AppUtils. The intent below still opens the
            // original url.
            AppUtils.generates3ShareUrl(url, LiveClassesActivity.this, true,true);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String[] mimetypes = {"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/pdf"};
            // From KitKat on, the type is the wildcard and the allowed types go in
            // EXTRA_MIME_TYPES. Before KitKat, the types are joined with "|" and the trailing
            // separator is cut, giving "<docx type>|application/pdf".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            } else {
                String mimeTypes = "";
                for (int i = 0; i < mimetypes.length; i++) {
                    mimeTypes += mimetypes[i] + "|";
                }
                mimeTypes = mimeTypes.substring(0, mimeTypes.length() - 1);

                intent.setType(mimeTypes);
            }
            intent.setData(Uri.parse(url));
            // FLAG_ACTIVITY_NO_HISTORY keeps the external viewer out of the back stack once the
            // user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            // With no app able to open the document, the user sees a short toast instead of a
            // crash.
            Toast.makeText(LiveClassesActivity.this, getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onConnectionError() {
        // A chat connection error puts the screen back to the list view and hides the watcher
        // count.
        btnChat.setText(getString(R.string.join_chat));
        liveclassCourseListFL.setVisibility(View.VISIBLE);
        chatContainerFL.setVisibility(View.GONE);
        watchNowTxt.setVisibility(View.GONE);
    }

    @Override
    public void onChatRoomClosed() {
        liveChatFragment.leaveChannel();
    }

    @Override
    public void onConnectionSuccess() {
        if (liveChatFragment != null) {
            liveChatFragment.joinChannel();
        }
        btnChat.performClick();

    }

    @Override
    public void userCount(Long value) {
        // A non-null, non-zero count is shown as text, for example 12 becomes "12 Watching now".
        // Null or 0 hides the label.
        if (value != null && value != 0) {
            watchNowTxt.setText(value + " Watching now");
            watchNowTxt.setVisibility(View.VISIBLE);

        } else { watchNowTxt.setVisibility(View.GONE);

        }

    }

    @Override
    public void showKeyBoard() {

    }

    @Override
    public void hideKeyBoard() {

    }

    @Override
    public void onVideoClicked() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the course details and both list containers so the video fills the
        // screen. Portrait shows them again. Other orientation values change nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.course_component_layout).setVisibility(View.GONE);
            findViewById(R.id.rv_live_classes_list).setVisibility(View.GONE);
            findViewById(R.id.liveclassCourseListFL).setVisibility(View.GONE);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById(R.id.course_component_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.rv_live_classes_list).setVisibility(View.VISIBLE);
            findViewById(R.id.liveclassCourseListFL).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // wasRestored is true when the player was restored. Only a fresh first initialization sets up the
        // listeners and cues a video.
        if (!wasRestored && this.youTubePlayer == null) {
            // The player is stored only on this first initialization, and the later null checks in
            // onStart, onResume and onStop depend on it.
            this.youTubePlayer = youTubePlayer;
            youTubePlayer.setShowFullscreenButton(false);
            youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {

                @Override
                public void onFullscreen(boolean arg0) {
                }
            });


            youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {

                @Override
                public void onLoaded(String arg0) {
                    // The fullscreen button appears only once a video has loaded into the fragment
                    // player, and playback then starts at once.
                    findViewById(R.id.fullscreen).setVisibility(View.VISIBLE);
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
                    // When a video ends, play is called again on the same player.
                    youTubePlayer.play();
                }

                @Override
                public void onLoading() {
                }

                @Override
                public void onError(YouTubePlayer.ErrorReason arg0) {
                    // Any fragment player error switches to the YouTube player view with the
                    // current videoId.
                    playAlternativePlayer(videoId);

                }
            });
            youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                             @Override
                             public void onBuffering(boolean arg0) {
                             }

                             @Override
                             public void onPaused() {
                             }

                             @Override
                             public void onPlaying() {

                                 // Once playback starts, view1 gets a right margin of 14 dp in
                                 // pixels, for example 42 px at density 3.0.
                                 int dps = 14;
                                 int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                         dps, getResources().getDisplayMetrics());
                                 setMargins(findViewById(R.id.view1), 0, 0, pixels, 0);

                             }

                             @Override
                             public void onSeekTo(int arg0) {

                             }

                             @Override
                             public void onStopped() {
                             }
                         }
            );
            // The first cue uses videoId when it is set. Otherwise it uses the adapter item, but
            // only when the adapter exists and has items.
            if (videoId != null) {
                youTubePlayer.cueVideo(videoId);
            } else if (mLiveClassesAdapter != null && !AppUtils.isEmpty(mLiveClassesAdapter.getList())) {
                youTubePlayer.cueVideo(mLiveClassesAdapter.getList().get(playPosition).getVideoId());
            }
        }
    }
    /**
     * Both branches hide the fullscreen button; only the visibility of the YouTube container
     * depends on show.
     */
    public void showYoutubeViews(boolean show) {

        if (show) {
            findViewById(R.id.fullscreen).setVisibility(View.GONE);
            findViewById(R.id.youtube_container).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.fullscreen).setVisibility(View.GONE);
            findViewById(R.id.youtube_container).setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        // Restarts the fragment player and, unless the fallback player is active, ExoPlayer.
        // Exceptions are swallowed, and super.onStart runs after all of this.
        try {
            if(youTubePlayer != null)
                youTubePlayer.play();

            if (!isAlternativePlayerPlaying) {
                startPlayer();
            }
        } catch (Exception e) {
        }
        super.onStart();
    }

    private void pausePlayer() {
        // Pausing only clears play-when-ready, so the loaded source and position stay in place.
        // The playback state read next is discarded.
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    private void startPlayer() {
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    @Override
    public void onResume() {
        // When the fragment player exists, it resumes and then, 200 ms later, cues the current ID
        // again through playYouTubeVideo. The ID is chosen the same way as in initPlayer.
        if (youTubePlayer != null) {
            youTubePlayer.play();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoId != null){
                        playYouTubeVideo(videoId);
                    }else {
                        videoId = mLiveClassesAdapter.getList().get(playPosition).getVideoId();
                        playYouTubeVideo(mLiveClassesAdapter.getList().get(playPosition).getVideoId());
                    }

                }
            }, 200);

        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Pauses the fragment player and, unless the fallback player is active, ExoPlayer, before
        // super.onStop runs.
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
        if (!isAlternativePlayerPlaying) {
            pausePlayer();
        }
        super.onStop();
    }

    private void setMargins(View v, int l, int t, int r, int b) {
        // Margins are changed only for views whose layout params support them; any other view is
        // left as it is.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // Initialization failure goes to the YouTube player view. The ID is chosen the same way as
        // elsewhere: videoId first, then the adapter item.
        findViewById(R.id.youTubeView).setVisibility(View.GONE);
        findViewById(R.id.youtube_player_view).setVisibility(View.VISIBLE);
        findViewById(R.id.baseConatiner).setVisibility(View.GONE);
        if(videoId != null){
            playAlternativePlayer(videoId);
        }else {
            playAlternativePlayer(mLiveClassesAdapter.getList().get(playPosition).getVideoId());
        }
    }
    /**
     * The Handler is created on the calling thread, which is the main thread for every caller
     * here, so the posted work runs on the UI thread while extraction runs on AsyncTask's
     * executor. The videoId used inside is this method's parameter, not the field. An
     * ExtractionException leaves everything unchanged; a YoutubeRequestException switches to the
     * YouTube player view.
     */
    private void PlayVideo(String videoId) {
        Handler handler = new Handler();
        AsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    VideoPlayerConfig extracted = null;
                    try {
                        // The result is held locally, so an unavailable video leaves nothing to
                        // set up, and no earlier video is set up again.
                        extracted = youtubeJExtractor.extract(videoId);
                    } catch (VideoIsUnavailable videoIsUnavailable) {
                        videoIsUnavailable.printStackTrace();
                    }
                    // The field videoData is overwritten even when extraction gave null; setup is
                    // posted only for a non-null result.
                    final VideoPlayerConfig config = videoData = extracted;
                    if(config != null){
                        Log.d(TAG, "run: "+config.toString());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                setupVideoPlayer(config);
                            }
                        });
                    }
                } catch (ExtractionException e) {

                } catch (YoutubeRequestException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            playAlternativePlayer(videoId);
                        }
                    });
                    Log.d(TAG, "run: " +e.getMessage());
                }
            }
        });
    }
    /**
     * Rebuilds the quality lists and sets up ExoPlayer for one extraction result. Without HLS or
     * DASH manifests, a WebM video stream is merged with the first audio stream. An HLS manifest
     * is used when present, and DASH otherwise. Each call prepares a new source and resets the
     * player's position.
     */
    private void setupVideoPlayer(VideoPlayerConfig videoData) {
        keyList.clear();
        qualityList.clear();
        isAlternativePlayerPlaying = false;
        findViewById(R.id.youTubeView).setVisibility(View.GONE);
        findViewById(R.id.youtube_player_view).setVisibility(View.GONE);
        findViewById(R.id.baseConatiner).setVisibility(View.VISIBLE);

        // Only adaptive streams whose extension is "webm" (any letter case) go into the quality
        // lists. For example, WebM streams labelled 144p, 360p and 720p give keyList [144p, 360p,
        // 720p].
        for (AdaptiveVideoStream adaptiveVideoStream : videoData.getStreamingData().getAdaptiveVideoStreams()) {
            if (adaptiveVideoStream.getExtension().equalsIgnoreCase("webm")) {
                keyList.add(adaptiveVideoStream.getQualityLabel());
                qualityList.put(adaptiveVideoStream.getQualityLabel(), adaptiveVideoStream.getUrl());
            }
        }

        if(videoData.getStreamingData().getAdaptiveAudioStreams() != null &&
                videoData.getStreamingData().getAdaptiveAudioStreams().size() > 0){
            audioQuality = videoData.getStreamingData().getAdaptiveAudioStreams().get(0).getUrl();
        }

        BaseMediaSource mediaSource;
        // The WebM path is taken only when both manifest URLs are null, and HLS is preferred when
        // both are present.
        if(videoData.getStreamingData().getHlsManifestUrl() == null && videoData.getStreamingData().getDashManifestUrl() == null){
            if (keyList.isEmpty() || videoData.getStreamingData().getAdaptiveAudioStreams() == null
                    || videoData.getStreamingData().getAdaptiveAudioStreams().isEmpty()) {
                playAlternativePlayer(videoId);
                return;
            }
            // The quality spinner is shown and enabled only on the WebM path; the manifest paths
            // show the plain resolution label instead.
            img_resolution.setVisibility(View.VISIBLE);
            img_resolution.setEnabled(true);
            img_resolution.setClickable(true);
            findViewById(R.id.exo_video_resolution_spinner).setVisibility(View.VISIBLE);
            findViewById(R.id.exo_video_resolution).setVisibility(View.GONE);
            ArrayAdapter qualityAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, keyList);
            img_resolution.setAdapter(qualityAdapter);
            img_resolution.setSelection((keyList.size()-1)/2);

            // Starts at the middle entry of the WebM quality list: (size - 1) / 2, so 5 labels
            // pick index 2 and 4 labels pick index 1. Empty quality or audio lists were sent to
            // the web player above.
            mediaSource = getMergingMediaSource(qualityList.get(keyList.get((keyList.size() - 1) / 2)),
                    videoData.getStreamingData().getAdaptiveAudioStreams().get(0).getUrl());
        } else if(videoData.getStreamingData().getHlsManifestUrl() !=null){
            img_resolution.setVisibility(View.GONE);

           // HLS and DASH sources use the plain HTTP factory, so the adaptive track selection
           // inside the manifest follows trackSelector's limits.
           mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(videoData.getStreamingData().getHlsManifestUrl()));
            img_resolution.setEnabled(false);
            img_resolution.setClickable(false);
            findViewById(R.id.exo_video_resolution_spinner).setVisibility(View.GONE);
            findViewById(R.id.exo_video_resolution).setVisibility(View.VISIBLE);

        } else {
            img_resolution.setVisibility(View.GONE);
            mediaSource = new DashMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(videoData.getStreamingData().getDashManifestUrl()));
            img_resolution.setEnabled(false);
            img_resolution.setClickable(false);
            findViewById(R.id.exo_video_resolution_spinner).setVisibility(View.GONE);
            findViewById(R.id.exo_video_resolution).setVisibility(View.VISIBLE);


        }

        // Each rendered size change writes the height into whichever resolution label exists, for
        // example 360 becomes "360p". A listener is added on every call to this method.
        player.getVideoComponent().addVideoListener(new VideoListener() {
            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onSurfaceSizeChanged(int i, int i1) {

            }

            @Override
            public void onVideoSizeChanged(int i, int height, int i2, float v) {

                if(findViewById(R.id.txt_resolution_spinner)!=null){
                    ((TextView) findViewById(R.id.txt_resolution_spinner)).setText(height + "p");

                }
                if(findViewById(R.id.txt_resolution)!=null){
                    ((TextView) findViewById(R.id.txt_resolution)).setText(height + "p");
                }
            }
        });
        // prepare replaces any earlier source, and play-when-ready is turned on so playback starts
        // as soon as buffering allows.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);

        mPlayerView.setPlaybackPreparer(new PlaybackPreparer() {
            @Override
            public void preparePlayback() {
            }
        });

    }

    /**
     * Plays a separate video-only URL and audio-only URL together as one timeline. Both
     * progressive sources go through the metered factory.
     */
    private MergingMediaSource getMergingMediaSource(String videoUrl, String audioUrl) {
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(mDataSourceFactory)
                .createMediaSource(Uri.parse(videoUrl));

        ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(mDataSourceFactory)
                .createMediaSource(Uri.parse(audioUrl));

        return new MergingMediaSource(videoSource, audioSource);
    }

    /**
     * Opens the library's track-selection dialog for renderer index 0 of trackSelector, labelling
     * each track by its height, for example 720 becomes "720p". Failures while building or showing
     * the dialog are swallowed.
     */
    private void setupVideoResolution() {
        try {

            TrackNameProvider trackProvider = format -> format.height + "p";
            TrackSelectionDialogBuilder trackSelectionDialogBuilder = new TrackSelectionDialogBuilder(this, "Video Quality", trackSelector, 0);
            trackSelectionDialogBuilder.setTrackNameProvider(trackProvider);
            trackSelectionDialogBuilder.build().show();
        } catch (Exception e) {

        }
    }

    /**
     * Both spinners report to this activity, and onItemSelected tells them apart by view ID.
     */
    private void setupSpinner() {
        spinnerSpeeds = findViewById(R.id.spinner_speeds);
        spinnerSpeeds.setOnItemSelectedListener(this);
        img_resolution = findViewById(R.id.img_resolution_spinner);
        img_resolution.setOnItemSelectedListener(this);
    }
    //spinner onItemselected
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // A resolution change saves the position and play-when-ready state, prepares a new merged
        // source from the chosen label's URL and the saved audio URL, and then restores both. For
        // example, picking 720p at 65000 ms rebuilds the source and seeks back to 65000 ms.
        switch (adapterView.getId()) {
            case R.id.img_resolution_spinner:
                if (!AppUtils.isEmpty(keyList)) {
                    long position = player.getCurrentPosition();
                    boolean state = player.getPlayWhenReady();
                    if (player != null) {
                        MergingMediaSource mergingMediaSource = getMergingMediaSource(qualityList.get(keyList.get(i)), audioQuality);
                        player.prepare(mergingMediaSource);
                        player.setPlayWhenReady(state);
                        player.seekTo(position);
                    }
                }
                break;
            case R.id.spinner_speeds:
                // The speed comes from R.array.speed_values at the same index as the chosen entry,
                // so that array must line up with the spinner's entries. An entry "1.5" would
                // become a speed factor of 1.5f.
                float speed = Float.parseFloat(getResources().getStringArray(R.array.speed_values)[i]);
                PlaybackParameters playbackParameters = new PlaybackParameters(speed);
                if (player != null) {
                    player.setPlaybackParameters(playbackParameters);
                }
                break;
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void initFullscreenButton() {
        // The fullscreen icon sits inside the player's control view, so it exists only if the
        // controller layout contains exo_fullscreen_icon. Tapping it toggles between opening and
        // closing the dialog, based on mExoPlayerFullscreen.
        PlayerControlView controlView = mPlayerView.findViewById(R.id.exo_controller);
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!mExoPlayerFullscreen){
                    openFullscreenDialog();
                } else {
                    closeFullscreenDialog();
                }
            }
        });
    }

    private void openFullscreenDialog() {
        // The player view is detached from its parent before being added to the dialog, because a
        // view can have only one parent.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
        mFullScreenDialog.addContentView(mPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mFullScreenDialog.getWindow() != null) {
            // The dialog has its own window, so FLAG_SECURE is set on it as well to keep the
            // activity's capture blocking while in fullscreen.
            mFullScreenDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_exit));
        mExoPlayerFullscreen = true;


        mFullScreenDialog.show();
    }

    private void closeFullscreenDialog() {

        // Leaving fullscreen locks the orientation again: sensor portrait on API 9 and above,
        // plain portrait below it.
        setRequestedOrientation(android.os.Build.VERSION.SDK_INT < 9 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
        ((FrameLayout)findViewById(R.id.baseConatiner)).addView(mPlayerView);
        // The view goes back into baseConatiner before the flag is cleared and the dialog is
        // dismissed, so the dismissal never takes the player view with it.
        mExoPlayerFullscreen = false;
        mFullScreenDialog.dismiss();
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
    }


}
