/*
 * Builds Retrofit services for several educator-side REST backends and wraps each endpoint in a
 * method that returns a Call ready to execute or enqueue. Every wrapper goes through
 * getInstanceRetrofit, which picks a base URL from a string key, builds a new OkHttpClient with
 * logging, shared headers and a 401 check, and returns the service or null. When the 401 check
 * fires outside the sign-in, sign-up and OTP paths, logOutTasks clears stored session data and
 * relaunches the entry screen. Each wrapper catches any exception, including the
 * NullPointerException thrown when the service is null, logs it and returns null, so callers must
 * handle a null Call.
 */
package com.telretix.app.network;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.CommonModel.MockTestPackage.PackageResponse;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.Educator.DashBoard.Model.DashboardModel.DashBoardResponse;
import com.telretix.app.Educator.DashBoard.Model.Plan.SubPlanResponse;
import com.telretix.app.Educator.DashBoard.Model.SettilementModel.SettlementModel;
import com.telretix.app.Educator.Homebanner.Model.CreateBannerResponse;
import com.telretix.app.Educator.Homebanner.Model.TutorBannerBaseResponse;
import com.telretix.app.Educator.LiveCourse.Adopter.LiveQuestionModel;
import com.telretix.app.Educator.LiveCourse.Model.LeaderBoardBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel.LiveClassBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel.LiveQuizBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.QuizListModel.QuizListBaseModel;
import com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel.SearchStudentModel;
import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.progressiveModel.ProgressiveBaseResponse;
import com.telretix.app.Educator.QA.Model.Campign.CampignBaseResponse;
import com.telretix.app.Educator.QA.Model.EducatorQAResponseModel;
import com.telretix.app.Educator.main.Adapter.NotificationModel.NotificationBaseResponse;
import com.telretix.app.Educator.main.Model.BannerDefaultResponse;
import com.telretix.app.Educator.main.Model.BaseResponse;
import com.telretix.app.Educator.main.Model.EducatorMenuListResponse;
import com.telretix.app.Educator.main.Model.NotificationRequestModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.mocktest.database.AppExecutors;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.chat.ChatResponse;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Used as a process-wide singleton through getInstance. The instance holds only a Gson object and
 * a flag; the HTTP client and service are rebuilt on every wrapper call, so no connection state
 * carries over between calls.
 */
public class EducatorCommunicationManager {
    /**
     * Created lazily by getInstance on first use and shared afterwards.
     */
    private static EducatorCommunicationManager mCommunicationManager;
    /**
     * Tag for the error logs in every wrapper and for the URL logged by errorCodeInterceptor.
     */
    private static final String TAG = "Comment_attachment";
    /**
     * Set to true by logOutTasks once a forced logout has run; it starts false for each new
     * instance.
     */
    private boolean isApiCalled = false;

    private Gson mGson;

    private EducatorCommunicationManager() {
        mGson = new Gson();
    }

    /**
     * Returns the shared instance, creating it on the first call; later calls return the same
     * object.
     */
    public static EducatorCommunicationManager getInstance() {
        if (mCommunicationManager == null) {
            mCommunicationManager = new EducatorCommunicationManager();
        }
        return mCommunicationManager;
    }

    /**
     * Returns the educator service for one of the keys handled in createService, or null when the
     * key is unknown or the client build throws. Each call builds a new client, so the token read
     * by the caller at that moment is the one attached to the request.
     */
    public EducatorRetrofitPathshalaApi getInstanceRetrofit(String api_endpoint, boolean isRequireHeader, String query, String token) {
        return createService(EducatorRetrofitPathshalaApi.class, api_endpoint, isRequireHeader, query, token);
    }

    /**
     * Builds the given Retrofit service for the key, as getInstanceRetrofit describes; CommunicationManager
     * builds the student-side service with it too.
     */
    <T> T createService(Class<T> service, String api_endpoint, boolean isRequireHeader, String query, String token) {
        // NOTIFICATION and NOTIFICATION_BASE_URL use the default service
        String BASE_URL = "https://nsvc.edu-portal.example/api/";
        // Keys are compared with equalsIgnoreCase, so "home_data" and "HOME_DATA" select the same
        // service.
        if (api_endpoint.equalsIgnoreCase("HOME_DATA")) {
            BASE_URL = "https://csvc.edu-portal.example/api/";
        } else if (api_endpoint.equalsIgnoreCase("USER_DATA")) {
            BASE_URL = "https://usvc.edu-portal.example/api/";
        } else if (api_endpoint.equalsIgnoreCase("APP_LOCATION")) {
            BASE_URL = "https://csvc.edu-portal.example/";
        } else if (!api_endpoint.equalsIgnoreCase("NOTIFICATION")) {
            if (api_endpoint.equalsIgnoreCase("FORUM_DATA")) {
                BASE_URL = "https://fsvc.edu-portal.example/api/";
            } else if (api_endpoint.equalsIgnoreCase("SOCKET_DATA")) {
                BASE_URL = "https://socket.edu-portal.example/api/";
            } else if (api_endpoint.equalsIgnoreCase("MOCK_TEST_DATA")) {
                BASE_URL = "https://msvc.edu-portal.example/api/";
            } else if (!api_endpoint.equalsIgnoreCase("NOTIFICATION_BASE_URL")) {
                if (api_endpoint.equalsIgnoreCase("BILLING_BASE_URL")) {
                    BASE_URL = "https://bsvc.edu-portal.example/api/";
                } else {
                    // Any other key ends here, for example "FOO". The method then returns null
                    // before building a client, and the caller's dereference throws inside its try
                    // block.
                    BASE_URL = null;
                }
            }
        }

        Retrofit retrofit = null;
        // Returning null here is what makes each wrapper below return a null Call for an unknown
        // key.
        if (BASE_URL == null) return null;
        try {
            // Logging
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Debuggable builds log full request and response bodies, including multipart uploads,
            // with only the Authorization header value masked. Other builds log nothing.
            boolean isDebuggable = (PathshalaApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            logging.level(isDebuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            logging.redactHeader("Authorization");

            OkHttpClient okClient;
            // Application interceptors run in the order they are added. In this branch getRequest
            // runs first, so the logging interceptor and the 401 check see the request with the
            // Authorization and shared headers already attached.
            if (isRequireHeader) {
                // Read and connect timeouts are both 300000 ms, which is five minutes. Both
                // branches use these values, so long uploads and slow responses are not cut off
                // early.
                okClient = new OkHttpClient.Builder()
                        .readTimeout(300000, TimeUnit.MILLISECONDS)
                        .connectTimeout(300000, TimeUnit.MILLISECONDS)
                        .addInterceptor(
                                chain -> {
                                    // The token captured from the caller is sent as the
                                    // Authorization header. The isRequireHeader flag passed here
                                    // is always true in this branch.
                                    return chain.proceed(getRequest(chain, token, isRequireHeader));
                                })
                        .addInterceptor(logging)
                        .addInterceptor(errorCodeInterceptor())
                        .addNetworkInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                // The request is sent unchanged. Only the response body is
                                // replaced, and the status and headers are copied by newBuilder.
                                Response originalResponse = chain.proceed(chain.request());
                                return originalResponse.newBuilder()
                                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                        .build();
                            }
                        }).build();
            } else {
                // In this branch the logging and 401 interceptors run before getRequest, so the
                // logged request lacks the shared headers that getRequest adds afterwards.
                // Responses are not wrapped for progress.
                okClient = new OkHttpClient.Builder()
                        .readTimeout(300000, TimeUnit.MILLISECONDS)
                        .connectTimeout(300000, TimeUnit.MILLISECONDS)
                        .addInterceptor(logging)
                        .addInterceptor(errorCodeInterceptor())
                        .addInterceptor(
                                chain -> {
                                    // A null token with a false flag means getRequest adds no
                                    // Authorization header; the other shared headers are still
                                    // added.
                                    return chain.proceed(getRequest(chain, null, isRequireHeader));
                                }).build();
            }
            Log.d("tutor", "getInstanceRetrofit: "+BASE_URL);
            // A new Retrofit instance is built for each call with a plain Gson converter, not the
            // mGson field. The chosen URL is passed through ApiBaseUrl.of before being used as the
            // base URL.
            retrofit = new Retrofit.Builder().baseUrl(ApiBaseUrl.of(BASE_URL)).client(okClient).addConverterFactory(GsonConverterFactory.create()).build();
            return retrofit.create(service);
        } catch (Exception e) {
            // On a build failure the application's progress dialog is dismissed, so a dialog
            // opened before the request does not stay on screen while the method returns null.
            PathshalaApplication.getInstance().dismissProgressDialog();
            Log.e(TAG, "Error log message.", e);
        }
        return null;
    }

    /**
     * Returns an interceptor that passes every response through unchanged. Its only side effect is
     * the forced logout on a qualifying 401.
     */
    private Interceptor errorCodeInterceptor() {
        return chain -> {
            Request request = chain.request();
            // The request is sent first, and the status is checked afterwards on the response that
            // came back.
            Response response = chain.proceed(request);
            Log.d(TAG, "errorCodeInterceptor: " + response.request().url());
            // a 401 outside sign-in, sign-up and OTP means the session was taken over elsewhere
            if (response.code() == 401) {
                // For example, a 401 from ".../api/auth/signin" is left alone so the login screen
                // can show the failure. A 401 from ".../api/dashboard" triggers logOutTasks.
                if (!CheckSignInUrl(response) && !CheckSignUpUrl(response) && !CheckOtpUrl(response)) {
                    // This runs on the OkHttp thread that executes the call, which is why
                    // logOutTasks posts its toast to the main thread.
                    logOutTasks();
                }
            }
            // The 401 response is still returned after logout, so the caller's callback also
            // receives it.
            return response;
        };
    }

    /**
     * Compares the last encoded path segment, case-sensitively, with "signin". For
     * "/api/auth/signin" the segments are [api, auth, signin]. A URL ending in a slash has an
     * empty last segment and does not match.
     */
    private boolean CheckSignInUrl(Response response) {
        return response.request().url().encodedPathSegments().get(response.request().url().encodedPathSegments().size() - 1).equals("signin");
    }

    /**
     * Same test as CheckSignInUrl, but against the last segment "signup".
     */
    private boolean CheckSignUpUrl(Response response) {
        return response.request().url().encodedPathSegments().get(response.request().url().encodedPathSegments().size() - 1).equals("signup");
    }

    /**
     * Same test as CheckSignInUrl, but against the last segment "otp".
     */
    private boolean CheckOtpUrl(Response response) {
        return response.request().url().encodedPathSegments().get(response.request().url().encodedPathSegments().size() - 1).equals("otp");
    }


    /**
     * Ends the local session after an unexpected 401. It shows a notice, wipes both stores of
     * saved data and starts the entry screen in a new task.
     */
    private void logOutTasks() {
        //delete token
        AppExecutors.getInstance().mainThread().execute(() -> Toast.makeText(PathshalaApplication.getInstance(),
                "You are logged out from this device as your account has been logged in another device.",
                Toast.LENGTH_LONG).show());

        // Clears everything stored through Hawk, then every value in TelreTixPreferences. Any
        // saved token is removed by these two calls.
        Hawk.deleteAll();
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(PathshalaApplication.getInstance());
        telreTixPreferences.clearAllPrefs();
        Intent intent = ScreenNavigationUtill.launchActivity(PathshalaApplication.getInstance());
        // Starting an activity from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK. setFlags replaces any flags the returned intent already carried.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PathshalaApplication.getInstance().startActivity(intent);

        isApiCalled = true;
    }

    /**
     * Copies the outgoing request and appends the shared headers. addHeader adds to, rather than
     * replaces, any same-named header already on the request.
     */
    private Request getRequest(Interceptor.Chain chain, String token, Boolean isRequireToken) {
        Request.Builder ongoing = chain.request().newBuilder();

        String mClientId = PathshalaApplication.getInstance().getClient_id();
        Boolean isEduStoreApp = PathshalaApplication.getInstance().isEduStoreApp();

        // Only when the flag is true is Authorization added, with the token string as given and no
        // prefix added here.
        if (isRequireToken) {
            ongoing.addHeader("Authorization", token);
        }
        Log.d("api", "getRequest: " + mClientId);
        Log.d("api", "getRequest: " + PathshalaApplication.getInstance().getSelectedPreferenceId());
        Log.d("api", "getRequest: " + PathshalaApplication.getInstance().getPreferenceCategoryList());
        // String.valueOf turns the selected preference id into text, so a null object id would be
        // sent as "null".
        ongoing.addHeader("SelectedPreferenceId", String.valueOf(PathshalaApplication.getInstance().getSelectedPreferenceId()));
        // When the preference list is null an empty value is sent; otherwise the list's toString
        // form is sent.
        ongoing.addHeader("Preference", PathshalaApplication.getInstance().getPreferenceCategoryList() != null ? PathshalaApplication.getInstance().getPreferenceCategoryList().toString() : "");
        ongoing.addHeader("filter", PathshalaConstants.FEED_FILTER);
        ongoing.addHeader("ClientId", mClientId);
        ongoing.addHeader("EduStore", String.valueOf(isEduStoreApp));
        ongoing.addHeader("Platform", "android");
        // A new random UUID is generated each time this interceptor runs, giving every sent
        // request its own id.
        ongoing.addHeader("TrnsReqId", UUID.randomUUID().toString());
        return ongoing.build();
    }

    /**
     * Fetches the educator menu for a category from the USER_DATA service, using the current
     * application token.
     */
    public Call<EducatorMenuListResponse> getEducatorMenuList(String categoryId) {
        Call<EducatorMenuListResponse> call = null;
        try {
            call = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken()).getEducatorMenuList(categoryId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }

        return call;
    }

    /**
     * Lists courses for a category and language from the HOME_DATA service.
     */
    public Call<BaseResponse> getEducatorCourseList(String catid, String lang) {
        Call<BaseResponse> call = null;
        try {
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getEducatorCourseList(catid, lang);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<BaseResponse> getLessonAssignment(String assignment_id, String lesson_id) {
        Call<BaseResponse> call = null;
        try {
            // The service method takes the lesson id before the assignment id, so the arguments
            // are swapped relative to this method's parameters.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getLessonAssignment(lesson_id, assignment_id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    /**
     * Sends a notification as multipart text parts in the order the service method expects. Note
     * that this method uses the RequestBody.create(String, MediaType) argument order.
     */
    public Call<CommonBaseResponse> sendNotificationRequest(NotificationRequestModel requestModel) {
        Call<CommonBaseResponse> call = null;
        try {
            // String.valueOf is used on every field, so a null field is sent as the text "null"
            // and booleans as "true" or "false".
            call = getInstanceRetrofit("NOTIFICATION", true, null, PathshalaApplication.getInstance().getToken()).create_notification(RequestBody.create(String.valueOf(requestModel.getType()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(requestModel.getId()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(requestModel.getAction()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(requestModel.getTitle()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(requestModel.getLive_id()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(requestModel.getDescription()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(requestModel.getSchedule_type()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(requestModel.isDry_run()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(requestModel.getDry_run_phone()), MediaType.parse("multipart/form-data")),
                    RequestBody.create(String.valueOf(requestModel.getCreated_by()), MediaType.parse("multipart/form-data")),
                    AppUtils.isEmpty(requestModel.getPromo_url()) ? null : new ArrayList<>(requestModel.getPromo_url()));
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    /**
     * Requests one page of published notifications from the default notification service, passing
     * the page number and total count straight through.
     */
    public Call<ViewAllStatusModel> getPublishedNotificationList(int pageNo, int totalCount) {
        Call<ViewAllStatusModel> call = null;
        try {
            call = getInstanceRetrofit("NOTIFICATION", true, null, PathshalaApplication.getInstance().getToken()).getPublishedNotificationList(pageNo, totalCount);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<TutorBannerBaseResponse> getTutorBannerResponse(String contextPage) {
        Call<TutorBannerBaseResponse> call = null;
        try {
            // The first argument to getHomeBannerData is always "home"; only the second value
            // varies with the caller.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getHomeBannerData("home", contextPage);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    //Educator  user QA list  Data
    public Call<EducatorQAResponseModel> getUserQAListData(String languageId, String courseId, String EduID) {
        Call<EducatorQAResponseModel> call = null;
        try {
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getUserQAList(languageId, courseId, EduID);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<ChatResponse> getChatList(String query, int skip, String searchString, int liveId, int isSubscribed,
                                          String isFilter, int process) {
        Call<ChatResponse> call = null;
        try {
            // The service method takes process right after skip, ahead of searchString, which
            // differs from this method's parameter order.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getChatList(query, skip, process, searchString, liveId, isSubscribed, isFilter);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<YoutubeResponse> getScheduledClasses(YoutubeRequest youtubeRequest) {
        Call<YoutubeResponse> call = null;
        try {
            // The only wrapper here built without headers. No token is read and no Authorization
            // is sent, and the three request fields are taken from the YoutubeRequest object.
            call = getInstanceRetrofit("HOME_DATA", false, null, null).getYoutubeLiveClasses(youtubeRequest.getChannelId(),
                    youtubeRequest.getEventType(), youtubeRequest.getPage());
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<PackageResponse> getMockTestPackages() {
        Call<PackageResponse> call = null;
        try {
            // Package lists for mock tests and e-books both use the MOCK_TEST_DATA service.
            call = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken()).getMockTestPackages();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<EBookPackageListResponse> getEbook_Pkg_list() {
        Call<EBookPackageListResponse> call = null;
        try {
            call = getInstanceRetrofit("MOCK_TEST_DATA", true, null, PathshalaApplication.getInstance().getToken()).getEbookPkgList();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }



    /**
     * Receives byte counts from the ProgressResponseBody wrappers and prints progress to standard
     * output. The firstUpdate flag lives in this single listener object, so the length line is
     * printed only for the first update this listener ever sees, across all responses.
     */
    final ProgressListener progressListener = new ProgressListener() {
        boolean firstUpdate = true;

        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
            // A done update prints only "completed" and skips the byte and percentage output.
            if (done) {
                System.out.println("completed");
            } else {
                if (firstUpdate) {
                    firstUpdate = false;
                    // A content length of -1 means the length is unknown, so no percentage is
                    // computed.
                    if (contentLength == -1) {
                        System.out.println("content-length: unknown");
                    } else {
                        System.out.format("content-length: %d\n", contentLength);
                    }
                }

                System.out.println(bytesRead);

                if (contentLength != -1) {
                    // Integer percentage uses long arithmetic. For example, 512 bytes read of 2048
                    // gives 100 * 512 / 2048 = 25, printed as "25% done".
                    System.out.format("%d%% done\n", (100 * bytesRead) / contentLength);
                }
            }
        }
    };

    public Call<BannerDefaultResponse> uploadData(Integer courseid, MultipartBody.Part fileToUpload) {
        Call<BannerDefaultResponse> call = null;
        try {
            // The course id is sent as a text part next to the file part, using the
            // RequestBody.create(MediaType, String) argument order used from here on.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).uploadData(RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(courseid)), fileToUpload);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<CreateBannerResponse> createBanner(String bannerLink, String bannerTitle, String bannerType, MultipartBody.Part thumbnail) {
        Call<CreateBannerResponse> call = null;
        try {
            // Link, title and type are each sent as text parts ahead of the thumbnail file part.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).createBanner(RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bannerLink)), RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bannerTitle)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bannerType)), thumbnail);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<CommonBaseResponse> deleteBanner(Integer bannerId) {
        Call<CommonBaseResponse> call = null;
        try {
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).deleteBanner(bannerId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<CommonBaseResponse> updateBanner(String bannerId, String bannerLink, String bannerTitle, String bannerType, String isPublished, MultipartBody.Part thumbnail) {
        Call<CommonBaseResponse> call = null;
        try {
            // The service method takes id, title, type, publish flag and then link. The link is
            // therefore passed fifth although it is this method's second parameter.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).updateBanner(RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bannerId)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bannerTitle)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bannerType)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(isPublished)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bannerLink)), thumbnail);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<LiveCourseBaseResponse> getLiveCourseList(String filter, int page_no) {
        Call<LiveCourseBaseResponse> call = null;
        try {
            // Page size is fixed at 15 items per request.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getLiveCourseList(filter, page_no, 15);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<CampignBaseResponse> getCampignList() {
        Call<CampignBaseResponse> call = null;
        try {
            // Campaign listing and posting both use the NOTIFICATION_BASE_URL key, which keeps the
            // default base URL.
            call = getInstanceRetrofit("NOTIFICATION_BASE_URL", true, null, PathshalaApplication.getInstance().getToken()).getCampignList();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<Object> postCampign(String deepLinkId, String campignTitle, String promoUrl) {
        Call<Object> call = null;
        try {
            call = getInstanceRetrofit("NOTIFICATION_BASE_URL", true, null, PathshalaApplication.getInstance().getToken()).postCampign(deepLinkId, campignTitle, promoUrl);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<SettlementModel> getPendingStatement(String uId) {
        Call<SettlementModel> call = null;
        try {
            // Only wrapper that uses the BILLING_BASE_URL service; the user id is passed straight
            // through.
            call = getInstanceRetrofit("BILLING_BASE_URL", true, null, PathshalaApplication.getInstance().getToken()).getPendingSettlement(uId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<SubPlanResponse> getSubPlan(String pathCode) {
        Call<SubPlanResponse> call = null;
        try {
            // Subscription plans for a path code are fetched from the USER_DATA service.
            call = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken()).getSubPlan(pathCode);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }




    public Call<DashBoardResponse> getDashboardData() {
        Call<DashBoardResponse> call = null;
        try {
            call = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken()).getDashBoardData();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<NotificationBaseResponse> getNotificaionData(int pageNumber) {
        Call<NotificationBaseResponse> call = null;
        try {
            // Requests one page of notifications; the page number is passed straight through.
            call = getInstanceRetrofit("NOTIFICATION_BASE_URL", true, null, PathshalaApplication.getInstance().getToken()).getNotificationData(pageNumber);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<Object> postNotificationClicked(int notificationId) {
        Call<Object> call = null;
        try {
            // Reports that a notification was opened, identified only by its numeric id.
            call = getInstanceRetrofit("NOTIFICATION_BASE_URL", true, null, PathshalaApplication.getInstance().getToken()).postNotificationData(notificationId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<Object> checkZoom() {
        Call<Object> call = null;
        try {
            // Takes no arguments; the response is left untyped as Object.
            call = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken()).getZoom();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }



    /**
     * Title and classification go as text parts while the numeric ids and the publish flag are
     * passed as plain values. The photo part follows last.
     */
    public Call<Object> createClasses(String title, int author_id, int category_id, int language_id,
                                      int classTag, String classification, boolean isPublished, MultipartBody.Part clicked_photo) {
        Call<Object> call = null;
        try {
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).createCourse(
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(title)),
                    author_id,
                    category_id,
                    language_id,
                    classTag,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(classification)),
                    isPublished,
                    clicked_photo);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<Object> publishDeleteCourseApi(int id, String course_status) {
        Call<Object> call = null;
        try {
            // One endpoint handles both publishing and deleting; the course_status string tells
            // the service which action to take.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).postDeletePublishApi(id, course_status);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<Object> updateClasses(int id, String courseName, int LanguageId, int categoryId, int sellerId, int languageMediumId, String courseDescription,
                                      boolean isPublish, MultipartBody.Part imageToUpload) {

        Call<Object> call = null;
        try {
            // The publish flag is sent as 1 for true and 0 for false, unlike createClasses, which
            // passes the boolean directly.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).updateCourse(
                    id,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(courseName)),
                    LanguageId,
                    categoryId,
                    sellerId,
                    languageMediumId,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(courseDescription)),
                    isPublish ? 1 : 0, imageToUpload);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<StudentBaseResponse> getStudentList(int id, String searchString, int skip) {
        Call<StudentBaseResponse> call = null;
        try {
            // Fetches members of one course, filtered by searchString and starting at skip, with
            // 15 items per page.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getStudentList(id, searchString, skip, 15);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<LiveClassBaseResponse> getClassesList(int filter, String course_id, int page_no) {
        Call<LiveClassBaseResponse> call = null;
        try {
            // Lists classes for a course, with filter and page number passed straight through.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getClassesList(filter, course_id, page_no);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    /**
     * This overload searches users by type and query on the USER_DATA service. The overload above
     * lists course members on HOME_DATA.
     */
    public Call<SearchStudentModel> getStudentList(String type, String query) {
        Call<SearchStudentModel> call = null;
        try {
            call = getInstanceRetrofit("USER_DATA", true, null, PathshalaApplication.getInstance().getToken()).getStudentList(type, query);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<Object> addStudent(int classId, int memberId, int roleId) {
        Call<Object> call = null;
        try {
            // Class, member and role ids are passed straight through to add a member to a class.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).addStudent(classId, memberId, roleId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<Object> reConcile(int memberId) {
        Call<Object> call = null;
        try {
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).reConcile(memberId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<Object> removeMember(int memberId) {
        Call<Object> call = null;
        try {
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).removeMember(memberId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<Object> deleteClasses(int classId) {
        Call<Object> call = null;
        try {
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).deleteClasses(classId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<Object> createLiveClasses(int courseId, String subject, int time_slot, String description, String classDate,
                                          String start_time, String duration, String end_time, Integer isLive, int medium, MultipartBody.Part document) {
        Call<Object> call = null;
        try {
            // Text fields go as multipart parts. The course id, time slot, live flag and medium go
            // as plain values, and the document part comes last.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).createClasses(
                    courseId,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(subject)),
                    time_slot,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(description)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(classDate)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(start_time)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(duration)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(end_time)),
                    isLive,
                    medium, document);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<Object> updateLiveClasses(int id, int courseId, String subject, int time_slot, String description, String classDate,
                                          String start_time, String duration, String end_time, Integer isLive, int medium, MultipartBody.Part document) {
        Call<Object> call = null;
        try {
            // Same part layout as createLiveClasses, with the class id added as the first
            // argument.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).updateClasses(id,
                    courseId,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(subject)),
                    time_slot,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(description)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(classDate)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(start_time)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(duration)),
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(end_time)),
                    isLive,
                    medium, document);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<QuizListBaseModel> getQuizList(String filter, String query, String course_id) {
        Call<QuizListBaseModel> call = null;
        try {
            // The quiz list is filtered by filter, query and course id, all passed straight
            // through.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getQuizList(filter, query, course_id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<Object> goLive(int meetingId, int media_type, String group, String getLink) {
        Call<Object> call = null;
        try {
            // The service method takes group before media_type, which is the reverse of this
            // method's parameter order.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).goLive(meetingId, group, media_type, getLink);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<Object> getNotify(String appId, int course_id, String subMessage, String group, String message, String image, String urlLink) {
        Call<Object> call = null;
        try {
            // All seven values are passed straight through, in this method's parameter order, to
            // the notification service's sendNotification.
            call = getInstanceRetrofit("NOTIFICATION_BASE_URL", true, null, PathshalaApplication.getInstance().getToken()).sendNotification(appId, course_id, subMessage, group, message, image, urlLink);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<Object> checkLiveQuizValidity() {
        Call<Object> call = null;
        try {
            // Takes no arguments; the response is left untyped as Object.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).checkLiveQuizValidity();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<Object> sendLiveQuiz(List<MultipartBody.Part> imagesToUpload, List<LiveQuestionModel> liveQuestionModels, String quizName,
                                     int course_id, int durataion) {

        // The question list is copied before the try block, so a null liveQuestionModels throws to
        // the caller instead of being logged.
        ArrayList<LiveQuestionModel> questionList = new ArrayList<LiveQuestionModel>(liveQuestionModels);
        Call<Object> call = null;
        try {
            // The TypeToken keeps the ArrayList element type for Gson. The whole question list is
            // then sent as one JSON text part next to the name, course id and duration.
            Type listType = new TypeToken<ArrayList<LiveQuestionModel>>() {
            }.getType();
            String jsonList = new Gson().toJson(questionList, listType);
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).postQuizType(
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(quizName)),
                    course_id,
                    durataion,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(jsonList)));
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<Object> updateLiveQuiz(int id, List<MultipartBody.Part> imagesToUpload, List<LiveQuestionModel> liveQuestionModels,
                                       String quizName, int durataion, int isLife) {
        // Copied before the try block here too, so a null list throws to the caller.
        ArrayList<LiveQuestionModel> questionList = new ArrayList<LiveQuestionModel>(liveQuestionModels);
        Call<Object> call = null;
        try {
            Type listType = new TypeToken<ArrayList<LiveQuestionModel>>() {
            }.getType();
            String jsonList = new Gson().toJson(questionList, listType);
            // Same JSON encoding as sendLiveQuiz, sent with the quiz id, name, duration and the
            // isLife value.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).updateQuizType(
                    id,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(quizName)),
                    durataion,
                    isLife,
                    RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(jsonList)));
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }


    public Call<LiveQuizBaseResponse> getLiveQuizList(int batchid, int skip_no) {
        Call<LiveQuizBaseResponse> call = null;
        try {
            // Page size is fixed at 15 items, starting at skip_no.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getLiveQuizList(batchid, skip_no, 15);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    /**
     * The next three wrappers each send only a quiz id, to their own endpoints for posting
     * results, deleting and copying.
     */
    public Call<Object> postResult(int quizId) {
        Call<Object> call = null;
        try {
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).postResult(quizId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<Object> deleteQuiz(int quizId) {
        Call<Object> call = null;
        try {
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).deleteQuiz(quizId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<Object> copyQuiz(int quizId) {
        Call<Object> call = null;
        try {
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).copyQuiz(quizId);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    /**
     * This overload sends only an id, to a different service method than the four-argument goLive
     * above.
     */
    public Call<Object> golive(int id) {
        Call<Object> call = null;
        try {
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).goLive(id);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }



    public Call<LeaderBoardBaseResponse> getLeaderBoardList(int quizid, int page_no) {
        Call<LeaderBoardBaseResponse> call = null;
        try {
            // Fetches one page of leaderboard entries for a quiz.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getLeaderBoardList(quizid, page_no);
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }

    public Call<ProgressiveBaseResponse> getProgressiveCourse() {
        Call<ProgressiveBaseResponse> call = null;
        try {
            // Takes no arguments and reads course progress from the HOME_DATA service with the
            // current token.
            call = getInstanceRetrofit("HOME_DATA", true, null, PathshalaApplication.getInstance().getToken()).getProgressiveCourse();
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return call;
        }
        return call;
    }



}
