/*
 * Registers the device with the server, keeps Firebase topic subscriptions, and decides whether an
 * incoming push message should be shown. PushDeviceDataToServer decides when to call
 * sendRegistrationToServer. That method builds the body in getRegisterDeviceRequest, enqueues it
 * through CommunicationManager and, whatever the outcome, resubscribes the topics stored in Hawk
 * under "topicSubscription". isRequiredConditionsMet filters a RemoteMessage by its data keys
 * against that same stored subscription and the app's preferred categories.
 * CheckUserNotificationSettings then applies the per-type switches saved by
 * NotificationSettingsHawkHandler, and callNotificationRead reports a notification opened from an
 * activity's intent as read.
 */
package com.telretix.app.notification;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.RegisterDevice;
import com.telretix.app.response.device.RegisterDeviceResponse;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.NotificationUtil;
import com.orhanobut.hawk.Hawk;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFirebaseUtil {

    /**
     * Thin wrappers over FirebaseMessaging; the Task each subscribe or unsubscribe call returns is
     * not observed here.
     */
    public static void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public static void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    /**
     * Uses the fixed topic name youtube_live, the same string isRequiredConditionsMet checks as a
     * channel name.
     */
    public static void subscribeToYoutubeLiveTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("youtube_live");

    }

    /**
     * With type false the device is always sent with update true. With type true, a logged-in user
     * whose id isn't yet marked updated is sent with update true, and an empty stored unique id
     * triggers a send whose update flag equals the login state. The log lines only read values and
     * don't change the result.
     */
    public static void PushDeviceDataToServer(Context context, CommunicationManager CM, String refreshedToken, boolean type) {
        Log.d("token", "PushDeviceDataToServer: " + PathshalaApplication.getInstance().getOnlyToken());
        Log.d("token", "PushDeviceDataToServer: " + FirebaseInstanceId.getInstance().getToken());
        Log.d("notification", "onMessageReceived: " + PathshalaApplication.getInstance().isUserLoggedIn() + "\n" + PathshalaApplication.getInstance().getPathshalaUserId());
        if (type) {
            if (PathshalaApplication.getInstance().isUserLoggedIn() && !NotificationUtil.isUserIdUpdated(context)) {
                sendRegistrationToServer(context, CM, refreshedToken, true);
            }
            if (NotificationUtil.getUniqueId(context).equals("") && !PathshalaApplication.getInstance().isUserLoggedIn()) {
                sendRegistrationToServer(context, CM, refreshedToken, false);
            } else if (NotificationUtil.getUniqueId(context).equals("") && PathshalaApplication.getInstance().isUserLoggedIn()) {
                sendRegistrationToServer(context, CM, refreshedToken, true);
            }
        } else {
            sendRegistrationToServer(context, CM, refreshedToken, true);
        }
    }

    /**
     * Nothing is sent unless the user is logged in, and nothing if CommunicationManager returns no
     * call. The update flag only matters in onResponse, where it gates
     * NotificationUtil.updateUserId.
     */
    private static void sendRegistrationToServer(Context context, CommunicationManager CM, String refreshedToken, boolean update) {
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            Call<RegisterDeviceResponse> call = CM.registerDevice(getRegisterDeviceRequest(context, refreshedToken));
            if (call != null) {
                call.enqueue(new Callback<RegisterDeviceResponse>() {
                    @Override
                    public void onResponse(Call<RegisterDeviceResponse> call, Response<RegisterDeviceResponse> response) {
                        Log.d("response", "onResponse: " + response.code());
                        // Topics are resubscribed from the stored comma-separated string whatever
                        // the status code; for example "math,physics" subscribes math and then
                        // physics. With nothing stored, a new TopicSubscription is used.
                        TopicSubscription topicSubscription = Hawk.get("topicSubscription", new TopicSubscription());
                        if (!AppUtils.isEmpty(topicSubscription.getTopics())) {
                            String[] topics = topicSubscription.getTopics().split(",");
                            // If the first element is empty, as with a string that starts with a
                            // comma, no topic in the list is subscribed.
                            if (topics.length > 0 && !topics[0].equalsIgnoreCase("")) {
                                for (String topic : topics) {
                                    NotificationFirebaseUtil.subscribeToTopic(topic);
                                }
                            }
                        }
                        // Only HTTP 201 counts here; a 200 or an error code still resubscribes
                        // topics but doesn't call updateUserId.
                        if (response.code() == 201 && update) {
                            NotificationUtil.updateUserId(context);
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterDeviceResponse> call, Throwable t) {
                        Log.d("response", "onResponse: " + t.getMessage());
                        // A failed request resubscribes the stored topics too, so subscriptions
                        // don't depend on the server call succeeding.
                        TopicSubscription topicSubscription = Hawk.get("topicSubscription", new TopicSubscription());
                        if (!AppUtils.isEmpty(topicSubscription.getTopics())) {
                            String[] topics = topicSubscription.getTopics().split(",");
                            if (topics.length > 0 && !topics[0].equalsIgnoreCase("")) {
                                for (String topic : topics) {
                                    NotificationFirebaseUtil.subscribeToTopic(topic);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Fills the registration body from the token, login state, server user id and Build fields;
     * the platform is always the literal "android".
     */
    private static RegisterDevice getRegisterDeviceRequest(Context context, String refreshedToken) {
        RegisterDevice registerDevice = new RegisterDevice();
        registerDevice.setDeviceToken(refreshedToken);
        registerDevice.setLoggedIn(PathshalaApplication.getInstance().isUserLoggedIn());
        registerDevice.setDeviceUUID(NotificationUtil.setUniqueId(context));
        registerDevice.setDeviceUsername(Build.USER);             // Username
        registerDevice.setDeviceModel(Build.MODEL);               // Device Name
        registerDevice.setPlatform("android");                 // Platform
        registerDevice.setUserID(PathshalaApplication.getInstance().getPathshalaUserId());                        // User Id of Server
        registerDevice.setDeviceMake(Build.BRAND);             // Device Brand Name
        registerDevice.setDeviceOS(Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName());                // Device OS Name
        registerDevice.setDeviceOSVersion(Build.VERSION.RELEASE);     // Device OS Version
        return registerDevice;
    }


    /**
     * Returns true at once for dry_run "1", via_token "1", or a missing topic key. Otherwise the
     * message needs a non-empty channel. Channel category or all, or topic sign_in, passes for the
     * edu store app or for client_id 2367. Every other channel is matched by app type against the
     * stored subscription and preferred categories, and anything unmatched ends at false.
     */
    public static boolean isRequiredConditionsMet(RemoteMessage remoteMessage) {
        TopicSubscription topicSubscription = Hawk.get("topicSubscription", new TopicSubscription());
        String channel = remoteMessage.getData().get("channel");
        String action = remoteMessage.getData().get("action");
        // The flag is compared case-insensitively to "1"; any other value falls through to the
        // checks below.
        if (remoteMessage.getData().get("dry_run") != null && remoteMessage.getData().get("dry_run").equalsIgnoreCase("1")) {
            return true;
        }
        if (remoteMessage.getData().containsKey("via_token") && remoteMessage.getData().get("via_token").equalsIgnoreCase("1")) {
            return true;
        }
        // A message without a topic key skips every channel and subscription check.
        if (remoteMessage.getData().get("topic") == null) {
            return true;
        }


        // An empty or missing channel falls through to the final return false.
        if (!AppUtils.isEmpty(channel)) {
            // topic is non-null here because the null case returned above. The test below sends
            // sign_in topics and the category and all channels to the else branch, which checks
            // only the app type or client_id.
            String topic = remoteMessage.getData().get("topic");

            //condition for education store app
            if (!topic.equals("sign_in") && !channel.equals("category") && !channel.equals("all")) {
                // Edu store path, only for is_institute "0". Example: channel course, action
                // publish, category_id "12" passes when the preferred category list holds 12, or
                // else when created_by is a stored tutor id. Any other action needs course_id
                // among the stored course ids.
                if (PathshalaApplication.getInstance().isEduStoreApp() && remoteMessage.getData().get("is_institute").equals("0")) {

                    // An empty topic skips this block and falls through to the institute check
                    // below.
                    if (!AppUtils.isEmpty(topic)) {
                        if (channel.equalsIgnoreCase("course")) {
                            if (action.equalsIgnoreCase("publish")) {
                                if (isCategoryMatches(remoteMessage.getData().get("category_id"))) {
                                    return true;
                                }
                                if (isTutorMatches(topicSubscription, remoteMessage.getData().get("created_by"))) {
                                    return true;
                                }
                                return false;
                            } else {
                                if (isCourseMatches(topicSubscription, remoteMessage.getData().get("course_id"))) {
                                    return true;
                                }
                                return false;
                            }
                        } else if (channel.equalsIgnoreCase("quiz")) {
                            // quiz and youtube_live pass on a preferred category or a stored
                            // tutor, the same test as a course publish.
                            if (isCategoryMatches(remoteMessage.getData().get("category_id"))) {
                                return true;
                            }
                            if (isTutorMatches(topicSubscription, remoteMessage.getData().get("created_by"))) {
                                return true;
                            }
                            return false;
                        } else if (channel.equalsIgnoreCase("youtube_live")) {
                            if (isCategoryMatches(remoteMessage.getData().get("category_id"))) {
                                return true;
                            }
                            if (isTutorMatches(topicSubscription, remoteMessage.getData().get("created_by"))) {
                                return true;
                            }
                            return false;
                        } else if (channel.equalsIgnoreCase("tutor")) {
                            if (isTutorMatches(topicSubscription, remoteMessage.getData().get("created_by"))) {
                                return true;
                            }
                            return false;
                        } else if (channel.equalsIgnoreCase("live_course")) {
                            if (isLiveCourseMatches(topicSubscription, remoteMessage.getData().get("live_course_id"))) {
                                return true;
                            }
                            return false;
                        } else if (channel.equalsIgnoreCase("mocktest_live")) {
                            // mocktest_live passes with no check, while mocktest, ebook and
                            // subscription below need a preferred category match.
                            return true;
                        } else if (channel.equalsIgnoreCase("mocktest")) {
                            if (isCategoryMatches(remoteMessage.getData().get("category_id"))) {
                                return true;
                            } else {
                                return false;
                            }
                        } else if (channel.equalsIgnoreCase("ebook")) {
                            if (isCategoryMatches(remoteMessage.getData().get("category_id"))) {
                                return true;
                            } else {
                                return false;
                            }
                        } else if (channel.equalsIgnoreCase("subscription")) {
                            if (isCategoryMatches(remoteMessage.getData().get("category_id"))) {
                                return true;
                            }
                            return false;
                        }
                        // Channel names not listed above are rejected in the edu store path.
                        return false;
                    }

                }


                //condition for institute app
                if (PathshalaApplication.getInstance().isInstituteApp() && remoteMessage.getData().get("is_institute").equals("1") && remoteMessage.getData().get("client_id").equals(String.valueOf(2367))) {
                    //check if it is coming for institute app
                    if (!AppUtils.isEmpty(topic)) {
                        // Institute path, reached when the edu store block didn't return: the app
                        // must be an institute app, is_institute "1" and client_id 2367. Unlike
                        // the edu store path, a course publish checks the category only. Course,
                        // quiz and live_course need a match, the other listed channels pass
                        // outright, and a failed match or unlisted channel falls to the final
                        // false.
                        if (channel.equalsIgnoreCase("course")) {
                            if (action.equalsIgnoreCase("publish")) {
                                if (isCategoryMatches(remoteMessage.getData().get("category_id"))) {
                                    return true;
                                }
                            } else {
                                if (isCourseMatches(topicSubscription, remoteMessage.getData().get("course_id"))) {
                                    return true;
                                }
                            }
                        } else if (channel.equalsIgnoreCase("quiz")) {
                            if (isCategoryMatches(remoteMessage.getData().get("category_id"))) {
                                return true;
                            }
                        } else if (channel.equalsIgnoreCase("youtube_live")) {
                            return true;
                        } else if (channel.equalsIgnoreCase("tutor")) {
                            return true;
                        } else if (channel.equalsIgnoreCase("live_course")) {
                            if (isLiveCourseMatches(topicSubscription, remoteMessage.getData().get("live_course_id"))) {
                                return true;
                            }
                        } else if (channel.equalsIgnoreCase("mocktest_live")) {
                            return true;
                        } else if (channel.equalsIgnoreCase("mocktest")) {
                            return true;
                        } else if (channel.equalsIgnoreCase("ebook")) {
                            return true;
                        } else if (channel.equalsIgnoreCase("subscription")) {
                            return true;
                        }
                    }
                }
            } else {
                // Reached for topic sign_in or channel category or all: the edu store app takes
                // every such message, other apps only those with client_id 2367.
                if (PathshalaApplication.getInstance().isEduStoreApp()) {
                    return true;
                } else if (remoteMessage.getData().get("client_id").equals(String.valueOf(2367))) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Returns true for every message, whatever its type and action.
     */
    public static boolean checkBuildConfigConditionMet(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")) {
            if (remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("FORUM_LIKE_POST")) {
            }
        }

        if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")) {
            if (remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("FORUM_COMMENT_POST")) {
            }
        }

        if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")) {
            if (remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("FORUM_LIKE_COMMENT_POST")) {
            }
        }

        if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")) {
            if (remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("FORUM_REPLY_COMMENT_POST")) {
            }
        }

        if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")) {
            if (remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("FORUM_FOLLOW")) {
            }
        }

        if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("MOCKTEST")) {
            if (remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("PUBLISH")) {
            }
        }
        if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("EBOOK")) {
            if (remoteMessage.getData().get("action") != null && remoteMessage.getData().get("action").equalsIgnoreCase("PUBLISH")) {
            }
        }
        return true;

    }


    /**
     * An empty created_by never matches; otherwise the result is what contains reports on the
     * stored tutor ids.
     */
    private static boolean isTutorMatches(TopicSubscription topicSubscription, String created_by) {
        if (!AppUtils.isEmpty(created_by)) {
            return topicSubscription.getTutorIds().contains(created_by);
        }
        return false;
    }

    /**
     * Same test as isTutorMatches for live course ids, with a null id collection also giving
     * false.
     */
    private static boolean isLiveCourseMatches(TopicSubscription topicSubscription, String live_course_id) {
        if (!AppUtils.isEmpty(live_course_id)) {
            if (topicSubscription.getLiveCourseIds() != null) {
                return topicSubscription.getLiveCourseIds().contains(live_course_id);
            }
        }
        return false;
    }

    /**
     * Same test for course ids: empty gives false, otherwise contains on the stored course ids
     * decides.
     */
    private static boolean isCourseMatches(TopicSubscription topicSubscription, String course_id) {
        if (!AppUtils.isEmpty(course_id)) {
            return topicSubscription.getCourseIds().contains(course_id);
        }
        return false;
    }

    // The preference category list holds integers while the category id arrives as a string.
    private static boolean isCategoryMatches(String category_id) {
        // A null preferred category list gives false. Example: "12" is parsed to 12 and looked up.
        // A category_id that isn't a decimal integer makes Integer.parseInt throw
        // NumberFormatException, which is not caught here or in isRequiredConditionsMet.
        if (!AppUtils.isEmpty(category_id)) {
            if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null)
                return PathshalaApplication.getInstance().getPreferenceCategoryList().contains(Integer.parseInt(category_id));
        }
        return false;
    }

    /**
     * Reads batch_id from the activity's launching intent, and does nothing without it. The call
     * is built before the network check but only enqueued when the device is online, and the
     * server's answer is only logged.
     */
    public static void callNotificationRead(AppCompatActivity appCompatActivity) {
        if (appCompatActivity.getIntent() != null && appCompatActivity.getIntent().getStringExtra("batch_id") != null) {
            Call<CommonBaseResponse> call = CommunicationManager.getInstance().notificationReadBatchId(appCompatActivity.getIntent().getStringExtra("batch_id"));
            if (NetworkUtil.checkNetworkStatus(appCompatActivity) && call != null) {
                call.enqueue(new Callback<CommonBaseResponse>() {
                    @Override
                    public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                        CommonBaseResponse commonBaseResponse = response.body();
                        // A null body, which Retrofit gives for non-2xx responses, or any status
                        // other than success logs Fail.
                        if (commonBaseResponse != null && commonBaseResponse.getStatus().equalsIgnoreCase("success")) {
                            Log.d("Notification", "Success");
                        } else {
                            Log.e("Notification", "Fail");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                        Log.e("Notification", "Fail");
                    }
                });
            }
        }


    }

    /**
     * Maps the message type, case-insensitively, to the uppercase keys the settings screen stores,
     * and asks notificationLogic whether that type is enabled. Example: the user switches Quiz
     * off, the adapter stores QUIZ → true, so a message with type quiz returns false. A missing
     * type, or one not in this chain, returns true.
     */
    public static boolean CheckUserNotificationSettings(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("QUIZ")) {
            return notificationLogic("QUIZ");
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("TUTOR")) {
            return notificationLogic("TUTOR");

        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("CHAT")) {
            return notificationLogic("CHAT");

        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("COURSE")) {
            return notificationLogic("COURSE");

        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("FORUM")) {
            return notificationLogic("FORUM");

        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("GROUP")) {
            return notificationLogic("GROUP");

        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("LIVE_COURSE")) {
            return notificationLogic("LIVE_COURSE");
        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("MOCKTEST")) {
            return notificationLogic("MOCKTEST");

        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("YOUTUBE_LIVE")) {
            return notificationLogic("YOUTUBE_LIVE");

        } else if (remoteMessage.getData().get("type") != null && remoteMessage.getData().get("type").equalsIgnoreCase("EBOOK")) {
            return notificationLogic("EBOOK");

        }
        return true;
    }

    /**
     * A missing key or a stored false counts as enabled; only a stored true, meaning disabled,
     * returns false.
     */
    private static boolean notificationLogic(String key){
        if (NotificationSettingsHawkHandler.getData().get(key) == null || !NotificationSettingsHawkHandler.getData().get(key)) {
            return true;
        }
        return false;
    }
}
