/*
 * Exercises the student's subscribed live courses list, the live class screen it opens, and the
 * subscription gate for a student without the course, all against one shared BackendServer. seed
 * builds the fixture as JSON written with single quotes, swapped for double quotes at the end, and
 * inserts today's date so class 1 is live whenever the tests run. Each test installs the app,
 * signs in, builds an activity with Robolectric and settles so asynchronous loading finishes
 * before views are read. Screen changes are checked through the shadow activity's next started
 * intent; the next screen itself is only built where the test goes on into it.
 */
package com.telretix.app.liveClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Subscription.Activity.SubscriptionScreen;
import com.telretix.app.forum.SignIn;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.BackendServer;

/** J29 my subscribed live courses and J25 watching a premium live course class, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassesJobsTest {
    /**
     * Shared by all tests here and created before any of them, so every test reads the same seeded
     * records.
     */
    static BackendServer backend;

    /** Two live courses of educator 2 for student 1: one with a class today and one earlier, one with none yet. */
    public static String seed() {
        // Formatted with a fixed locale so the digits stay ASCII; class 1 runs from 00:00:00 to
        // 23:59:59 of this date, so it counts as in progress at any time the suite runs.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Student 1 holds both courses with validity far ahead, while user 3 holds none, which
        // drives the subscription test; class 2 has already ended and carries quiz 7, and class 3
        // of course 2 lies in the future. The chat record's user field is itself a JSON string:
        // its \\' in the source becomes \' in the string and then \" after the replace, an escaped
        // quote inside the JSON value.
        return ("{'users':[{'id':1,'name':'Asha Verma','email':'student@example.com','password':'student123','roles':['student'],"
                + "'createdAt':'2024-01-15 10:00:00','userInfo':{'profilePic':'asha.png'}},"
                + "{'id':2,'name':'Ravi Kumar','email':'teacher@example.com','password':'teacher123','roles':['educator'],'userInfo':{'profilePic':'ravi.png'}},"
                + "{'id':3,'name':'Meera Shah','email':'meera@example.com','password':'meera123','roles':['student'],'userInfo':{'profilePic':'meera.png'}}],"
                + "'live_courses':[{'id':1,'author_id':2,'title':'JEE Live Batch 2024','image':'live_batch.png','status':'published','created_at':'2024-02-25 10:00:00'},"
                + "{'id':2,'author_id':2,'title':'Maths Weekend Batch','image':'maths.png','status':'published','created_at':'2024-02-26 10:00:00'}],"
                + "'live_classes':[{'id':1,'live_course_id':1,'title':'Forces revision','description':'Newton laws','video_id':'class_1',"
                + "'schedule_date':'" + today + "','schedule_time':'00:00:00','end_date':'" + today + "','end_time':'23:59:59','created_at':'2024-03-01 10:00:00'},"
                + "{'id':2,'live_course_id':1,'title':'Vectors','description':'Basics','video_id':'class_0',"
                + "'schedule_date':'2024-03-10','schedule_time':'09:00:00','end_date':'2024-03-10','end_time':'10:00:00','quiz_id':7,'created_at':'2024-03-01 10:00:00'},"
                + "{'id':3,'live_course_id':2,'title':'Algebra','video_id':'class_9','schedule_date':'2030-01-10','schedule_time':'18:00:00',"
                + "'end_date':'2030-01-10','end_time':'19:00:00','created_at':'2024-03-01 10:00:00'}],"
                + "'live_course_students':[{'id':1,'live_course_id':1,'user_id':1,'validity_date':'2030-12-31','created_at':'2024-02-26 10:00:00'},"
                + "{'id':2,'live_course_id':2,'user_id':1,'validity_date':'2030-12-31','created_at':'2024-02-27 10:00:00'}],"
                + "'live_quizzes':[{'id':1,'live_course_id':1,'title':'Unit of force?','duration':30,'status':101,'retry':0,"
                + "'options':[{'id':101,'option':'Newton','correct':true},{'id':102,'option':'Joule','correct':false}]}],"
                + "'live_chat_messages':[{'id':1,'channel':'live.class_1','user_id':2,'user':'{\\'name\\':\\'Ravi Kumar\\',\\'url\\':\\'ravi.png\\',\\'id\\':\\'2\\'}',"
                + "'message':'Welcome to the class!','published':'2024-03-10 09:00:00'}]}").replace('\'', '"');
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        // The same fixture is exposed through seed() so LiveChatJobsTest can start its own backend
        // with identical data.
        backend = AppHost.startBackend(seed());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Assumes the view under id is a TextView; any other view type throws ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** J29 from "My Learning": the dashboard's live classes section lists the courses; a course with a class today opens J25. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void mySubscribedLiveCoursesOpenTodaysClass() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        SubscriptionActivityNew learning = Robolectric.buildActivity(SubscriptionActivityNew.class).setup().get();
        AppHost.settle();
        // A second settle runs work that the first round's completed loads queued, so the
        // section's list is filled before it is read.
        AppHost.settle();
        // The list sits inside the dashboard's subscribed-classes section, so it is looked up
        // within that view and not the whole screen.
        RecyclerView list = learning.findViewById(R.id.my_subscribed_classes).findViewById(R.id.subscriptionRCView);
        assertEquals(2, list.getAdapter().getItemCount());
        View maths = null, jee = null;
        // The row order is not relied on: each row is scrolled into view so its holder exists,
        // then matched by title, and any row that is not the maths course is taken as the JEE one.
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(i);
            AppHost.settle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (text(row, R.id.tv_live_classes_title).equals("Maths Weekend Batch")) maths = row;
            else jee = row;
        }
        assertEquals("JEE Live Batch 2024", text(jee, R.id.tv_live_classes_title));
        // The live badge shows on the course that has a class today.
        assertEquals(View.VISIBLE, jee.findViewById(R.id.tv_live).getVisibility());

        list.scrollToPosition(0);
        AppHost.settle();
        // The maths course has no class today, so tapping it must start nothing.
        maths.performClick();
        assertNull(shadowOf(learning).getNextStartedActivity());
        jee.performClick();
        // Tapping the course with today's class must start the live class screen; its intent is
        // then used as is to build that screen.
        Intent open = shadowOf(learning).getNextStartedActivity();
        assertEquals(LiveClassesActivity.class.getName(), open.getComponent().getClassName());

        LiveClassesActivity live = Robolectric.buildActivity(LiveClassesActivity.class, open).setup().get();
        AppHost.settle();
        // FLAG_SECURE must be set on the class window, which keeps its content out of screenshots
        // and recordings.
        assertTrue((live.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals("Forces revision", ((TextView) live.findViewById(R.id.tv_class_title)).getText().toString());
        RecyclerView classes = live.findViewById(R.id.rv_live_classes_list);
        // The screen lists both classes of course 1 and opens on today's class.
        assertEquals(2, classes.getAdapter().getItemCount());
        // Connected to the class's chat, the chat opens; quitting it shows the classes again.
        assertEquals(View.VISIBLE, live.findViewById(R.id.chatContainer).getVisibility());
        TextView chat = live.findViewById(R.id.btn_joinChat);
        // When the chat is joined the button offers quitting; after the click it must offer
        // joining again.
        assertEquals(live.getString(R.string.quit_chat), chat.getText().toString());
        chat.performClick();
        AppHost.settle();
        assertEquals(live.getString(R.string.join_chat), chat.getText().toString());
        assertEquals("Forces revision", text(classes.findViewHolderForAdapterPosition(0).itemView, R.id.tv_youtube_class_title));
        assertEquals("Vectors", text(classes.findViewHolderForAdapterPosition(1).itemView, R.id.tv_youtube_class_title));
    }

    /** J25: an earlier class, already ended, plays without its chat; its quiz opens the quiz screen. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void endedClassHasNoChatAndOpensItsQuiz() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LiveClassesActivity.class).putExtra("live_classes_id", "1");
        LiveClassesActivity live = Robolectric.buildActivity(LiveClassesActivity.class, intent).setup().get();
        AppHost.settle();
        // Today's class has its chat, so the join button shows at first.
        assertEquals(View.VISIBLE, live.findViewById(R.id.btn_joinChat).getVisibility());
        View vectors = ((RecyclerView) live.findViewById(R.id.rv_live_classes_list)).findViewHolderForAdapterPosition(1).itemView;
        // Selecting the ended class switches the current class, and since it is over, both the
        // chat button and the chat area must be hidden.
        vectors.performClick();
        AppHost.settle();
        assertEquals("Vectors", ((TextView) live.findViewById(R.id.tv_class_title)).getText().toString());
        assertEquals(View.GONE, live.findViewById(R.id.btn_joinChat).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.chatContainer).getVisibility());
        vectors.findViewById(R.id.lt_quiz).performClick();
        Intent quiz = shadowOf(live).getNextStartedActivity();
        assertEquals(QuizIntroductionActivity.class.getName(), quiz.getComponent().getClassName());
        // The quiz id 7 comes from class 2's seeded quiz_id; the default 0 would show the extra
        // was missing.
        assertEquals(7, quiz.getIntExtra("QUIZ_ID", 0));
    }

    /** J25's subscription gate: a live class opened by id (notification) sends a student without the course to the subscription screen. */
    @Test
    public void liveClassByIdNeedsSubscription() throws Exception {
        AppHost.install();
        // User 3 has no course subscription in the fixture, so opening class 1 must be refused.
        SignIn.as("meera@example.com", "meera123");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LiveClassesActivity.class).putExtra("live_classes_id", "1");
        LiveClassesActivity live = Robolectric.buildActivity(LiveClassesActivity.class, intent).setup().get();
        AppHost.settle();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SubscriptionScreen.class.getName(), next.getComponent().getClassName());
        // The gate both starts the subscription screen and finishes the class screen, so the
        // student cannot go back into the class.
        assertTrue(live.isFinishing());
    }
}
