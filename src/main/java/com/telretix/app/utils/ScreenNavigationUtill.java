/*
 * Decides which screen the app opens after start-up and returns an Intent for it without starting
 * it. A user with no stored details or role, or not logged in, goes to OTP login, and any role
 * other than student goes to the dashboard. A student with saved preference categories is sent by
 * deep-link values read from SplashActivity's static getters, checked in a fixed order: the first
 * non-null one picks the screen and supplies the extras. With none set, the student lands on
 * HomeActivity, and a student with no categories goes to the preference screen.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;

public class ScreenNavigationUtill {

    /**
     * Every branch sets an intent, so the result is never null. Ids are parsed with
     * Integer.parseInt or Long.parseLong, so a non-numeric id makes this method throw
     * NumberFormatException.
     */
    public static Intent ScreenNavigation(Context context) {
        UserHawkUtil util = new UserHawkUtil();
        Intent intent = null;

        if (util.getUserDetail() != null && util.getUserDetail().getSelectedUserRole() != null && PathshalaApplication.getInstance().isUserLoggedIn()) {
            // Roles are compared by their enum ordinal.
            if (util.getUserDetail().getSelectedUserRole().ordinal() == UserResponse.AppUserRole.student.ordinal()) {
                if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null && PathshalaApplication.getInstance().getPreferenceCategoryList().size() > 0) {
                    // Only the first non-null link value counts; if both a mock id and a course id
                    // are set, the mock package opens.
                    if (SplashActivity.getMockId() != null) {
                        intent = new Intent(context, MockPackageDetailActivity.class);
                        // package_id goes in as a long here but as a String for the e-book screen
                        // below, so each screen must read the type it is given.
                        intent.putExtra("package_id", Long.parseLong(SplashActivity.getMockId()));
                    } else if (SplashActivity.getEbookId() != null) {
                        intent = new Intent(context, EBookPackageDtlActivity.class);
                        intent.putExtra("package_id", String.valueOf(SplashActivity.getEbookId()));
                    } else if (SplashActivity.getSubscriptionId() != null) {
                        intent = new Intent(context, SubscriptionActivity.class);
                        // The same subscription value goes in as an int under either "client_id"
                        // or "subscription_id", depending on the client-id flag.
                        if (SplashActivity.isIsClientId())
                            intent.putExtra("client_id", Integer.parseInt(SplashActivity.getSubscriptionId()));
                        else if (SplashActivity.getSubscriptionId() != null)
                            intent.putExtra("subscription_id", Integer.parseInt(SplashActivity.getSubscriptionId()));
                        if (SplashActivity.getCategory_id() != null)
                            intent.putExtra("category_id", Integer.parseInt(SplashActivity.getCategory_id()));

                    } else if (SplashActivity.getCode() != null) {
                        intent = new Intent(context, GroupDetailActivity.class);
                        intent.putExtra("is_from_notification", true);
                        intent.putExtra("group_code", SplashActivity.getCode());
                    } else if (SplashActivity.getCourse_id() != null) {

                        // A video id, or an assignment id other than -1, opens the detailed course
                        // view; -1 means there is no assignment.
                        if (SplashActivity.getVideoId() != null || SplashActivity.getAssignment_id() != -1) {
                            intent = new Intent(context, CourseDetailedViewActivity.class);
                            intent.putExtra("CourseId", Integer.parseInt(SplashActivity.getCourse_id()));
                            intent.putExtra("videoId", SplashActivity.getVideoId());
                            intent.putExtra("is_splash_scrn", true);
                            intent.putExtra("assignmentId", SplashActivity.getAssignment_id());
                            intent.putExtra("topicId", SplashActivity.getTopic_id());
                        } else {
                            // Without a video or assignment, only the course id is passed to the
                            // plain course screen.
                            intent = new Intent(context, CourseDetailActivity.class);
                            intent.putExtra("CourseId", Integer.parseInt(SplashActivity.getCourse_id()));
                        }

                    } else if (SplashActivity.getQuizeId() != null) {

                        intent = new Intent(context, QuizIntroductionActivity.class);
                        intent.putExtra("QUIZ_ID", Integer.parseInt(SplashActivity.getQuizeId()));
                        intent.putExtra("FROM_QUIZ_LIST", true);

                    } else if (SplashActivity.getChannel_id() != null) {
                        Log.e("viee", "VideoId" + SplashActivity.getVideoId());
                        intent = new Intent(context, YoutubeLiveActivity.class);
                        // Channel and video ids are passed as given; course, download URL and quiz
                        // extras are added only when they are set.
                        intent.putExtra("CHANNEL_ID", SplashActivity.getChannel_id());
                        intent.putExtra("VIDEO_NOTIFICATION_ID", SplashActivity.getVideoId());
                        if (SplashActivity.getYoutubeCourseId() != null) {
                            intent.putExtra("NOTIFICATION_COURSE_ID", SplashActivity.getYoutubeCourseId());
                        }
                        if (SplashActivity.getDownloadUrl() != null) {
                            intent.putExtra("NOTIFICATION_DOWNLOAD_URL", SplashActivity.getDownloadUrl());
                        }
                        if (SplashActivity.getYoutubeQuizId() != null) {
                            intent.putExtra("NOTIFICATION_QUIZ_ID", SplashActivity.getYoutubeQuizId());
                        }
                        intent.putExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION", true);

                    } else if (SplashActivity.getTutor_id() != null) {
                        intent = new Intent(context, TeacherScreenActivity.class);
                        intent.putExtra("author_id", Integer.parseInt(SplashActivity.getTutor_id()));
                    } else if (SplashActivity.getLive_mock_test_package_id() != null) {
                        // Opens the same screen as a mock id, but with the creator, batch and a
                        // push-notification flag added.
                        intent = new Intent(context, MockPackageDetailActivity.class);
                        intent.putExtra("package_id", Long.parseLong(SplashActivity.getLive_mock_test_package_id()));
                        intent.putExtra("created_by", SplashActivity.getLive_mock_test_created_by());
                        intent.putExtra("batch_id", SplashActivity.getLive_mock_test_batch_id());
                        intent.putExtra("push_notification", true);
                    } else if (SplashActivity.getNotify_msg() != null) {
                        // A notification message opens Home with the message attached.
                        intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("notify_msg", SplashActivity.getNotify_msg());

                    } else if (SplashActivity.getPost_id() != null) {

                        // The literal text "null" opens the feed; any other post id opens the feed
                        // at that post.
                        intent = new Intent(context, FeedActivity.class);
                        if (!SplashActivity.getPost_id().equalsIgnoreCase("null"))
                            intent.putExtra("post_id", SplashActivity.getPost_id());
                    } else {
                        // A student with categories and no link value lands on Home.
                        intent = new Intent(context, HomeActivity.class);
                    }

                } else if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                    // A logged-in student with no saved categories is sent to choose preferences
                    // first.
                    intent = new Intent(context, CategoryCardPreferenceActivity.class);
                } else {
                    intent = launchActivity(context);
                }
            } else {
                // Any non-student role opens the dashboard.
                intent = new Intent(context, DashBoardActivity.class);
            }
        } else {
            // Missing user details or role, or a logged-out state, leads to login.
            intent = launchActivity(context);
        }
        return intent;
    }

    /**
     * Also serves as the fallback screen for the branches above.
     */
    public static Intent launchActivity(Context context) {
        return new Intent(context, OtpLoginActivity.class);
    }
}
