/*
 * Shows one course's content and plays its chapter videos. It loads the course detail, flattens
 * the topics into content, quiz and assignment lists for the tab fragments, and picks a player
 * set-up from the course's video type. Non-YouTube uploads become an ExoPlayer playlist whose
 * window index matches mVideoList. YouTube videos play in the embedded YouTube view, in ExoPlayer
 * fed by extracted streams, or in the YouTube API fragment as a fallback. Per-chapter view and
 * download limits gate playback and downloads, and a one-second poll or the YouTube second
 * callback records time spent on the current chapter. Stopping the player saves progress to Hawk
 * and enqueues a WorkManager upload, while likes, views, follows and restriction counts go to the
 * server through Retrofit.
 */
package com.telretix.app.mycourse.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor;
import com.github.kotvertolet.youtubejextractor.exception.ExtractionException;
import com.github.kotvertolet.youtubejextractor.exception.VideoIsUnavailable;
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.PlaybackStats;
import com.google.android.exoplayer2.analytics.PlaybackStatsListener;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.viewmodel.CoursesDetailNonLoginVM;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mycourse.analytics.ChapterData;
import com.telretix.app.mycourse.analytics.CourseAnalyticModel;
import com.telretix.app.mycourse.analytics.CourseHawk;
import com.telretix.app.mycourse.analytics.RestrictionVideoRequest;
import com.telretix.app.mycourse.fragment.ChatFragement;
import com.telretix.app.mycourse.fragment.CourseDetailAssignmentFragment;
import com.telretix.app.mycourse.fragment.CourseDetailContentFragment;
import com.telretix.app.mycourse.fragment.CourseDetailQuizFragment;
import com.telretix.app.mycourse.fragment.CourseUserReviewedFragment;
import com.telretix.app.mycourse.model.CourseVideoViewModel;
import com.telretix.app.mycourse.model.CourseVideoViewResponse;
import com.telretix.app.mycourse.model.VideoViewRequest;
import com.telretix.app.mycourse.workmanager.CourseDataSubmitWorker;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.details.Assignment;
import com.telretix.app.response.details.CourseDetailResponse;
import com.telretix.app.response.details.Topic;
import com.telretix.app.response.details.TopicChapter;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.room_db.TelreTixRoomDB;
import com.telretix.app.room_model.VideoKeyStore;
import com.telretix.app.ui.activity.SearchCourseActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.AsyncCounter;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.DownloadWrapper;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.PermissionUtil;
import com.telretix.app.utils.RatingDialog;
import com.telretix.app.youtube.activity.YoutubeFullScreenctivity;
import com.orhanobut.hawk.Hawk;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides being the screen, the activity is the listener for dynamic-link results, for both
 * spinners, for the rating dialog and for the YouTube API fragment's initialisation. Those
 * callbacks are the interface methods near the end of the class, and several of them write the
 * same fields the player code reads.
 */
public class CourseDetailedViewActivity extends AppCompatActivity implements DynamicLinkListener, AdapterView.OnItemSelectedListener, RatingDialog.RatingDialogInterface, YouTubePlayer.OnInitializedListener {

    /**
     * Assignment and topic ids from the launching intent, with -1 meaning absent. Only when both
     * are set does the course setup switch the view pager to tab index 2.
     */
    public int NOTIFICATION_SCRN_ASSIGNMENT_ID;
    public int NOTIFICATION_SCRN_TOPIC_ID;
    private TabLayout tabLayout;
    private ViewPager mViewPager;
    private TextView mVideoTitle, authorName, followersCount, followText, lockedText, rating, txt_view_count, txt_video_count, toProgressScreen, toChatScreen, mCourseTitle;
    private ImageView authorImage, img_like_unlike, search_icon, share_icon, goBack, img_resolution, lockedImage;
    private boolean mExoPlayerFullscreen;
    private FrameLayout mFullScreenButton;
    /**
     * Video id taken from the intent's "videoId" extra. When it or the splash video id is
     * non-null, onCreate checks enrolment before loading, and the course setup looks for this
     * video to play it first.
     */
    private String NOTIFICATION_SCRN_VIDEO_ID = null;
    /**
     * isNotificationReceived is set once NotificationData runs. isSplash_scrn makes back press
     * open the home screen. isRatingDialogCalled keeps the rating dialog from being offered twice.
     */
    private boolean isNotificationReceived, isSplash_scrn, isRatingDialogCalled;
    /**
     * Guards callViewDownloadCount so that at most one restriction request is in flight; both
     * Retrofit callbacks set it back to false.
     */
    private boolean isCalled = false;
    //UI Config
    private Dialog mFullScreenDialog;
    private ImageView mFullScreenIcon;
    private ExoTrackSelection.Factory mVideoTrackSelectionFactory;
    private ProgressBar mProgressBar;
    //ExoPlayer Config
    private Long mPlaybackPosition = 0L;
    private int mCurrentWindow = 0;
    private DataSource.Factory mDataSourceFactory;
    /**
     * isYoutubeExoPlayer comes from the course response and, when true, routes YouTube chapters
     * through stream extraction into ExoPlayer instead of the embedded YouTube view.
     * isUserTimeSpent turns true once a restricted chapter passes its view threshold, and back
     * press then offers the rating dialog.
     */
    private boolean isYoutubeExoPlayer, isUserTimeSpent;
    /**
     * current_chapter_obj is the chapter being played, read by the eligibility, restriction,
     * progress and full-screen code. previousChapterVideo is copied from it on every loading
     * change and is used only for logging.
     */
    private ChapterVideo current_chapter_obj, previousChapterVideo;
    /**
     * Handler and runnable of the one-second progress poll started by
     * handleExoplayerCurrentDuration. stopPlayer and each restart of the poll remove the pending
     * runnable so that only one loop runs.
     */
    private Handler handler;
    private Runnable runnable;
    private DownloadDb downloadDb;
    private TelreTixRoomDB db_obj;
    private ChatFragement chat_fragment;
    private int glob_course_id;
    /**
     * Download arguments parked while the storage permission dialog is open, so that
     * onRequestPermissionsResult can repeat the same downloadFile call.
     */
    private AsyncListener<Boolean> mAsyncListenerForDownload;
    private RecyclerViewItem mItemForDownload;
    private boolean mIsDocumentForDownload;
    /**
     * URL of the first adaptive audio stream of the extracted YouTube video. It is merged with
     * whichever video quality the resolution spinner selects.
     */
    private String audioQuality;
    /**
     * Quality label to stream URL for the webm video streams of the extracted video. keyList holds
     * the same labels in stream order and backs the resolution spinner, so a spinner position
     * indexes keyList.
     */
    private Map<String, String> qualityList = new HashMap<>();
    private List<String> keyList = new ArrayList<>();
    private View linContent;
    private View youTubeLiveContainer, data_container;
    private Spinner spinnerSpeeds, img_resolution_spinner;
    private TrackGroupArray lastSeenTrackGroupArray;
    private DefaultTrackSelector trackSelector;
    private PlayerView mPlayerView;
    private ExoPlayer mExoPlayerView;
    // Set once onPlayerError has retried; cleared when the player is ready again.
    private boolean isErrorRetried;
    private View img_resolution_image;
    /**
     * Index in mVideoList of the chapter last sought to by playFile in the ExoPlayer playlist.
     */
    private int EXO_VIDEO_PLAY_POSITION;
    private FloatingActionButton chat;
    private FrameLayout chatContainer;
    private static final String TAG = "CourseDetailedViewActiv";
    /**
     * Request types sent to the same view-count endpoint: "count" records a view and "like"
     * toggles a like, and both responses refresh the like icon and view count.
     */
    private String TYPE_UPDATE_VIDEO_VIEW_COUNT = "count";
    private String TYPE_UPDATE_LIKE = "like";
    /**
     * Share link produced by the dynamic-link callback. The share button does nothing while it is
     * still empty.
     */
    private String shareUrl = "";
    private static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 222;
    /**
     * lastPosition is the mVideoList index of the last viewed chapter (0 when none matches).
     * lastVideoId is that chapter's id. lastTime is its position in seconds.
     */
    private int lastPosition = 0;
    private int lastVideoId = 0;
    private long lastTime = 0;
    /**
     * Last whole second seen from the YouTube view, so that its sub-second callbacks update
     * progress at most once per second.
     */
    private long previousSecond = 0;
    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean response_has_rated;
    /**
     * Static, so its value is shared by every instance of this activity in the process.
     * initialiseYoutube sets it to true, and it is passed to the progress screen.
     */
    private static boolean YOUTUBE_PLAYER = false;
    private CourseDetailResponse courseResponse;
    /**
     * mTopicsList mixes Topic, TopicChapter and ChapterVideo rows in display order for the content
     * tab. mQuizList and mAssignmentList hold a Topic row followed by its quizzes or assignments.
     */
    private List<RecyclerViewItem> mTopicsList = new ArrayList<>();
    private List<RecyclerViewItem> mQuizList = new ArrayList<>();
    private List<RecyclerViewItem> mAssignmentList = new ArrayList<>();
    private List<Topic> mOriginalTopicsList = new ArrayList<>();
    private List<RecyclerViewItem> mTopicsListForMoreFragment = new ArrayList<>();
    /**
     * Every ChapterVideo of the course in display order. Its index is the ExoPlayer playlist
     * window index and the index play() and playFile use.
     */
    private List<ChapterVideo> mVideoList = new ArrayList<>();
    private List<MediaSource> mVideoMediaSourceList = new ArrayList<>();
    private ConcatenatingMediaSource mMediaPlaylist;
    private View TopicDownloadIconView;
    private CourseDetailContentFragment mCourseDetailContentFragment;
    private CourseDetailQuizFragment mCourseDetailQuizFragment;
    private CourseDetailAssignmentFragment mCourseDetailAssignmentFragment;
    private CourseUserReviewedFragment courseUserReviewedFragment;

    //Youtube Config
    private YouTubePlayerView glob_youTubePlayerView;
    private RelativeLayout video_view;
    private YouTubePlayer youTubePlayer;
    private YouTubePlayerFragment youTubeView;
    /**
     * Result of the latest YouTube stream extraction. Both extractor attempts in newYoutubeApiData
     * write it from a background thread before the UI thread reads it in a posted runnable.
     */
    VideoPlayerConfig videoData;
    /**
     * Two extractor instances: the second one is used only after the first throws an
     * ExtractionException.
     */
    YoutubeJExtractor youtubeJExtractor;
    YoutubeJExtractor youtubeJExtractorOld;

    /**
     * Builds the views and the ExoPlayer, then loads the course either directly or after an
     * enrolment check for deep-linked videos. The order matters: setupVideoPlayer creates
     * mPlayerView before initFullscreenButton looks up its controller.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail_view1);
        // Portrait only, following the sensor. The full-screen dialog unlocks rotation, and
        // closing it returns to this mode.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings. The full-screen
        // dialog sets the same flag on its own window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Resets the stored "user rated" flag for this screen; onSubmitSuccess sets it again.
        CourseHawk.setUserRated(false);
        youtubeJExtractor = new YoutubeJExtractor();
        youtubeJExtractorOld = new YoutubeJExtractor();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        img_resolution_image = findViewById(R.id.img_resolution);
        img_resolution_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupVideoResolution();
            }
        });
        initViews();
        // A remote-config switch decides whether view counts are shown at all.
        if (RemoteConfig.getVideo_view_count()) {
            txt_view_count.setVisibility(View.VISIBLE);
        } else {
            txt_view_count.setVisibility(View.GONE);
        }
        if (getIntent() != null) {
            NOTIFICATION_SCRN_VIDEO_ID = getIntent().getStringExtra("videoId");
            // Course id defaults to 0 when the extra is missing.
            // getCourseDataAndUpdateDataInFragments reads it again from the extras.
            glob_course_id = getIntent().getIntExtra("CourseId", 0);
            NOTIFICATION_SCRN_ASSIGNMENT_ID = getIntent().getIntExtra("assignmentId", -1);
            NOTIFICATION_SCRN_TOPIC_ID = getIntent().getIntExtra("topicId", -1);
            isSplash_scrn = getIntent().getBooleanExtra("is_splash_scrn", false);
        }

        // A deep-linked video (from the intent or the splash screen) first checks enrolment. A
        // non-null status loads the course here; a null status opens CourseDetailActivity for the
        // same course and finishes this one.
        if (NOTIFICATION_SCRN_VIDEO_ID != null || SplashActivity.getVideoId() != null) {
            CoursesDetailNonLoginVM mainViewmodel = new CoursesDetailNonLoginVM();
            if (NetworkUtil.checkNetworkStatus(this)) {
                mainViewmodel.getCourseEnrollStatus(glob_course_id).observe(this, enrollGetDetailBaseResponse -> {
                    Log.d("intent", "onChanged: enrollGetDetailBaseResponse " + enrollGetDetailBaseResponse);
                    if (enrollGetDetailBaseResponse != null) {
                        getCourseDataAndUpdateDataInFragments();
                    } else {
                        Intent intent = new Intent(this, CourseDetailActivity.class);
                        intent.putExtra("CourseId", glob_course_id);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        } else {
            getCourseDataAndUpdateDataInFragments();
        }

        // Room databases
        db_obj = TelreTixRoomDB.getDb_instance(this);
        // Both Room databases are opened before any course data arrives. setupVideoPlaylist reads
        // db_obj for cached signed URLs.
        downloadDb = DownloadDb.getDb_instance(this);

        // After recreation, the window and position are restored so that restartPlayer in onStart
        // can seek back to them.
        if (savedInstanceState != null) {
            mCurrentWindow = savedInstanceState.getInt("currentWindow");
            mPlaybackPosition = savedInstanceState.getLong("playbackPosition");
        }

        img_resolution.setOnClickListener(v -> setupVideoResolution());

        // The player must exist before the full-screen button lookup, because that lookup searches
        // inside mPlayerView's controller.
        setupVideoPlayer();
        initFullscreenButton();
        initFullscreenDialog();
        setupSpinner();

        share_icon.setOnClickListener(v -> {
            // The link is filled asynchronously by OnDynamicLinkSuccessListener, so until it
            // arrives the tap is ignored.
            if (!shareUrl.equals("")) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + shareUrl);
                share.setType("text/plain");
                startActivity(share);
            }
        });

        chat.setOnClickListener(v -> showChat(true));

        toChatScreen.setOnClickListener(v -> {
            toChatScreen.setTypeface(ResourcesCompat.getFont(this, R.font.opensans_semibold));
            toChatScreen.setTextColor(getResources().getColor(R.color.color_green));
            // Highlights the tapped label in green semibold for 2000 ms and then restores the
            // header style.
            new Handler().postDelayed(() -> {
                toChatScreen.setTextColor(getResources().getColor(R.color.color_header_text));
                toChatScreen.setTypeface(ResourcesCompat.getFont(this, R.font.opensans_regular));
            }, 2000);
            showChat(true);
        });
        toProgressScreen.setOnClickListener(v -> {
            toProgressScreen.setTypeface(ResourcesCompat.getFont(this, R.font.opensans_semibold));
            toProgressScreen.setTextColor(getResources().getColor(R.color.color_green));
            new Handler().postDelayed(() -> {
                toProgressScreen.setTextColor(getResources().getColor(R.color.color_header_text));
                toProgressScreen.setTypeface(ResourcesCompat.getFont(this, R.font.opensans_regular));
            }, 2000);
            Intent intent = new Intent(CourseDetailedViewActivity.this, CourseDetailProgressActivity.class);
            intent.putExtra("CourseId", getCourseId());
            // Passes the static YouTube flag so the progress screen knows which player type this
            // course uses.
            intent.putExtra("isYoutoutube", YOUTUBE_PLAYER);
            startActivity(intent);
        });
        goBack.setOnClickListener(view1 -> onBackPressed());
        search_icon.setOnClickListener(v -> startActivity(new Intent(CourseDetailedViewActivity.this, SearchCourseActivity.class)));
        DesignMethod.setTabLayout(this, tabLayout, mViewPager);
        // The chat fragment is attached after the tabs are set up, into chat_container, which
        // initViews has hidden.
        AddFragment();

        findViewById(R.id.fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (youTubePlayer != null) {
                    youTubePlayer.pause();
                }

                // Waits 1000 ms after pausing so the YouTube API player reports a settled
                // position. It returns early while that player has not initialised.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (youTubePlayer == null)
                                return;

                            Toast.makeText(CourseDetailedViewActivity.this, "fullscreen", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(CourseDetailedViewActivity.this, YoutubeFullScreenctivity.class);
                            // The current chapter, the course response and the video list are put
                            // in Hawk under these keys, next to the extras, for the full-screen
                            // activity.
                            Hawk.put("current_course_item", current_chapter_obj);
                            Hawk.put("current_course_response_item", courseResponse);
                            Hawk.put("video_list", mVideoList);
                            intent.putExtra("video_id", current_chapter_obj.getVideo());
                            // Position in milliseconds, so the full-screen player can continue
                            // where this one paused.
                            intent.putExtra("video_duration", youTubePlayer.getCurrentTimeMillis());
                            intent.putExtra("is_course", true);
                            startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                }, 1000);

            }
        });

    }

    /**
     * Looks up the views once. It also links the tab layout to the view pager and keeps up to four
     * pages on each side of the current one alive, so switching tabs does not rebuild fragments.
     */
    private void initViews() {
        linContent = findViewById(R.id.linContent);
        tabLayout = findViewById(R.id.tabs);
        mViewPager = findViewById(R.id.viewpager);
        authorName = findViewById(R.id.authorName);
        mCourseTitle = findViewById(R.id.course_title);
        mVideoTitle = findViewById(R.id.videoTitleText);
        followersCount = findViewById(R.id.followersCount);
        followText = findViewById(R.id.followText);
        authorImage = findViewById(R.id.authorImage);
        img_like_unlike = findViewById(R.id.img_like_unlike);
        toChatScreen = findViewById(R.id.toChatScreen);
        chat = findViewById(R.id.chat);
        toProgressScreen = findViewById(R.id.toProgressScreen);
        search_icon = findViewById(R.id.search_icon);
        goBack = findViewById(R.id.goBack);
        share_icon = findViewById(R.id.share_icon);
        txt_view_count = findViewById(R.id.txt_view_count);
        txt_video_count = findViewById(R.id.txt_video_count);
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mViewPager.setOffscreenPageLimit(4);
        mProgressBar = findViewById(R.id.progressBar);
        img_resolution = findViewById(R.id.img_resolution);
        lockedImage = findViewById(R.id.lockedImage);
        lockedText = findViewById(R.id.lockedText);
        data_container = findViewById(R.id.data_container);
        // A click listener makes the lock image clickable, so taps on it are consumed instead of
        // reaching the player underneath.
        lockedImage.setOnClickListener(view ->
        {
        });
        chatContainer = findViewById(R.id.chat_container);
        // Chat stays hidden until showChat(true) is called from the chat button or the chat label.
        chatContainer.setVisibility(View.GONE);
    }

    /**
     * Creates the chat fragment for this course. Its callback hides the chat again when it reports
     * Boolean.TRUE. Any exception while attaching is only logged.
     */
    private void AddFragment() {
        try {
            chat_fragment = new ChatFragement(glob_course_id, object -> {
                if (object.equals(Boolean.TRUE)) {
                    showChat(false);
                }
            });
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.chat_container, chat_fragment).commit();
        } catch (Exception e) {
            Log.d("error", "AddFragment: " + e);
        }
    }

    /**
     * Swaps between the chat panel and the course data panel; the floating chat button is shown
     * only while chat is hidden.
     */
    private void showChat(boolean isVisible) {
        if (isVisible) {
            chatContainer.setVisibility(View.VISIBLE);
            data_container.setVisibility(View.GONE);
            chat.setVisibility(View.GONE);
        } else {
            chatContainer.setVisibility(View.GONE);
            data_container.setVisibility(View.VISIBLE);
            chat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both spinners share this activity as listener, and onItemSelected tells them apart by view
     * id.
     */
    private void setupSpinner() {
        spinnerSpeeds = findViewById(R.id.spinner_speeds);
        spinnerSpeeds.setOnItemSelectedListener(this);
        img_resolution_spinner = findViewById(R.id.img_resolution_spinner);
        img_resolution_spinner.setOnItemSelectedListener(this);
    }

    /**
     * Fetches the course detail through the activity-scoped view model and hands it to
     * setupCourseContentRecyclerView, which also dismisses the progress dialog shown here.
     */
    private void getCourseDataAndUpdateDataInFragments() {

        // Get Intent data
        Bundle mBundle = getIntent().getExtras();
        glob_course_id = mBundle.getInt("CourseId");
        Log.d("intent", "getCourseDataAndUpdateDataInFragments: " + glob_course_id);
        CoursesDetailNonLoginVM mainViewmodel = ViewModelProviders.of(this).get(CoursesDetailNonLoginVM.class);
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            if (NetworkUtil.checkNetworkStatus(this)) {
                mainViewmodel.getCourseDetailNonLogin(glob_course_id, true).observe(this, new Observer<CourseDetailResponse>() {
                    @Override
                    public void onChanged(@Nullable final CourseDetailResponse courseDetailResponse) {
                        courseResponse = courseDetailResponse;
                        linContent.setVisibility(View.VISIBLE);
                        // Paid courses ask the chat fragment for its list with true, all others
                        // with false. This is skipped until the fragment's view exists.
                        if (courseDetailResponse != null && courseDetailResponse.getPaymentMode() != null && courseDetailResponse.getPaymentMode().equalsIgnoreCase("Paid")) {
                            if (chat_fragment != null && chat_fragment.getView() != null)
                                chat_fragment.getChatList(true);
                        } else {
                            if (chat_fragment != null && chat_fragment.getView() != null)
                                chat_fragment.getChatList(false);
                        }

                        setupCourseContentRecyclerView(courseDetailResponse);
                    }
                });
            }
        }
    }

    /**
     * Opens ExoPlayer's track dialog for renderer index 0, which is the video renderer in the
     * player's default renderer order. Tracks are named by height, so a 1280x720 track shows as
     * "720p". A failure to build or show the dialog is ignored.
     */
    private void setupVideoResolution() {
        try {
            TrackNameProvider defaultTrackNameProvider = format -> format.height + "p";

            TrackSelectionDialogBuilder trackSelectionDialogBuilder = new TrackSelectionDialogBuilder(this, "Video Quality", trackSelector, 0);
            trackSelectionDialogBuilder.setTrackNameProvider(defaultTrackNameProvider);
            Dialog dialog = trackSelectionDialogBuilder.build();
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Plays the deep-linked video if the flattened content list holds it. Otherwise it opens
     * CourseDetailActivity for the course, with this activity left open.
     */
    private void NotificationData(List<RecyclerViewItem> total_list) {
        Log.d("intent", "onViewCreated: " + SplashActivity.getVideoId());
        boolean isNotificationVideoFound = false;
        if (total_list != null) {
            isNotificationReceived = true;
            Log.d("intent", "onViewCreated: " + SplashActivity.getVideoId());
            for (RecyclerViewItem object : total_list) {
                if (object instanceof ChapterVideo) {
                    ChapterVideo chapterVideo = (ChapterVideo) object;
                    Log.d("intent", "setDataInList: " + chapterVideo.getVideo());
                    // The splash screen's video id takes priority over the intent's; the match
                    // ignores case and stops at the first matching chapter.
                    String matchingVideoID = SplashActivity.getVideoId() != null ? SplashActivity.getVideoId() : NOTIFICATION_SCRN_VIDEO_ID;
                    if (chapterVideo.getVideo().equalsIgnoreCase(matchingVideoID)) {
                        Log.d("intent", "setDataInList: " + chapterVideo.getVideo() + " equals " + SplashActivity.getVideoId());
                        isNotificationVideoFound = true;
                        if (mCourseDetailContentFragment != null)
                            mCourseDetailContentFragment.UpdateTheList(chapterVideo);
                        playFile(chapterVideo);
                        break;
                    }
                }
            }
        }
        if (!isNotificationVideoFound) {
            Intent intent_obj = new Intent(this, CourseDetailActivity.class);
            // The splash course id is a string and is parsed to an int; without it, the intent's
            // course id is used.
            int course_id = SplashActivity.getCourse_id() != null ? Integer.parseInt(SplashActivity.getCourse_id()) : glob_course_id;
            intent_obj.putExtra("CourseId", course_id);
            this.startActivity(intent_obj);
        }
    }

    /**
     * Picks the ExoPlayer source type from the URI or from overrideExtension. Passing "m3u8"
     * forces HLS whatever the URL's path ends with. A type outside DASH, SmoothStreaming, HLS or
     * OTHER throws IllegalStateException.
     */
    private MediaSource buildMediaSource(Uri uri, @Nullable String overrideExtension) {

        @C.ContentType int type = Util.inferContentType(uri, overrideExtension);
        switch (type) {
            case C.TYPE_DASH:
                Log.d("Media_Type", "DASH" + uri);
                return new DashMediaSource.Factory(mDataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                Log.d("Media_Type", "SS" + uri);
                return new SsMediaSource.Factory(mDataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                Log.d("Media_Type", "HLS" + uri);
                // Chunkless preparation lets HLS start from the playlist's declared formats
                // without first downloading media segments.
                return new HlsMediaSource.Factory(mDataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(uri);
            case C.TYPE_OTHER:
                Log.d("Media_Type", "OTHER" + uri);
                return new ExtractorMediaSource.Factory(mDataSourceFactory).createMediaSource(uri);

            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }


    /**
     * Rounds the time to the nearest whole number and returns it as an int, for example 12.6 gives
     * 13 and 12.4 gives 12. Any exception returns 0.
     */
    public int getPercentage(Double videoTime) {
        int percentage = 0;
        try {
            long currentSeconds = Math.round(videoTime);
            percentage = (int) currentSeconds;
            return percentage;
        } catch (Exception e) {
        }
        return percentage;
    }

    /**
     * Builds the tabs for this course: Content always, Quiz and Assignment only when their lists
     * are non-empty, and Ratings only when the author has a name. It then passes the lists to the
     * fragments and requests a share link for the first video.
     */
    private void setupViewPager(ViewPager viewPager, CourseDetailResponse courseResponse) {
        // With this behaviour only the visible page's fragment reaches the resumed state; the
        // others stop at started.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mCourseDetailContentFragment = new CourseDetailContentFragment();
        adapter.addFragment(mCourseDetailContentFragment, getString(R.string.tab_content));

        mCourseDetailQuizFragment = new CourseDetailQuizFragment();
        if (!AppUtils.isEmpty(mQuizList)) {
            adapter.addFragment(mCourseDetailQuizFragment, getString(R.string.tab_quiz));
        }
        mCourseDetailAssignmentFragment = new CourseDetailAssignmentFragment();

        if (!AppUtils.isEmpty(mAssignmentList)) {
            adapter.addFragment(mCourseDetailAssignmentFragment, getString(R.string.tab_assignment));
        }
        String profile_pic = null;
        // The author's uploaded profile picture wins. The avatar from the social sign-in is the
        // fallback, and with neither profile_pic stays null.
        if (courseResponse.getAuthor() != null && courseResponse.getAuthor().getUserInfo() != null && courseResponse.getAuthor().getUserInfo().getProfilePic() != null) {
            profile_pic = courseResponse.getAuthor().getUserInfo().getProfilePic();
        } else if (courseResponse.getAuthor().getUserInfo() != null && courseResponse.getAuthor().getUserInfo().getSocialInfo() != null && courseResponse.getAuthor().getUserInfo().getSocialInfo().getProvider_user_avatar() != null) {
            profile_pic = courseResponse.getAuthor().getUserInfo().getSocialInfo().getProvider_user_avatar();
        }
        if (!(courseResponse == null || courseResponse.getAuthor() == null || courseResponse.getAuthor().getName() == null)) {
            // The ratings fragment's callback opens the rating dialog when it reports true.
            courseUserReviewedFragment = new CourseUserReviewedFragment(glob_course_id, courseResponse.getAuthor().getName(), profile_pic, object -> {
                if ((boolean) object) {
                    openRatingDialog();
                }
            });
            adapter.addFragment(courseUserReviewedFragment, "Ratings");
        }


        viewPager.setAdapter(adapter);
        // Updating data
        boolean is_youtube_player = courseResponse.getTypeVideo().toString().equalsIgnoreCase("youtube") || !courseResponse.getUpload_video_type().equalsIgnoreCase("aws");
        mCourseDetailContentFragment.setDataInList(mTopicsList, mVideoTitle, is_youtube_player);

        // The share link is built from the first ChapterVideo row in the content list.
        if (mTopicsList != null && !mTopicsList.isEmpty()) {
            for (RecyclerViewItem item :
                    mTopicsList) {
                if (item instanceof ChapterVideo) {
                    createSharableLink(item);
                    break;
                }
            }
        }


        // The quiz and assignment fragments get their lists even when their tabs were not added.
        mCourseDetailQuizFragment.setDataInList(mQuizList);
        mCourseDetailAssignmentFragment.setDataInList(mAssignmentList);

    }

    /**
     * Reattaches the player to the view and seeks to the saved window and millisecond position,
     * for example window 3 at 42000 ms.
     */
    private void restartPlayer() {
        mPlayerView.setPlayer(mExoPlayerView);
        mExoPlayerView.seekTo(mCurrentWindow, mPlaybackPosition);
    }

    /**
     * Builds the analytics model for upload: a last-view record from lastVideoId and lastTime in
     * seconds, plus one record per video with its total time and time spent. The model is stored
     * in Hawk and the upload worker is scheduled.
     */
    private void saveToHawk(CourseDetailResponse response, List<ChapterVideo> chapterVideos) {
        CourseAnalyticModel courseAnalyticModel = new CourseAnalyticModel();
        courseAnalyticModel.setCourse_id(String.valueOf(response.getId()));
        ChapterData chapterData = new ChapterData();
        chapterData.setChapter_video_id(String.valueOf(lastVideoId));
        chapterData.setDuration(String.valueOf(lastTime));
        List<ChapterData> chapterDataList = new ArrayList<>();
        for (ChapterVideo chapterVideo : chapterVideos) {
            ChapterData model = new ChapterData();
            model.setChapter_video_id(String.valueOf(chapterVideo.getId()));
            model.setTotal_time(chapterVideo.getDuration());
            // Time spent prefers the first entry of the user's view/download counts and otherwise
            // uses the chapter's own timeSpent; those are the same fields the progress poll
            // writes.
            model.setDuration(chapterVideo.getUserViewDownloadCount()!=null && chapterVideo.getUserViewDownloadCount().size()>0?String.valueOf(chapterVideo.getUserViewDownloadCount().get(0).getTime_spent()):String.valueOf(chapterVideo.getTimeSpent()));
            chapterDataList.add(model);
            // The last-view record takes its total time from the video whose id matches
            // lastVideoId. Without a match, total time stays unset.
            if (chapterData.getChapter_video_id().equals(String.valueOf(chapterVideo.getId()))) {
                chapterData.setTotal_time(chapterVideo.getDuration());
            }
        }
        courseAnalyticModel.setLast_view_data(chapterData);
        courseAnalyticModel.setChapter_data(chapterDataList);
        CourseHawk.saveCourseAnalyticModel(courseAnalyticModel);
        callWorkManager();
    }

    /**
     * Schedules a one-time CourseDataSubmitWorker that runs only with a network connection and, on
     * retry, backs off linearly starting at 10000 ms.
     */
    private void callWorkManager() {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        WorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(CourseDataSubmitWorker.class).setConstraints(constraints).setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS).build();

        WorkManager.getInstance().enqueue(uploadWorkRequest);
        // The work request id is saved in Hawk under "video_data_update_id".
        Hawk.put("video_data_update_id", uploadWorkRequest.getId());
    }

    /**
     * Downloads a chapter video or an assignment document. Without storage permission it requests
     * it and parks the arguments. A video with resolution links shows a resolution menu. A video
     * without links, or an assignment, goes straight to DownloadWrapper.downloadFile.
     */
    public void downloadFile(View view, RecyclerViewItem itemForDownload, boolean isDocument, AsyncListener<Boolean> asyncListener) {
        TopicDownloadIconView = view;
        // Runtime permissions exist from Android M; below that, the install-time grant is enough
        // and the download goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            mItemForDownload = itemForDownload;
            mIsDocumentForDownload = isDocument;
            mAsyncListenerForDownload = asyncListener;
        } else {
            String resolution_file_name = "";
            boolean is_video_showed = false; // Add this flag when multiple options are shown
            if (itemForDownload instanceof ChapterVideo) {
                // One-element arrays act as mutable holders, so the lambdas below can replace the
                // chapter when findTopicAndChapterName reports one through its listener.
                ChapterVideo[] chapterVideoObj = new ChapterVideo[1];
                chapterVideoObj[0] = (ChapterVideo) itemForDownload;
                if (eligibleToDownload(chapterVideoObj[0])) {
                    if (chapterVideoObj[0].getdownload_links_object() != null) {
                        // Resolution URLs arrive as a JSON object and are parsed with Gson into a
                        // map from keys such as "r720" to URLs.
                        Map<String, String> resolution_options = new Gson().fromJson(chapterVideoObj[0].getdownload_links_object().getResolution_urls().toString(), HashMap.class);
                        if (resolution_options != null) {
                            Set<String> keys = resolution_options.keySet();
                            ArrayList<String> listOfKeys = new ArrayList<>(keys);
                            PopupMenu popup = new PopupMenu(this, view);
                            for (String option : listOfKeys) {
                                // Menu titles drop the letter r, so "r720" appears as "720". On
                                // click, the key is rebuilt as "r" plus the title.
                                if (!AppUtils.isEmpty(option))
                                    popup.getMenu().add(option.replace("r", ""));
                            }
                            popup.setOnMenuItemClickListener(item -> {
                                String required_url = resolution_options.get("r" + item.getTitle());
                                String[] urlSegments = required_url.split("/");
                                String file_name;
                                if (isDocument) {
                                    // The local file name is the last URL segment inside the docs
                                    // or video download directory; for example
                                    // ".../abc/lesson1.mp4" becomes the video directory plus
                                    // "/lesson1.mp4".
                                    file_name = PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + urlSegments[urlSegments.length - 1];
                                } else {
                                    file_name = PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + urlSegments[urlSegments.length - 1];
                                }

                                File file = new File(file_name);

                                // An existing file is not downloaded again. The message depends on
                                // whether the path contains "mp4".
                                if (file.exists()) {
                                    if (file.getPath().contains("mp4")) {
                                        Toast.makeText(CourseDetailedViewActivity.this, getString(R.string.already_downloaded_video), Toast.LENGTH_SHORT).show();
                                        PathshalaApplication.getInstance().dismissProgressDialog();
                                    } else {
                                        Toast.makeText(CourseDetailedViewActivity.this, getString(R.string.already_downloaded_file), Toast.LENGTH_SHORT).show();
                                        PathshalaApplication.getInstance().dismissProgressDialog();
                                    }
                                } else {
                                    String topicAndChapterName = AppUtils.findTopicAndChapterName(mOriginalTopicsList, chapterVideoObj[0].getVideo(), new ResponseListener() {
                                        @Override
                                        public void onResponse(Object result) {
                                            chapterVideoObj[0] = (ChapterVideo) result;
                                        }
                                    });
                                    // The view threshold is converted to an int, dropping any
                                    // fraction. When the dialog reports success, one download is
                                    // recorded for this chapter.
                                    DownloadWrapper.showDownloadDialog(CourseDetailedViewActivity.this, chapterVideoObj[0].getdownload_links_object().getCdn_prefix(), required_url, urlSegments[urlSegments.length - 1], topicAndChapterName, chapterVideoObj[0].getView_in_download(), Double.valueOf(chapterVideoObj[0].getView_threshold()).intValue(), asyncListener, new ResponseListener() {
                                        @Override
                                        public void onResponse(Object result) {
                                            // Arguments "0" and "1" mean a download, not a view.
                                            callViewDownloadCount(chapterVideoObj[0], "0", "1");
                                        }
                                    }, false);
                                }
                                return true;
                            });
                            popup.show();
                            is_video_showed = true;
                        }
                    }
                    // Without a resolution menu, the chapter's video name becomes the file name
                    // for the plain download below.
                    if (!is_video_showed)
                        resolution_file_name = chapterVideoObj[0].getVideo();
                } else {
                    // Marking the video as handled keeps the plain download below from running
                    // once the limit is reached.
                    is_video_showed = true;
                    Toast.makeText(CourseDetailedViewActivity.this, "Your limit to download this video has exceeded.", Toast.LENGTH_SHORT).show();
                }
            } else if (itemForDownload instanceof Assignment) {
                // Assignments download their document name; other item types leave the name empty
                // and nothing is downloaded.
                resolution_file_name = ((Assignment) itemForDownload).getDocument();
            }

            if (!resolution_file_name.equals("")) {
                // This holder starts null and is filled only if findTopicAndChapterName calls
                // back. Video downloads report to callViewDownloadCount through it, while document
                // downloads skip that step.
                ChapterVideo[] chapterVideoObj = new ChapterVideo[1];
                DownloadWrapper.downloadFile(itemForDownload, this, AppUtils.findTopicAndChapterName(mOriginalTopicsList, resolution_file_name, new ResponseListener() {
                    @Override
                    public void onResponse(Object result) {
                        chapterVideoObj[0] = (ChapterVideo) result;
                    }
                }), isDocument, asyncListener, new ResponseListener() {
                    @Override
                    public void onResponse(Object result) {
                        if (!isDocument)
                            callViewDownloadCount(chapterVideoObj[0], "0", "1");
                    }
                }, false);
            }
        }
    }

    /**
     * Builds the single ExoPlayer used for both the course playlist and extracted YouTube streams,
     * together with its track selector, data source factory, analytics logging and listeners.
     * onCreate calls it once, and later code only re-prepares the same player.
     */
    private void setupVideoPlayer() {

        // An initial bitrate estimate of Integer.MAX_VALUE lets adaptive selection start from the
        // highest bitrate the size limit below allows.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).setInitialBitrateEstimate(Integer.MAX_VALUE).build();
        ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);
        // Every source built in this class goes through this factory: it handles local files and
        // HTTP, with the app name in the user agent and the same bandwidth meter.
        mDataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter, new DefaultHttpDataSourceFactory(Util.getUserAgent(this, getResources().getString(R.string.app_name)), bandwidthMeter));

        // Limits automatic video selection to tracks no larger than 256x144 until the resolution
        // dialog picks a different track.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSize(256, 144));

        // The clock given to the analytics collector returns 0 for every time reading, and only
        // handler creation is delegated to the default clock.
        AnalyticsCollector analyticsCollector = new AnalyticsCollector(new Clock() {
            @Override
            public long elapsedRealtime() {
                return 0;
            }

            @Override
            public HandlerWrapper createHandler(Looper looper, @Nullable Handler.Callback callback) {
                return Clock.DEFAULT.createHandler(looper, callback);
            }

            @Override
            public long uptimeMillis() {
                return 0;
            }

            @Override
            public long currentTimeMillis() {
                return 0;
            }

            @Override
            public void onThreadBlocked() {

            }
        });


        // These analytics callbacks only log, apart from onLoadingChanged, which copies the
        // current chapter into previousChapterVideo.
        analyticsCollector.addListener(new AnalyticsListener() {
            public void onReadingStarted(EventTime eventTime) {
                Log.d("eventTime1", "onReadingStarted: " + eventTime.currentPlaybackPositionMs + " reason ");
            }

            @Override
            public void onSeekStarted(EventTime eventTime) {
                if (previousChapterVideo != null && current_chapter_obj != null && previousChapterVideo.getTitle() != null && current_chapter_obj.getTitle() != null && previousChapterVideo.getVideo() != current_chapter_obj.getVideo()) {
                    Log.d("eventTime2", "onSeekStarted: " + previousChapterVideo.getTitle() + eventTime.currentPlaybackPositionMs + "reason ");
                }
            }

            @Override
            public void onSeekProcessed(EventTime eventTime) {
                Log.d("eventTime1", "onSeekProcessed: " + eventTime.currentPlaybackPositionMs + "reason ");

            }

            @Override
            public void onTimelineChanged(EventTime eventTime, int reason) {
                Log.d("eventTime1", "onTimelineChanged: " + eventTime.currentPlaybackPositionMs + "reason ");

            }

            @Override
            public void onLoadingChanged(EventTime eventTime, boolean isLoading) {
                if (current_chapter_obj != null) {
                    previousChapterVideo = current_chapter_obj;
                }
                Log.d("eventTime1", "onLoadingChanged: " + eventTime.currentPlaybackPositionMs + "reason ");

            }

            @Override
            public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
                Log.d("eventTime1", "onPlayerError: " + eventTime.currentPlaybackPositionMs + "reason ");

            }


            @Override
            public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason) {
                Log.d("eventTime1", "onPlaybackSuppressionReasonChanged: " + eventTime.currentPlaybackPositionMs + "reason ");

            }

            @Override
            public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
                Log.d("eventTime1", "onPlaybackParametersChanged: " + eventTime.currentPlaybackPositionMs + "reason ");

            }

            @Override
            public void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Log.d("eventTime1", "onTracksChanged: " + eventTime.currentPlaybackPositionMs + "reason ");

            }

            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {


                switch (playbackState) {
                    case Player.STATE_IDLE:
                        Log.d("eventTime1", "ExoPlayer.STATE_IDLE: " + eventTime.currentPlaybackPositionMs + "reason ");
                        break;
                    case Player.STATE_BUFFERING:
                        Log.d("eventTime1", "ExoPlayer.STATE_BUFFERING: " + eventTime.currentPlaybackPositionMs + "reason ");
                        break;
                    case Player.STATE_READY:
                        Log.d("eventTime1", "ExoPlayer.STATE_READY: " + eventTime.currentPlaybackPositionMs + "reason ");
                        break;
                    case Player.STATE_ENDED:
                        Log.d("eventTime1", "ExoPlayer.STATE_ENDED: " + eventTime.currentPlaybackPositionMs + "reason ");
                        break;
                }
                Log.d("eventTime1", "onPlayerStateChanged: " + eventTime.currentPlaybackPositionMs + "reason ");
            }

            @Override
            public void onPositionDiscontinuity(EventTime eventTime, int reason) {
                // An automatic transition means the playlist moved on to the next item by itself,
                // not through a seek.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    Log.d("eventTime2", "onPositionDiscontinuity: " + previousChapterVideo.getTitle() + " " + previousChapterVideo.getDuration() + "reason " + reason);
                    // discontinuity occurs because the previous item was smoothly switched to another item
                }
            }
        });
        // The player is built with the track selector, bandwidth meter and analytics collector
        // above, so track choice and bitrate estimates are shared.
        mExoPlayerView = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).setAnalyticsCollector(analyticsCollector).build();

        // Logs the total play time whenever a playback session's statistics are ready.
        PlaybackStatsListener playbackStatsListener = new PlaybackStatsListener(false, new PlaybackStatsListener.Callback() {
            @Override
            public void onPlaybackStatsReady(AnalyticsListener.EventTime eventTime, PlaybackStats playbackStats) {
                Log.d("eventTime1", "onPlaybackStatsReady: " + playbackStats.getTotalPlayTimeMs());

            }
        });

        ((SimpleExoPlayer) mExoPlayerView).addAnalyticsListener(playbackStatsListener);
        // Shows the height of the playing video, for example "480p", in whichever resolution label
        // the controller layout holds.
        mExoPlayerView.getVideoComponent().addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (findViewById(R.id.txt_resolution) != null) {
                    TextView txtQualityText = findViewById(R.id.txt_resolution);
                    txtQualityText.setText(height + "p");
                }
                if (findViewById(R.id.txt_resolution_spinner) != null) {
                    TextView txtQualityText = findViewById(R.id.txt_resolution_spinner);
                    txtQualityText.setText(height + "p");
                }
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }
        });
        // The player view is shown and controlled here. checkEligibleToPlayExoplayer then decides
        // whether playback may start for the current chapter.
        mPlayerView = findViewById(R.id.exoPlayerView);
        mPlayerView.setVisibility(View.VISIBLE);
        mPlayerView.setUseController(true);
        mPlayerView.setPlayer(mExoPlayerView);
        checkEligibleToPlayExoplayer();
        mExoPlayerView.addListener(new Player.EventListener() {

            @Override
            public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Log.d("exoplayer", "onTracksChanged: " + mExoPlayerView.getDuration());
                // Remembers the last track group array seen; nothing else in this class reads it.
                if (trackGroups != lastSeenTrackGroupArray) {
                    lastSeenTrackGroupArray = trackGroups;
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Log.i("Info", "onLoadingChanged");
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The progress bar is visible only while buffering and hidden in every other
                // state.
                if (playbackState == Player.STATE_BUFFERING) {
                    mProgressBar.setVisibility(View.VISIBLE);
                } else {
                    mProgressBar.setVisibility(View.INVISIBLE);

                }
                if (playbackState == Player.STATE_READY) isErrorRetried = false;
                Log.d("exoplayer", "onPlayerStateChanged: " + playbackState);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                // Applies playback parameter changes to the player.
                mExoPlayerView.setPlaybackParameters(playbackParameters);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // Only the course playlist maps window indices to mVideoList. With extracted
                // YouTube streams there is a single source, so those discontinuities are ignored.
                if (!isYoutubeExoPlayer) {
                    Log.e("Listener", "exoplayer playlist position : " + mExoPlayerView.getCurrentWindowIndex() + " reaseon " + reason);

                    int newindex = mExoPlayerView.getCurrentWindowIndex();
                    if (mVideoList.size() > newindex) {
                        if (mCourseDetailContentFragment != null) {
                            String current_video_id = mVideoList.get(newindex).getVideo();

                            // An automatic move to the next playlist item counts as a view of the
                            // new video; every discontinuity updates the highlighted row.
                            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                                Log.d("automatic", "onPositionDiscontinuity: ");
                                update_video_view_status(TYPE_UPDATE_VIDEO_VIEW_COUNT, String.valueOf(mVideoList.get(newindex).getId()));
                            }
                            mCourseDetailContentFragment.updateCurrentlyPlayingItem(current_video_id);

                        }
                    }
                }
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // One retry per failure; a source that keeps failing is left in error until the
                // user picks a chapter again.
                if (!isErrorRetried) {
                    isErrorRetried = true;
                    mExoPlayerView.retry();
                }
            }

        });
    }

    /**
     * Captures where playback stopped, pauses both players, writes the last viewed chapter into
     * the course response, stops the progress poll and saves analytics to Hawk. It does nothing
     * until a chapter with an id is current.
     */
    private void stopPlayer() {
        if (current_chapter_obj != null && current_chapter_obj.getId() != null) {
            lastVideoId = current_chapter_obj.getId();
            if (mExoPlayerView != null) {
                mPlaybackPosition = mExoPlayerView.getCurrentPosition();
                mCurrentWindow = mExoPlayerView.getCurrentWindowIndex();
                Log.d("getTypeVideo", courseResponse.getTypeVideo().toString());
                // ExoPlayer's position is the source of lastTime when it plays the video; for the
                // embedded YouTube view, lastTime is kept by onCurrentSecond.
                if (isYoutubeExoPlayer || !courseResponse.getTypeVideo().toString().equals("youtube")) {
                    // Milliseconds become whole seconds, for example 95400 ms gives 95.
                    lastTime = mExoPlayerView.getCurrentPosition() / 1000;
                }
                Log.d("lastVideoId", lastVideoId + ":" + lastTime);
                mExoPlayerView.setPlayWhenReady(false);
                mPlayerView.onResume();
            }
            if (glob_youTubePlayerView != null) {
                glob_youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
                    youTubePlayer.pause();
                });

            }
            // The first student-course record is updated, so the next load of this response
            // resumes here.
            if (courseResponse.getStudentsCourse() != null && courseResponse.getStudentsCourse().size() > 0) {
                courseResponse.getStudentsCourse().get(0).setLast_viewed_chapter_duration(lastTime);
                courseResponse.getStudentsCourse().get(0).setLast_viewed_chapter_id(lastVideoId);
            }
            Log.d("courseResponse", mVideoList.toString());
            // Stops the one-second progress poll so it does not keep writing time spent while
            // paused.
            if (handler != null) {
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
            }
            // Saving and scheduling the upload needs both the course response and at least one
            // video.
            if (courseResponse != null && mVideoList != null && mVideoList.size() > 0) {
                saveToHawk(courseResponse, mVideoList);
            }
        }
    }

    /**
     * Plays the given chapter in whichever player this course uses. It records a view, finds the
     * chapter in mVideoList by video id and resumes from its stored seconds. An id not in
     * mVideoList leaves index at -1, so the ExoPlayer branch skips it, and any exception shows the
     * unexpected-error toast.
     */
    public void playFile(ChapterVideo chapterVideo) {
        Log.d("video", "playFile: " + chapterVideo);

        this.current_chapter_obj = chapterVideo;
        update_video_view_status(TYPE_UPDATE_VIDEO_VIEW_COUNT, String.valueOf(chapterVideo.getId()));

        // find index and play video from that index
        int index = -1;
        long playFromSecond = 0;
        // The resume point is the first view/download count's time_spent when present, otherwise
        // the chapter's timeSpent, both in seconds.
        for (int i = 0; i < mVideoList.size(); i++) {
            ChapterVideo model = mVideoList.get(i);
            Log.d("chapterVideo1", model.toString());
            if (model.getVideo().equals(chapterVideo.getVideo())) {
                index = i;
                if (model.getUserViewDownloadCount() != null && model.getUserViewDownloadCount().size() > 0) {
                    playFromSecond = model.getUserViewDownloadCount().get(0).getTime_spent();
                } else {
                    playFromSecond = model.getTimeSpent();
                }
                break;
            }
        }
        Log.d("intent", "playFile: " + index + YOUTUBE_PLAYER + mExoPlayerView);
        try {
            // YouTube courses go either to stream extraction into ExoPlayer or to the embedded
            // YouTube view; all other courses seek within the ExoPlayer playlist.
            if (YOUTUBE_PLAYER && glob_youTubePlayerView != null) {

                if (isYoutubeExoPlayer) {
                    update_video_view_status(TYPE_UPDATE_VIDEO_VIEW_COUNT, String.valueOf(mVideoList.get(index).getId()));
                    mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(index).getVideo());
                    PlayVideo(mVideoList.get(index).getVideo(), playFromSecond * 1000);
                    current_chapter_obj = mVideoList.get(index);
                    checkEligibleToPlayExoplayer();
                } else
                    play(index);
            } else if (null != mExoPlayerView && index >= 0) {
                EXO_VIDEO_PLAY_POSITION = index;
                Log.d("video", "playFile: " + index + "  time:" + playFromSecond + "    " + YOUTUBE_PLAYER + "   " + glob_youTubePlayerView);
                // retry re-prepares the playlist if an earlier error left the player idle, so the
                // seek that follows can play.
                mExoPlayerView.retry();
                // Seeks to the chapter's window and the resume point in milliseconds, for example
                // window 4 at 30 s gives seekTo(4, 30000).
                mExoPlayerView.seekTo(index, playFromSecond * 1000);
                checkEligibleToPlayExoplayer();
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Thin wrapper that starts stream extraction for a YouTube video id.
     */
    private void PlayVideo(String videoId, float currentTimeMillis) {
        newYoutubeApiData(videoId, currentTimeMillis);
    }

    /**
     * Extracts stream URLs off the main thread and posts all view work back through a handler
     * created on the calling thread. Success sets up ExoPlayer with the streams. An unavailable
     * video, a request failure or two failed extractions fall back to the embedded YouTube view.
     */
    private void newYoutubeApiData(String videoId, float currentTimeMillis) {
        final Handler handler = new Handler();

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    try {
                        // The first extractor is tried first; an ExtractionException from it leads
                        // to the second instance below.
                        videoData = youtubeJExtractor.extract(videoId);
                    } catch (VideoIsUnavailable videoIsUnavailable) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                playAlternativeYoutubePlayer();
                            }
                        });
                        videoIsUnavailable.printStackTrace();
                    }
                    // Only a non-null result switches the frames to ExoPlayer and builds the
                    // sources.
                    if (null != videoData) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.main_media_frame).setVisibility(View.VISIBLE);
                                findViewById(R.id.youtube_media_frame).setVisibility(View.INVISIBLE);
                                setupYoutubeExoVideoPlayer(videoData, currentTimeMillis);
                            }
                        });
                    }
                } catch (ExtractionException e) {
                    // Second attempt with the other extractor instance; its own failures also post
                    // the fallback.
                    Log.d(TAG, "run: " + e.getMessage());
                    try {
                        try {
                            videoData = youtubeJExtractorOld.extract(videoId);
                        } catch (YoutubeRequestException youtubeRequestException) {
                            youtubeRequestException.printStackTrace();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    playAlternativeYoutubePlayer();
                                }
                            });
                        } catch (VideoIsUnavailable videoIsUnavailable) {
                            videoIsUnavailable.printStackTrace();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    playAlternativeYoutubePlayer();
                                }
                            });
                        }
                        if (null != videoData) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(R.id.main_media_frame).setVisibility(View.VISIBLE);
                                    findViewById(R.id.youtube_media_frame).setVisibility(View.INVISIBLE);
                                    setupYoutubeExoVideoPlayer(videoData, currentTimeMillis);
                                }
                            });
                        }
                    } catch (ExtractionException extractionException) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                playAlternativeYoutubePlayer();
                            }
                        });
                        extractionException.printStackTrace();
                    }
                } catch (YoutubeRequestException e) {
                    // A request failure skips the second extractor and posts the fallback
                    // directly.
                    Log.d(TAG, "run: " + e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            playAlternativeYoutubePlayer();
                        }
                    });
                }
            }

            // Single-stream set-up: it disables the resolution spinner, asks AppUtils for one
            // playable URL and plays it from currentTimeMillis times 1000 ms. A null URL falls
            // back to the embedded YouTube view.
            private void setupYouTubeSingleResolution(String videoId, float currentTimeMillis) {
                img_resolution_spinner.setEnabled(false);
                img_resolution_spinner.setClickable(false);
                findViewById(R.id.exo_video_resolution_spinner).setVisibility(View.GONE);
                findViewById(R.id.exo_video_resolution).setVisibility(View.VISIBLE);
                mExoPlayerView.getVideoComponent().addVideoListener(new VideoListener() {
                    @Override
                    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                        if (findViewById(R.id.txt_resolution) != null) {
                            TextView txtQualityText = findViewById(R.id.txt_resolution);
                            txtQualityText.setText(height + "p");
                        }
                    }

                    @Override
                    public void onSurfaceSizeChanged(int width, int height) {

                    }

                    @Override
                    public void onRenderedFirstFrame() {

                    }
                });

                // Only String results are handled; other result types are ignored.
                AppUtils.getYoutubeUrl(CourseDetailedViewActivity.this, videoId, new ResponseListener() {
                    @Override
                    public void onResponse(Object result) {
                        if (result instanceof String) {
                            String single_resolution_video = (String) result;
                            if (single_resolution_video != null) {
                                mExoPlayerView.prepare(new ExtractorMediaSource.Factory(mDataSourceFactory).createMediaSource(Uri.parse(single_resolution_video)));
                                mExoPlayerView.seekTo((long) currentTimeMillis * 1000);
                                // Set playback state
                                mExoPlayerView.setPlayWhenReady(true);
                                mPlayerView.setPlaybackPreparer(new PlaybackPreparer() {
                                    @Override
                                    public void preparePlayback() {

                                    }
                                });
                            } else {
                                playAlternativeYoutubePlayer();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Switches to the embedded YouTube view, hides the ExoPlayer frame and the YouTube API
     * fragment, and plays the current chapter there by its index in mVideoList. The index starts
     * at 1 and keeps that value when the current chapter is not found.
     */
    private void playAlternativeYoutubePlayer() {
        findViewById(R.id.main_media_frame).setVisibility(View.GONE);
        findViewById(R.id.youtube_container).setVisibility(View.GONE);
        findViewById(R.id.youtube_player_view).setVisibility(View.VISIBLE);
        findViewById(R.id.youtube_media_frame).setVisibility(View.VISIBLE);
        showYoutubeViews(false);
        int index = 1;
        long playFromSecond = 0;
        for (int i = 0; i < mVideoList.size(); i++) {
            ChapterVideo model = mVideoList.get(i);
            Log.d("chapterVideo1", model.toString());
            if (model.getVideo().equals(current_chapter_obj.getVideo())) {
                index = i;
                if (model.getUserViewDownloadCount() != null && model.getUserViewDownloadCount().size() > 0) {
                    playFromSecond = model.getUserViewDownloadCount().get(0).getTime_spent();
                } else {
                    playFromSecond = model.getTimeSpent();
                }
                break;
            }
        }
        play(index);
    }

    /**
     * Turns extracted stream data into an ExoPlayer source. Without an HLS or DASH manifest, it
     * offers the webm qualities in the spinner and merges the chosen video stream with the first
     * audio stream. Otherwise it plays the HLS manifest, or the DASH manifest when there is no HLS
     * one.
     */
    private void setupYoutubeExoVideoPlayer(VideoPlayerConfig videoData, float currentTimeMillis) {

        keyList.clear();
        qualityList.clear();
        BaseMediaSource mergingMediaSource = null;
        List<AdaptiveVideoStream> adaptiveVideoStreams = videoData.getStreamingData().getAdaptiveVideoStreams();
        // Only webm video streams are collected; each quality label maps to its URL and is listed
        // in stream order.
        for (AdaptiveVideoStream stream : adaptiveVideoStreams) {
            if (stream.getExtension().equalsIgnoreCase("webm")) {
                keyList.add(stream.getQualityLabel());
                qualityList.put(stream.getQualityLabel(), stream.getUrl());
            }
        }
        if (videoData.getStreamingData().getAdaptiveAudioStreams() != null && videoData.getStreamingData().getAdaptiveAudioStreams().size() > 0)
            audioQuality = videoData.getStreamingData().getAdaptiveAudioStreams().get(0).getUrl();

        // Without a manifest, separate video and audio streams must be merged, so the user picks
        // the quality from the spinner instead of the adaptive track dialog.
        if (videoData.getStreamingData().getHlsManifestUrl() == null && videoData.getStreamingData().getDashManifestUrl() == null) {
            img_resolution_spinner.setVisibility(View.VISIBLE);
            img_resolution_spinner.setEnabled(true);
            img_resolution_spinner.setClickable(true);
            findViewById(R.id.exo_video_resolution_spinner).setVisibility(View.VISIBLE);
            findViewById(R.id.exo_video_resolution).setVisibility(View.GONE);
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, keyList);
            img_resolution_spinner.setAdapter(dataAdapter);
            // Starts at the middle quality: 5 labels give position (5-1)/2 = 2, and 4 labels give
            // (4-1)/2 = 1.
            int middle_quality_position = (keyList.size() - 1) / 2;
            img_resolution_spinner.setSelection(middle_quality_position);
            mergingMediaSource = getMergingMediaSource(qualityList.get(keyList.get(middle_quality_position)), videoData.getStreamingData().getAdaptiveAudioStreams().get(0).getUrl());
        } else if (videoData.getStreamingData().getHlsManifestUrl() != null) {
            // HLS is preferred when both manifests exist. The spinner is hidden, and the
            // resolution label is driven by the video size listener.
            img_resolution_spinner.setVisibility(View.GONE);
            mergingMediaSource = new HlsMediaSource.Factory(mDataSourceFactory).createMediaSource(Uri.parse(videoData.getStreamingData().getHlsManifestUrl()));
            img_resolution_spinner.setEnabled(false);
            img_resolution_spinner.setClickable(false);
            findViewById(R.id.exo_video_resolution_spinner).setVisibility(View.GONE);
            findViewById(R.id.exo_video_resolution).setVisibility(View.VISIBLE);
        } else {
            img_resolution_spinner.setVisibility(View.GONE);
            mergingMediaSource = new DashMediaSource.Factory(mDataSourceFactory).createMediaSource(Uri.parse(videoData.getStreamingData().getDashManifestUrl()));
            img_resolution_spinner.setEnabled(false);
            img_resolution_spinner.setClickable(false);
            findViewById(R.id.exo_video_resolution_spinner).setVisibility(View.GONE);
            findViewById(R.id.exo_video_resolution).setVisibility(View.VISIBLE);
        }
        mExoPlayerView.getVideoComponent().addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (findViewById(R.id.txt_resolution) != null) {
                    TextView txtQualityText = findViewById(R.id.txt_resolution);
                    txtQualityText.setText(height + "p");
                }
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }
        });
        // Prepares the new source and seeks to currentTimeMillis multiplied by 1000, so a value of
        // 42 seeks to 42000 ms before playback starts.
        mExoPlayerView.prepare(mergingMediaSource);
        mExoPlayerView.seekTo(((long) currentTimeMillis) * 1000);
        // Set playback state
        mExoPlayerView.setPlayWhenReady(true);
        mPlayerView.setPlaybackPreparer(new PlaybackPreparer() {
            @Override
            public void preparePlayback() {

            }
        });
    }

    /**
     * Plays a progressive video stream and a progressive audio stream together as one source.
     */
    private MergingMediaSource getMergingMediaSource(String url, String audio_url) {
        ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(Uri.parse(url));
        ProgressiveMediaSource audioProgressiveMediaSource = new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(Uri.parse(audio_url));
        return new MergingMediaSource(progressiveMediaSource, audioProgressiveMediaSource);
    }

    /**
     * Turns the course response into UI state: header and author details, the flattened lists, the
     * resume point, the tabs and the player set-up. A null response shows an error toast and
     * stops.
     */
    @SuppressLint("CheckResult")
    private void setupCourseContentRecyclerView(CourseDetailResponse response) {
        // Closes the progress dialog opened in getCourseDataAndUpdateDataInFragments on both the
        // null and non-null paths.
        PathshalaApplication.getInstance().dismissProgressDialog();
        if (response == null) {
            Toast.makeText(this, getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show();
            return;
        }
        mCourseTitle.setText(response.getCourseName());
        authorName.setText(response.getAuthor().getName());
        followersCount.setText(String.format(Locale.ENGLISH, "%d followers", response.getAuthor().getFollowersCount()));
        // isFollowing 0 means not following; any other value shows "Following".
        if (response.getIsFollowing() == 0) {
            followText.setText("Follow");
        } else {
            followText.setText("Following");
        }
        // The click reads isFollowing when tapped, so after hitFollowApi updates the response the
        // next tap sends the opposite request.
        followText.setOnClickListener(v -> {
            hitFollowApi(CourseDetailedViewActivity.this, Long.valueOf(response.getAuthor().getId()), response.getAuthor().getName(), response.getIsFollowing() == 0, response);
        });
        if (response.getAuthor().getUserInfo() != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.profile_picture);
            options.error(R.drawable.profile_picture);
            Glide.with(this).setDefaultRequestOptions(options).
                    load("https://media.example/prod/images/profiles/" + response.getAuthor().getUserInfo().getProfilePic()).
                    into(authorImage);
        }

        // Clear list
        mVideoList.clear();
        // All lists are cleared before refilling, so a repeated response does not duplicate rows.
        mTopicsListForMoreFragment.clear();
        mTopicsList.clear();
        mQuizList.clear();
        mAssignmentList.clear();
        // The unflattened topics are kept for AppUtils.findTopicAndChapterName during downloads.
        mOriginalTopicsList.addAll(response.getTopics());
        // Segregate topics with chapters
        Log.d("getTopics", response.getTopics().toString());
        // Video numbers run across the whole course, not per chapter: a first topic with chapters
        // of 2 and 3 videos numbers them 1 to 5, and the next topic starts at 6.
        int videoNumber = 0;
        for (Topic topic : response.getTopics()) {
            mTopicsList.add(topic);
            for (TopicChapter chapter : topic.getChapters()) {
                mTopicsList.add(chapter);
                for (int i = 0; i < chapter.getVideos().size(); i++) {
                    ChapterVideo video = chapter.getVideos().get(i);
                    video.setVideoNumber(++videoNumber);
                    mTopicsList.add(video);
                    mVideoList.add(video);
                }
            }

            // Adding quiz
            if (!topic.getQuizzes().isEmpty()) {
                // Quizzes and assignments are numbered from 1 within each topic and follow their
                // topic row in the list.
                mQuizList.add(topic);
                for (int i = 0; i < topic.getQuizzes().size(); i++) {
                    CourseQuiz quiz = topic.getQuizzes().get(i);
                    quiz.setQuizNumber(i + 1);
                    mQuizList.add(quiz);
                }
            }

            // Adding assignments
            if (!topic.getAssignments().isEmpty()) {
                mAssignmentList.add(topic);
                for (int i = 0; i < topic.getAssignments().size(); i++) {
                    Assignment assignment = topic.getAssignments().get(i);
                    assignment.setAssignmentNumber(i + 1);
                    mAssignmentList.add(assignment);
                }
            }

        }
        // The resume point comes from the first student-course record: a chapter id and a duration
        // in seconds.
        if (null != courseResponse && courseResponse.getStudentsCourse() != null && courseResponse.getStudentsCourse().size() > 0) {

            lastVideoId = courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_id();
            lastTime = Long.valueOf(courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_duration());
        }
        // lastPosition ends at the last index whose id equals lastVideoId; without a match, it
        // keeps its previous value, which starts at 0.
        for (int i = 0; i < mVideoList.size(); i++) {
            if (lastVideoId == mVideoList.get(i).getId()) {
                lastPosition = i;
            }
        }
        setupViewPager(mViewPager, response);
        // The current chapter must be set before the like listener below and before the player
        // set-up reads it.
        if (mVideoList.size() > 0) {
            current_chapter_obj = mVideoList.get(lastPosition);
        }
        try {
            if (current_chapter_obj.getId() != null) {
                img_like_unlike.setOnClickListener(v ->
                        update_video_view_status(TYPE_UPDATE_LIKE, String.valueOf(current_chapter_obj.getId())));
            }
        } catch (NullPointerException e) {

        }

        // A "youtube" video type uses the YouTube path, an "aws" upload uses the ExoPlayer
        // playlist, and any other upload type also uses YouTube.
        if (response.getTypeVideo().toString().equalsIgnoreCase("youtube")) {
            initialiseYoutube(response);
        } else if (response.getUpload_video_type().equalsIgnoreCase("aws")) {
            findViewById(R.id.main_media_frame).setVisibility(View.VISIBLE);
            findViewById(R.id.youtube_media_frame).setVisibility(View.INVISIBLE);
            setupVideoPlaylist();
        } else {
            initialiseYoutube(response);
        }

        // Update view count
        if (mVideoList.size() > 0) {
            // Records a view for the resumed chapter; the response also sets the like icon and the
            // view count.
            update_video_view_status(TYPE_UPDATE_VIDEO_VIEW_COUNT, String.valueOf(mVideoList.get(lastPosition).getId()));
        }

    }

    /**
     * Sets up the YouTube path. The embedded view is initialised in either mode, but only the
     * frame of the active mode is shown. A deep link carrying both a topic and an assignment id
     * opens tab index 2.
     */
    private void initialiseYoutube(CourseDetailResponse response) {
        // Set before initPlayer so that playFile and onStart route through YouTube from now on.
        YOUTUBE_PLAYER = true;
        isYoutubeExoPlayer = response.isExoPlayerEnable();
        video_view = findViewById(R.id.video_view);

        initPlayer(findViewById(R.id.youtube_player_view));

        if (isYoutubeExoPlayer) {
            findViewById(R.id.main_media_frame).setVisibility(View.VISIBLE);
            findViewById(R.id.youtube_media_frame).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.main_media_frame).setVisibility(View.INVISIBLE);
            findViewById(R.id.youtube_media_frame).setVisibility(View.VISIBLE);
        }

        if (NOTIFICATION_SCRN_TOPIC_ID != -1 && NOTIFICATION_SCRN_ASSIGNMENT_ID != -1) {
            mViewPager.setCurrentItem(2);
        }
    }

    /**
     * Only if course type is Non-Youtube, setup video playlist
     */
    private void setupVideoPlaylist() {
        // Cached signed URLs are cleared before the playlist is rebuilt.
        if (db_obj != null) {
            db_obj.getvideoDAO().deleteAllFromTable();
        }
        // Each video reports one media source to the counter. Given a non-empty list, the callback
        // prepares the playlist and seeks to the resume point. That seek and
        // onPositionDiscontinuity both use window indices as mVideoList indices, so the sources
        // must stay in mVideoList order.
        AsyncCounter<MediaSource> counter = new AsyncCounter<>(mVideoList.size(), result -> {
            if (result != null && !result.isEmpty()) {
                mVideoMediaSourceList.clear();
                mVideoMediaSourceList.addAll(result);
                if (!mVideoMediaSourceList.isEmpty() && mExoPlayerView != null && mPlayerView != null) {
                    // Atomic with lazy preparation, so the playlist behaves as one item for repeat
                    // and shuffle, and each source is prepared only when needed.
                    mMediaPlaylist = new ConcatenatingMediaSource(true, true, new ShuffleOrder.DefaultShuffleOrder(mVideoMediaSourceList.size()));
                    mMediaPlaylist.addMediaSources(mVideoMediaSourceList);
                    // After prepare, the player seeks to window lastPosition at lastTime seconds
                    // in milliseconds, for example window 2 at 95 s gives seekTo(2, 95000).
                    mExoPlayerView.prepare(mMediaPlaylist);
                    // Set playback state
                    mExoPlayerView.seekTo(lastPosition, lastTime * 1000);

                    if (mVideoList.size() > 0) {
                        current_chapter_obj = mVideoList.get(lastPosition);
                        mCourseDetailContentFragment.updateCurrentlyPlayingItem(current_chapter_obj.getVideo());
                        checkEligibleToPlayExoplayer();
                    }
                }
                Log.e("setupVideoPlaylist", "Async counter response size : " + result.size());
            }
        });

        for (ChapterVideo video : mVideoList) {
            // YouTube-hosted chapters in a non-YouTube course are resolved to a playable URL by
            // AppUtils and report to the same counter.
            if (video.getVideo().contains("youtube.com") || video.getUploadType().getValue().equals("youtube")) {
                String youtube_video = "https://www.youtube.com/watch?v=" + video.getVideo();
                AppUtils.getYoutubeDownloadUrl(this, mDataSourceFactory, youtube_video, counter, null);
            } else {
                // If video not already downloaded, then pull from Room db
                if (video.getVideo().contains("mp4")) {
                    // A video already in the download directory plays from the local file instead
                    // of the network.
                    String file_path = PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO + "/" + video.getVideo();
                    File file = new File(file_path);
                    // If already downloaded, then play offline
                    if (file.exists()) {
                        counter.success(new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(Uri.fromFile(file)));
                    } else {
                        VideoKeyStore videoKeyStore = null;
                        // HLS videos look up their cached entry by stream name, others by video
                        // name, together with course, topic and update time.
                        if (video.isM3U8()) {
                            videoKeyStore = db_obj.getvideoDAO().getSignedUrl(video.getStream(), video.getCourseId(), video.getTopicId(), video.getUpdatedAt());
                        } else {
                            videoKeyStore = db_obj.getvideoDAO().getSignedUrl(video.getVideo(), video.getCourseId(), video.getTopicId(), video.getUpdatedAt());
                        }
                        String signed_url = null;
                        // Without a cached entry, the URL is built fresh and recorded in a new
                        // VideoKeyStore.
                        if (videoKeyStore == null) {
                            videoKeyStore = new VideoKeyStore();
                            videoKeyStore.setCourse_id(video.getCourseId());
                            videoKeyStore.setTopic_id(video.getTopicId());
                            videoKeyStore.setUpdate_at(video.getUpdatedAt());
                            if (video.getStream_link_object() != null) {
                                Map<String, String> resolution_options = new Gson().fromJson(video.getStream_link_object().getResolution_urls().toString(), HashMap.class);
                                if (resolution_options != null) {
                                    // CDN prefix when CDN is enabled, otherwise bucket prefix
                                    if (video.getStream_link_object().getCdnEnabled() == 1) {
                                        // A cdnEnabled value of 1 uses the CDN prefix; any other
                                        // value uses the bucket prefix. Both append the "playlist"
                                        // entry of the resolution map.
                                        signed_url = video.getStream_link_object().getCdn_prefix() + resolution_options.get("playlist");
                                        videoKeyStore.setKey_url(signed_url);
                                        videoKeyStore.setUnsigned_file_name(resolution_options.get("playlist"));
                                    } else {
                                        signed_url = video.getStream_link_object().getBucket_prefix() + resolution_options.get("playlist");
                                        videoKeyStore.setKey_url(signed_url);
                                        videoKeyStore.setUnsigned_file_name(resolution_options.get("playlist"));
                                    }
                                }
                            } else if (video.isM3U8()) {
                                // HLS without a stream link object is played from a fixed base URL
                                // plus the stream name.
                                signed_url = "https://media.example/prod/videos/courses/" + video.getStream();
                                videoKeyStore.setKey_url(signed_url);
                                videoKeyStore.setUnsigned_file_name(video.getStream());
                            } else {
                                // The remaining case builds the URL with
                                // AppUtils.generates3ShareUrl from the stream or video name.
                                signed_url = AppUtils.generates3ShareUrl((video.isM3U8() ? video.getStream() : video.getVideo()), this, false, false);
                                Log.d("generates3ShareUrl", (video.isM3U8() ? video.getStream() : video.getVideo()));
                                videoKeyStore.setKey_url(signed_url);
                                videoKeyStore.setUnsigned_file_name((video.isM3U8() ? video.getStream() : video.getVideo()));
                            }
                        } else {
                            // A cached entry reuses its stored URL.
                            signed_url = videoKeyStore.getKey_url();
                        }
                        // Only a non-HLS video without a stream link object is played as a
                        // progressive file; everything else is treated as HLS through the forced
                        // m3u8 extension.
                        if (!video.isM3U8() && video.getStream_link_object() == null)
                            counter.success(new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(Uri.parse(signed_url)));
                        else
                            counter.success(buildMediaSource(Uri.parse(signed_url), ".m3u8"));
                    }
                }
            }
        }
        // Deep links are handled after the playlist is set up: an assignment link switches to tab
        // index 2, and a video link goes through NotificationData.
        if (NOTIFICATION_SCRN_TOPIC_ID != -1 && NOTIFICATION_SCRN_ASSIGNMENT_ID != -1) {
            mViewPager.setCurrentItem(2);
        } else if (NOTIFICATION_SCRN_VIDEO_ID != null || SplashActivity.getVideoId() != null)
            NotificationData(mTopicsList);
    }

    /**
     * Plays mVideoList[item] in the embedded YouTube view once it is ready, resuming from the
     * stored seconds, then applies the view limit.
     */
    private void play(int item) {
        // If using youtube player

        Log.d("youtube video", "ic_play: " + item + "VIdeo " + mVideoList.get(item).getVideo());
        glob_youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
            float playFromSecond;
            if (mVideoList.get(item).getUserViewDownloadCount() != null && mVideoList.get(item).getUserViewDownloadCount().size() > 0) {
                playFromSecond = mVideoList.get(item).getUserViewDownloadCount().get(0).getTime_spent();
            } else {
                playFromSecond = mVideoList.get(item).getTimeSpent();
            }
            // loadOrCueVideo starts playback when the lifecycle is resumed and otherwise only cues
            // the video at that second.
            YouTubePlayerUtils.loadOrCueVideo(
                    youTubePlayer, getLifecycle(),
                    mVideoList.get(item).getVideo(), playFromSecond
            );
            // A chapter over its view limit is paused right away and the lock is shown.
            checkEligibleToPlayYoutube(youTubePlayer);
        });
    }

    /**
     * Starts a loop on the main thread: it runs at once and then every 1000 ms. Each run copies
     * ExoPlayer's position in seconds into the current chapter's time spent and checks the view
     * threshold while the restriction call is still pending. Any earlier loop is cancelled first.
     */
    private void handleExoplayerCurrentDuration() {
        if (handler != null) {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
        handler = new Handler();
        handler.postDelayed(runnable = () -> {
            if (mExoPlayerView != null) {
                if (current_chapter_obj != null && current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0) {
                    current_chapter_obj.getUserViewDownloadCount().get(0).setTime_spent(mExoPlayerView.getCurrentPosition() / 1000);
                } else {
                    current_chapter_obj.setTimeSpent(mExoPlayerView.getCurrentPosition() / 1000);
                }
                if (current_chapter_obj != null && !current_chapter_obj.isRestrictionApiCalled() && current_chapter_obj.getView_restriction_count() > 0) {
                    // Percentage watched is position*100/duration, for example 45000 ms of 90000
                    // ms gives 50.
                    checkToCallRestriction((int) (mExoPlayerView.getCurrentPosition() * 100 / mExoPlayerView.getDuration()));
                }
            }
            // Reposts itself, so the loop stops only when removeCallbacks is called in stopPlayer
            // or at the next restart.
            handler.postDelayed(runnable, 1000);
        }, 0);
    }

    /**
     * Records a view once the percentage is above the chapter's view threshold while its play
     * count is still under the limit; for example, threshold 70 with 71 percent and 1 of 3 plays
     * sends the view.
     */
    private void checkToCallRestriction(int percentage) {
        Log.d("progress", percentage + " : " + current_chapter_obj.getView_threshold());
        int play_count = 0;
        if (current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0) {
            play_count = current_chapter_obj.getUserViewDownloadCount().get(0).getView_count();
        }
        if (percentage > current_chapter_obj.getView_threshold() && play_count < current_chapter_obj.getView_restriction_count()) {
            // Marks that the user watched enough of a restricted chapter, which lets back press
            // offer the rating dialog.
            isUserTimeSpent = true;
            callViewDownloadCount(current_chapter_obj, "1", "0");
        }

    }

    /**
     * ExoPlayer variant of the eligibility check: it plays or pauses and shows or hides the lock,
     * without starting the progress poll.
     */
    private void checkEligibleToPlayYoutube() {
        if (mExoPlayerView != null) {
            if (eligibleToPlay()) {
                mExoPlayerView.setPlayWhenReady(true);
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                mExoPlayerView.setPlayWhenReady(false);
                lockedImage.setVisibility(View.VISIBLE);
                lockedText.setVisibility(View.VISIBLE);
            }
            if (current_chapter_obj == null) {
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                handleRestrictionCountVisibility();
            }
        }
    }

    /**
     * Same eligibility rule applied to the embedded YouTube player, which is played or paused
     * directly.
     */
    private void checkEligibleToPlayYoutube(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        if (youTubePlayer != null) {
            if (eligibleToPlay()) {
                youTubePlayer.play();
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                youTubePlayer.pause();
                lockedImage.setVisibility(View.VISIBLE);
                lockedText.setVisibility(View.VISIBLE);
            }
            if (current_chapter_obj == null) {
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                handleRestrictionCountVisibility();
            }
        }
    }

    /**
     * Wires the full-screen button inside ExoPlayer's controller to toggle between the inline
     * frame and the full-screen dialog.
     */
    private void initFullscreenButton() {

        PlaybackControlView controlView = mPlayerView.findViewById(R.id.exo_controller);
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
        mFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mExoPlayerFullscreen)
                    openFullscreenDialog();
                else
                    closeFullscreenDialog();
            }
        });
    }

    /**
     * The dialog's back press first returns the player to the inline frame, then closes the
     * dialog.
     */
    private void initFullscreenDialog() {

        mFullScreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (mExoPlayerFullscreen)
                    closeFullscreenDialog();
                super.onBackPressed();
            }
        };
    }


    /**
     * Moves the player view out of its inline parent into the full-screen dialog and allows any
     * orientation. A view can have only one parent, so it must be removed first.
     */
    private void openFullscreenDialog() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
        mFullScreenDialog.addContentView(mPlayerView, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));

        // Block screenshots in the fullscreen dialog
        if (mFullScreenDialog.getWindow() != null)
            mFullScreenDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_skrink));

        mExoPlayerFullscreen = true;
        mFullScreenDialog.show();
    }

    /**
     * Returns the player view to main_media_frame, locks portrait again, and swaps the icon back.
     */
    private void closeFullscreenDialog() {
        if (Build.VERSION.SDK_INT < 9)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        ((ViewGroup) mPlayerView.getParent()).removeView(mPlayerView);
        ((FrameLayout) findViewById(R.id.main_media_frame)).addView(mPlayerView);
        mExoPlayerFullscreen = false;
        mFullScreenDialog.dismiss();
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(CourseDetailedViewActivity.this, R.drawable.ic_full_screen));
    }


    /**
     * Course id from the intent, used by the progress screen and the chat fragment.
     */
    public int getCourseId() {
        return glob_course_id;
    }

    /**
     * Registers the embedded YouTube view's listener. Each new second updates the current
     * chapter's time spent and checks the view threshold. On ready, it loads the deep-linked
     * video, the last viewed chapter at its saved duration, or the first video.
     */
    private void updateYoutubePlaylist(YouTubePlayerView youTubePlayerView) {
        Log.d("intent", "updateYoutubePlaylist: " + SplashActivity.getVideoId() + SplashActivity.getCourse_id());
        mProgressBar.setVisibility(View.INVISIBLE);
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {

            @Override
            public void onCurrentSecond(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float second) {
                super.onCurrentSecond(youTubePlayer, second);
                // The position is rounded to whole seconds; fractional callbacks within the same
                // second are skipped below.
                lastTime = (long) Math.round(second);
                if (previousSecond != lastTime) {
                    previousSecond = lastTime;
                    if (current_chapter_obj != null && current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0) {
                        current_chapter_obj.getUserViewDownloadCount().get(0).setTime_spent(lastTime);
                    } else {
                        current_chapter_obj.setTimeSpent(lastTime);
                    }
                    if (current_chapter_obj != null && !current_chapter_obj.isRestrictionApiCalled() && current_chapter_obj.getView_restriction_count() > 0) {
                        // Duration is read as minutes and turned into whole seconds: a duration of
                        // "1.5" gives 90 s, so second 45 gives 45*100/90 = 50 percent.
                        checkToCallRestriction((int) (lastTime * 100 / Math.round(Double.parseDouble(current_chapter_obj.getDuration()) * 60)));
                    }
                }
            }

            @Override
            public void onReady(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                // The splash screen's video id wins over the notification's; an empty or missing
                // id falls through to resuming.
                String videoid = "";
                if (SplashActivity.getVideoId() != null) {
                    videoid = SplashActivity.getVideoId();
                } else {
                    videoid = NOTIFICATION_SCRN_VIDEO_ID;
                }
                if (videoid != null && !videoid.isEmpty()) {
                    youTubePlayer.loadVideo(videoid, 0);
                    checkEligibleToPlayYoutube(youTubePlayer);
                    mCourseDetailContentFragment.updateCurrentlyPlayingItem(videoid);
                } else {
                    if (mVideoList.size() > 0) {
                        boolean isMatchingVideoFound = false;
                        // A last viewed chapter id of 0 means none, and playback starts from the
                        // first video.
                        if (courseResponse != null && courseResponse.getStudentsCourse() != null && courseResponse.getStudentsCourse().size() > 0 && courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_id() != 0) {
                            for (int i = 0; i < mVideoList.size(); i++) {
                                if (mVideoList.get(i).getId() == courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_id()) {
                                    youTubePlayer.loadVideo(mVideoList.get(i).getVideo(), courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_duration());
                                    checkEligibleToPlayYoutube(youTubePlayer);
                                    mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(i).getVideo());
                                    isMatchingVideoFound = true;
                                }
                            }
                            if (!isMatchingVideoFound) {
                                youTubePlayer.loadVideo(mVideoList.get(0).getVideo(), 0);
                                checkEligibleToPlayYoutube(youTubePlayer);
                                mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(0).getVideo());
                            }
                        } else {
                            youTubePlayer.loadVideo(mVideoList.get(0).getVideo(), 0);
                            checkEligibleToPlayYoutube(youTubePlayer);
                            mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(0).getVideo());
                        }
                    }
                }
            }
        });

    }

    /**
     * Sets up the embedded YouTube view and picks the mode: its own listener when stream
     * extraction is off, otherwise the first video through extraction into ExoPlayer.
     */
    private void initPlayer(@NonNull View rootView) {
        glob_youTubePlayerView = rootView.findViewById(R.id.youtube_player_view);
        glob_youTubePlayerView.setVisibility(View.VISIBLE);
        // As a lifecycle observer, the view reacts to the activity's lifecycle events.
        getLifecycle().addObserver(glob_youTubePlayerView);
        if (!isYoutubeExoPlayer) {
            updateYoutubePlaylist(glob_youTubePlayerView);
        } else {
            playYoutubeExoPlayerInitialVideo();
        }

        PlayerUiController playerUiController = glob_youTubePlayerView.getPlayerUiController();
        playerUiController.showYouTubeButton(false);
        playerUiController.showSeekBar(true);
        addFullScreenListener();
    }

    /**
     * Chooses the first video for the extraction mode: the deep-linked id, else the last viewed
     * chapter at its saved duration, else the first video. It marks the chosen chapter as current
     * and highlights it.
     */
    private void playYoutubeExoPlayerInitialVideo() {
        // playing video nearest to last time stamp
        String videoid = "";
        if (SplashActivity.getVideoId() != null) {
            videoid = SplashActivity.getVideoId();
        } else {
            videoid = NOTIFICATION_SCRN_VIDEO_ID;
        }
        if (videoid != null && !videoid.isEmpty()) {
            PlayVideo(videoid, 0);
            current_chapter_obj = mVideoList.get(0);
            checkEligibleToPlayExoplayer();
            mCourseDetailContentFragment.updateCurrentlyPlayingItem(videoid);
        } else {
            if (mVideoList.size() > 0) {
                boolean isMatchingVideoFound = false;
                if (courseResponse != null && courseResponse.getStudentsCourse() != null && courseResponse.getStudentsCourse().size() > 0 && courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_id() != 0) {
                    for (int i = 0; i < mVideoList.size(); i++) {
                        if (mVideoList.get(i).getId() == courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_id()) {
                            PlayVideo(mVideoList.get(i).getVideo(), courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_duration());

                            current_chapter_obj = mVideoList.get(i);
                            checkEligibleToPlayExoplayer();
                            mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(i).getVideo());
                            isMatchingVideoFound = true;
                        }
                    }
                    if (!isMatchingVideoFound) {
                        PlayVideo(mVideoList.get(0).getVideo(), 0);
                        current_chapter_obj = mVideoList.get(0);
                        checkEligibleToPlayExoplayer();
                        mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(0).getVideo());
                    }
                } else {
                    PlayVideo(mVideoList.get(0).getVideo(), 0);
                    current_chapter_obj = mVideoList.get(0);
                    checkEligibleToPlayExoplayer();
                    mCourseDetailContentFragment.updateCurrentlyPlayingItem(mVideoList.get(0).getVideo());
                }
            }
        }
    }

    /**
     * Starts or blocks ExoPlayer playback for the current chapter. Only an eligible chapter starts
     * the progress poll, and the play-count label is refreshed whenever a chapter is current.
     */
    private void checkEligibleToPlayExoplayer() {
        if (mExoPlayerView != null) {
            if (eligibleToPlay()) {
                mExoPlayerView.setPlayWhenReady(true);
                handleExoplayerCurrentDuration();
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                mExoPlayerView.setPlayWhenReady(false);
                lockedImage.setVisibility(View.VISIBLE);
                lockedText.setVisibility(View.VISIBLE);
            }

            if (current_chapter_obj == null) {
                lockedImage.setVisibility(View.GONE);
                lockedText.setVisibility(View.GONE);
            } else {
                handleRestrictionCountVisibility();
            }
        }
    }

    /**
     * Shows "Played Count: N  |  Limit: M" for chapters with a view limit, for example "Played
     * Count: 2  |  Limit: 5". Without a count record, N is 0; without a limit, the label is
     * hidden.
     */
    private void handleRestrictionCountVisibility() {
        if (current_chapter_obj != null && current_chapter_obj.getView_restriction_count() > 0) {
            if (current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0) {
                StringBuilder text = new StringBuilder().append("Played Count: ").append(current_chapter_obj.getUserViewDownloadCount().get(0).getView_count()).append("  |  Limit: ").append(current_chapter_obj.getView_restriction_count());
                txt_video_count.setText(text);
                txt_video_count.setVisibility(View.VISIBLE);
            } else {
                StringBuilder text = new StringBuilder().append("Played Count: ").append("0").append("  |  Limit: ").append(current_chapter_obj.getView_restriction_count());
                txt_video_count.setText(text);
                txt_video_count.setVisibility(View.VISIBLE);
            }
        } else {
            txt_video_count.setVisibility(View.GONE);
        }
    }

    /**
     * A chapter may play when it has no view limit, when the user has no count record yet, or when
     * its view count is below the limit. For example, limit 3 with 2 views plays, and with 3 views
     * it is locked. No current chapter gives false.
     */
    private boolean eligibleToPlay() {
        if (current_chapter_obj != null && current_chapter_obj.getView_restriction_count() == 0) {
            return true;
        }
        if (current_chapter_obj != null && current_chapter_obj.getUserViewDownloadCount() == null) {
            return true;
        }
        if (current_chapter_obj != null && current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() == 0) {
            return true;
        }
        if (current_chapter_obj != null && current_chapter_obj.getView_restriction_count() > 0 && current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size() > 0) {
            return current_chapter_obj.getUserViewDownloadCount().get(0).getView_count() < current_chapter_obj.getView_restriction_count();
        } else
            return false;
    }

    /**
     * Same rule for downloads: no download limit, no count record, or a download count below the
     * limit allows it; a null chapter gives false.
     */
    private boolean eligibleToDownload(ChapterVideo chapterVideo) {
        if (chapterVideo != null && chapterVideo.getDownload_restriction_count() == 0) {
            return true;
        }
        if (chapterVideo != null && chapterVideo.getUserViewDownloadCount() == null) {
            return true;
        }
        if (chapterVideo != null && chapterVideo.getUserViewDownloadCount() != null && chapterVideo.getUserViewDownloadCount().size() == 0) {
            return true;
        }
        if (chapterVideo != null && chapterVideo.getUserViewDownloadCount() != null && chapterVideo.getUserViewDownloadCount().size() > 0) {
            return chapterVideo.getUserViewDownloadCount().get(0).getDownload_count() < chapterVideo.getDownload_restriction_count();
        } else
            return false;
    }


    /**
     * Resizes the YouTube container for full screen. The layout params object is read once when
     * the listener is created and reused for both directions.
     */
    private void addFullScreenListener() {
        glob_youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {

            ViewGroup.LayoutParams params = video_view.getLayoutParams();

            @Override
            public void onYouTubePlayerEnterFullScreen() {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                glob_youTubePlayerView.enterFullScreen();
                if (mFullScreenDialog.getWindow() != null)
                    mFullScreenDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                // 230 dp converted to pixels and rounded: at density 2.0 that is 230*2+0.5 =
                // 460.5, stored as 460.
                int height = (int) (230 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
                params.height = height;
                glob_youTubePlayerView.exitFullScreen();
                if (Build.VERSION.SDK_INT < 9)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                else
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        });
    }

    /**
     * Stores the generated link that the share button sends.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String link) {
        shareUrl = link;
    }

    @Override
    public void OnDynamicLinkFailureListener(String errorMsg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Both spinners arrive here. Resolution keeps position and play state while swapping the
     * merged source; speed applies the chosen playback rate.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.img_resolution_spinner:
                // Only extracted streams without a manifest fill keyList, so an empty list means
                // there is nothing to switch.
                if (!AppUtils.isEmpty(keyList)) {
                    long playbackPosition = mExoPlayerView.getCurrentPosition();
                    boolean playWhenReady = mExoPlayerView.getPlayWhenReady();
                    if (null != mExoPlayerView) {
                        MergingMediaSource mergingMediaSource = getMergingMediaSource(qualityList.get(keyList.get(position)), audioQuality);
                        mExoPlayerView.prepare(mergingMediaSource);
                        mExoPlayerView.setPlayWhenReady(playWhenReady);
                        mExoPlayerView.seekTo(playbackPosition);
                    }
                }
                break;
            case R.id.spinner_speeds:
                // player speed
                float speed = Float.parseFloat(getResources().getStringArray(R.array.speed_values)[position]);
                // The speed comes from the R.array.speed_values entry at the same position, for
                // example "1.5" plays at one and a half times normal speed.
                PlaybackParameters playbackParameters = new PlaybackParameters(speed);
                mExoPlayerView.setPlaybackParameters(playbackParameters);
                break;
        }
    }

    /**
     * Wraps a type ("count" or "like") and a chapter id into a request and sends it.
     */
    private void update_video_view_status(String type, String video_id) {
        VideoViewRequest videoViewRequest = new VideoViewRequest();
        videoViewRequest.setType(type);
        videoViewRequest.setVideo_id(video_id);
        call_update_view_count_or_like(videoViewRequest);
    }

    private void call_update_view_count_or_like(VideoViewRequest videoViewRequest) {
        Call<CourseVideoViewModel> call = CommunicationManager.getInstance().Video_view_CountUpdate(videoViewRequest.getType(), videoViewRequest.getVideo_id());
        // Without a network connection or a call, nothing is sent and the UI stays as it is.
        if (!NetworkUtil.checkNetworkStatus(this) || call == null) {
            return;
        }
        call.enqueue(new Callback<CourseVideoViewModel>() {
            @Override
            public void onResponse(Call<CourseVideoViewModel> call, Response<CourseVideoViewModel> response) {
                CourseVideoViewModel model = response.body();
                // Only a 200 code with a body refreshes the like icon and the view count; any
                // other response is ignored.
                if (model == null || model.getCode() != 200 || !(model.getVideoViewResponse() != null)) {
                    return;
                }
                CourseVideoViewResponse response_data = model.getVideoViewResponse();
                if (response_data.getLike_video().equals("1")) {
                    setLikeVideoCount(true, response_data.getView_count());
                } else {
                    setLikeVideoCount(false, response_data.getView_count());
                }
            }

            @Override
            public void onFailure(Call<CourseVideoViewModel> call, Throwable t) {
                Log.d("Video_count", "update failed");
            }
        });
    }

    /**
     * Chooses the thumbs-up or unlike icon and shows the count as text, for example "57" becomes
     * "57 views".
     */
    private void setLikeVideoCount(boolean like_status, String video_count) {
        if (like_status) {
            img_like_unlike.setImageResource(R.drawable.ic_thumb_up);
        } else {
            img_like_unlike.setImageResource(R.drawable.ic_unlike);
        }
        txt_view_count.setText(video_count + " views");
    }


    /**
     * Requests a dynamic link for a chapter video from its course id and video id. The result
     * arrives later through OnDynamicLinkSuccessListener, and other item types are ignored.
     */
    private void createSharableLink(RecyclerViewItem item) {

        String itemId = "";

        if (item instanceof ChapterVideo) {
            Log.d("video", "onTopicClick: inside " + item);
            ChapterVideo chapterVideo = (ChapterVideo) item;
            itemId = chapterVideo.getVideo();
            Log.d("chapterVideo", "setupCourseContentRecyclerView: " + chapterVideo.getVideo());
            if (NetworkUtil.checkNetworkStatus(this)) {
                DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                dynamicLinkPresenter.Initialise(this);
                dynamicLinkPresenter.SetCourseUrl(((ChapterVideo) item).getCourseId().toString(), itemId);
                dynamicLinkPresenter.GenerateDynamicLink();
            }
        }
    }

    /**
     * Reports a view ("1","0") or a download ("0","1") of a chapter to the restriction endpoint.
     * Each chapter is reported until one call succeeds, and isCalled keeps a second request from
     * starting while one is pending.
     */
    private void callViewDownloadCount(ChapterVideo chapterVideo, String is_view, String is_download) {
        if (!chapterVideo.isRestrictionApiCalled() && !isCalled) {
            isCalled = true;
            RestrictionVideoRequest restrictionVideoRequest = new RestrictionVideoRequest();
            restrictionVideoRequest.setCourse_id(String.valueOf(chapterVideo.getCourseId()));
            restrictionVideoRequest.setType("Chapter");
            restrictionVideoRequest.setType_id(String.valueOf(chapterVideo.getId()));
            restrictionVideoRequest.setIs_view(is_view);
            restrictionVideoRequest.setIs_download(is_download);
            Call<CommonBaseResponse> call = CommunicationManager.getInstance().callViewDownloadCount(restrictionVideoRequest);
            if (call == null) {
                return;
            }
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    isCalled = false;
                    if (response.code() == 200) {
                        // A 200 response marks the chapter as reported, which stops the threshold
                        // checks for it.
                        chapterVideo.setRestrictionApiCalled(true);
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    isCalled = false;
                }
            });
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onSubmitSuccess() {
        // Mark the course as rated by the user
        CourseHawk.setUserRated(true);
        // Lets the ratings tab reflect the new rating when it exists.
        if (null != courseUserReviewedFragment) {
            courseUserReviewedFragment.RatingSuccess();
        }
    }

    /**
     * Restarts playback in whichever player this course uses, then reattaches ExoPlayer and seeks
     * to the saved window and position.
     */
    @Override
    protected void onStart() {
        if (isYoutubeExoPlayer) {
            if (mExoPlayerView != null) {
                mExoPlayerView.setPlayWhenReady(true);
            }
        } else if (glob_youTubePlayerView != null) {
            // When launched from the splash screen, the embedded view's listener is registered
            // again before playing.
            if (SplashActivity.getCourse_id() != null) {
                updateYoutubePlaylist(glob_youTubePlayerView);
                play(mPlaybackPosition.intValue());
            } else {
                play(mPlaybackPosition.intValue());
            }
        }
        super.onStart();
        // Runs after super.onStart because it depends on the restored playback fields.
        if (mExoPlayerView != null) {
            restartPlayer();
        }
    }

    /**
     * Re-registers the embedded YouTube view and its listener, resumes the player view on older
     * APIs, and hides the navigation bar.
     */
    @Override
    public void onResume() {

        // The view is found again and re-added as an observer, and a further listener is added on
        // each resume.
        if (null != glob_youTubePlayerView) {
            glob_youTubePlayerView = findViewById(R.id.youtube_player_view);
            getLifecycle().addObserver(glob_youTubePlayerView);
            updateYoutubePlaylist(glob_youTubePlayerView);
        }
        super.onResume();

        // On API 23 and lower, playback resources are resumed here; newer APIs resume them in
        // onStart.
        if (Util.SDK_INT <= 23 || mExoPlayerView == null) {
            if (mExoPlayerView != null && mPlayerView != null) {
                mExoPlayerView.setForegroundMode(true);
                mPlayerView.onResume();
            }
        }
        FullScreencall();
    }

    /**
     * Hides the system bars. Between API 11 and 18 it clears the visibility flags. From API 19 it
     * uses immersive sticky mode with hidden navigation, where a swipe shows the bars briefly.
     */
    public void FullScreencall() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Up to API 23 the activity is not visible once paused, so progress is saved here. Newer
        // APIs wait for onStop, because in multi-window mode a paused activity can still be
        // visible.
        if (Util.SDK_INT <= 23) {
            stopPlayer();
        }
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
        if (glob_youTubePlayerView != null) {
            glob_youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
                youTubePlayer.pause();
            });
        }
    }

    /**
     * Saves ExoPlayer's window and position so that onCreate can restore them after recreation;
     * any exception while saving is ignored.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            if (mExoPlayerView != null) {
                mPlaybackPosition = mExoPlayerView.getCurrentPosition();
                mCurrentWindow = mExoPlayerView.getCurrentWindowIndex();
            }
            outState.putLong("playbackPosition", mPlaybackPosition);
            outState.putInt("currentWindow", mCurrentWindow);
        } catch (Exception ignored) {

        }
    }

    /**
     * Pauses the active player, then on API 24 and later saves progress through stopPlayer after
     * super.onStop.
     */
    @Override
    public void onStop() {
        if (isYoutubeExoPlayer) {
            mExoPlayerView.setPlayWhenReady(false);
            if (youTubePlayer != null) {
                youTubePlayer.pause();
            }
        } else if (glob_youTubePlayerView != null) {
            glob_youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
                youTubePlayer.pause();
            });
        }
        super.onStop();
        if (Util.SDK_INT > 23) {
            stopPlayer();
        }
    }

    /**
     * Releases the embedded YouTube view, then stops and releases ExoPlayer. The fields are nulled
     * so that later null checks skip the released objects.
     */
    @Override
    protected void onDestroy() {
        if (null != glob_youTubePlayerView) {
            glob_youTubePlayerView.release();
        }
        super.onDestroy();
        if (null != mPlayerView || null != mExoPlayerView) {
            if (null != mPlayerView) {
                mPlayerView.onPause();
            }
            if (null != mExoPlayerView) {
                mExoPlayerView.stop();
                mExoPlayerView.release();
            }
            mExoPlayerView = null;
            mPlayerView = null;
        }
    }

    /**
     * Back press first leaves YouTube full screen, then closes chat, then may offer the rating
     * dialog. Only after that does it leave, going to the home screen when the screen came from
     * the splash or a deep link.
     */
    @Override
    public void onBackPressed() {
        int orientation = getResources().getConfiguration().orientation;
        // An undefined orientation is taken as the YouTube view being in full screen, so back
        // exits full screen and locks portrait again.
        if (orientation == Configuration.ORIENTATION_UNDEFINED) {
            if (Build.VERSION.SDK_INT < 9)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            glob_youTubePlayerView.exitFullScreen();
        } else if (null != courseResponse) {
            // While a zoomed image is open in chat, back is left to the chat fragment; otherwise
            // it closes the chat panel.
            if (chatContainer.getVisibility() == View.VISIBLE) {
                if ((chat_fragment.getView() == null) || (!chat_fragment.isZoomImageVisible())) {
                    showChat(false);
                }
            } else if (isUserTimeSpent && AppUtils.isEmpty(courseResponse.getHas_rated()) && !isRatingDialogCalled) {
                if (isUserTimeSpent && AppUtils.isEmpty(courseResponse.getHas_rated()) && !isRatingDialogCalled) {
                    // After the user passed a view threshold, has no rating and has not yet been
                    // asked, back opens the rating dialog instead of leaving.
                    openRatingDialog();
                } else {
                    // Screens opened from the splash or a deep link have nothing to return to, so
                    // the home screen is started before finishing.
                    if (SplashActivity.getVideoId() != null || isSplash_scrn) {
                        startActivity(new Intent(CourseDetailedViewActivity.this, HomeActivity.class));
                        finish();
                    }
                    super.onBackPressed();
                }
            } else {
                if (SplashActivity.getVideoId() != null || isSplash_scrn) {
                    startActivity(new Intent(CourseDetailedViewActivity.this, HomeActivity.class));
                    finish();
                }
                super.onBackPressed();
            }
        } else {
            if (chatContainer.getVisibility() == View.VISIBLE) {
                if ((chat_fragment.getView() == null) || (!chat_fragment.isZoomImageVisible())) {
                    showChat(false);
                }
            } else {
                super.onBackPressed();
            }
        }
    }


    // Method to display Rating Dialog
    private void openRatingDialog() {
        isRatingDialogCalled = true;
        // Calls onPause directly so its pausing steps run before the dialog appears.
        onPause();
        new RatingDialog(this, this).showDialog(String.valueOf(glob_course_id), "course");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                // When every permission is granted, repeats the download with the item saved
                // before the permission request. downloadFile checks the permissions again itself.
                if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
                    downloadFile(TopicDownloadIconView, mItemForDownload, mIsDocumentForDownload, mAsyncListenerForDownload);
                }
            }
            break;
        }
    }

    /**
     * Sends a follow request for the author. On a 200 response, isFollowing true (the author was
     * not followed when tapped) switches the UI to "Following" and shows the stored count plus
     * one, for example 120 becomes 121. Otherwise it shows the count minus one. A 405 response
     * shows a generic error.
     */
    private void hitFollowApi(Context context, Long id, String author_name, boolean isFollowing, CourseDetailResponse courseDetailResponse) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author((id));
            if (call == null) {
                return;
            }
            call.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                    if (response.code() == 200) {
                        // The response object is updated so that the click listener sends the
                        // opposite request next time.
                        if (isFollowing) {
                            courseDetailResponse.setIsFollowing(1);
                            followText.setText("Following");
                            followersCount.setText(String.format(Locale.ENGLISH, "%d followers", courseDetailResponse.getAuthor().getFollowersCount() + 1));
                            Toast.makeText(context, "You followed " + author_name, Toast.LENGTH_SHORT).show();
                        } else {
                            courseDetailResponse.setIsFollowing(0);
                            followText.setText("Follow");
                            followersCount.setText(String.format(Locale.ENGLISH, "%d followers", courseDetailResponse.getAuthor().getFollowersCount() - 1));
                            Toast.makeText(context, "You unfollowed " + author_name, Toast.LENGTH_SHORT).show();
                        }
                    } else if (response.code() == 405) {
                        Toast.makeText(context, getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call call, Throwable t) {
                    Log.d("response", "onFailure: " + t.getMessage());

                }
            });
        }
    }

    /**
     * Switches to the YouTube API fragment: true shows it and hides both other player frames,
     * false hides only its own views.
     */
    public void showYoutubeViews(boolean isShow) {
        if (isShow) {
            findViewById(R.id.fullscreen).setVisibility(View.VISIBLE);
            findViewById(R.id.youtube_container).setVisibility(View.VISIBLE);
            findViewById(R.id.youtube_media_frame).setVisibility(View.GONE);
            findViewById(R.id.main_media_frame).setVisibility(View.GONE);
            findViewById(R.id.youTubeView).setVisibility(View.VISIBLE);
            findViewById(R.id.youtube_player_view).setVisibility(View.GONE);
        } else {
            findViewById(R.id.fullscreen).setVisibility(View.GONE);
            findViewById(R.id.youtube_container).setVisibility(View.GONE);
            findViewById(R.id.youTubeView).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the YouTube API fragment and cues the video at newindex milliseconds. If the player is
     * not ready or cueing throws, the fragment is initialised with this activity as listener.
     */
    private void playYouTubeVideo(String video_id, int newindex) {
        showYoutubeViews(true);
        if (youTubeView == null) {
            try {
                youTubeView = (YouTubePlayerFragment)
                        getFragmentManager().findFragmentById(R.id.youTubeView);
            } catch (Exception e) {

            }
        }
        if (youTubePlayer != null) {
            try {
                youTubePlayer.cueVideo(video_id, newindex);
            } catch (Exception e) {
                youTubeView.initialize("123456", this);
            }
        } else {
            youTubeView.initialize("123456", this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles only the first successful initialisation: it stores the player, hides its
     * full-screen button and wires its listeners. It then cues the current chapter at the last
     * viewed duration, or at 0 when the course has no student record.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        if (!wasRestored && youTubePlayer == null) {
            youTubePlayer = player;
            youTubePlayer.setShowFullscreenButton(false);

            youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean b) {
                }
            });

            youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                @Override
                public void onLoading() {
                }

                @Override
                public void onLoaded(String s) {
                    // Playback starts as soon as a cued video has loaded.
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

                    // When a video ends, progress is saved through stopPlayer before play is
                    // called again.
                    stopPlayer();
                    youTubePlayer.play();
                }

                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {
                    // Any player error switches to the embedded YouTube view.
                    playAlternativeYoutubePlayer();
                }
            });

            youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {

                @Override
                public void onBuffering(boolean bool) {

                }

                @Override
                public void onPlaying() {
                    // 14 dp converted to pixels for the right margin of view1, for example 28 px
                    // at density 2.0.
                    int italicsMarginPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
                    setMargins(findViewById(R.id.view1), 0, 0, italicsMarginPixels, 0);
                }

                @Override
                public void onStopped() {

                }

                @Override
                public void onPaused() {

                }

                @Override
                public void onSeekTo(int newPositionMillis) {
                }
            });
            try {
                if (current_chapter_obj.getVideo() != null) {
                    // The last viewed duration is in seconds and is cued in milliseconds: 95
                    // becomes 95000.
                    youTubePlayer.cueVideo(current_chapter_obj.getVideo(), Long.valueOf(courseResponse.getStudentsCourse().get(0).getLast_viewed_chapter_duration() * 1000).intValue());
                }
            } catch (IndexOutOfBoundsException e) {
                // An empty student-course list throws IndexOutOfBoundsException above, so the
                // chapter is cued from the start.
                if (current_chapter_obj.getVideo() != null) {
                    youTubePlayer.cueVideo(current_chapter_obj.getVideo(), 0);
                }
            }
        }
    }

    /**
     * Margins are applied only when the view's layout params support them; requestLayout makes the
     * change take effect.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * When the YouTube API cannot initialise, playback falls back to the embedded YouTube view.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        playAlternativeYoutubePlayer();
    }


}
