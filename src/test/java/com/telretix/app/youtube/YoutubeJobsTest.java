/*
 * Robolectric tests that drive YoutubeLiveActivity and YoutubeFullScreenctivity against a
 * BackendServer seeded once for the whole class with two users, two channel videos, one
 * YouTube-type course and one enrolment. Each test installs AppHost and signs the student in. It
 * then writes the inputs the screen needs into YoutubeDataHolder or Hawk before building the
 * activity, since the live screen is built with no intent extras. AppHost.settle runs after each
 * step that starts network work, so the assertions see the finished result. Tests that depend on
 * delayed callbacks advance the main looper with idleFor instead.
 */
package com.telretix.app.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.forum.SignIn;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.liveClasses.LiveClassesJobsTest;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.youtube.activity.YoutubeFullScreenctivity;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.telretix.app.youtube.dataholder.YoutubeDataHolder;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.response.details.CourseDetailResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;

/** J26 a YouTube channel's classes (as the home screen's YouTube section opens them) and J24 the full-screen player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class YoutubeJobsTest {
    /**
     * Shared by every test: it is started once before the class and stopped after it, so rows one
     * test inserts or changes stay visible to tests that run later.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The seed is written with single quotes and turned into JSON by replacing each with a
        // double quote, so no value in it may contain an apostrophe. The tests rely on its ids:
        // video vid_live is live with course_id '1', chapter video 3001 belongs to course 5, and
        // enrolment 1 links user 1 to course 5.
        backend = AppHost.startBackend(("{'users':[{'id':1,'name':'Asha Verma','email':'student@example.com','password':'student123','roles':['student'],"
                + "'userInfo':{'profilePic':'asha.png'}},{'id':2,'name':'Ravi Kumar','email':'teacher@example.com','password':'teacher123',"
                + "'roles':['educator'],'userInfo':{'profilePic':'ravi.png'}}],"
                + "'youtube_videos':[{'id':'yt1','video_id':'vid_live','channel_id':'UC_ravi','author_id':2,'scheduled':'0',"
                + "'scheduled_for':'2024-03-10 09:00:00','course_id':'1','created_at':'2024-03-10 09:00:00','snippet':{'title':'Forces revision (live)'}},"
                + "{'id':'yt2','video_id':'vid_next','channel_id':'UC_ravi','author_id':2,'scheduled':'1','scheduled_for':'2030-01-10 18:00:00',"
                + "'created_at':'2024-03-11 09:00:00','snippet':{'title':'Work and energy'}}],"
                + "'courses':[{'id':5,'author_id':2,'courseName':'Optics on YouTube','paymentMode':'Paid','amount':'499','typeVideo':'youtube',"
                + "'upload_video_type':'youtube','is_published':1,'topics':[{'topic_name':'Light','topic_number':1,'chapters':[{'topic_name':'Reflection',"
                + "'videos':[{'id':3001,'course_id':5,'topic_id':1,'title':'Mirrors','video':'yt_mirrors','duration':'600','is_locked':0,"
                + "'upload_type':{'value':'youtube'},'view_restriction_count':2,'view_threshold':50}]}],'quizzes':[],'assignments':[]}]}],"
                + "'enrollments':[{'id':1,'user_id':1,'course_id':5,'created_at':'2024-03-01 10:00:00','validity':'365'}]}").replace('\'', '"'));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Signs the student in and does what the home screen's YouTube section does before opening the
     * screen: holds Ravi's channel and its classes. The caller picks the index.
     */
    private static ArrayList<YoutubeSnippet> handOverRavisClasses() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        YoutubeRequest request = new YoutubeRequest();
        request.setChannelId("UC_ravi");
        request.setEventType(YoutubeRequest.EventType.all);
        // Fetches the seeded channel's classes through the app's own API client with a synchronous
        // execute, so the list holds exactly what the backend returns, in whatever order it
        // returns them.
        ArrayList<YoutubeSnippet> classes = new ArrayList<>(CommunicationManager.getInstance().getScheduledClasses(request).execute().body().getResponse().getData());
        // These keys are written before any activity is built; index is left to the caller because
        // it must match where vid_live landed in the fetched list.
        YoutubeDataHolder.getInstance().save("channelId", "UC_ravi");
        YoutubeDataHolder.getInstance().save("classesType", false);
        YoutubeDataHolder.getInstance().save("youtubeResponseParam", classes);
        return classes;
    }

    @Test
    public void channelClassesWithChat() throws Exception {
        ArrayList<YoutubeSnippet> classes = handOverRavisClasses();
        // The order of the two classes is not fixed, so the live class's position is worked out.
        // If vid_live is first, live is 0 and the other class sits at 1 - 0 = 1; otherwise live is
        // 1 and the other class is at 0.
        int live = classes.get(0).getVideoId().equals("vid_live") ? 0 : 1;
        YoutubeDataHolder.getInstance().save("index", live);

        // setup() runs create, start, resume and makes the activity visible; the title and list
        // are checked only after settle lets the pending requests finish.
        YoutubeLiveActivity screen = Robolectric.buildActivity(YoutubeLiveActivity.class).setup().get();
        AppHost.settle();
        assertEquals("Forces revision (live)", ((TextView) screen.findViewById(R.id.tv_course_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_youtube_live_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Both rows have view holders only because the h2000dp qualifier makes the screen tall
        // enough to lay them out; a row off screen would give null here.
        assertEquals("Work and energy", ((TextView) list.findViewHolderForAdapterPosition(1 - live).itemView.findViewById(R.id.tv_youtube_class_title)).getText().toString());

        // The class's chat: joining shows it, with the student's own join in it.
        TextView chat = screen.findViewById(R.id.btn_joinChat);
        assertEquals(View.VISIBLE, chat.getVisibility());
        chat.performClick();
        AppHost.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.chatContainer).getVisibility());
        // The join is recorded under the room live.<video id>, and members is compared as text, so
        // this proves only that the student's id 1 appears in it.
        assertTrue(backend.find("live_chat_rooms", "channel", "live.vid_live").get("members").toString().contains("1"));

        screen.findViewById(R.id.btn_buy_course).performClick();
        Intent buy = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), buy.getComponent().getClassName());
        // The expected id 1 is the course_id seeded on vid_live, not course 5.
        assertEquals(1, buy.getIntExtra("CourseId", 0));
    }

    /** Scrolling to the list's end while briefly offline hides the spinner, and back online the next scroll loads the next page. */
    @Test
    public void pagingResumesAfterAnOfflineScroll() throws Exception {
        ArrayList<YoutubeSnippet> classes = handOverRavisClasses();
        // Adds twelve scheduled classes, Part 10 to Part 21, on a separate channel UC_long, so the
        // seeded channel's two classes are left as they were.
        for (int i = 10; i < 22; i++)
            backend.insert("youtube_videos", BackendServer.obj("id", "long" + i, "video_id", "vid_long" + i, "channel_id", "UC_long", "author_id", 2,
                    "scheduled", "1", "scheduled_for", "2030-01-" + i + " 18:00:00", "created_at", "2024-03-11 09:00:00", "snippet", BackendServer.obj("title", "Part " + i)));
        YoutubeDataHolder.getInstance().save("channelId", "UC_long");
        YoutubeDataHolder.getInstance().save("classesType", true);
        // The hand-over list holds only the first fetched class; the counts asserted below come
        // from the adapter, and 13 - 11 = 2 rows is what the resumed paging must add.
        YoutubeDataHolder.getInstance().save("youtubeResponseParam", new ArrayList<>(classes.subList(0, 1)));
        YoutubeDataHolder.getInstance().save("index", 0);
        YoutubeLiveActivity screen = Robolectric.buildActivity(YoutubeLiveActivity.class).setup().get();
        AppHost.settle();
        RecyclerView list = screen.findViewById(R.id.rv_youtube_live_list);
        assertEquals(11, list.getAdapter().getItemCount());

        // The current NetworkInfo is kept so it can be restored; setting the active network to
        // null makes the app see no connection.
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Reaching the last row, position 10 of the 11, is what asks for the next page while
        // offline.
        list.scrollToPosition(10);
        AppHost.settle();
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network);
        // The list is moved away from the end first, so that returning to position 10 is a new
        // scroll rather than no movement.
        list.scrollToPosition(0);
        AppHost.settle();
        list.scrollToPosition(10);
        AppHost.settle();
        assertEquals(13, list.getAdapter().getItemCount());
    }

    /** Opening and then closing the soft keyboard brings the like icon back with the share icon and title. */
    @Test
    public void likeIconReturnsWhenTheKeyboardCloses() throws Exception {
        handOverRavisClasses();
        YoutubeDataHolder.getInstance().save("index", 0);
        YoutubeLiveActivity screen = Robolectric.buildActivity(YoutubeLiveActivity.class).setup().get();
        AppHost.settle();
        View decor = screen.getWindow().getDecorView(), like = screen.findViewById(R.id.img_like_unlike_view);
        int w = decor.getWidth(), h = decor.getHeight();
        decor.layout(0, 0, w, h * 2); // the visible frame now ends halfway down: the keyboard is open
        // The screen's global layout listener is fired by hand after each size change, so its
        // keyboard check runs on the new size.
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, like.getVisibility());
        // Restoring the original height stands for the keyboard closing.
        decor.layout(0, 0, w, h);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, like.getVisibility());
    }

    /** Leaving within the second between the full-screen tap and the full-screen start doesn't crash the app. */
    @Test
    public void leavingRightAfterTheFullScreenTap() throws Exception {
        handOverRavisClasses();
        YoutubeDataHolder.getInstance().save("index", 0);
        ActivityController<YoutubeLiveActivity> screen = Robolectric.buildActivity(YoutubeLiveActivity.class).setup();
        AppHost.settle();
        // The tap leaves the full-screen start pending. Destroying the screen and then advancing
        // the main looper two seconds runs that work after the activity is gone. The test passes
        // if nothing throws, so it has no assertion.
        screen.get().findViewById(R.id.fullscreen).performClick();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A refused storage permission leaves the class's PDF undownloaded; it isn't asked for again at once. */
    @Test
    public void refusedStorageIsNotAskedAgainAtOnce() throws Exception {
        handOverRavisClasses();
        YoutubeDataHolder.getInstance().save("index", 0);
        YoutubeLiveActivity screen = Robolectric.buildActivity(YoutubeLiveActivity.class).setup().get();
        AppHost.settle();
        // What the class's PDF row does when the file isn't on the device yet.
        screen.downloadFile("docs/notes.pdf", true, done -> { }, true);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Request code 100 is how the screen matches this storage request to its result.
        assertEquals(100, asked.requestCode);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // assertSame on the shadow's last request: asking again would record a new
        // PermissionsRequest, and this check would fail.
        assertSame(asked, shadowOf(screen).getLastRequestedPermission());
    }

    /**
     * J24 from a course's chapter, with what CourseDetailedViewActivity puts before opening it (the chapter 400 s in): the
     * screen's player fragment hands out its player, which plays on; leaving the screen uploads the chapter's time spent.
     */
    @Test
    public void fullScreenCourseVideoUploadsTimeSpent() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // Fetches course 5 through the app's client, then stores the chapter, the whole course and
        // the chapter's video list in Hawk under the keys the full-screen screen reads. The
        // chapter is video 3001.
        CourseDetailResponse course = CommunicationManager.getInstance().getCourseDetail(5, true).execute().body();
        ChapterVideo chapter = course.getTopics().get(0).getChapters().get(0).getVideos().get(0);
        Hawk.put("current_course_item", chapter);
        Hawk.put("current_course_response_item", course);
        Hawk.put("video_list", new ArrayList<>(course.getTopics().get(0).getChapters().get(0).getVideos()));
        // video_duration is in milliseconds: 400000 ms is the 400 s starting point.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), YoutubeFullScreenctivity.class)
                .putExtra("video_id", chapter.getVideo()).putExtra("video_duration", 400000).putExtra("is_course", true);
        ActivityController<YoutubeFullScreenctivity> controller = Robolectric.buildActivity(YoutubeFullScreenctivity.class, intent).setup();
        // FLAG_SECURE must be set on the window, which keeps the course video out of screenshots
        // and screen recordings.
        assertTrue((controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        // Advancing the main looper 30 s lets playback run on from 400 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        controller.pause().stop();
        // Pausing and stopping stores the position in Hawk in milliseconds: 400 s + 30 s = 430 s,
        // so dividing by 1000 gives 430.
        assertEquals(430, (int) Hawk.get("last_played_duration") / 1000);
        AppHost.settle();
        // settle lets the upload reach the backend; enrolment 1 is the student's enrolment in
        // course 5, and it must now hold chapter 3001 and 430 seconds.
        JsonObject enrolment = backend.find("enrollments", "id", "1");
        assertEquals(3001, enrolment.get("last_viewed_chapter_id").getAsInt());
        assertEquals(430, enrolment.get("last_viewed_chapter_duration").getAsInt());
    }
}
