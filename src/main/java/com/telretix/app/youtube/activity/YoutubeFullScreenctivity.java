/*
 * Plays one YouTube video full screen in a secure window and, for course videos, tracks how far
 * the viewer has watched. onCreate reads the video id, start offset and course flag from the
 * intent extras and starts player initialization. For course videos it also loads the current
 * chapter, course response and chapter list from Hawk and starts a one-second polling loop. Each
 * tick stores the playback position as time spent and reports a view to the server once progress
 * passes the chapter's view threshold. When the activity stops or the video ends, stopPlayer
 * cancels the loop, records the last chapter and position, saves a per-chapter analytics model and
 * enqueues a worker that submits it once a network is available.
 */
package com.telretix.app.youtube.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.R;
import com.telretix.app.mycourse.analytics.ChapterData;
import com.telretix.app.mycourse.analytics.CourseAnalyticModel;
import com.telretix.app.mycourse.analytics.CourseHawk;
import com.telretix.app.mycourse.analytics.RestrictionVideoRequest;
import com.telretix.app.mycourse.workmanager.CourseDataSubmitWorker;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.details.CourseDetailResponse;
import com.telretix.app.response.details.StudentCourse;
import com.telretix.app.response.details.UserViewDownloadCount;
import com.telretix.app.response.login.CommonBaseResponse;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeFullScreenctivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Read from the "video_id" extra and cued only on a fresh initialization, never on a restored
     * one.
     */
    private String videoId;
    private YouTubePlayerFragment youTubeView;
    private YouTubePlayer youTubePlayer;
    private CourseDetailResponse courseResponse;
    private List<ChapterVideo> mVideoList;
    /**
     * Chapter id and position in seconds captured by stopPlayer; saveToHawk turns them into the
     * last-viewed entry.
     */
    private Integer lastVideoId;
    private int lastTime;
    /**
     * Read from the "video_duration" extra and passed to cueVideo as its start time in
     * milliseconds.
     */
    private int videoDuration;
    /**
     * The polling task; it reposts itself every second, so it keeps running until removeCallbacks
     * is called on it.
     */
    private Runnable runnable;
    private Handler handler;
    private ChapterVideo current_chapter_obj;
    /**
     * True while a view-count request is in flight, so the one-second loop cannot start a second
     * request before the first one answers.
     */
    private boolean isCalled;
    /**
     * Read from "is_course" with a default of false; when false, no polling, reporting or saving
     * happens.
     */
    private boolean isCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_youtube_full_screenctivity);
        // getExtras() is dereferenced directly, so this activity must be started with an intent
        // that carries extras.
        videoId = getIntent().getExtras().getString("video_id");
        videoDuration = getIntent().getExtras().getInt("video_duration");
        isCourse = getIntent().getExtras().getBoolean("is_course",false);
        youTubeView = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youTubeView);
        // Initialization is asynchronous, so the polling loop started below ticks with a null
        // player, and only reschedules itself, until onInitializationSuccess sets the player.
        youTubeView.initialize("123456", this);

        if (isCourse) {
            current_chapter_obj = Hawk.get("current_course_item");
            courseResponse = Hawk.get("current_course_response_item");
            mVideoList = Hawk.get("video_list");
            // onStart calls this again right after onCreate; each call cancels the previous loop,
            // so only one loop is ever scheduled.
            handleExoplayerCurrentDuration();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Listeners are attached only once; a second callback leaves the existing player in place.
        if (youTubePlayer == null) {
            youTubePlayer = player;
            youTubePlayer.setShowFullscreenButton(false);
            youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean isFullscreen) {
                    Toast.makeText(YoutubeFullScreenctivity.this, isFullscreen + "", Toast.LENGTH_SHORT).show();
                }
            });
            youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onLoaded(String s) {
                    // Playing as soon as the cued video loads makes cueVideo behave like
                    // load-and-play.
                    player.play();
                }

                @Override
                public void onAdStarted() {

                }

                @Override
                public void onVideoStarted() {

                }

                @Override
                public void onVideoEnded() {
                    // stopPlayer also removes the polling callbacks, so after the video ends the
                    // loop stays stopped until onStart restarts it.
                    stopPlayer();
                    player.play();
                }

                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {
                }
            });
            youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                @Override
                public void onPlaying() {

                    // 14 dp is converted to pixels for the current screen, for example 42 px at
                    // density 3.0, and set as view1's right margin each time playback starts.
                    int dp14 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            14, getResources().getDisplayMetrics());
                    setMargins(findViewById(R.id.view1),0,0,dp14,0);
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
            // A restored player already has its video and position, so cueing again would
            // overwrite that state.
            if (videoId != null && !wasRestored) {
                youTubePlayer.cueVideo(videoId, videoDuration);
            }
        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

    }

    @Override
    public void onStart() {
        // A player exists only after the first initialization, so the very first onStart skips
        // resuming playback.
        if(youTubePlayer != null){
            try{
                // Any exception from play is ignored, so super.onStart is always reached.
                youTubePlayer.play();
            }catch (Exception e){
            }
        }

        if (isCourse) {
            handleExoplayerCurrentDuration();
        }

        super.onStart();
    }

    /**
     * Find Current duration and handle media download count and chapter time spend analytics
     * */
    private void handleExoplayerCurrentDuration() {
        // Removing the earlier task first is what stops repeated calls from stacking loops that
        // run twice per second.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }

        handler = new Handler();
        runnable =()-> {
            if (youTubePlayer != null) {
                // Time spent in seconds goes into the first view/download count entry when one
                // exists, otherwise onto the chapter itself; saveToHawk reads it back from the
                // same place.
                if (current_chapter_obj != null && current_chapter_obj.getUserViewDownloadCount() != null && current_chapter_obj.getUserViewDownloadCount().size()>0 ) {
                    current_chapter_obj.getUserViewDownloadCount().get(0).setTime_spent(youTubePlayer.getCurrentTimeMillis() / 1000);
                } else if (current_chapter_obj != null) {
                    current_chapter_obj.setTimeSpent(youTubePlayer.getCurrentTimeMillis() / 1000);
                }

                //check media threshold
                if (current_chapter_obj != null && !current_chapter_obj.isRestrictionApiCalled() && current_chapter_obj.getView_restriction_count() > 0
                        && youTubePlayer.getDurationMillis() > 0) {
                    // Progress is an integer percent, for example 90,000 ms of a 300,000 ms video
                    // gives 9,000,000 / 300,000 = 30. The product stays within int range for
                    // positions below about 21.4 million ms.
                    int currentDuration = youTubePlayer.getCurrentTimeMillis() * 100 / youTubePlayer.getDurationMillis();
                    checkToCallRestriction(currentDuration);
                }
            }
            // Rescheduling happens on every tick whatever the player state, so only
            // removeCallbacks ends the loop.
            handler.postDelayed(runnable, 1000);
        };
        // The first tick runs right away, not after one second.
        handler.postDelayed(runnable, 0);
    }

    /**
     *Check call analytics view and duration count for media
     * */
    private void checkToCallRestriction(int progress) {
        Log.d("progress", progress + " : " + current_chapter_obj.getView_threshold());
        // With no count entry, the user is treated as having zero views.
        int currentViewCount = 0;

        if (current_chapter_obj.getUserViewDownloadCount() != null  && current_chapter_obj.getUserViewDownloadCount().size()>0) {
            currentViewCount = current_chapter_obj.getUserViewDownloadCount().get(0).getView_count();
        }

        // The threshold must be strictly exceeded: with a threshold of 30, progress 30 sends
        // nothing and progress 31 reports a view, if the view count is still below the restriction
        // count.
        if (progress > current_chapter_obj.getView_threshold()) {
            if (currentViewCount < current_chapter_obj.getView_restriction_count()) {
                callViewDownloadCount(current_chapter_obj, "1", "0"); //Course RestrictionType Views
            }
        }
    }

    /**
     *Api calling
     * report the view/download for the chapter, skipped while a request is running or once it succeeded
     * */
    private void callViewDownloadCount(ChapterVideo chapterVideo, String isView, String isDownload) {
        if (chapterVideo.isRestrictionApiCalled() || isCalled) {
            return;
        }

        // Set before the request is built so that ticks arriving during the request return early
        // at the guard above.
        isCalled = true;
        RestrictionVideoRequest request = new RestrictionVideoRequest();
        request.setCourse_id(String.valueOf(chapterVideo.getCourseId()));
        request.setType("Chapter");
        request.setType_id(String.valueOf(chapterVideo.getId()));
        request.setIs_view(isView);
        request.setIs_download(isDownload);

        Call<CommonBaseResponse> call = CommunicationManager.getInstance().callViewDownloadCount(request);
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    isCalled = false;
                    // Only HTTP 200 marks the chapter as reported. Any other code or a failure
                    // just clears isCalled, so the next tick retries while progress stays above
                    // the threshold.
                    if (response.code() == 200) {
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

    /**
     * when videoPLayer is Stop
     *getLastVideoId & lastVideoDuration
     * call saveToHawk()
     * */
    private void stopPlayer() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        try {
            // Nothing is recorded without a player and a chapter with an id. The outer catch means
            // any exception in this block ends the method without saving.
            if (youTubePlayer != null && current_chapter_obj != null && current_chapter_obj.getId() != null) {
                // getting last video duration and id
                lastVideoId = current_chapter_obj.getId();
                Log.d("getTypeVideo", courseResponse.getTypeVideo().toString());

                try {
                    if (youTubePlayer != null) {
                        // Stored in whole seconds, for example 125,400 ms becomes 125.
                        lastTime = youTubePlayer.getCurrentTimeMillis() / 1000;
                    }
                } catch (Exception e) {

                }
                Log.d("lastVideoId", lastVideoId + ":" + lastTime);
                try{
                    if(youTubePlayer != null){
                        // Unlike lastTime, this Hawk entry holds the raw position in milliseconds.
                        Hawk.put("last_played_duration",youTubePlayer.getCurrentTimeMillis());
                    }
                }catch (Exception e){

                }

                //callback course response for Hawk and local data handle
                courseResponse.getStudentsCourse().get(0).setLast_viewed_chapter_duration(lastTime);
                courseResponse.getStudentsCourse().get(0).setLast_viewed_chapter_id(lastVideoId);
                Log.d("courseResponse", mVideoList.toString());

                //remove runnable
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                // Saving needs a course response and a non-empty chapter list; otherwise only the
                // in-memory fields are updated.
                if (courseResponse != null && mVideoList != null && mVideoList.size() > 0) {
                    saveToHawk(courseResponse, mVideoList);
                }
            }
        } catch (Exception e) {
        }

    }

    /**Save data in hawk database*/
    private void saveToHawk(CourseDetailResponse courseResponse, List<ChapterVideo> videoList) {
        // Builds one ChapterData per chapter with its id, total time and time spent, plus a
        // last-view entry, then stores the model through CourseHawk and schedules its upload.
        CourseAnalyticModel courseAnalyticModel = new CourseAnalyticModel();
        courseAnalyticModel.setCourse_id(String.valueOf(courseResponse.getId()));

        ChapterData lastViewData = new ChapterData();
        lastViewData.setChapter_video_id(String.valueOf(lastVideoId));
        lastViewData.setDuration(String.valueOf(lastTime));

        ArrayList<ChapterData> chapterVideoDataList = new ArrayList<>();
        for (ChapterVideo video : videoList) {
            ChapterData chapterVideoData = new ChapterData();
            chapterVideoData.setChapter_video_id(String.valueOf(video.getId()));
            chapterVideoData.setTotal_time(video.getDuration());
            chapterVideoData.setDuration(video.getUserViewDownloadCount() != null && video.getUserViewDownloadCount().size()>0 ? String.valueOf(video.getUserViewDownloadCount().get(0).getTime_spent()) : String.valueOf(video.getTimeSpent()));
            chapterVideoDataList.add(chapterVideoData);

            // Ids are compared as strings, so a lastVideoId of 42 matches a chapter whose id is
            // 42. If no chapter matches, the last-view entry keeps no total time.
            if (lastViewData.getChapter_video_id().equals(String.valueOf(video.getId()))) {
                lastViewData.setTotal_time(video.getDuration());
            }
        }

        courseAnalyticModel.setLast_view_data(lastViewData);
        courseAnalyticModel.setChapter_data(chapterVideoDataList);

        CourseHawk.saveCourseAnalyticModel(courseAnalyticModel);
        callWorkManager();
    }

    /**
     * enqueue the work request that submits the saved analytics data
     * */
    private void callWorkManager() {
        // The worker runs only while a network connection exists. Retries wait linearly longer,
        // starting from 10 seconds.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CourseDataSubmitWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance().enqueue(request);
        // The work request id is kept in Hawk under "video_data_update_id".
        Hawk.put("video_data_update_id",request.getId());
    }

    @Override
    public void onBackPressed() {

        if (youTubePlayer != null) {
            // Playback pauses at once and the activity finishes 200 ms later. super.onBackPressed
            // is not called, and saving happens in onStop when the activity stops.
            youTubePlayer.pause();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);

    }

    @Override
    public void onStop() {
        if (youTubePlayer != null) {
            // Pausing first means stopPlayer reads a position that no longer moves.
            youTubePlayer.pause();
        }

        if (isCourse) {
            stopPlayer();
        }
        super.onStop();
    }

    private void setMargins(View view, int left, int top, int right, int bottom) {
        // Does nothing for views whose layout params carry no margins; requestLayout applies the
        // new margins.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume, not only once in onCreate.
        FullScreencall();
    }

    // Hides the navigation bar; on newer versions in sticky immersive mode.
    public void FullScreencall() {
        // API levels 12 to 18 take the first branch; API 11 and lower match neither branch and
        // keep the default system bars.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            // lower api
            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
