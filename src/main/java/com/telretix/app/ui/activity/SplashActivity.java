/*
 * Runs the app's launch screen, which decides where the user goes next. It reads notification
 * extras and Firebase dynamic links into static fields that other screens read through the public
 * static getters. onCreate registers the device token, checks the minimum app version, copies the
 * known extras, and then either navigates right away or waits one second to handle the
 * notification or deep link. Navigation ends in launchIntroScreen, launchHomeScreen (through
 * moveToLoginScreen) or buildIntent, and each of these finishes this activity after starting the
 * next one. A forced-update dialog stops every path except the store redirect.
 */
package com.telretix.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.PartnerUs.RegisterScreen;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Hawk.PromoHawkHandler;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationAlarmManagerUtil;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.telretix.app.utils.UserHawkUtil;
import com.orhanobut.hawk.Hawk;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * All link and notification targets are static, so they outlive this activity and stay set for the
 * life of the process. A value from an earlier launch remains until a later extra or link
 * overwrites it through the same setter.
 */
public class SplashActivity extends Activity {

    /**
     * These are the keys read from the launch intent's extras when the app is opened from a
     * notification.
     */
    private static final String COURSE_ID = "course_id";
    private static final String ASSIGNMENT_ID = "assignment_id";
    private static final String TOPIC_ID = "topic_id";
    private static final String QUIZ_ID = "quiz_id";
    private static final String VIDEO_ID = "video_id";
    private static final String VIDEO_TYPE = "video_type";
    private static final String TUTOR_ID = "tutor_id";
          /**
           * This key holds a channel name such as "youtube_live" or "mocktest_live", and that name
           * picks which extra fields onCreate reads.
           */
          private static final String CHANNEL_KEY = "channel";
          private static final String CHANNEL_ID = "channel_id";

    private static final String DOWNLOAD_URL = "download_url";
    private static final String DEFAULT_CHANNEL = "general";

    private FirebaseAnalytics mFirebaseAnalytics;
    private CommunicationManager communicationManager;

    /**
     * UpdateAppRequired sets this to true before the navigation checks in onCreate run. While it
     * is true, neither navigation branch in onCreate starts, and control passes to the update
     * dialog.
     */
    private Boolean isUpdating = false;
    private TelreTixPreferences prefManager;
    /**
     * This is set only when the channel is "youtube_live" and scheduledFlag equals "1". In that
     * case, the delayed handler schedules an alarm instead of resolving a deep link.
     */
    private boolean requireScheduleNotification = false;


    /**
     * These fields are filled by onCreate from notification extras or by DeepLink from link paths
     * and query parameters. Each one stays null until it is set.
     */
    private static String category_id;
    private static String videoId;
    private static String mockId;
    private static String ebookId;
    private static String subscriptionId;
    private static String quizeId;
    private static String code;
    private static String userId;
    private static String post_id;
    private static String tutor_id;
    private static String course_id;
    private static String notify_msg;
    /**
     * The value -1 means no assignment or topic. readIntExtra also returns -1 when an extra is
     * missing or is not numeric.
     */
    private static int assignment_id =-1;
    private static int topic_id=-1;
    private static String channel;
    private static String channel_id;
    private static String downloadUrl;
    private static String youtubeQuizId;

    public static String getLive_mock_test_package_id() {
        return Live_mock_test_package_id;
    }

    public static void setLive_mock_test_package_id(String live_mock_test_package_id) {
        Live_mock_test_package_id = live_mock_test_package_id;
    }

    public static String getLive_mock_test_created_by() {
        return Live_mock_test_created_by;
    }

    public static void setLive_mock_test_created_by(String live_mock_test_created_by) {
        Live_mock_test_created_by = live_mock_test_created_by;
    }

    public static String getLive_mock_test_batch_id() {
        return Live_mock_test_batch_id;
    }

    public static void setLive_mock_test_batch_id(String live_mock_test_batch_id) {
        Live_mock_test_batch_id = live_mock_test_batch_id;
    }

    /**
     * These are filled only for a "mocktest_live" notification. Bundle.getString returns null for
     * any of the three keys that is absent.
     */
    private static String Live_mock_test_package_id;
    private static String Live_mock_test_created_by;
    private static String Live_mock_test_batch_id;


    /**
     * This flag is set only by a tutor link that carries subscription_id and isClientId. Any value
     * above 0 makes it true.
     */
    private static boolean isClientId;
    private static String youtubeCourseId;


    public static String getCategory_id() {
        return category_id;
    }

    public static void setCategory_id(String category_id) {
        SplashActivity.category_id = category_id;
    }

    public static String getTabCount() {
        return tabCount;
    }

    public static void setTabCount(String tabCount) {
        SplashActivity.tabCount = tabCount;
    }

    private static String tabCount;

    public static String getDownloadUrl() {
        return downloadUrl;
    }

    public static void setDownloadUrl(String downloadUrl) {
        SplashActivity.downloadUrl = downloadUrl;
    }

    public static String getYoutubeQuizId() {
        return youtubeQuizId;
    }

    public static void setYoutubeQuizId(String youtubeQuizId) {
        SplashActivity.youtubeQuizId = youtubeQuizId;
    }

    public static String getYoutubeCourseId() {
        return youtubeCourseId;
    }

    public static void setYoutubeCourseId(String youtubeCourseId) {
        SplashActivity.youtubeCourseId = youtubeCourseId;
    }


    public static int getAssignment_id() {
        return assignment_id;
    }

    public static void setAssignment_id(int assignment_id) {
        SplashActivity.assignment_id = assignment_id;
    }



    public static String getChannel_id() {
        return channel_id;
    }

    public static void setChannel_id(String channel_id) {
        SplashActivity.channel_id = channel_id;
    }


    public static int getTopic_id() {
        return topic_id;
    }

    public static void setTopic_id(int topic_id) {
        SplashActivity.topic_id = topic_id;
    }

    public static String getNotify_msg() {
        return notify_msg;
    }

    public static void setNotify_msg(String notify_msg) {
        SplashActivity.notify_msg = notify_msg;
    }

    public static String getTutor_id() {
        return tutor_id;
    }

    public static void setTutor_id(String tutor_id) {
        SplashActivity.tutor_id = tutor_id;
    }

    public static String getPost_id() {
        return post_id;
    }

    public static void setPost_id(String post_id) {
        SplashActivity.post_id = post_id;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channels) {
        SplashActivity.channel = channels;
    }

    /**
     * This writes the same field as setChannel_id and setChannelKey. DeepLink uses it to store the
     * youtube_live channel from the link path.
     */
    public static void setChannelId(String channelId) {
        SplashActivity.channel_id = channelId;
    }


    public static String getCourse_id() {
        return course_id;
    }
    public static void setCourse_id(String course_id) {
        SplashActivity.course_id = course_id;
    }

    /**
     * This returns channel_id, the same value as getChannel_id. The channel field is not involved.
     */
    public static String getChannelKey() {
        return channel_id;
    }
    public static void setChannelKey(String channelKey) {
        SplashActivity.channel_id = channelKey;
    }

    public static String getQuizeId() {
        return quizeId;
    }

    public static void setQuizeId(String quizeId) {
        SplashActivity.quizeId = quizeId;
    }

    public static String getVideoId() {
        return videoId;
    }

    public static void setVideoId(String videoId) {
        SplashActivity.videoId = videoId;
    }

    public static String getCode() {
        return code;
    }

    public static void setCode(String code) {
        SplashActivity.code = code;
    }

    /**
     * This returns the userId written by setUserId. DeepLink writes that field from several link
     * types.
     */
    public static String getUserId_2() {
        return userId;
    }

    public static void setUserId(String userId) {
        SplashActivity.userId = userId;
    }

    public static String getMockId() {
        return mockId;
    }

    public static void setMockId(String mockId) {
        SplashActivity.mockId = mockId;
    }

    public static String getEbookId() {
        return ebookId;
    }

    public static void setEbookId(String ebookId) {
        SplashActivity.ebookId = ebookId;
    }

    public static String getSubscriptionId() {
        return subscriptionId;
    }

    public static void setSubscriptionId(String subscriptionId) {
        SplashActivity.subscriptionId = subscriptionId;
    }

    public static boolean isIsClientId() {
        return isClientId;
    }

    public static void setIsClientId(boolean isClientId) {
        SplashActivity.isClientId = isClientId;
    }


    /**
     * This logs a Base64 SHA digest of each signing certificate of the given package. The "SHA"
     * name is the standard alias for SHA-1. If the package is missing or the algorithm is
     * unavailable, the stack trace is printed and nothing is logged.
     */
    public static void createKeyHash(Activity activity, String yourPackage) {
        PackageInfo info;
        try {
            // GET_SIGNATURES fills info.signatures. Without this flag the array would not be
            // filled for the loop below.
            info = activity.getPackageManager().getPackageInfo(yourPackage, PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT ends the text with a newline. One hash is logged per signing
                // certificate.
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", keyHash);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        communicationManager = CommunicationManager.getInstance();

        createKeyHash(this, "com.telretix.app");
        // The token is fetched asynchronously, so its upload to the server runs after onCreate has
        // returned. The success listener is tied to this activity, so it is dropped if the
        // activity stops first.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        Log.e("Token", "instance id token received");
                        NotificationFirebaseUtil.PushDeviceDataToServer(SplashActivity.this, CommunicationManager.getInstance(), newToken, true);

                    }
                })
                .addOnFailureListener(new OnFailureListener() {

                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On failure, this falls back to the synchronous getToken. That call may
                        // still return null, and the null is passed on to PushDeviceDataToServer.
                        NotificationFirebaseUtil.PushDeviceDataToServer(SplashActivity.this, CommunicationManager.getInstance(), FirebaseInstanceId.getInstance().getToken(), true);
                    }
                });
        NotificationFirebaseUtil.subscribeToTopic("sign_in");
        // This must run before the navigation checks below, because it sets isUpdating. Those
        // checks skip navigation while the update dialog is showing.
        UpdateAppRequired();
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            Log.d("SplashActivity Data: ", bundle.toString());


            // assignment_id and topic_id are read only together with course_id. They default to -1
            // when missing or not readable as ints.
            if (bundle.get(COURSE_ID) != null) {
                setCourse_id(bundle.get(COURSE_ID).toString());
                assignment_id = readIntExtra(bundle, ASSIGNMENT_ID);
                topic_id =   readIntExtra(bundle, TOPIC_ID);
            }
            if (bundle.get(QUIZ_ID) != null) {
                setQuizeId(bundle.get(QUIZ_ID).toString());
            }
            if (bundle.get(VIDEO_ID) != null) {
                setVideoId(bundle.get(VIDEO_ID).toString());
            }
            if (bundle.get(TUTOR_ID) != null) {
                setTutor_id(bundle.get(TUTOR_ID).toString());
            }
            if (bundle.get("notify_msg") != null) {
                setNotify_msg(bundle.get("notify_msg").toString());
            }


            // The channel value is compared as an Object. Only a stored String "youtube_live"
            // matches. The scheduled flag must equal the String "1", so an integer 1 would not
            // match.
            if (bundle.get(CHANNEL_KEY) != null && bundle.get(CHANNEL_KEY).equals("youtube_live")  ) {
                if(bundle.get("scheduledFlag") != null && bundle.get("scheduledFlag").equals("1")){
                    requireScheduleNotification = true;
                }
                if(bundle.get(CHANNEL_ID) != null)
                {

                    channel_id = bundle.get(CHANNEL_ID).toString();
                }

            }
            // For a live mock test, the three ids are read as Strings. A key that is missing
            // leaves its field null.
            if(bundle.get(CHANNEL_KEY) != null && bundle.getString(CHANNEL_KEY).equals("mocktest_live") )
            {
                Live_mock_test_package_id = bundle.getString("package_id");
                Live_mock_test_batch_id = bundle.getString("batch_id");
                Live_mock_test_created_by = bundle.getString("created_by");
            }
        }

        Log.d("notification", "onCreate: intent " + getCourse_id()+ getQuizeId() + getVideoId());
        prefManager = new TelreTixPreferences(this);

        // This is true whenever the launch intent carries any extras, not only notification ones.
        Boolean isMessageReceived = getIntent().getExtras() != null;
                  Log.d("notification", "onMessageReceived: " + PathshalaApplication.getInstance().isUserLoggedIn() + "\n"
                + PathshalaApplication.getInstance() + "\n" + isMessageReceived);
        // Example: with no extras, or with no network, and no update pending, this navigates now.
        // It goes to the intro screen when INTRO_SCREEN is false; otherwise moveToLoginScreen
        // posts launchHomeScreen after one second. When extras exist but the device is offline,
        // this branch also runs. The delayed block below then does nothing except possibly
        // schedule the alarm, because both of its navigations check the network.
        if (!isMessageReceived || !NetworkUtil.checkNetworkStatus(SplashActivity.this)) {
            if (!isUpdating) {
                if (prefManager.getBoolean("INTRO_SCREEN")) {
                          Log.d("notification", "onCreate: intent " + isMessageReceived);
                    moveToLoginScreen();
                } else {
                    launchIntroScreen();
                }
            }
        }

        // This still runs after launchIntroScreen has called finish, so the layout is set even on
        // the path that leaves at once.
        setContentView(R.layout.activity_splash);
        // This branch runs only when extras exist and no update is pending. It waits one second,
        // then either schedules the live alarm and navigates normally when online, or resolves the
        // deep link through NotificationNavigation.
        if (isMessageReceived && !isUpdating) {
            new Handler().postDelayed(() -> {
                if (requireScheduleNotification) {
                    // The full launch intent is handed to the alarm scheduler, so its extras can
                    // be used when the alarm fires.
                    NotificationAlarmManagerUtil.scheduleAlarmManager(SplashActivity.this, null, getIntent());
                    if (NetworkUtil.checkNetworkStatus(SplashActivity.this)) {
                        if (prefManager.getBoolean("INTRO_SCREEN")) {
                            moveToLoginScreen();
                        } else {
                            launchIntroScreen();
                        }
                    }
                } else {
                    NotificationNavigation();
                }
            }, 1000);
        }


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    /**
     * This does nothing when offline or when there are no extras. Otherwise it starts the
     * asynchronous link lookup in DeepLink.
     */
    private void NotificationNavigation() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && NetworkUtil.checkNetworkStatus(SplashActivity.this)) {
            showNotification();
            // This logging loop runs before the DeepLink result arrives, because the link lookup
            // completes in a listener.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                Log.d("notification", "Key: " + key + " Value: " + value);
            }
        }

    }

    /**
     * This compares versionName, parsed as a double, with RemoteConfig.getMinimum_version().
     * Example: versionName "2.5" against a minimum of 3.0 sets isUpdating and shows the dialog.
     * With a minimum of 2.0, nothing changes, and onCreate continues to navigate.
     */
    private void UpdateAppRequired() {

        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);


            // This relies on versionName being a plain number such as "2.5". Only
            // NameNotFoundException is caught here.
            Double version = Double.parseDouble(pInfo.versionName);
               Log.d("version", "ClearCacheIfRequired: "+pInfo);
               if (version < RemoteConfig.getMinimum_version()) {
                isUpdating = true;
                showUpdateDialog(RemoteConfig.getIs_forceful_update());
                Log.d("version", "onCreate: " + version + RemoteConfig.getMinimum_version());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }


    /**
     * The dialog cannot be dismissed by back or an outside tap. With isForceUpdate true, only the
     * update button exists. That button opens the store page and dismisses the dialog, so the user
     * stays on this screen. With false, the decline button continues with the normal intro-or-home
     * choice.
     */
    private void showUpdateDialog(Boolean isForceUpdate) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // set message of alert dialog
        builder.setMessage(getString(R.string.update_version));
        builder.setPositiveButton(getString(R.string.update), (dialogInterface, i) -> {
            // The update button redirects only when the store URL text is not empty. The dialog is
            // dismissed either way.
            if (!AppUtils.isEmpty("https://play.google.com/store/apps/details?id=com.paceacademy.com")) {
                redirectStore("https://play.google.com/store/apps/details?id=com.paceacademy.com");
            }
            dialogInterface.dismiss();
        });

        if (!isForceUpdate) {
            builder.setNegativeButton(getString(R.string.nothanks),
                    (dialog, id) -> {
                        dialog.cancel();
                        // The decline path repeats the same INTRO_SCREEN check that onCreate
                        // skipped while isUpdating was true.
                        if (prefManager.getBoolean("INTRO_SCREEN")) {
                            moveToLoginScreen();
                        } else {
                            launchIntroScreen();
                        }
                    });
        }

        // Create the alert dialog
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Despite the name, this posts launchHomeScreen on the main thread one second later. That
     * method picks between home, category preferences, dashboard and login.
     */
    private void moveToLoginScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                launchHomeScreen();
            }
        }, 1000);

    }

    /**
     * This public entry point only starts the dynamic-link lookup.
     */
    public void showNotification() {
        DeepLink();
    }


    /**
     * NEW_TASK lets the store page open as its own task instead of being placed on top of this
     * activity's task.
     */
    private void redirectStore(String updateUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * This wipes every stored preference and then writes "version" as true. The marker is written
     * after clearAllPrefs, so clearing does not erase it.
     */
    private void ClearCache() {
        TelreTixPreferences telreTixPreferences =new TelreTixPreferences(this);
        telreTixPreferences.clearAllPrefs();
        telreTixPreferences.addOrUpdateBoolean("version", true);

    }

    /**
     * Routing depends on the saved user from UserHawkUtil. If there is no user or no selected
     * role, both Hawk storage and preferences are wiped before LoginActivity opens. Each branch
     * finishes this activity after starting the next one.
     */
    private void launchHomeScreen() {
        try {
            UserHawkUtil userHawkUtil = new UserHawkUtil();
            if (userHawkUtil.getUserDetail() != null && userHawkUtil.getUserDetail().getSelectedUserRole() != null) {
                // Roles are compared by enum ordinal, so every role other than student goes to
                // DashBoardActivity.
                if (userHawkUtil.getUserDetail().getSelectedUserRole().ordinal() == UserResponse.AppUserRole.student.ordinal()) {
                    // A logged-in student with at least one saved category goes home. A logged-in
                    // student with a null or empty list is sent to pick categories first. A
                    // student who is not logged in goes to the screen chosen by
                    // ScreenNavigationUtill.launchActivity.
                    if (PathshalaApplication.getInstance().isUserLoggedIn() && PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
                        Log.e("Error", "Category preference Not null");
                        startActivity(new Intent(this, HomeActivity.class));
                        finish();
                    } else if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                        Intent intent = new Intent(this, CategoryCardPreferenceActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(ScreenNavigationUtill.launchActivity(this));
                        finish();
                    }
                } else {
                    startActivity(new Intent(this, DashBoardActivity.class));
                    finish();
                }
            } else {
                Hawk.deleteAll();
                TelreTixPreferences preferences = new TelreTixPreferences(this);
                preferences.clearAllPrefs();
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        } catch (NumberFormatException numberFormatException) {
        }

    }


    /**
     * This is shown while the INTRO_SCREEN preference is false. It finishes this activity, so back
     * does not return here.
     */
    private void launchIntroScreen() {
        startActivity(new Intent(this, IntroductionActivity.class));
        finish();
    }

    /**
     * The next screen is chosen by ScreenNavigationUtill.ScreenNavigation. The static fields are
     * written before this call, so any reader of the getters sees the values from this link.
     */
    private void buildIntent() {
        startActivity(ScreenNavigationUtill.ScreenNavigation(this));
        finish();
    }


    /**
     * This resolves a dynamic link from the launch intent asynchronously, and only a success
     * listener is attached. The second-to-last path segment picks the link type, and the last
     * segment is usually the item id. Every link except "partner" ends in buildIntent, including a
     * null result.
     */
    private void DeepLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // A path ending in "partner", compared without regard to case, opens
                        // partner registration with is_dynamic_link set. This path does not call
                        // buildIntent and does not finish this activity.
                        if (pendingDynamicLinkData != null && pendingDynamicLinkData.getLink().getLastPathSegment() != null &&
                                pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 1).equalsIgnoreCase("partner")) {
                            Intent intent = new Intent(SplashActivity.this, RegisterScreen.class);
                            intent.putExtra("is_dynamic_link",true);
                            startActivity(intent);
                        } else {
                            if (pendingDynamicLinkData != null) {
                                // At least two path segments are required, because the checks
                                // below read the segment at size minus 2. A link with a single
                                // segment sets nothing but still reaches buildIntent.
                                if (pendingDynamicLinkData.getLink().getLastPathSegment() != null && pendingDynamicLinkData.getLink().getPathSegments().size() > 1) {
                                    //use mock id to for mock test
                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("mocktest")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            // Example: a path ending in mocktest/123 with
                                            // user_id=9 sets mockId "123" and userId "9".
                                            setMockId(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("user_id") != null) {
                                            setUserId(pendingDynamicLinkData.getLink().getQueryParameter("user_id"));
                                        }
                                    }

                                    // This "app" check only stores a promo. A second "app" check
                                    // further down sets userId. Both run for the same link,
                                    // because they are separate ifs.
                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("app")) {
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("promo_code") != null && pendingDynamicLinkData.getLink().getQueryParameter("token") != null) {
                                            // The expiry time is stored before the promo data, in
                                            // each of the four promo branches.
                                            storePromoSelectedTime();
                                            PromoHawkHandler.addPromoData(pendingDynamicLinkData.getLink().getQueryParameter("promo_code"), pendingDynamicLinkData.getLink().getQueryParameter("token"), "app");
                                        }
                                    }



                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("ebook")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setEbookId(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("user_id") != null) {
                                            setUserId(pendingDynamicLinkData.getLink().getQueryParameter("user_id"));
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("promo_code") != null && pendingDynamicLinkData.getLink().getQueryParameter("token") != null) {
                                            storePromoSelectedTime();
                                            PromoHawkHandler.addPromoData(pendingDynamicLinkData.getLink().getQueryParameter("promo_code"), pendingDynamicLinkData.getLink().getQueryParameter("token"), "app");
                                        }
                                    }

                                    // This tutor block runs only when subscription_id is present.
                                    // The later tutor branch in the else-if chain still sets
                                    // tutor_id from the last segment, with or without that
                                    // parameter.
                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("tutor")) {
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("subscription_id") != null) {
                                            if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                                setTutor_id(pendingDynamicLinkData.getLink().getLastPathSegment());
                                            }
                                            if (pendingDynamicLinkData.getLink().getQueryParameter("user_id") != null) {
                                                setUserId(pendingDynamicLinkData.getLink().getQueryParameter("user_id"));
                                            }

                                            if (pendingDynamicLinkData.getLink().getQueryParameter("isClientId") != null) {

                                                // The value must parse as an integer. Example: "1"
                                                // gives true, while "0" or "-1" gives false.
                                                setIsClientId(Integer.parseInt(pendingDynamicLinkData.getLink().getQueryParameter("isClientId")) > 0 ? true : false);

                                            }
                                            if (pendingDynamicLinkData.getLink().getQueryParameter("promo_code") != null && pendingDynamicLinkData.getLink().getQueryParameter("token") != null) {
                                                storePromoSelectedTime();
                                                // For tutor links, the promo is tied to the
                                                // subscription_id. The app and ebook links pass the
                                                // fixed text "app" instead, and course links pass
                                                // the course id.
                                                PromoHawkHandler.addPromoData(pendingDynamicLinkData.getLink().getQueryParameter("promo_code"), pendingDynamicLinkData.getLink().getQueryParameter("token"), pendingDynamicLinkData.getLink().getQueryParameter("subscription_id"));
                                            }
                                            if (pendingDynamicLinkData.getLink().getQueryParameter("tab_count") != null) {
                                                setTabCount(pendingDynamicLinkData.getLink().getQueryParameter("tab_count"));

                                            }
                                            if (pendingDynamicLinkData.getLink().getQueryParameter("subscription_id") != null) {
                                                setSubscriptionId(pendingDynamicLinkData.getLink().getQueryParameter("subscription_id"));

                                            }

                                            if (pendingDynamicLinkData.getLink().getQueryParameter("category_id") != null) {
                                                setCategory_id(pendingDynamicLinkData.getLink().getQueryParameter("category_id"));

                                            }
                                        }
                                    }
                                    // The last segment is stored as userId first. A user_id query
                                    // parameter then overwrites it when present.
                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("app")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            SplashActivity.setUserId(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("user_id") != null) {
                                            setUserId(pendingDynamicLinkData.getLink().getQueryParameter("user_id"));
                                        }
                                    }

                                    // Only one branch of this else-if chain runs for a link:
                                    // group, course, quiz, youtube_live, tutor or forum. The
                                    // earlier blocks are independent ifs and run in addition to
                                    // it.
                                    if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("group")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {

                                            setCode(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                    } else if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("course")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {

                                            // Example: a path ending in course/42 with video_id=7,
                                            // promo_code and token sets course_id "42" and videoId
                                            // "7", and stores the promo against "42".
                                            setCourse_id(pendingDynamicLinkData.getLink().getLastPathSegment());
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("video_id") != null) {
                                            setVideoId(pendingDynamicLinkData.getLink().getQueryParameter("video_id"));
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("user_id") != null) {
                                            setUserId(pendingDynamicLinkData.getLink().getQueryParameter("user_id"));
                                        }
                                        if (pendingDynamicLinkData.getLink().getQueryParameter("promo_code") != null && pendingDynamicLinkData.getLink().getQueryParameter("token") != null) {
                                            storePromoSelectedTime();
                                            PromoHawkHandler.addPromoData(pendingDynamicLinkData.getLink().getQueryParameter("promo_code"), pendingDynamicLinkData.getLink().getQueryParameter("token"),pendingDynamicLinkData.getLink().getLastPathSegment());

                                        }

                                    } else if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("quiz")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setQuizeId(pendingDynamicLinkData.getLink().getLastPathSegment());

                                        }
                                    } else if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("youtube_live")) {
                                           // For youtube_live, course_id, quiz_id and download_url
                                           // are stored only when non-empty. The last path segment
                                           // becomes channel_id through setChannelId.
                                           Log.d("link", "onSuccess: "+pendingDynamicLinkData.getLink().getLastPathSegment());
                                    if (pendingDynamicLinkData.getLink().getQueryParameter("course_id") != null) {
                                           if(!pendingDynamicLinkData.getLink().getQueryParameter("course_id").isEmpty()){
                                               setYoutubeCourseId(pendingDynamicLinkData.getLink().getQueryParameter("course_id"));
                                           }
                                    } if (pendingDynamicLinkData.getLink().getQueryParameter("quiz_id") != null) {
                                           if(!pendingDynamicLinkData.getLink().getQueryParameter("quiz_id").isEmpty()){

                                               setYoutubeQuizId(pendingDynamicLinkData.getLink().getQueryParameter("quiz_id"));
                                           }
                                    } if (pendingDynamicLinkData.getLink().getQueryParameter("download_url") != null) {
                                           if(!pendingDynamicLinkData.getLink().getQueryParameter("download_url").isEmpty()){
                                               setDownloadUrl(pendingDynamicLinkData.getLink().getQueryParameter("download_url"));

                                           }
                                    }

                                    Log.d("link", "onSuccess: "+pendingDynamicLinkData.getLink().getQueryParameter("video_id"));

                                    // This writes the same channel_id that onCreate fills from a
                                    // "youtube_live" notification.
                                    if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                        setChannelId(pendingDynamicLinkData.getLink().getLastPathSegment());
                                    } if (pendingDynamicLinkData.getLink().getQueryParameter("video_id") != null) {

                                        setVideoId(pendingDynamicLinkData.getLink().getQueryParameter("video_id"));
                                    }

                                    } else if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("tutor")) {
                                        // This sets tutor_id for any tutor link. It overwrites the
                                        // same value that the subscription block above may already
                                        // have set.
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setTutor_id(pendingDynamicLinkData.getLink().getLastPathSegment());

                                        }
                                    } else if (pendingDynamicLinkData.getLink().getPathSegments().get(pendingDynamicLinkData.getLink().getPathSegments().size() - 2).equals("forum")) {
                                        if (pendingDynamicLinkData.getLink().getLastPathSegment() != null) {
                                            setPost_id(pendingDynamicLinkData.getLink().getLastPathSegment());

                                        }
                                    }
                                }
                                // This runs after the link fields are set, for every non-null link
                                // that was not a partner link.
                                buildIntent();
                            } else {
                                // When there is no pending link, navigation still goes through
                                // ScreenNavigationUtill with whatever static values were already
                                // set.
                                buildIntent();

                            }
                        }
                    }
                });
    }

    // Stores the promo expiry: one day from now, in seconds
    private void storePromoSelectedTime() {
        // Example: at 1,700,000,000,000 ms, this stores 1,700,000,000 + 86,400 = 1,700,086,400.
        Hawk.put("PROMO_CODE_ADDED_TIME", (System.currentTimeMillis() / 1000L) + 86400L);
    }

    /**
     * This returns -1 when the key is missing or its text does not parse as an int. Example: " 12
     * " gives 12 after trim, while "abc" gives -1. A Long above the int range, such as 3000000000,
     * also gives -1.
     */
    private static int readIntExtra(Bundle bundle, String key) {
        Object value = bundle.get(key);
        if (value == null) {
            return -1;
        }
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
