/*
 * Turns each student-side API request into an unexecuted Retrofit Call. Each public method names a
 * backend key from NetworkConstants and supplies a lambda that calls one RetrofitPathshalaApi
 * method with its arguments. The two call helpers build a new service for that key through
 * EducatorCommunicationManager.createService on every request, using either the signed-in user's
 * token or one given by the caller, and run the lambda on it. Any exception thrown while building
 * the service or while the lambda prepares its arguments is logged and becomes a null return. The
 * only shared state is the lazily created singleton and a Gson used to encode live chat users.
 */
package com.telretix.app.network;

import android.util.Log;

import com.google.gson.Gson;
import com.telretix.app.Analytics.Model.AnalyticsBaseResponse;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.CommonModel.MockTestPackage.PackageResponse;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.Profile.Model.PasswordModel;
import com.telretix.app.Subscription.Model.EbookSubBaseResponse;
import com.telretix.app.Subscription.Model.LiveClassesResponse;
import com.telretix.app.Subscription.Model.UserSubscriptionModel.SubscriptionBaseModel;
import com.telretix.app.Subscription.Model.RefundResponse;
import com.telretix.app.Teacher.Model.AuthorResponse;
import com.telretix.app.Teacher.Model.AverageRatingResponseModel;
import com.telretix.app.Teacher.Model.CategoryBaseResponse;
import com.telretix.app.Teacher.Model.CreditsDetails.CreditDetailsBaseResponse;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode.ApplyCouponResponse;
import com.telretix.app.Teacher.Model.SubscriptionAmount.SubscriptionAmountBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.Teacher.Model.TutorCourseBaseResponse;
import com.telretix.app.Teacher.Model.TutorQuizBaseResponse;
import com.telretix.app.Teacher.ViewModel.TutorDataBaseResponse;
import com.telretix.app.account.model.Transactions.TransactionStatusModel;
import com.telretix.app.account.model.usersocialstatus.FollowersResponseModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.model.mock_bookmark.MTBookmarkingResponse;
import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkResponse;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutResponseModel;
import com.telretix.app.ebook.Model.EbookBaseResponse;
import com.telretix.app.ebook.Model.PackageDetailBaseResponse;
import com.telretix.app.ebook.Model.WishlistResponse;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.forum.model.AttemptStatusModel;
import com.telretix.app.forum.model.GroupDetailBaseResponse;
import com.telretix.app.forum.model.GroupMemberResponse;
import com.telretix.app.forum.model.PostAttemptQuestionModel;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.addMember.MemberlistBaseResponse;
import com.telretix.app.forum.model.groupBaseResponse;
import com.telretix.app.home.Model.CoursesResponse;
import com.telretix.app.home.Model.OrderResponse;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.banner.HomeBanner;
import com.telretix.app.request.CartRequest;
import com.telretix.app.response.cart.Coupon;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.response.cart.CartGetBaseResponse;
import com.telretix.app.response.cart.CartPostBaseResponse;
import com.telretix.app.response.details.CourseDetailResponse;
import com.telretix.app.response.details.enroll.EnrollGetDetailBaseResponse;
import com.telretix.app.response.notification.NotificationListResponse;
import com.telretix.app.response.tutor.TutorResponse;
import com.telretix.app.home.Model.CreditModel.CreditBaseResponse;
import com.telretix.app.home.Model.PromoCode.GeneratePromoBaseRespose;
import com.telretix.app.home.Model.PromoCode.PromocodeResponse;
import com.telretix.app.home.Model.SingleSubSscriptionModel;
import com.telretix.app.home.Model.UserActivityAllLogsResponse;
import com.telretix.app.home.Model.UserInAppTimeSpentResponse;
import com.telretix.app.home.Model.WithdrawModel.WithdrawBaseResponse;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.liveChat.Interface.LoadInitialResponse;
import com.telretix.app.liveChat.Model.ResultBaseResponse;
import com.telretix.app.liveChat.Model.UserModel;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptRequest;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptResponse;
import com.telretix.app.mocktest.model.mock_package.AllPackageResponse;
import com.telretix.app.mocktest.model.mock_package.MyPackageResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisResponse;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.mocktest.model.mock_test.MockTestData;
import com.telretix.app.mocktest.model.mock_test.MockTestResponse;
import com.telretix.app.mycourse.analytics.RestrictionVideoRequest;
import com.telretix.app.mycourse.model.CourseVideoViewModel;
import com.telretix.app.mycourse.model.RatingResponse.RatingResponse;
import com.telretix.app.mycourse.model.progress.VideoProgressResponse;
import com.telretix.app.notification.RemoteMessageModel;
import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsBaseResponse;
import com.telretix.app.quiz.model.quiz.MyQuizListResponse;
import com.telretix.app.quiz.model.quiz.QuizBookmarkResponse;
import com.telretix.app.quiz.model.quiz.StartQuizBaseResponse;
import com.telretix.app.quiz.model.review.ReviewQuizBaseResponse;
import com.telretix.app.request.AnswerRequest;
import com.telretix.app.request.AttemptRequest;
import com.telretix.app.request.ChatRequest;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;
import com.telretix.app.request.RegisterDevice;
import com.telretix.app.response.chat.ChatPostResponse;
import com.telretix.app.response.chat.ChatResponse;
import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.device.RegisterDeviceResponse;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.mycourses.MyCoursesResponse;
import com.telretix.app.response.payment.PaymentResponse;
import com.telretix.app.response.preference.Preference;
import com.telretix.app.response.search.SearchDataResponse;
import com.telretix.app.response.search.SearchDatav2Response;
import com.telretix.app.utils.PathshalaConstants;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Single entry point for the app's student-side API calls, built the way
 * EducatorCommunicationManager is: each public method picks a backend by key, builds a fresh
 * Retrofit service for it, and returns an unexecuted Call, or null if building the call failed.
 * Callers null-check before enqueue or execute.
 */
public class CommunicationManager {
    /**
     * Created on the first getInstance call without locking; it carries no per-request state, so
     * every caller shares it.
     */
    private static CommunicationManager mCommunicationManager;
    private static final String TAG = "CommunicationManager";

    /**
     * Used only to turn a UserModel into JSON text for the live chat calls.
     */
    private Gson mGson;

    private CommunicationManager() {
        mGson = new Gson();
    }

    /**
     * Lazily creates the single instance on first use and returns the same one afterwards.
     */
    public static CommunicationManager getInstance() {
        if (mCommunicationManager == null) {
            mCommunicationManager = new CommunicationManager();
        }
        return mCommunicationManager;
    }

    /**
     * The student-side service for an endpoint key, built by EducatorCommunicationManager with the
     * same keys, headers and interceptors; null for an unknown key. When isRequireHeader is true,
     * token becomes the Authorization header value.
     */
    public RetrofitPathshalaApi getInstanceRetrofit(String api_endpoint, boolean isRequireHeader, String query, String token) {
        // query is passed through unchanged; the call helpers in this class always pass null for
        // it.
        return EducatorCommunicationManager.getInstance().createService(RetrofitPathshalaApi.class, api_endpoint, isRequireHeader, query, token);
    }

    /**
     * Defers the choice of service method until a service exists, so call can wrap service
     * building and argument preparation in one try block.
     */
    private interface ApiCall<T> {
        Call<T> on(RetrofitPathshalaApi api);
    }

    /**
     * Builds one call on the service for the given key. Anything thrown while building it (an
     * unknown key, a null argument) is logged and null is returned, as in every
     * EducatorCommunicationManager method.
     */
    private <T> Call<T> call(String api_endpoint, boolean isRequireHeader, String token, ApiCall<T> apiCall) {
        // Catches Exception, not Throwable, so errors such as OutOfMemoryError still propagate.
        try {
            // The lambda runs inside the try, so an exception from argument code, such as a getter
            // on a null request object, is caught here too.
            return apiCall.on(getInstanceRetrofit(api_endpoint, isRequireHeader, null, token));
        } catch (Exception e) {
            // Logs at error level and returns null, so the caller must null-check before enqueue
            // or execute.
            Log.e(TAG, "Error log message.", e);
            return null;
        }
    }

    /**
     * The same, with the signed-in user's token.
     */
    private <T> Call<T> call(String api_endpoint, ApiCall<T> apiCall) {
        try {
            // The token is read from PathshalaApplication on each request, so a token stored after
            // sign-in is used by the next call without rebuilding anything.
            return apiCall.on(getInstanceRetrofit(api_endpoint, true, null, PathshalaApplication.getInstance().getToken()));
        } catch (Exception e) {
            Log.e(TAG, "Error log message.", e);
            return null;
        }
    }

    /**
     * A text form part, or null (no part) for a null value.
     */
    private RequestBody textPart(Object value) {
        // Numbers and booleans go as their String.valueOf text, e.g. an Integer 42 becomes the
        // text "42".
        return value == null ? null : RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(value));
    }

    // ---------------------------------------------------------------- sign-in, sign-up, partner

    /**
     * Made before there is a session, so no Authorization header is sent. A wrong password is a
     * 401 that the interceptor leaves to the caller, as the path ends in signin.
     */
    public Call<LoginResponse> signIn(String email, String password) {
        return call(NetworkConstants.USER_DATA, false, null, api -> api.signIn(email, password));
    }

    /**
     * The OTP and sign-up calls run before a session exists, so they pass isRequireHeader false
     * and a null token.
     */
    public Call<CommonBaseResponse> sendOtp(String phone) {
        return call(NetworkConstants.USER_DATA, false, null, api -> api.sendOtp(phone));
    }

    public Call<LoginResponse> verifyOtp(String phone, String otp, String name, String email) {
        return call(NetworkConstants.USER_DATA, false, null, api -> api.verifyOtp(phone, otp, name, email));
    }

    public Call<CommonBaseResponse> signUp(String name, String email, String phone, String password) {
        return call(NetworkConstants.USER_DATA, false, null, api -> api.signUp(name, email, phone, password));
    }

    public Call<LoginResponse> verifySignUp(String phone, String otp) {
        return call(NetworkConstants.USER_DATA, false, null, api -> api.verifySignUp(phone, otp));
    }

    /**
     * The signed-in user, read with the token just stored.
     */
    public Call<UserResponse> getUserData() {
        // Unlike the sign-in calls above it, this one goes through the helper that attaches the
        // stored session token.
        return call(NetworkConstants.USER_DATA, api -> api.getUserData());
    }

    public Call<CommonBaseResponse> forgotPassword(String email) {
        return call(NetworkConstants.USER_DATA, false, null, api -> api.forgotPassword(email));
    }

    /**
     * Partner registration is also sent without an Authorization header.
     */
    public Call<CommonBaseResponse> partnerRegister(String name, String email, String mobile, String password, String institute, String site) {
        return call(NetworkConstants.USER_DATA, false, null, api -> api.partnerRegister(name, email, mobile, password, institute, site));
    }

    // ---------------------------------------------------------------- home, courses, cart

    public Call<List<OrderResponse>> getHomeData() {
        // Home and course data come from the HOME_DATA backend with the session token.
        return call(NetworkConstants.HOME_DATA, api -> api.getHomeData());
    }

    /**
     * Both ids are boxed, so a caller can pass null for either one.
     */
    public Call<List<HomeBanner>> getHomeBanner(String type, Integer clientId, Integer authorId) {
        return call(NetworkConstants.HOME_DATA, api -> api.getHomeBanner(type, clientId, authorId));
    }

    /**
     * The request object's fields are unpacked inside the lambda, so a null request throws there
     * and the method returns null.
     */
    public Call<CoursesResponse> getCourseList(HomeCourseRequest request) {
        return call(NetworkConstants.HOME_DATA, api -> api.getCourseList(request.getType(), request.getCategoryId(),
                request.getSubcategoryId(), request.getSort(), request.getSearch(), request.getPage(), request.getPerPageCount()));
    }

    /**
     * viewCourse asks for the enrolled student's view of the course.
     */
    public Call<CourseDetailResponse> getCourseDetail(int courseId, boolean viewCourse) {
        // The variant is picked inside the lambda, so both get the same service and the same error
        // handling.
        return call(NetworkConstants.HOME_DATA, api -> viewCourse ? api.getStudentCourseDetail(courseId) : api.getCourseDetail(courseId));
    }

    public Call<EnrollGetDetailBaseResponse> getCourseEnrollStatus(int courseId) {
        return call(NetworkConstants.HOME_DATA, api -> api.getCourseEnrollStatus(courseId));
    }

    public Call<TutorResponse> getTutorDetails(int userId) {
        return call(NetworkConstants.HOME_DATA, api -> api.getTutorDetails(userId));
    }

    public Call<CartGetBaseResponse> getCart() {
        return call(NetworkConstants.HOME_DATA, api -> api.getCart());
    }

    /**
     * url is handed to the service as it is, so the caller chooses the path.
     */
    public Call<CartPostBaseResponse> addToCart(String url, CartRequest cartRequest) {
        return call(NetworkConstants.HOME_DATA, api -> api.addToCart(url, cartRequest));
    }

    public Call<CartPostBaseResponse> removeFromCart(int cartId) {
        return call(NetworkConstants.HOME_DATA, api -> api.removeFromCart(cartId));
    }

    // ---------------------------------------------------------------- categories, lists, search

    public Call<CategoryBaseResponse> getCategories() {
        // Categories are read from HOME_DATA, while the user's saved preferences below live on
        // USER_DATA.
        return call(NetworkConstants.HOME_DATA, api -> api.getCategories());
    }

    public Call<List<Preference>> getUserPreferences() {
        return call(NetworkConstants.USER_DATA, api -> api.getUserPreferences());
    }

    public Call<CommonBaseResponse> savePreferences(List<Integer> categoryIds) {
        return call(NetworkConstants.USER_DATA, api -> api.savePreferences(categoryIds));
    }

    /**
     * Fetched at process start, before any sign-in, so no Authorization header is sent.
     */
    public Call<FilterBaseResponse> dynamic_filterApi() {
        return call(NetworkConstants.HOME_DATA, false, null, api -> api.getDynamicFilter());
    }

    /**
     * The path comes from viewAllPath, so one service method serves every view-all list.
     */
    public Call<ViewAllStatusModel> getViewAll_call(int page, int perPage, PathshalaConstants.TYPE_VIEW_ALL type, String search) {
        return call(NetworkConstants.HOME_DATA, api -> api.getViewAll(viewAllPath(type), page, perPage, search));
    }

    /**
     * Any type not tested here, null included, falls back to the course list; e.g. TYPE_MY_QUIZ
     * gives MY_QUIZ_LIST and TYPE_QUIZ gives VIEW_ALL_QUIZZES.
     */
    private String viewAllPath(PathshalaConstants.TYPE_VIEW_ALL type) {
        if (type == PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ) return NetworkConstants.VIEW_ALL_QUIZZES;
        if (type == PathshalaConstants.TYPE_VIEW_ALL.TYPE_MY_QUIZ) return NetworkConstants.MY_QUIZ_LIST;
        if (type == PathshalaConstants.TYPE_VIEW_ALL.TYPE_POPULAR_FREE_COURSES) return NetworkConstants.VIEW_ALL_POPULAR_FREE_COURSES;
        return NetworkConstants.VIEW_ALL_COURSE;
    }

    public Call<ViewAllStatusModel> getFilteredCourses(int preference, int subcategory, int subject, String sort, int page, int perPage,
                                                       PathshalaConstants.TYPE_VIEW_ALL type) {
        // Only TYPE_QUIZ is told apart here, and every other type, TYPE_MY_QUIZ included, uses
        // FEATURED.
        String path = type == PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ ? NetworkConstants.QUIZ_LIST : NetworkConstants.FEATURED;
        return call(NetworkConstants.HOME_DATA, api -> api.getFilteredList(path, preference, subcategory, subject, sort, page, perPage));
    }

    // Searches are signed with the session's token; the search screens pass the filter's sort as "token", its
    // category as "keyword" and its sub-category as "sort".
    public Call<SearchDataResponse> getSearchByType(String token, String search, int page, int perPage, String type, String keyword, String sort) {
        // The argument order differs from the service method's: token moves from first here to
        // last there, and the request is signed with the stored session token as well.
        return call(NetworkConstants.HOME_DATA, api -> api.getSearchByType(search, page, perPage, type, keyword, sort, token));
    }

    public Call<SearchDatav2Response> getV2SearchByType(String token, String search, int page, int perPage, String type, String keyword, String sort) {
        // The v2 search keeps the same reordering, with token moved to the end.
        return call(NetworkConstants.HOME_DATA, api -> api.getV2SearchByType(search, page, perPage, type, keyword, sort, token));
    }

    public Call<EducatorBaseResponse> getEducator(Integer page, String search, String categoryId, String subCategoryId, String rating,
                                                  String maxWatched, String followers, String newest, String popularity) {
        // Every filter is a String or boxed, so any of them may be null.
        return call(NetworkConstants.USER_DATA, api -> api.getEducator(page, search, categoryId, subCategoryId, rating, maxWatched, followers, newest, popularity));
    }

    public Call<EducatorBaseResponse> getInstitute(Integer page, String search, String categoryId, String subCategoryId, String rating,
                                                   String maxWatched, String followers, String newest, String popularity) {
        // Institutes take the same filters as educators, with a different service method.
        return call(NetworkConstants.USER_DATA, api -> api.getInstitute(page, search, categoryId, subCategoryId, rating, maxWatched, followers, newest, popularity));
    }

    public Call<EducatorBaseResponse> getUser(Integer page, String search, String categoryId, String subCategoryId, String sort) {
        // Users are filtered by category, sub-category and a single sort value.
        return call(NetworkConstants.USER_DATA, api -> api.getUser(page, search, categoryId, subCategoryId, sort));
    }

    // ---------------------------------------------------------------- tutor pages

    public Call<TutorDataBaseResponse> getTutorDataDetail(int authorId, String include, Integer categoryId) {
        // include is passed through as given; categoryId is boxed and may be null.
        return call(NetworkConstants.HOME_DATA, api -> api.getTutorDataDetail(authorId, include, categoryId));
    }

    public Call<TutorQuizBaseResponse> getTutorQuizDetail(int authorId, int page, Integer categoryId) {
        // The category id goes as its text, and the sub-category, subject, sort and search slots
        // are null; e.g. categoryId 7 is sent as "7", and a null id stays null.
        return call(NetworkConstants.HOME_DATA, api -> api.getTutorQuizDetail(authorId, page,
                categoryId == null ? null : String.valueOf(categoryId), null, null, null, null));
    }

    public Call<TutorQuizBaseResponse> getFilteredTutorQuizDetail(Integer authorId, Integer page, String category, String subCategory,
                                                                  String subject, String sort, String search) {
        // The filtered variant passes every filter through to the same service method as
        // getTutorQuizDetail.
        return call(NetworkConstants.HOME_DATA, api -> api.getTutorQuizDetail(authorId, page, category, subCategory, subject, sort, search));
    }

    /**
     * path is paid_courses, free_courses or newly_published_courses.
     */
    public Call<TutorCourseBaseResponse> getFilteredTutorCourseDetail(Integer authorId, Integer page, String category, String subCategory,
                                                                      String sort, String search, String path) {
        // path is the last service argument, after the filters.
        return call(NetworkConstants.HOME_DATA, api -> api.getTutorCourseDetail(authorId, page, category, subCategory, sort, search, path));
    }

    public Call<AverageRatingResponseModel> getAuthor_Average_Rating(long authorId) {
        // authorId is a long here, unlike the int ids of the other tutor calls.
        return call(NetworkConstants.HOME_DATA, api -> api.getAuthorAverageRating(authorId));
    }

    // ---------------------------------------------------------------- follow, profile, user

    public Call<FollowBaseResponse> FollowApi(FollowModel followModel) {
        // The caller supplies the whole FollowModel, action included.
        return call(NetworkConstants.USER_DATA, api -> api.follow(followModel));
    }

    /**
     * The same toggle as FollowApi with the "follow" action.
     */
    public Call<FollowBaseResponse> follow_author(Long authorId) {
        // The Long id is unboxed with intValue inside the lambda, so a null id throws there and
        // the method returns null.
        return call(NetworkConstants.USER_DATA, api -> api.follow(new FollowModel(authorId.intValue(), "follow")));
    }

    public Call<EducatorBaseResponse> getUserFollowed(String type, Integer page) {
        return call(NetworkConstants.USER_DATA, api -> api.getUserFollowed(type, page));
    }

    public Call<FollowersResponseModel> getUserSocialStatus(int page, String search) {
        return call(NetworkConstants.USER_DATA, api -> api.getFollowers(page, search));
    }

    public Call<FollowersResponseModel> getUserSocialStatus_following(int page, String search, String sort) {
        return call(NetworkConstants.USER_DATA, api -> api.getFollowing(page, search, sort));
    }

    /**
     * Both profile calls return the account package's FollowBaseResponse, not the teacher one used
     * by FollowApi; the fully qualified name tells them apart.
     */
    public Call<com.telretix.app.account.model.user.FollowBaseResponse> getMyDetails() {
        return call(NetworkConstants.USER_DATA, api -> api.getMyDetails());
    }

    public Call<com.telretix.app.account.model.user.FollowBaseResponse> getUserDetails(int userId) {
        return call(NetworkConstants.USER_DATA, api -> api.getUserDetails(userId));
    }

    /**
     * A null name or about is left out of the request, so only changed fields are sent.
     */
    public Call<com.telretix.app.account.model.user.FollowBaseResponse> updateProfile(String name, String about, List<String> genres,
                                                                                      MultipartBody.Part profilePic) {
        // The genre parts are built inside the lambda, so a null genres list throws there, is
        // logged, and the method returns null.
        return call(NetworkConstants.USER_DATA, api -> {
            List<MultipartBody.Part> genreParts = new ArrayList<>();
            for (String genre : genres) {
                // Each genre becomes its own genres[] form field, in list order; an empty list
                // sends no genre part.
                genreParts.add(MultipartBody.Part.createFormData("genres[]", genre));
            }
            return api.updateProfile(textPart(name), textPart(about), genreParts, profilePic);
        });
    }

    /**
     * Both passwords go to the service as given.
     */
    public Call<PasswordModel> changePassword(String oldPassword, String newPassword) {
        return call(NetworkConstants.USER_DATA, api -> api.changePassword(oldPassword, newPassword));
    }

    public Call<CommonBaseResponse> logout(String token) {
        // Uses the token passed in rather than the one stored in PathshalaApplication.
        return call(NetworkConstants.USER_DATA, true, token, api -> api.logout());
    }

    public Call<UserDashboardResponse> getUserDashboard(String token) {
        // The dashboard also takes an explicit token, on the HOME_DATA backend.
        return call(NetworkConstants.HOME_DATA, true, token, api -> api.getUserDashboard());
    }

    /** The presenter hands on what MyCoursesFragment gives: search text, from and to date, sort. */
    public Call<MyCoursesResponse> getMyCourseList(String token, int page, int perPage, String search, String fromDate, String toDate, String sort) {
        // The explicit token signs the request; the other arguments go through in the same order.
        return call(NetworkConstants.HOME_DATA, true, token, api -> api.getMyCourseList(page, perPage, search, fromDate, toDate, sort));
    }

    public Call<UserInAppTimeSpentResponse> getUserInAppTimeSpent(String startDate, String endDate) {
        // The date range goes to the service as given.
        return call(NetworkConstants.USER_DATA, api -> api.getUserInAppTimeSpent(startDate, endDate));
    }

    public Call<UserActivityAllLogsResponse> getAllActivityLogs(String startDate, String endDate, int page) {
        // Activity logs are paged; page selects the page within the date range.
        return call(NetworkConstants.USER_DATA, api -> api.getAllActivityLogs(startDate, endDate, page));
    }

    public Call<Object> postTimeSpent(Map<String, Long> timeSpent) {
        // The map goes to the service as it is, and the response is untyped.
        return call(NetworkConstants.USER_DATA, api -> api.postTimeSpent(timeSpent));
    }

    public Call<AnalyticsBaseResponse> getTimeSpent(Integer page, String startDate, String endDate) {
        // page is boxed, so it may be null.
        return call(NetworkConstants.USER_DATA, api -> api.getTimeSpent(page, startDate, endDate));
    }

    // ---------------------------------------------------------------- promo code, credits, withdrawals

    public Call<GeneratePromoBaseRespose> generatePromoCode() {
        // Promo codes, credits and withdrawals all use the USER_DATA backend with the session
        // token.
        return call(NetworkConstants.USER_DATA, api -> api.generatePromoCode());
    }

    public Call<PromocodeResponse> editPromoCode(String promoCode) {
        // Sends the code the user entered.
        return call(NetworkConstants.USER_DATA, api -> api.editPromoCode(promoCode));
    }

    /**
     * token is the promo token stored as PROMO_TOKEN, not the session token.
     */
    public Call<PromocodeResponse> getPromoDetails(String token) {
        // The promo token still travels as an argument while the request itself carries the
        // session token.
        return call(NetworkConstants.USER_DATA, api -> api.getPromoDetails(token));
    }

    public Call<CreditDetailsBaseResponse> getCreditDetails() {
        // The credit summary takes no arguments.
        return call(NetworkConstants.USER_DATA, api -> api.getCreditDetails());
    }

    public Call<CreditBaseResponse> getCeditList(String spendType, int page) {
        // spendType selects the kind of credit entries listed.
        return call(NetworkConstants.USER_DATA, api -> api.getCreditList(spendType, page));
    }

    public Call<WithdrawBaseResponse> getWithdrawDetails(int page) {
        // Withdrawals are paged like credits.
        return call(NetworkConstants.USER_DATA, api -> api.getWithdrawDetails(page));
    }

    public Call<Object> callWithDrawRequest(long amount, int bankId) {
        // The amount is a long and the bank is referred to by id.
        return call(NetworkConstants.USER_DATA, api -> api.callWithDrawRequest(amount, bankId));
    }

    public Call<CommonBaseResponse> updateBankDetails(String accountName, String accountNumber, String ifscCode, String branchName, String panCard) {
        // The five bank fields go to the service in this order.
        return call(NetworkConstants.USER_DATA, api -> api.updateBankDetails(accountName, accountNumber, ifscCode, branchName, panCard));
    }

    // ---------------------------------------------------------------- subscriptions

    public Call<SubscriptionBaseResponse> getSubscriptionlist(int authorId, int userId, Integer categoryId) {
        // categoryId is boxed and may be null; authorId and userId must be given.
        return call(NetworkConstants.USER_DATA, api -> api.getSubscriptionList(authorId, userId, categoryId));
    }

    public Call<SubscriptionBaseResponse> getSubscriptionClientIdlist(int clientId, int userId, Integer categoryId) {
        // The same list keyed by client id instead of author id.
        return call(NetworkConstants.USER_DATA, api -> api.getSubscriptionClientIdList(clientId, userId, categoryId));
    }

    public Call<SingleSubSscriptionModel> getSubscriptionlistFromSubId(int subscriptionId) {
        // A single subscription by its id.
        return call(NetworkConstants.USER_DATA, api -> api.getSubscriptionFromSubId(subscriptionId));
    }

    public Call<SubscriptionBaseModel> getUserSubscriptionList(String search, int page, Integer categoryId, String sort) {
        // The signed-in user's own subscriptions, with search, page, category and sort.
        return call(NetworkConstants.USER_DATA, api -> api.getUserSubscriptionList(search, page, categoryId, sort));
    }

    // ---------------------------------------------------------------- checkout, coupons, payment

    public Call<SubscriptionAmountBaseResponse> getAmountDataList(String courseId, String amount, String type, String promoIdentifier) {
        // Prices, coupons, checkout and payment calls go to BILLING_BASE_URL with the session
        // token.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.getAmountDataList(courseId, amount, type, promoIdentifier));
    }

    public Call<SubscriptionAmountBaseResponse> getSubscriptionAmountDataList(int teacherSubscriptionId, int optionId, String promoIdentifier, String type) {
        // Subscription pricing is keyed by the teacher subscription and the chosen option.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.getSubscriptionAmountDataList(teacherSubscriptionId, optionId, promoIdentifier, type));
    }

    public Call<List<Coupon>> getCoupons() {
        // The full coupon list.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.getCoupons());
    }

    public Call<List<Coupon>> searchCoupon(String code) {
        // Looks up coupons by code.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.searchCoupon(code));
    }

    public Call<ApplyCouponResponse> getCourseApplyPromoCode(String amount, String code, String type) {
        // Applies a code to a course amount.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.getCourseApplyPromoCode(amount, code, type));
    }

    public Call<ApplyCouponResponse> getApplyPromoCode(int teacherSubscriptionId, int optionId, String code, String type) {
        // Applies a code to a subscription option.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.getApplyPromoCode(teacherSubscriptionId, optionId, code, type));
    }

    public Call<PackageCheckoutResponseModel> getPackageTxnId(Long packageId, String type) {
        // packageId is boxed, so a null id goes to the service as null rather than failing here.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.getPackageTxnId(packageId, type));
    }

    public Call<Object> package_payment_confirm(PaymentConfirmationRequest request) {
        // The request object goes to the service as it is.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.packagePaymentConfirm(request));
    }

    public Call<PaymentResponse> payment(PaymentRequest request) {
        // Starts a payment from the request object.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.payment(request));
    }

    public Call<Object> paymentConfirmation(PaymentConfirmationRequest request) {
        // Confirms a payment with the same request type as package_payment_confirm.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.paymentConfirmation(request));
    }

    public Call<RefundResponse> refundTransaction(Integer transactionId) {
        // transactionId is boxed and may be null.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.refundTransaction(transactionId));
    }

    public Call<TransactionStatusModel> getTransationDetails(int page, String type) {
        // Transactions are paged and filtered by type.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.getTransactionDetails(page, type));
    }

    // ---------------------------------------------------------------- ratings

    public Call<CommonBaseResponse> call_course_rating(String typeId, String type, String rating, String comments) {
        // The same postRating service method is used on three backends: course ratings on
        // HOME_DATA, subscription ratings on USER_DATA, package ratings on MOCK_TEST_DATA.
        return call(NetworkConstants.HOME_DATA, api -> api.postRating(typeId, type, rating, comments));
    }

    public Call<CommonBaseResponse> call_subscription_rating(String typeId, String type, String rating, String comments) {
        return call(NetworkConstants.USER_DATA, api -> api.postRating(typeId, type, rating, comments));
    }

    public Call<CommonBaseResponse> call_package_rating(String typeId, String type, String rating, String comments) {
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.postRating(typeId, type, rating, comments));
    }

    public Call<RatingResponse> getRatingDetails(int courseId) {
        // The type is fixed to "course" here and to "subscription" in getSubRatingDetails, which
        // also switches to USER_DATA.
        return call(NetworkConstants.HOME_DATA, api -> api.getRatingDetails(courseId, "course"));
    }

    public Call<VideoProgressResponse> getCourseProgress(int courseId) {
        // Progress through a course's videos, by course id.
        return call(NetworkConstants.HOME_DATA, api -> api.getCourseProgress(courseId));
    }

    public Call<RatingResponse> getSubRatingDetails(int subscriptionId) {
        return call(NetworkConstants.USER_DATA, api -> api.getRatingDetails(subscriptionId, "subscription"));
    }

    // ---------------------------------------------------------------- quizzes

    public Call<StartQuizBaseResponse> getQuizQueList(String token, int quizId, String type) {
        // The quiz attempt calls take an explicit token rather than the stored one.
        return call(NetworkConstants.HOME_DATA, true, token, api -> api.getQuizQueList(quizId, type));
    }

    public Call<ReviewQuizBaseResponse> reviewQuizQueList(String token, int quizId, String type) {
        return call(NetworkConstants.HOME_DATA, true, token, api -> api.reviewQuizQueList(quizId, type));
    }

    public Call<QuizAttemptsBaseResponse> attempts(String token, AttemptRequest attemptRequest) {
        // Creates an attempt from the request object.
        return call(NetworkConstants.HOME_DATA, true, token, api -> api.attempts(attemptRequest));
    }

    public Call<Object> answer(String token, AnswerRequest answerRequest) {
        // Posts one answer; the response is untyped.
        return call(NetworkConstants.HOME_DATA, true, token, api -> api.answer(answerRequest));
    }

    public Call<AttemptResponse> submitQuiz(String token, int attemptId) {
        // Submits the attempt by its id.
        return call(NetworkConstants.HOME_DATA, true, token, api -> api.submitQuiz(attemptId));
    }

    public Call<QuizBookmarkResponse> getQuizBookmarkList(PackageRequest packageRequest) {
        // Quiz bookmarks live on HOME_DATA with the session token, while mock test bookmarks below
        // use MOCK_TEST_DATA.
        return call(NetworkConstants.HOME_DATA, api -> api.getQuizBookmarkList(packageRequest));
    }

    public Call<Object> updateQuizBookmark(Map<String, String> params) {
        // The parameters map goes to the service as it is.
        return call(NetworkConstants.HOME_DATA, api -> api.updateQuizBookmark(params));
    }

    // ---------------------------------------------------------------- mock tests

    public Call<PackageResponse> getMockTestPackages(PackageRequest packageRequest) {
        // Mock test packages, attempts, results and bookmarks all use the MOCK_TEST_DATA backend.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getMockTestPackages(packageRequest));
    }

    public Call<AllPackageResponse> getAllMockTestPackages(PackageRequest packageRequest) {
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getAllMockTestPackages(packageRequest));
    }

    public Call<MyPackageResponse> getMyMockTestPackages(PackageRequest packageRequest) {
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getMyMockTestPackages(packageRequest));
    }

    public Call<MockTestAttemptResponse> startMockTestAttempt(MockTestAttemptRequest request) {
        // The request object is passed on unchanged.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.startMockTestAttempt(request));
    }

    public Call<MockTestResponse> getMockTest(String attemptId) {
        // The attempt id is a String here but a long in getMockResult.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getMockTest(attemptId));
    }

    public Call<ResultAnalysisResponse> getMockResult(long attemptId) {
        // Used by the result screen; the id there is parsed from text before this call.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getMockResult(attemptId));
    }

    public Call<MockTestBookmarkResponse> getBookmarkedList(PackageRequest packageRequest) {
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getBookmarkedList(packageRequest));
    }

    public Call<MTBookmarkingResponse> bookmarkMockTest(Map<String, String> params) {
        // Bookmark parameters go as a map.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.bookmarkMockTest(params));
    }

    public Call<MockPackageResponseModel> getMockPackageDetails(long packageId) {
        // Package details by their long id.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getMockPackageDetails(packageId));
    }

    public Call<Object> submitMockTest(String attemptId, String status, MockTestData mockTestData) {
        // Sends the attempt's status together with the whole test data object.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.submitMockTest(attemptId, status, mockTestData));
    }

    // ---------------------------------------------------------------- e-books

    public Call<EBookPackageListResponse> getEbook_Pkg_list(String type, Integer categoryId, String search, int page, int authorId) {
        // E-book package calls share the MOCK_TEST_DATA backend with the mock tests.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getEbookPkgList(type, categoryId, search, page, authorId));
    }

    public Call<PackageDetailBaseResponse> getEbookPackageDetail(Long packageId) {
        // packageId is boxed and may be null.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getEbookPackageDetail(packageId));
    }

    public Call<Object> checkEbookAssigned(int packageId) {
        // The response is untyped.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.checkEbookAssigned(packageId));
    }

    public Call<EbookBaseResponse> getFilteredEbookPackageDetail(Long packageId, boolean isPaid, Integer page, String priceSort, String sort) {
        // The same service method as the text search below, with search passed as null.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getEbookList(packageId, isPaid, page, null, priceSort, sort));
    }

    public Call<EbookBaseResponse> getTextFilteredEbookPackageDetail(Long packageId, boolean isPaid, Integer page, String search,
                                                                     String priceSort, String sort) {
        // Adds free text to the same filtered e-book list.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getEbookList(packageId, isPaid, page, search, priceSort, sort));
    }

    public Call<EbookSubBaseResponse> getSubscribedEbookPackageDetail(int page, String search, String fromDate, String toDate, String sort) {
        // The user's subscribed e-book packages, with date range and sort.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.getSubscribedEbookPackageDetail(page, search, fromDate, toDate, sort));
    }

    public Call<WishlistResponse> send_EbookPkg_Wishlist(String packageId, int status) {
        // status is sent as an int with the package id.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.sendEbookPkgWishlist(packageId, status));
    }

    public Call<Object> postEbookView(String ebookId, String packageId) {
        // Records a view of one e-book inside a package.
        return call(NetworkConstants.MOCK_TEST_DATA, api -> api.postEbookView(ebookId, packageId));
    }

    // ---------------------------------------------------------------- courses: video, chat, assignments

    public Call<CourseVideoViewModel> Video_view_CountUpdate(String type, String videoId) {
        // Video counts, downloads, assignments and course analytics all go to HOME_DATA.
        return call(NetworkConstants.HOME_DATA, api -> api.videoViewCountUpdate(type, videoId));
    }

    public Call<CommonBaseResponse> callViewDownloadCount(RestrictionVideoRequest request) {
        // The request object goes to the service as it is.
        return call(NetworkConstants.HOME_DATA, api -> api.callViewDownloadCount(request));
    }

    public Call<CommonBaseResponse> sendAssignmentApi(Integer assignmentId) {
        // assignmentId is boxed and may be null.
        return call(NetworkConstants.HOME_DATA, api -> api.sendAssignmentApi(assignmentId));
    }

    public Call<Object> postCourseAnalyticData(Map<String, String> params) {
        // Analytics parameters go as a map.
        return call(NetworkConstants.HOME_DATA, api -> api.postCourseAnalyticData(params));
    }

    /**
     * The student chat of a course; EducatorCommunicationManager.getChatList is the same list seen
     * by an institute.
     */
    public Call<ChatResponse> getChatList(String type, int typeId, String userType, int page, int perPage, String search) {
        return call(NetworkConstants.HOME_DATA, api -> api.getChatList(type, typeId, userType, page, perPage, search));
    }

    /**
     * Each request field goes as its own form part, the attachment (may be null) as a file part.
     */
    public Call<ChatPostResponse> postChat(ChatRequest chatRequest, MultipartBody.Part attachment) {
        // The getters run inside the lambda, so a null chatRequest throws there and the method
        // returns null; any null field simply gives no part.
        return call(NetworkConstants.HOME_DATA, api -> api.postChat(textPart(chatRequest.getType()), textPart(chatRequest.getTypeId()),
                textPart(chatRequest.getComment()), textPart(chatRequest.getReplayId()), textPart(chatRequest.getUserId()),
                textPart(chatRequest.getUserType()), attachment));
    }

    public Call<CommonBaseResponse> deleteChat(int chatId) {
        // Deletes a chat message by id.
        return call(NetworkConstants.HOME_DATA, api -> api.deleteChat(chatId));
    }

    // ---------------------------------------------------------------- live classes, youtube, live quiz, live chat

    public Call<LiveClassesResponse> getMyLiveClassesList() {
        // The no-argument overload is the subscription variant called with null.
        return call(NetworkConstants.HOME_DATA, api -> api.getMyLiveClassesList(null));
    }

    public Call<LiveClassesResponse> getMyLiveClassesList(String subscriptionId) {
        // Live classes filtered by a subscription id.
        return call(NetworkConstants.HOME_DATA, api -> api.getMyLiveClassesList(subscriptionId));
    }

    /**
     * Made without a token, as EducatorCommunicationManager.getScheduledClasses is.
     */
    public Call<YoutubeResponse> getScheduledClasses(YoutubeRequest youtubeRequest) {
        // The channel id, event type and page are unpacked from the request object inside the
        // lambda.
        return call(NetworkConstants.HOME_DATA, false, null, api -> api.getYoutubeLiveClasses(youtubeRequest.getChannelId(),
                youtubeRequest.getEventType(), youtubeRequest.getPage()));
    }

    public Call<Object> postOptionSelected(int quizId, int optionId, long duration) {
        // Sends the chosen option with the time taken, as a long.
        return call(NetworkConstants.HOME_DATA, api -> api.postOptionSelected(quizId, optionId, duration));
    }

    public Call<ResultBaseResponse> getQuizResult(int quizId) {
        // Results of a live quiz by its id.
        return call(NetworkConstants.HOME_DATA, api -> api.getQuizResult(quizId));
    }

    /**
     * The user goes as a JSON text, the form in which the loaded messages hand it back.
     */
    public Call<Object> liveChatApiCall(String room, UserModel userModel, String message, String event) {
        // All three live chat calls use SOCKET_DATA with the session token, and the user is
        // encoded by the shared mGson on every call.
        return call(NetworkConstants.SOCKET_DATA, api -> api.liveChat(room, mGson.toJson(userModel), message, event));
    }

    public Call<Object> liveChatEventApiCall(String room, UserModel userModel, String event) {
        // The same user encoding as liveChatApiCall, without a message.
        return call(NetworkConstants.SOCKET_DATA, api -> api.liveChatEvent(room, mGson.toJson(userModel), event));
    }

    public Call<LoadInitialResponse> liveChatLoadApiCall(String room, Integer page) {
        // page is boxed and may be null.
        return call(NetworkConstants.SOCKET_DATA, api -> api.liveChatLoad(room, page));
    }

    // ---------------------------------------------------------------- forum: posts

    public Call<ViewAllStatusModel> getFeedList(int page, String search, String categoryId, int status, Integer postId, Integer authorId) {
        // Forum posts, comments and groups all use the FORUM_DATA backend.
        return call(NetworkConstants.FORUM_DATA, api -> api.getFeedList(page, search, categoryId, status, postId, authorId));
    }

    public Call<ViewAllStatusModel> getFeedSelectedList(int page, String search, String categoryId, long postId, int status) {
        // postId moves to the front of the service method's arguments.
        return call(NetworkConstants.FORUM_DATA, api -> api.getFeedSelectedList(postId, page, search, categoryId, status));
    }

    public Call<ViewAllStatusModel> getMyFeedList(int page, String search, String categoryId, int status) {
        // The user's own posts, with the same filters as the feed.
        return call(NetworkConstants.FORUM_DATA, api -> api.getMyFeedList(page, search, categoryId, status));
    }

    public Call<ViewAllStatusModel> getBookMarkList(int page, String search, String categoryId, int status) {
        // Bookmarked posts, with the same filters as the feed.
        return call(NetworkConstants.FORUM_DATA, api -> api.getBookMarkList(page, search, categoryId, status));
    }

    public Call<ReportPostModel> post_book_mark(Long postId) {
        // Toggles a bookmark on a post by id.
        return call(NetworkConstants.FORUM_DATA, api -> api.postBookMark(postId));
    }

    public Call<ReportPostModel> post_Like(Long postId) {
        // Likes a post by id.
        return call(NetworkConstants.FORUM_DATA, api -> api.postLike(postId));
    }

    public Call<AttemptStatusModel> postQuestionAttempt(PostAttemptQuestionModel postAttemptQuestionModel) {
        // Sends the attempt model as it is.
        return call(NetworkConstants.FORUM_DATA, api -> api.postQuestionAttempt(postAttemptQuestionModel));
    }

    // ---------------------------------------------------------------- forum: groups

    public Call<groupBaseResponse> getAllGroupList(String search, String categoryId, Integer authorId) {
        // authorId is boxed and may be null.
        return call(NetworkConstants.FORUM_DATA, api -> api.getAllGroupList(search, categoryId, authorId));
    }

    public Call<GroupDetailBaseResponse> getGroupDetails(long groupId) {
        // The two getGroupDetails overloads differ only in key type: a long selects by id, a
        // String by group code, each through its own service method.
        return call(NetworkConstants.FORUM_DATA, api -> api.getGroupDetails(groupId));
    }

    public Call<GroupDetailBaseResponse> getGroupDetails(String groupCode) {
        return call(NetworkConstants.FORUM_DATA, api -> api.getGroupDetailsByCode(groupCode));
    }

    public Call<ViewAllStatusModel> getGroupFeedList(int page, String search, String categoryId, Integer groupId, int status,
                                                     boolean allGroups, Integer postId) {
        // allGroups and postId go to the service along with the paging filters.
        return call(NetworkConstants.FORUM_DATA, api -> api.getGroupFeedList(page, search, categoryId, groupId, status, allGroups, postId));
    }

    public Call<ViewAllStatusModel> getGroupFeedSelectedList(int page, String search, String categoryId, int groupId, int postId, int status) {
        // postId moves to the front of the service method's arguments.
        return call(NetworkConstants.FORUM_DATA, api -> api.getGroupFeedSelectedList(postId, page, search, categoryId, groupId, status));
    }

    public Call<GroupMemberResponse> getGroupMembers(int groupId, int page, boolean admin, String search) {
        // The member list is the request list with a null status, both through one service method.
        return call(NetworkConstants.FORUM_DATA, api -> api.getGroupMembers(groupId, null, page, admin, search));
    }

    public Call<GroupMemberResponse> getRequestMembers(int groupId, String status, int page, boolean admin, String search) {
        // status selects which member requests are listed.
        return call(NetworkConstants.FORUM_DATA, api -> api.getGroupMembers(groupId, status, page, admin, search));
    }

    public Call<MemberlistBaseResponse> getAllMemberList(int groupId, String search, int categoryId, int page) {
        // Members that can be added, filtered by category.
        return call(NetworkConstants.FORUM_DATA, api -> api.getAllMemberList(groupId, search, categoryId, page));
    }

    public Call<Object> postAddMember(List<Integer> memberIds, int groupId) {
        // The arguments swap places: groupId goes first to the service method.
        return call(NetworkConstants.FORUM_DATA, api -> api.postAddMember(groupId, memberIds));
    }

    public Call<Object> postMemberAction(int userId, int memberId, String status) {
        // Acts on one member with the given status.
        return call(NetworkConstants.FORUM_DATA, api -> api.postMemberAction(userId, memberId, status));
    }

    public Call<Object> postMemberGroupAction(int groupId, String status) {
        // Acts on the user's own membership of a group.
        return call(NetworkConstants.FORUM_DATA, api -> api.postMemberGroupAction(groupId, status));
    }

    public Call<Object> postGroupDelete(int groupId) {
        // Deletes a group by id.
        return call(NetworkConstants.FORUM_DATA, api -> api.postGroupDelete(groupId));
    }

    public Call<Object> postGroupFlag(int joinStatusId) {
        // Flags a group by its join status id.
        return call(NetworkConstants.FORUM_DATA, api -> api.postGroupFlag(joinStatusId));
    }

    // ---------------------------------------------------------------- educator page, teacher subscription payment

    public Call<AuthorResponse> getAuthorProfile(int authorId, int userId) {
        // Both ids are ints and go to the service in the same order.
        return call(NetworkConstants.HOME_DATA, api -> api.getAuthorProfile(authorId, userId));
    }

    /**
     * Starts a teacher subscription purchase ("subscribe" or "renew") of a plan's option and gets
     * the checkout (price, tax, discount) and the PayU data of a new transaction. A promo or
     * credit is sent by its token.
     */
    public Call<PackageCheckoutResponseModel> getSubscriptionTxnId(int subscriptionId, int optionId, String subType,
                                                                   String discountToken, String discountType) {
        // The discount token and type pass straight through, and may be null.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.getSubscriptionTxnId(subscriptionId, optionId, subType,
                discountToken, discountType));
    }

    /**
     * Reports the PayU result of a teacher subscription purchase; the subscription starts only
     * when the server accepts a successful payment.
     */
    public Call<Object> subscription_payment_confirm(PaymentConfirmationRequest request) {
        // The request object goes to BILLING_BASE_URL as it is.
        return call(NetworkConstants.BILLING_BASE_URL, api -> api.subscriptionPaymentConfirm(request));
    }

    public Call<MyQuizListResponse> getMyQuizList(int page, int perPage, String search, String fromDate, String toDate, String sort) {
        // The user's quizzes, with date range and sort.
        return call(NetworkConstants.HOME_DATA, api -> api.getMyQuizList(page, perPage, search, fromDate, toDate, sort));
    }

    // ---------------------------------------------------------------- forum: writing posts, comments, groups

    /**
     * A shared-information or doubt post: its text parts and an optional image part.
     */
    public Call<Object> createPost(String type, String title, String description, Integer groupId, Integer categoryId,
                                   MultipartBody.Part image) {
        // groupId and categoryId are boxed, so a null leaves that part out; image may also be
        // null.
        return call(NetworkConstants.FORUM_DATA, api -> api.createPost(textPart(type), textPart(title), textPart(description),
                textPart(groupId), textPart(categoryId), image));
    }

    /**
     * An mcq, mrq or true/false question, or a poll: the options go as JSON text
     * ([{"answer":..,"correct_answer":..}]), the poll's duration in hours.
     */
    public Call<Object> createQuestionPost(String type, String question, String optionsJson, boolean isPoll, Integer duration,
                                           Integer groupId, Integer categoryId, MultipartBody.Part image) {
        // isPoll goes as the text "1" or "0", e.g. true becomes "1"; a null duration leaves its
        // part out.
        return call(NetworkConstants.FORUM_DATA, api -> api.createQuestionPost(textPart(type), textPart(question), textPart(optionsJson),
                textPart(isPoll ? 1 : 0), textPart(duration), textPart(groupId), textPart(categoryId), image));
    }

    public Call<ReportPostModel> deletePost(long postId) {
        // Deletes a post by id.
        return call(NetworkConstants.FORUM_DATA, api -> api.deletePost(postId));
    }

    public Call<ReportPostModel> reportPost(long postId, String reason) {
        // Sends the reason with the post id.
        return call(NetworkConstants.FORUM_DATA, api -> api.reportPost(postId, reason));
    }

    public Call<ViewAllStatusModel> getFeedComments(long postId, int page) {
        // Comments of a post are paged.
        return call(NetworkConstants.FORUM_DATA, api -> api.getFeedComments(postId, page));
    }

    public Call<Object> postComment(long postId, String comment, MultipartBody.Part image) {
        // postId goes as a text part, e.g. 15 becomes "15", beside the comment text and an
        // optional image.
        return call(NetworkConstants.FORUM_DATA, api -> api.postComment(textPart(postId), textPart(comment), image));
    }

    public Call<ReportPostModel> likeComment(long commentId) {
        // Likes a comment by id.
        return call(NetworkConstants.FORUM_DATA, api -> api.likeComment(commentId));
    }

    public Call<ViewAllStatusModel> getCommentReplies(long commentId, int page) {
        // Replies of a comment are paged.
        return call(NetworkConstants.FORUM_DATA, api -> api.getCommentReplies(commentId, page));
    }

    public Call<Object> postCommentReply(long commentId, String reply) {
        // The reply goes as plain text, not as a multipart part.
        return call(NetworkConstants.FORUM_DATA, api -> api.postCommentReply(commentId, reply));
    }

    /**
     * Creates a group, or edits it when groupId is given; the image part is optional.
     */
    public Call<Object> saveGroup(Integer groupId, String title, String description, String type, Integer categoryId,
                                  MultipartBody.Part image) {
        // A null groupId selects create, otherwise update with the id as its own argument; both
        // send the same four text parts and image.
        return call(NetworkConstants.FORUM_DATA, api -> groupId == null
                ? api.createGroup(textPart(title), textPart(description), textPart(type), textPart(categoryId), image)
                : api.updateGroup(groupId, textPart(title), textPart(description), textPart(type), textPart(categoryId), image));
    }

    // ---------------------------------------------------------------- push notifications

    public Call<RegisterDeviceResponse> registerDevice(RegisterDevice registerDevice) {
        // Device registration and notifications use the Notification backend key with the session
        // token.
        return call(NetworkConstants.Notification, api -> api.registerDevice(registerDevice));
    }

    /**
     * Reports a shown notification: its batch id, title and description, and the whole FCM data
     * payload as JSON text.
     */
    public Call<CommonBaseResponse> notificationStore(RemoteMessageModel remoteMessageModel, JSONObject data) {
        // The model's fields and data.toString() are read inside the lambda, so a null model or
        // payload throws there and the method returns null.
        return call(NetworkConstants.Notification, api -> api.notificationStore(remoteMessageModel.getBatchId(),
                remoteMessageModel.getTitle(), remoteMessageModel.getDescription(), data.toString()));
    }

    public Call<NotificationListResponse> getNotificationList(int page) {
        // Notifications are paged.
        return call(NetworkConstants.Notification, api -> api.getNotificationList(page));
    }

    public Call<CommonBaseResponse> readNotification(Integer notificationId) {
        // notificationId is boxed and may be null.
        return call(NetworkConstants.Notification, api -> api.readNotification(notificationId));
    }

    public Call<CommonBaseResponse> deleteNotifications(List<Integer> notificationIds) {
        // Deletes the listed notifications in one request.
        return call(NetworkConstants.Notification, api -> api.deleteNotifications(notificationIds));
    }

    public Call<CommonBaseResponse> notificationReadBatchId(String batchId) {
        // Marks notifications read by batch id rather than by notification id.
        return call(NetworkConstants.Notification, api -> api.notificationReadBatchId(batchId));
    }
}
