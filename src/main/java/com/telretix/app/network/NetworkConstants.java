/*
 * Gathers the string values the network code refers to. They are relative endpoint paths, absolute
 * URL prefixes for images and documents, capitalised tokens whose value repeats their name, and
 * one timeout number. Because the holder is an interface, every field is implicitly public, static
 * and final whether or not those modifiers are written. Several names share one value, so editing
 * a value can affect more callers than the name suggests.
 */
package com.telretix.app.network;

/**
 * Api endpoint constants added in this interface
 */
public interface NetworkConstants {

    /**
     * The type is long and the field is a constant even without modifiers, because interface
     * fields are always static and final.
     */
    final long DEFAULT_TIMEOUT = 300000;
    /**
     * Differs from NOTIFICATION below only in letter case. This one holds the uppercase token
     * "NOTIFICATION" and that one holds the lowercase path, so mixing them up still compiles.
     */
    public static final String Notification = "NOTIFICATION";

    // Signup
    public static final String SIGN_UP = "signup";

    // Verification
    public static final String VERIFY_USER = "verify";

    // Signup Verification
    public static final String SIGN_UP_VERIFY = "signup-varify";

    // Signin
    public static final String SIGN_IN = "signin";

    // Signout
    public static final String SIGN_OUT = "signout";

    // Signin with OTP
    public static final String AUTH_OTP = "auth/otp";

    // sign in with google
    public static final String AUTH_GOOGLE = "auth/google";

    // sign in with Facebook
    public static final String AUTH_FB = "auth/facebook";

    // Forgot Password
    public static final String FORGOT_PASSWORD = "forgot/password";

    // Get User detail
    public static final String GET_USER_DATA = "auth/user";

    /**
     * Relative endpoint paths follow. Each value must match its route exactly, including case and
     * separators.
     */
    public static final String CATEGORY = "basesettings/list";
    public static final String NOTIFICATION = "notification";
    public static final String SUBJECT_BY_CATEGORY = "subject";
    public static final String FEATURED = "courselist";
    /**
     * The trailing "/" is part of the value, so text concatenated onto it starts a new segment:
     * BASECATEGORYFILTER + "5" gives "basecategoryfilter/5".
     */
    public static final String BASECATEGORYFILTER = "basecategoryfilter/";
    public static final String TUTOR_DETAIL = "author/";
    public static final String QUIZ_LIST = "quizlist";
    public static final String QUIZ_LIST_QUE = "quizzes/";
    public static final String VIEWLIST = "viewlist";

    /**
     * These repeat the values of QUIZ_LIST and FEATURED ("quizlist" and "courselist") as separate
     * constants, so changing one pair member leaves the other unchanged.
     */
    public static final String TUTOR_FILTER_DATA_DETAIL = "quizlist";
    public static final String TUTOR_FILTER_COURSE_DATA_DETAIL = "courselist";

    public static final String TUTOR_DATA_DETAIL = "tutordata/";

    // Course detail
    public static final String COURSE_DETAIL_NON_LOGIN = "course/";
    public static final String COURSE_DETAIL_NON_LOGIN_VIEW_COURSES = "student/course/";

    public static final String CHECK_COURSE_ENROLL_STATUS = "enroll/course/";

    // Quiz images
    public static final String QUIZ = "https://files.example/prod/images/quizzes/";

    /**
     * Equal to CHECK_COURSE_ENROLL_STATUS minus its trailing slash; only that character keeps the
     * two values apart.
     */
    public static final String MY_COURSE_LIST = "enroll/course";
    /**
     * These four hold lowercase snake_case words with no path separator, unlike the endpoints
     * around them.
     */
    public static final String CURRENT_COURSE_RESPONSE_ITEM = "current_course_response_item";
    public static final String CURRENT_COURSE_ITEM = "current_course_item";
    public static final String VIDEO_LIST = "video_list";
    public static final String LAST_PLAYED_DURATION = "last_played_duration";
    public static final String MY_QUIZ_LIST = "quiz/attempts";
    public static final String MY_LIVE_CLASSES = "students/live/courses";
    public static final String POSTS = "posts";

    // Poll API
    public final static String MCQ_FEED = "postsQuiz";
    /**
     * All three question-type names share "postsQuiz", so every poll type reaches the same path.
     * Giving one type its own route means changing just that constant's value.
     */
    public final static String MRQ_FEED = "postsQuiz";
    public final static String TF_FEED = "postsQuiz";

    public final static String COMMENT_NEW_FEED = "posts/comments";
    public final static String REPORT_FEED = "posts/report";
    /**
     * DELETE_FEED and REMOVE_FEED hold the same value, which also differs from REPORT_FEED above.
     */
    public final static String DELETE_FEED = "reportPost";
    public final static String REMOVE_FEED = "reportPost";
    /**
     * Unlike every other path here, these two start with "/", so concatenating them after a value
     * that already ends in "/" yields a doubled separator.
     */
    public final static String COMMENT_REPLY_FEED = "/commentReply";

    public final static String SAVE_POST_FEED = "/savePost";

    public final static String SEARCH = "search";


    // Chapter Quiz Attempt
    public final static String ATTEMPT_QUESTION = "users/response";

    /**
     * Each value is the constant's own name in capitals with no separator, so these are not paths.
     */
    public final static String SOCKET_DATA = "SOCKET_DATA";
    public final static String FORUM_DATA = "FORUM_DATA";
    public final static String MOCK_TEST_DATA = "MOCK_TEST_DATA";
    public final static String HOME_DATA = "HOME_DATA";
    public final static String USER_DATA = "USER_DATA";

    public final static String APP_USER_URL = "APP_USER_URL";
    public final static String APP_LOCATION = "APP_LOCATION";

    public final static String PAYMENT_RECEIPT = "cart/payment";
    /**
     * The version prefix is stored inside the value, as also done for REGISTER_DEVICE,
     * USER_DETAILS and HOME.
     */
    public final static String V2SEARCH = "v2/search";
    public final static String COUPON_SEARCH = "coupons/search";
    public final static String COUPON_LIST = "coupons/list";
    /**
     * Trailing slash, so COUPON_USED + "12" forms "usedcoupons/12".
     */
    public final static String COUPON_USED = "usedcoupons/";

    // Contact
    public final static String CONTACT = "contact";
    public final static String CONTACT_RESEND = "contact/resend";

    // Answer
    public final static String ANSWER = "question/user/answers";

    public final static String USER_FOLLOW = "user-follow";
    public final static String USER_FOLLOWING = "user/following";
    public final static String USER_FOLLOWER = "user/followers";
    public final static String EBOOK_PACKAGE = "ebook/packages/";
    public final static String CHAT = "chat";
    public final static String PAYMENT = "payment";
    public final static String PAYMENT_SUB_RECEIPT = "subscription/teacher/payment/update";

    public final static String EBOOK_SUBSCRIBED = "ebook/subscribed";
    public final static String UPDATE_VIDEO_VIEW_COUNT = "chapter/view-count";

    public final static String REFUND = "refund/";

    public final static String TOP_EDUCATOR = "updated/top/educators";
    public final static String TOP_USER = "top/users";
    public final static String TOP_INSTITUTE = "updated/top/institutes";

    // Preference / Favourite
    public final static String PREFERENCE = "preference";

    public final static String REGISTER_DEVICE = "v2/device";
    public final static String USER_DETAILS = "v2/user/profile/";
    public final static String USER_DASHBOARD = "student/dashboard";

    public final static String MARK_ALL_NOTIFICATION = "read/notifications";
    public final static String NOTIFICATION_DATA = "settings";
    /**
     * Repeats the value of NOTIFICATION, so both names reach the same path.
     */
    public final static String NOTIFICATION_STORE = "notification";
    public final static String NOTIFICATION_COUNT = "unread/count";
    public final static String NOTIFICATION_LIST = "user/notifications";
    public final static String NOTIFICATION_READ_BATCH_ID = "read/notification/batchId";
    public final static String NOTIFICATION_READ = "read/notification";
    public final static String NOTIFICATION_DELETE = "delete/notifications";

    public final static String LIVE_CHAT = "live/chat";
    /**
     * The only live-chat path ending in "/", so a segment appended to it follows directly.
     */
    public final static String LIVE_CHAT_LOAD = "live/chat/load/";
    public final static String LIVE_CHAT_EVENT = "live/chat/event";
    public final static String YOUTUBE_LIVE_LIKE = "like_unlike";


    public final static String HOME = "v2/dynamic/home";
    public final static String VIEW_ALL_POPULAR_COURSES = "dynamic/popular_course";
    public final static String VIEW_ALL_POPULAR_FREE_COURSES = "dynamic/popular_free_courses";
    public final static String VIEW_ALL_FEATURED_COURSES = "dynamic/featured_courses";
    public final static String VIEW_ALL_YOUTUBE_LIVE = "dynamic/youtube_live";
    public final static String VIEW_ALL_COURSE = "dynamic/course";
    public final static String VIEW_ALL_QUIZZES = "dynamic/quiz";
    public final static String HOME_BANNER = "banner";


    /**
     * Absolute URL prefixes rather than relative paths; appending a file name to one yields a
     * complete URL.
     */
    public final static String COURSES_IMG_BASE_URL = "https://files.example/prod/images/courses/";
    public final static String BANNER_IMG_BASE_URL = "https://files.example/prod/images/banners/";
    public final static String LIVECLASSES_IMG_BASE_URL = "https://files.example/prod/images/livecourses/";
    public final static String YOUTUBE_CLASSES = "youtube/scheduled/classes/";



    /**
     * Capitalised tokens again despite the URL wording in their names; their values contain no
     * address.
     */
    public final static String BILLING_BASE_URL = "BILLING_BASE_URL";
    public final static String NOTIFICATION_BASE_URL = "NOTIFICATION_BASE_URL";

    public static final String LIVECLASSES_SUB_BASE_URL = "https://files.example/prod/images/subscription/";
    public static final String LIVECLASSES_DOC_BASE_URL = "https://files.example/prod/docs/livecourses/";
    public static final String PROFILE_URL = "https://files.example/prod/images/profiles/";

    public final static String APP_SHARE = "app";

    /**
     * Trailing slash, so a channel identifier appended directly becomes the last path segment.
     */
    public static final String YOUTUBE_CHANNEL = "youtube/channel/";
}
