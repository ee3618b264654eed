/*
 * Receives Firebase Cloud Messaging pushes, filters them, and turns each data payload into a
 * custom-layout system notification whose tap opens a screen chosen by the payload's channel.
 * onMessageReceived runs the checks, then showNotification copies payload keys into the
 * remoteMessageModel field. From that model it builds the tap intent through buildIntent and light
 * or dark RemoteViews, posts the notification, and reports it to the server through
 * callNotificationStore. Images are loaded afterwards on the main thread into the already-posted
 * notification. The view builders, image loader and buildIntent all read the model field, so
 * showNotification must fill it before calling them. onNewToken unsubscribes saved topics and
 * sends the new token to the server.
 */
package com.telretix.app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.main.EducatorNotificationActivity;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.account.activity.UserSocialStatusDetail;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.firebaseAnalytics.FirebaseAnalyticsUtil;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;
import com.telretix.app.mocktest.activity.LiveMockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CircleTransform;
import com.telretix.app.utils.UserHawkUtil;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listen for notifications from FCM (Firebase Messaging)
 * and show an Android notification to the user.
 */
public class PathshalaNotificationService extends FirebaseMessagingService {
    /**
     * Used as a payload key, as an analytics user property value source, and as an extra key added
     * to every non-null tap intent at the end of buildIntent.
     */
    public static final String BATCH_ID = "batch_id";
    /**
     * The value under this payload key becomes both the routing key in buildIntent and the Android
     * notification channel id.
     */
    private static final String CHANNEL_KEY = "channel";
    /**
     * Used as the display name of every NotificationChannel created here. It also selects the
     * branch that stores notify_msg, and the literal "all" set when a payload has no channel
     * matches it.
     */
    private static final String DEFAULT_CHANNEL = "all";
    private static final String QUIZ_ID = "quiz_id";
    private static final String COURSE_ID = "course_id";
    /**
     * Read only for the youtube_live channel, and buildIntent's fallback branch tests the
     * resulting value to open the live video screen.
     */
    private static final String CHANNEL_ID = "channel_id";

    /**
     * Replaced with a new instance for each message in showNotification. The image-loading lambda
     * posted to the main thread reads this field when it runs, not when it was posted.
     */
    private RemoteMessageModel remoteMessageModel;
    private CommunicationManager communicationManager;
    /**
     * Static, so it is shared by every instance and every pending callback. It is reset to 1 for
     * each received message and incremented after each unsuccessful store attempt.
     */
    private static int retryCount = 1;

    public PathshalaNotificationService() {
        communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void onDeletedMessages() {
        // Only logs the event and then defers to the base class.
        Log.d("message", "onDeletedMessages: ");
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(@NonNull String msgId) {
        Log.d("message", "onDeletedMessages: " + msgId);
        super.onMessageSent(msgId);
    }

    /**
     * Show a Notification when remote message is received from Firebase
     *
     * @param message the message from Firebase
     */
    @Override
    public void onMessageReceived(@NotNull RemoteMessage message) {
        super.onMessageReceived(message);
        // Resetting here gives each message a fresh retry budget for its store call. Starting from
        // 1, failures raise it to 2, 3 and then 4, and onFailure re-sends only below 4, so at most
        // three attempts are made in total.
        retryCount = 1;
        // The four checks run in this order: payload requirements, build configuration, the user's
        // notification settings, and then role. If any of them fails, the message is dropped
        // without a notification and without a store call.
        if (NotificationFirebaseUtil.isRequiredConditionsMet(message)) {
            if (NotificationFirebaseUtil.checkBuildConfigConditionMet(message)) {
                if (NotificationFirebaseUtil.CheckUserNotificationSettings(message)) {
                    if (CheckRoleSelector(message)) {
                        showNotification(this, message, null);
                    }
                }
            }
        }
        // The batch id is recorded as an analytics user property even when the checks above
        // suppressed the notification.
        if (message.getData() != null) {
            if (message.getData().get(BATCH_ID) != null) {
                FirebaseAnalyticsUtil.userProperty("notificationBatchId", message.getData().get(BATCH_ID));
            }
        }

    }

    /**
     * Returns true when the payload has no "role" key. Otherwise the value is compared, ignoring
     * case, with the toString() of the stored user's selected role, and a mismatch filters the
     * message out.
     */
    private boolean CheckRoleSelector(RemoteMessage message) {
        UserHawkUtil util = new UserHawkUtil();
        if (message.getData().get("role") == null) {
            return true;
        } else if (message.getData().get("role").equalsIgnoreCase(util.getUserDetail().getSelectedUserRole().toString())) {
            return true;
        }
        return false;
    }

    @Override
    public void onNewToken(@NotNull String token) {
        // Saved topics are stored as one comma-separated string. A new TopicSubscription is the
        // default when nothing is saved under "topicSubscription".
        TopicSubscription subscription = Hawk.get("topicSubscription", new TopicSubscription());
        if (!AppUtils.isEmpty(subscription.getTopics())) {
            // For example, "news,offers" splits into two topics and each is unsubscribed. If the
            // first entry is empty, as with ",offers", no topic is unsubscribed.
            String[] topics = Objects.requireNonNull(subscription.getTopics()).split(",");
            if (topics.length > 0 && !topics[0].equalsIgnoreCase("")) {
                for (String topic : topics) {
                    NotificationFirebaseUtil.unsubscribeFromTopic(topic);
                }
            }
        }
        Log.d("token", "onNewToken: " + token);
        // The new token is pushed to the server through the shared CommunicationManager. The final
        // false is passed as it stands.
        NotificationFirebaseUtil.PushDeviceDataToServer(this, CommunicationManager.getInstance(), token, false);
    }

    /**
     * Builds the model from the payload, derives the tap intent and the layouts from it, posts
     * under notification id 0, and then calls the store API with the raw data map.
     */
    private void showNotification(Context remoteContext, RemoteMessage message, Intent intent) {
        String channelName;

        // A fresh model per message keeps values from an earlier payload from leaking into this
        // one.
        remoteMessageModel = new RemoteMessageModel();

        if (message != null) {
            // The channel may be absent here. In that case it is replaced by "all" further down,
            // before anything reads it.
            remoteMessageModel.setChannelName(message.getData().get(CHANNEL_KEY));

            // Each optional key is copied only when present, so an absent key leaves its setter
            // uncalled and the model keeps its own default for that field.
            if (message.getData().get(COURSE_ID) != null) {
                remoteMessageModel.setCourseId(message.getData().get(COURSE_ID));
            }

            if (message.getData().get("user_type") != null) {
                remoteMessageModel.setUser_type(message.getData().get("user_type"));
            }

            if (message.getData().get("chat_id") != null) {
                remoteMessageModel.setChat_id(message.getData().get("chat_id"));
            }
            if (message.getData().get("user_id") != null) {
                remoteMessageModel.setUser_id(message.getData().get("user_id"));
            }
            if (message.getData().get("chat_with_user") != null) {
                remoteMessageModel.setChat_with_user(message.getData().get("chat_with_user"));
            }
            if (message.getData().get("category_id") != null) {
                remoteMessageModel.setCategory_id(message.getData().get("category_id"));
            }

            if (message.getData().get("author_id") != null) {
                remoteMessageModel.setAuthor_id(message.getData().get("author_id"));
            }


            if (message.getData().get("subscription_id") != null) {
                remoteMessageModel.setSubscription_id(message.getData().get("subscription_id"));
            }
            if (message.getData().get("download_url") != null) {
                remoteMessageModel.setDownload_url(message.getData().get("download_url"));
            }
            if (message.getData().get("mocktest_package_id") != null) {
                remoteMessageModel.setMocktest_package_id(message.getData().get("mocktest_package_id"));
            }
            if (message.getData().get("ebook_package_id") != null) {
                remoteMessageModel.setEbook_package_id(message.getData().get("ebook_package_id"));
            }
            if (message.getData().get(BATCH_ID) != null) {
                remoteMessageModel.setBatchId(message.getData().get(BATCH_ID));
            }
            remoteMessageModel.setBatchId(message.getData().get(BATCH_ID));
            // video_id is taken here only together with live_course_id. The course, chat and
            // youtube_live branches below read video_id again for their own cases.
            if (message.getData().get("live_course_id") != null) {
                remoteMessageModel.setCourseClassId(message.getData().get("live_course_id"));
                if (message.getData().get("video_id") != null) {
                    remoteMessageModel.setVideoId(message.getData().get("video_id"));
                }
            }

            if (message.getData().get("post_id") != null) {
                remoteMessageModel.setPostId(message.getData().get("post_id"));
            }
            if (message.getData().get("group_id") != null) {
                remoteMessageModel.setGroupId(message.getData().get("group_id"));
            }
            if (message.getData().get("comment_id") != null) {
                remoteMessageModel.setCommentId(message.getData().get("comment_id"));
            }
            if (message.getData().get("topic") != null) {
                remoteMessageModel.setTopic(message.getData().get("topic"));
            }

            if (message.getData().get("type") != null) {
                remoteMessageModel.setType(message.getData().get("type"));
            }
            if (message.getData().get("action") != null) {
                remoteMessageModel.setAction(message.getData().get("action"));
            }
            if (message.getData().get("notification_image_url") != null) {
                remoteMessageModel.setNotificationImageUrl(message.getData().get("notification_image_url"));
            }
            if (message.getData().get("image_url") != null) {
                remoteMessageModel.setBasicImageUrl(message.getData().get("image_url"));
            }
            // created_by must be an integer string. A value such as "abc" throws, is caught, and
            // is stored as 0, which the mock test intents then pass on as created_by.
            if (message.getData().get("created_by") != null) {
                try {
                    remoteMessageModel.setCreatedBy(Integer.parseInt(message.getData().get("created_by")));
                } catch (Exception e) {
                    remoteMessageModel.setCreatedBy(0);
                }
            }

            if (message.getData().get("promo_url") != null) {
                remoteMessageModel.setPromoUrl(message.getData().get("promo_url"));
            }

            // The title and body from the notification block take precedence. The "title" and
            // "description" data keys are used only for data-only messages.
            if (message.getNotification() != null) {
                remoteMessageModel.setTitle(message.getNotification().getTitle());
                remoteMessageModel.setDescription(message.getNotification().getBody());
            } else {
                remoteMessageModel.setTitle(message.getData().get("title"));
                remoteMessageModel.setDescription(message.getData().get("description"));
            }

            // Reads ids that matter only to one channel. Some of these overwrite values copied
            // above, such as course_id in the course branch, and the channel name is matched
            // ignoring case.
            if (!AppUtils.isEmpty(remoteMessageModel.getChannelName())) {
                if (remoteMessageModel.getChannelName().equalsIgnoreCase("quiz")) {
                    remoteMessageModel.setQuizId(message.getData().get(QUIZ_ID));
                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase("course")) {
                    // In the course channel, video_id takes precedence. assignment_id and topic_id
                    // are read only when no video_id is present, so a payload with both opens as a
                    // video.
                    remoteMessageModel.setCourseId(message.getData().get(COURSE_ID));
                    if (message.getData().get("video_id") != null) {
                        remoteMessageModel.setVideoId(message.getData().get("video_id"));
                    } else if (message.getData().get("assignment_id") != null) {
                        remoteMessageModel.setAssignment_id(message.getData().get("assignment_id"));
                        remoteMessageModel.setTopic_id(message.getData().get("topic_id"));
                    }
                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase("chat")) {
                    if (message.getData().get("chat_type") != null) {
                        remoteMessageModel.setChatType(message.getData().get("chat_type"));
                        // Only a chat_type of "course" pulls in the course id and video id. Other
                        // chat types keep whatever was copied above.
                        if (remoteMessageModel.getChatType().equalsIgnoreCase("course")) {
                            remoteMessageModel.setCourseId(message.getData().get(COURSE_ID));
                            if (message.getData().get("video_id") != null) {
                                remoteMessageModel.setVideoId(message.getData().get("video_id"));
                            }
                        }
                    }

                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase("youtube_live")) {
                    // The youtube_live channel reads channel_id and video_id unconditionally, so
                    // absent keys are stored as whatever getData().get returns for them.
                    remoteMessageModel.setChannelId(message.getData().get(CHANNEL_ID));
                    remoteMessageModel.setVideoId(message.getData().get("video_id"));

                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase("tutor")) {

                    // The tutor channel depends on an "action" key being present. Without it,
                    // no promo id is read.
                    if (remoteMessageModel.getAction() == null) {
                    } else if (remoteMessageModel.getAction().equalsIgnoreCase("promo_course")) {
                        remoteMessageModel.setCourseId(message.getData().get(COURSE_ID));
                    } else if (remoteMessageModel.getAction().equalsIgnoreCase("promo_quiz")) {
                        remoteMessageModel.setQuizId(message.getData().get(QUIZ_ID));
                    } else if (remoteMessageModel.getAction().equalsIgnoreCase("promo_mock")) {
                        remoteMessageModel.setMockId(message.getData().get("mock_id"));
                    } else if (remoteMessageModel.getAction().equalsIgnoreCase("promo_ebook")) {
                        remoteMessageModel.seteBookId(message.getData().get("ebook_id"));
                    } else if (remoteMessageModel.getAction().equalsIgnoreCase("promo_general")) {
                    }


                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase(DEFAULT_CHANNEL)) {
                    // The "all" channel stores notify_msg, which buildIntent's home/dashboard
                    // fallback passes on as an extra.
                    remoteMessageModel.setNotify_msg(message.getData().get("notify_msg"));

                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase("mocktest_live")) {
                    // Only mocktest_live reads the generic package_id key. buildIntent's
                    // mocktest_live branch requires this value to be present.
                    if (message.getData().get("package_id") != null) {
                        remoteMessageModel.setLive_mocktest_package_id(message.getData().get("package_id"));
                    }
                } else if (remoteMessageModel.getChannelName().equalsIgnoreCase("teacher_chat")) {
                    remoteMessageModel.setCourseId(message.getData().get(COURSE_ID));
                } else {
                    // Any other named channel, such as "forum", "group" or "ebook", gets "0" for
                    // both quiz and course ids.
                    remoteMessageModel.setQuizId("0");
                    remoteMessageModel.setCourseId("0");
                }
            } else {
                // Guarantees a non-empty channel name. buildIntent calls equalsIgnoreCase on it,
                // and it is used as the notification channel id.
                remoteMessageModel.setChannelName("all");
            }
        }
        // Read after the branching so that the "all" substitution above is included.
        channelName = remoteMessageModel.getChannelName();

        PendingIntent pendingIntent;
        // The request code is always 0 and FLAG_ONE_SHOT is set. Every notification shares one
        // PendingIntent identity, and a tap can fire it only once. FLAG_UPDATE_CURRENT gives it
        // the extras of the newest notification. buildIntent may return null, for example on the
        // chat channel with a non-course chat type, and the notification then has no tap action.
        Intent tapIntent = buildIntent(remoteContext, remoteMessageModel.getBatchId(), channelName, remoteMessageModel.getQuizId(), remoteMessageModel.getCourseId(), remoteMessageModel.getVideoId(), remoteMessageModel.getChannelId(), remoteMessageModel.getNotify_msg(), remoteMessageModel.getAssignment_id(), remoteMessageModel.getTopic_id(), remoteMessageModel.getChatType(), remoteMessageModel.getAction(), remoteMessageModel.getPostId(), remoteMessageModel.getGroupId(), remoteMessageModel.getCommentId(), remoteMessageModel.getCourseClassId(), remoteMessageModel.getEbook_package_id(), remoteMessageModel.getMocktest_package_id());
        pendingIntent = tapIntent == null ? null : PendingIntent.getActivity(remoteContext, 0, tapIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews smallView = null;
        RemoteViews largeView = null;

        // Masking uiMode isolates the night-mode bits. UNDEFINED is treated like NO, so only an
        // explicit night setting selects the dark layouts.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                // Night mode is not active, we're using the light theme
                smallView = normalModeSmallRemoteView();
                largeView = normalModeBigRemoteView();
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                smallView = normalModeSmallRemoteView();
                largeView = normalModeBigRemoteView();

                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                smallView = nightModeSmallRemoteView();
                largeView = nightModeBigRemoteView();
                break;
        }

        // The channel id passed here is the payload channel name. On Android O and later, the
        // matching channel is created below, before notify is called.
        Notification notification = new NotificationCompat.Builder(remoteContext, remoteMessageModel.getChannelName())
                // default and required value
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(smallView)
                .setCustomBigContentView(largeView)
                .setContentIntent(pendingIntent)
                .setShowWhen(true)
                .setAutoCancel(true)
                .build();

        // Images are loaded after the notification is built. Each Picasso load given a
        // notification id re-posts the notification under id 0 when it completes, which updates
        // the one shown by notify below.
        new Handler(Looper.getMainLooper()).post(() -> loadNotificationImages(notification));

        // The system notification service is used both to register the channel and to post the
        // notification.
        NotificationManager mNotificationManager = (NotificationManager) remoteContext.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // There is one channel per payload channel name, all with display name "all" and high
            // importance. Creating a channel whose id already exists is allowed by the platform
            // and does not fail.
            NotificationChannel notificationChannel = new NotificationChannel(remoteMessageModel.getChannelName(), DEFAULT_CHANNEL, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.GREEN);
            // With private visibility, the notification's contents are hidden on a secure lock
            // screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // The id is fixed at 0, so each new message replaces the notification currently shown
        // instead of stacking a new one.
        mNotificationManager.notify(0, notification);

        // call notification store api
        if (message != null) {
            // The store call runs only after the notification has been posted, and it is sent the
            // whole raw data map along with the parsed model.
            callNotificationStore(remoteMessageModel, message.getData());
        }
    }

    /**
     * Runs on the main thread through the posted lambda. It fills the image slots of the collapsed
     * and expanded views, and each successful or failed load re-notifies id 0.
     */
    private void loadNotificationImages(Notification notification) {
        // Replacing an empty avatar URL makes the checks below always pass, so a load is always
        // attempted. If that load fails, Picasso shows the ic_profile_circle error drawable.
        if (AppUtils.isEmpty(remoteMessageModel.getNotificationImageUrl())) {
            remoteMessageModel.setNotificationImageUrl("dummy");
        }
        if (!AppUtils.isEmpty(remoteMessageModel.getNotificationImageUrl())) {
            try {
                // The avatar is cropped to a circle and sized at 100 by 100 pixels in the
                // collapsed view's notification_image slot.
                Picasso.get()
                        .load(remoteMessageModel.getNotificationImageUrl())
                        .transform(new CircleTransform())
                        .resize(100, 100)
                        .error(R.drawable.ic_profile_circle)
                        .into(notification.contentView, R.id.notification_image, 0, notification);

            } catch (Exception e) {
                // Do Nothing
            }
        }

        // The collapsed view always hides basic_image. Only the expanded layout can show it.
        notification.contentView.setViewVisibility(R.id.basic_image, View.GONE);
        if (!AppUtils.isEmpty(remoteMessageModel.getNotificationImageUrl())) {

            try {
                // The same avatar is loaded into the expanded view's notification_image slot.
                Picasso.get()
                        .load(remoteMessageModel.getNotificationImageUrl())
                        .transform(new CircleTransform())
                        .resize(100, 100)
                        .error(R.drawable.ic_profile_circle)
                        .into(notification.bigContentView, R.id.notification_image, 0, notification);

            } catch (Exception e) {
                // Do Nothing
            }
        }
        // When image_url is set, the basic_image view in the expanded layout is made visible, and
        // Picasso loads the image into it.
        if (!AppUtils.isEmpty(remoteMessageModel.getBasicImageUrl())) {
            notification.bigContentView.setViewVisibility(R.id.basic_image, View.VISIBLE);
            try {
                Picasso.get()
                        .load(remoteMessageModel.getBasicImageUrl())
                        .resize(100, 100)
                        .error(R.drawable.logo)
                        .into(notification.bigContentView, R.id.basic_image, 0, notification);

            } catch (Exception e) {
                // Do Nothing
            }
        } else {
            notification.bigContentView.setViewVisibility(R.id.basic_image, View.GONE);
        }

        // The promo banner is loaded at 640 by 360 pixels into notificationPromo and is shown only
        // when promo_url is present. Otherwise the slot is hidden, so no empty area remains.
        if (!AppUtils.isEmpty(remoteMessageModel.getPromoUrl())) {
            notification.bigContentView.setViewVisibility(R.id.notificationPromo, View.VISIBLE);
            try {
                Picasso.get()
                        .load(remoteMessageModel.getPromoUrl())
                        .resize(640, 360)
                        .error(R.drawable.logo)
                        .into(notification.bigContentView, R.id.notificationPromo, 0, notification);

            } catch (Exception e) {
                // Do Nothing
            }
        } else {
            notification.bigContentView.setViewVisibility(R.id.notificationPromo, View.GONE);
        }
    }

    /**
     * Inflates the dark collapsed layout and fills the title and description from the model. All
     * four view builders set the same two text ids, so every layout relies on containing
     * notificationHeadline and notificationMessage.
     */
    private RemoteViews nightModeSmallRemoteView() {
        RemoteViews smallView;
        smallView = new RemoteViews(getPackageName(), R.layout.notification_dark_small);

        smallView.setTextViewText(R.id.notificationHeadline, remoteMessageModel.getTitle());
        smallView.setTextViewText(R.id.notificationMessage, remoteMessageModel.getDescription());

        return smallView;
    }

    /**
     * Dark expanded layout. It is filled the same way as the collapsed one, and
     * loadNotificationImages later adds its image and promo slots.
     */
    private RemoteViews nightModeBigRemoteView() {
        RemoteViews largeView;
        largeView = new RemoteViews(getPackageName(), R.layout.notification_dark_big);

        largeView.setTextViewText(R.id.notificationHeadline, remoteMessageModel.getTitle());
        largeView.setTextViewText(R.id.notificationMessage, remoteMessageModel.getDescription());

        return largeView;
    }

    /**
     * Light collapsed layout, used for both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED.
     */
    private RemoteViews normalModeSmallRemoteView() {
        RemoteViews smallView;
        smallView = new RemoteViews(getPackageName(), R.layout.notification_small);

        smallView.setTextViewText(R.id.notificationHeadline, remoteMessageModel.getTitle());
        smallView.setTextViewText(R.id.notificationMessage, remoteMessageModel.getDescription());

        return smallView;
    }


    /**
     * Light expanded layout. It receives the basic image and promo banner in
     * loadNotificationImages.
     */
    private RemoteViews normalModeBigRemoteView() {
        RemoteViews largeView;
        largeView = new RemoteViews(getPackageName(), R.layout.notification_big);
        largeView.setTextViewText(R.id.notificationHeadline, remoteMessageModel.getTitle());
        largeView.setTextViewText(R.id.notificationMessage, remoteMessageModel.getDescription());
        return largeView;
    }

    /**
     * Sends the model and the raw payload to the server asynchronously through Retrofit. When
     * CommunicationManager returns no call, nothing is sent and no retry is made.
     */
    private void callNotificationStore(RemoteMessageModel remoteMessageModel, Map<String, String> data) {
        Call<CommonBaseResponse> dataCall;
        // JSONObject copies each payload entry, and every value is a string because the FCM data
        // map holds only strings.
        JSONObject jsonObject = new JSONObject(data);
        dataCall = CommunicationManager.getInstance().notificationStore(remoteMessageModel, jsonObject);
        if (dataCall != null) {
            dataCall.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    CommonBaseResponse commonBaseResponse = response.body();
                    // Success requires a non-null body whose status equals "success", ignoring
                    // case. Any other body, including a null one, takes the unsuccessful path.
                    if (commonBaseResponse != null && commonBaseResponse.getStatus().equalsIgnoreCase("success")) {
                        Log.d("Notification", "Success");
                    } else {
                        // Retry Count for Notification Store
                        retryCount++;

                        // retryCount is reset to 1 and only ever incremented, so it is at least 2
                        // here. An unsuccessful response is therefore logged without a re-send.
                        if (retryCount < 1) {
                            callNotificationStore(remoteMessageModel, data);
                        }
                        Log.e("Notification", "Fail");
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    // Retry Count for Notification Store
                    retryCount++;
                    // This path runs on network failure. For example, with a count of 1, the first
                    // failure makes it 2 and re-sends, the second makes it 3 and re-sends, and the
                    // third makes it 4 and stops.
                    if (retryCount < 4) {
                        callNotificationStore(remoteMessageModel, data);
                    }
                    Log.e("Notification", "Fail");
                }
            });
        }
    }


    /**
     * @param batchId        :getting batchId from message data
     * @param channelName:   getting channelName from message data
     * @param chatType:      getting chatType from message data
     * @param postCommentId: getting postId from message data
     * @param ebook_id:      getting ebook_id from message data
     * @return different intent object to redirect user accordingly
     */
    private Intent buildIntent
            (Context context, String batchId, String channelName, String quizId, String courseId,
             String videoId, String channelId, String notify_msg, String assignment_id, String topic_id, String chatType, String actionName, String postCommentId, String groupId, String comment_id, String courseClassId, String ebook_id, String mocktestPackageId) {

        // Chooses the activity for the notification tap, based on the channel name. A branch that
        // sets no intent leaves it null, and the notification then has no tap action.
        // When the user is not logged in, most branches send the user to the OTP login screen.
        Intent intent = null;
        // channelName is compared ignoring case, and showNotification guarantees it is non-null.
        // The app_install channel opens the educator notification screen without any login check.
        if (channelName.equalsIgnoreCase("app_install")) {
            intent = new Intent(context, EducatorNotificationActivity.class);

        } else if (channelName.equalsIgnoreCase("teacher_chat")) {
            // In this branch the chat is also started directly, not only through the PendingIntent.
            if (remoteMessageModel.getCourseId() != null && remoteMessageModel.getUser_type() != null && remoteMessageModel.getChat_id() != null && remoteMessageModel.getUser_id() != null && remoteMessageModel.getChat_with_user() != null) {
                // All five chat fields must be present, or this branch leaves the intent null.
                intent = new Intent(context, ChatScreenActivity.class);
                // The course id must be a numeric string, because parseInt throws on anything
                // else.
                intent.putExtra("CourseId", Integer.parseInt(remoteMessageModel.getCourseId()));
                intent.putExtra("user_type", remoteMessageModel.getUser_type());
                intent.putExtra("chat_id", String.valueOf(remoteMessageModel.getChat_id()));
                intent.putExtra("user_id", String.valueOf(remoteMessageModel.getUser_id()));
                intent.putExtra("chat_with_user", remoteMessageModel.getChat_with_user());
                // A service has no task of its own, so the chat needs a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Starting the activity here opens the chat as soon as the message arrives. The
                // same intent object then becomes the notification's tap target.
                startActivity(intent);
            }

        } else if (channelName.equalsIgnoreCase("quiz")) {

            // The quiz id is stored on SplashActivity whether or not the user is logged in, before
            // the login screen may be chosen.
            SplashActivity.setQuizeId(quizId);
            if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                intent = new Intent(context, QuizIntroductionActivity.class);
                // Integer.valueOf needs quizId to be a numeric string.
                intent.putExtra("QUIZ_ID", Integer.valueOf(quizId));
                intent.putExtra("FROM_QUIZ_LIST", true);
            } else {
                intent = launchActivity(context);
            }

        } else if (channelName.equalsIgnoreCase("subscription")) {

            if (!PathshalaApplication.getInstance().isUserLoggedIn()) {
                intent = launchActivity(context);
            } else {
                // Both ids must be present and numeric. If either is absent, this branch leaves
                // the intent null.
                if (remoteMessageModel.getSubscription_id() != null && remoteMessageModel.getCategory_id() != null) {
                    intent = new Intent(context, SubscriptionActivity.class);
                    intent.putExtra("subscription_id", Integer.parseInt(remoteMessageModel.getSubscription_id()));
                    intent.putExtra("category_id", Integer.parseInt(remoteMessageModel.getCategory_id()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            }

        } else if (channelName.equalsIgnoreCase("tutor")) {

            // For a logged-in user, promo_mock, promo_ebook, promo_general and a missing action
            // all reach the final else here and open NotificationActivity. The constant-first
            // comparisons make a null actionName safe.
            if (!PathshalaApplication.getInstance().isUserLoggedIn()) {
                intent = launchActivity(context);
            } else if ("promo_course".equalsIgnoreCase(actionName)) {
                intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("CourseId", Integer.valueOf(courseId));
            } else if ("promo_quiz".equalsIgnoreCase(actionName)) {
                intent = new Intent(context, QuizIntroductionActivity.class);
                intent.putExtra("QUIZ_ID", Integer.valueOf(quizId));
                intent.putExtra("FROM_QUIZ_LIST", true);
            } else {
                intent = new Intent(context, NotificationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

        } else if (channelName.equalsIgnoreCase("chat")) {

            if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                // The literal is compared first, so a null chatType simply yields no intent.
                if ("course".equals(chatType)) {
                    SplashActivity.setCourse_id(courseId);
                    intent = new Intent(context, ChatScreenActivity.class);
                    intent.putExtra("CourseId", Integer.valueOf(courseId));
                }
            } else {
                intent = launchActivity(context);
            }
        } else if (channelName.equalsIgnoreCase("course")) {
            // The course id is stored on SplashActivity before the branching, so that it is also
            // available after login. A null videoId or assignment_id counts as empty.
            SplashActivity.setCourse_id(courseId);
            // If neither a video nor an assignment is present, the course detail screen opens.
            // Otherwise the detailed view opens, and, for example, assignment_id "12" with
            // topic_id "3" adds the extras assignmentId 12 and topicId 3. topic_id must be numeric
            // whenever an assignment is present.
            if (AppUtils.isEmpty(videoId) && AppUtils.isEmpty(assignment_id)) {
                if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                    intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("CourseId", Integer.valueOf(courseId));
                } else {
                    intent = launchActivity(context);
                }

            } else {
                if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                    intent = new Intent(context, CourseDetailedViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("CourseId", Integer.valueOf(courseId));
                    if (!AppUtils.isEmpty(assignment_id)) {
                        intent.putExtra("assignmentId", Integer.parseInt(assignment_id));
                        intent.putExtra("topicId", Integer.parseInt(topic_id));
                    }
                } else {
                    intent = launchActivity(context);
                }
                // The video id is stored on SplashActivity for both logged-in and logged-out
                // users.
                SplashActivity.setVideoId(videoId);
            }

        } else if (channelName.equalsIgnoreCase("forum")) {
            // If the post and comment ids are both present, the tap opens that comment. A post id
            // alone opens the post. Otherwise a FORUM_FOLLOW action opens the social status
            // screen, and anything else opens the feed. A null post or comment id counts as empty.
            if (!AppUtils.isEmpty(postCommentId) && !AppUtils.isEmpty(comment_id)) {
                intent = new Intent(context, FeedCommentActivity.class);
                intent.putExtra("post_id", postCommentId);
                intent.putExtra("comment_id", comment_id);
            } else if (AppUtils.isEmpty(comment_id) && !AppUtils.isEmpty(postCommentId)) {
                intent = new Intent(context, FeedActivity.class);
                intent.putExtra("post_id", postCommentId);
            } else if ("FORUM_FOLLOW".equalsIgnoreCase(actionName)) {
                intent = new Intent(context, UserSocialStatusDetail.class);
            } else {
                intent = new Intent(context, FeedActivity.class);
            }
        } else if (channelName.equalsIgnoreCase("group")) {
            // actionName must be non-null here. The five membership actions open group details
            // with group_id parsed as a long. GROUP_REQUESTED_MEMBER adds is_request, and the
            // other four add is_member.
            if (actionName.equalsIgnoreCase("GROUP_ADD_MEMBER") || actionName.equalsIgnoreCase("GROUP_ACTION_ADMIN") || actionName.equalsIgnoreCase("GROUP_APPROVED_MEMBER") || actionName.equalsIgnoreCase("GROUP_REQUESTED_MEMBER") || actionName.equalsIgnoreCase("GROUP_DELETED_MEMBER")) {
                intent = new Intent(context, GroupDetailActivity.class);
                intent.putExtra("group_id", Long.parseLong(groupId));
                intent.putExtra("is_from_notification", true);
                if (actionName.equalsIgnoreCase("GROUP_REQUESTED_MEMBER"))
                    intent.putExtra("is_request", true);
                else
                    intent.putExtra("is_member", true);
            } else if (!(postCommentId.isEmpty()) && !(comment_id.isEmpty())) {
                // Here postCommentId and comment_id are checked with isEmpty directly, so both
                // must be non-null when no membership action matched.
                intent = new Intent(context, FeedCommentActivity.class);
                intent.putExtra("post_id", postCommentId);
                intent.putExtra("comment_id", comment_id);
                intent.putExtra("group_id", groupId);
                intent.putExtra("is_group", true);
            } else if (comment_id.isEmpty() && !(postCommentId.isEmpty())) {
                intent = new Intent(context, FeedActivity.class);
                intent.putExtra("post_id", postCommentId);
                intent.putExtra("group_id", groupId);
                intent.putExtra("is_group", true);
            } else {
                intent = new Intent(context, FeedActivity.class);
                intent.putExtra("is_group", true);
            }
        } else if (PathshalaApplication.getInstance().isUserLoggedIn() && channelName.equalsIgnoreCase("mocktest_live") && remoteMessageModel.getLive_mocktest_package_id() != null) {
            intent = new Intent(context, LiveMockPackageDetailActivity.class);
            // The package id is parsed as a long, and created_by is 0 when the payload value was
            // missing or unparsable.
            intent.putExtra("package_id", Long.parseLong(remoteMessageModel.getLive_mocktest_package_id()));
            intent.putExtra("created_by", remoteMessageModel.getCreatedBy());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (channelName.equalsIgnoreCase("live_course") && courseClassId != null) {
            // actionName must be non-null. Only LIVE_COURSE_CLASS yields an intent, and any other
            // action leaves it null. Without a class id, the message falls through to the home or
            // dashboard fallback.
            if (actionName.equalsIgnoreCase("LIVE_COURSE_CLASS")) {
                intent = new Intent(context, LiveClassesActivity.class);
                intent.putExtra("live_classes_id", courseClassId);
                if (videoId != null) {
                    intent.putExtra("live_video_id", videoId);
                }
            }
        } else if (channelName.equalsIgnoreCase("mocktest") && mocktestPackageId != null) {
            // The mock package id comes from the mocktest_package_id key and must parse as a long.
            intent = new Intent(context, MockPackageDetailActivity.class);
            intent.putExtra("package_id", Long.parseLong(mocktestPackageId));
            intent.putExtra("created_by", remoteMessageModel.getCreatedBy());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (channelName.equalsIgnoreCase("ebook")) {
            // The ebook package id is passed as a String, unlike the mock test package ids, which
            // are passed as longs.
            intent = new Intent(context, EBookPackageDtlActivity.class);
            intent.putExtra("package_id", ebook_id);
        } else {
            // The youtube_live channel is the only one that sets a channel id, so it is handled in
            // this fallback branch. Here a null quizId, courseId or download URL counts as empty.
            if (channelId != null) {
                // A logged-out user gets the login screen. Otherwise the live video screen
                // receives the channel, title and video id, plus optional quiz, course and
                // download extras.
                if (!PathshalaApplication.getInstance().isUserLoggedIn()) {
                    intent = launchActivity(context);
                } else {
                    intent = new Intent(context, YoutubeLiveActivity.class);
                    intent.putExtra("CHANNEL_ID", channelId);
                    intent.putExtra("VIDEO_TITLE", remoteMessageModel.getTitle());
                    intent.putExtra("VIDEO_NOTIFICATION_ID", videoId);
                    if (!AppUtils.isEmpty(quizId))
                        intent.putExtra("NOTIFICATION_QUIZ_ID", quizId);
                    if (!AppUtils.isEmpty(courseId))
                        intent.putExtra("NOTIFICATION_COURSE_ID", courseId);
                    if (!AppUtils.isEmpty(remoteMessageModel.getDownload_url()))
                        intent.putExtra("NOTIFICATION_DOWNLOAD_URL", remoteMessageModel.getDownload_url());

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION", true);
                }
            } else {
                // A student role opens HomeActivity. Any other role, or a missing user or role,
                // opens DashBoardActivity.
                UserHawkUtil util = new UserHawkUtil();
                if (util.getUserDetail() != null && util.getUserDetail().getSelectedUserRole() != null && util.getUserDetail().getSelectedUserRole().ordinal() == UserResponse.AppUserRole.student.ordinal()) {
                    intent = new Intent(context, HomeActivity.class);
                } else {
                    intent = new Intent(context, DashBoardActivity.class);
                }

                intent.putExtra("notify_msg", notify_msg);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
        // Every non-null intent, including the login intent, carries the batch id, which may be
        // null.
        if (intent != null)
            intent.putExtra(BATCH_ID, batchId);
        return intent;
    }

    /**
     * Intent for the login screen
     *
     * @param context : context
     * @return login intent
     */
    private Intent launchActivity(Context context) {
        // Returns a plain login intent with no extras of its own. buildIntent adds the batch id
        // afterwards.
        return new Intent(context, OtpLoginActivity.class);
    }

    /**
     * category must be non-null. It is lowercased, so "Course" and "course" match alike. Only
     * course and quiz have their own drawables, and every other value, listed or not, gets
     * ic_default_notify.
     */
    private void setDefaultNotificationImage(@NonNull ImageView iv, String category) {
        switch (category.toLowerCase()) {
            case "course":
                iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_course_notify));
                break;
            case "teacher":
            case "tutor":
            case "forum":
            case "youtube_live":
            case "general":
                iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_notify));
                break;
            case "quiz":
                iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_quiz_notify));
                break;
            default:
                iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_notify));
        }
    }
}
