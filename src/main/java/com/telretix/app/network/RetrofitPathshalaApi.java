/*
 * Declares the HTTP contract that Retrofit turns into a working client. Each method ties one
 * endpoint to a verb, a path and a way of encoding its arguments, and returns an unexecuted Call
 * whose body is parsed into the named model type. Nothing is sent until a caller executes or
 * enqueues the Call, and each Call can run only once, so a retry needs clone(). Paths come mostly
 * from NetworkConstants, with literal strings for the rest and @Url where the caller picks the
 * path at run time. The annotations also decide how null and primitive arguments reach the server:
 * they become query values, form fields, multipart parts or converter-serialized bodies.
 */
package com.telretix.app.network;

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
import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsBaseResponse;
import com.telretix.app.quiz.model.quiz.MyQuizListResponse;
import com.telretix.app.quiz.model.quiz.QuizBookmarkResponse;
import com.telretix.app.quiz.model.quiz.StartQuizBaseResponse;
import com.telretix.app.quiz.model.review.ReviewQuizBaseResponse;
import com.telretix.app.request.AnswerRequest;
import com.telretix.app.request.AttemptRequest;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service for the student-side calls of CommunicationManager. Paths are relative to the
 * base URL of the key that CommunicationManager picks for each call; a path that starts with "/"
 * resolves against the host root instead.
 */
public interface RetrofitPathshalaApi {

    // ---------------------------------------------------------------- sign-in, sign-up, partner

    @FormUrlEncoded
    @POST(NetworkConstants.SIGN_IN)
    Call<LoginResponse> signIn(@Field("email") String email, @Field("password") String password);

    /**
     * A form-encoded POST whose body holds only phone=<value>. The reply is parsed into the
     * generic CommonBaseResponse. In this interface, LoginResponse is returned only by signIn,
     * verifyOtp and verifySignUp.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.VERIFY_USER)
    Call<CommonBaseResponse> sendOtp(@Field("phone") String phone);

    /**
     * A null String field is dropped from the form body rather than sent empty. A caller can
     * therefore pass null for name and email and send just phone and otp.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.AUTH_OTP)
    Call<LoginResponse> verifyOtp(@Field("phone") String phone, @Field("otp") String otp, @Field("name") String name,
                                  @Field("email") String email);

    /**
     * Registration posts four form fields but gets back the generic status model. The
     * LoginResponse comes from verifySignUp, which takes the phone again with a code.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.SIGN_UP)
    Call<CommonBaseResponse> signUp(@Field("name") String name, @Field("email") String email, @Field("phone") String phone,
                                    @Field("password") String password);

    /**
     * Uses the same phone and otp field names as verifyOtp but its own path constant and only
     * those two fields.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.SIGN_UP_VERIFY)
    Call<LoginResponse> verifySignUp(@Field("phone") String phone, @Field("otp") String otp);

    /**
     * Takes no parameters, so which account's data comes back is not decided by anything passed
     * here.
     */
    @GET(NetworkConstants.GET_USER_DATA)
    Call<UserResponse> getUserData();

    /**
     * Single-field form POST. The email is form-URL-encoded, so characters such as + and @ are
     * percent-escaped rather than sent raw.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.FORGOT_PASSWORD)
    Call<CommonBaseResponse> forgotPassword(@Field("email") String email);

    /**
     * Literal relative path rather than a constant. The number goes under the key mobile, not
     * phone as in the sign-up calls. A null institute or site is omitted from the form.
     */
    @FormUrlEncoded
    @POST("partner/register")
    Call<CommonBaseResponse> partnerRegister(@Field("name") String name, @Field("email") String email, @Field("mobile") String mobile,
                                             @Field("password") String password, @Field("institute") String institute,
                                             @Field("site") String site);

    // ---------------------------------------------------------------- home, courses, cart

    @GET(NetworkConstants.HOME)
    Call<List<OrderResponse>> getHomeData();

    /**
     * clientId and authorId are boxed so that either can be null, which leaves that key out of the
     * query string. For example, getHomeBanner(t, null, 5) builds ?type=t&author_id=5, with keys
     * in parameter order.
     */
    @GET(NetworkConstants.HOME_BANNER)
    Call<List<HomeBanner>> getHomeBanner(@Query("type") String type, @Query("client_id") Integer clientId,
                                         @Query("author_id") Integer authorId);

    /**
     * categoryId, subCategoryId, page and perPage are primitives, so they are always sent, zeros
     * included. getCourseList(t, 0, 0, null, null, 1, 10) yields
     * type=t&category_id=0&sub_category_id=0&page=1&per_page=10, with the null sort and search
     * omitted.
     */
    @GET(NetworkConstants.FEATURED)
    Call<CoursesResponse> getCourseList(@Query("type") String type, @Query("category_id") long categoryId,
                                        @Query("sub_category_id") long subCategoryId, @Query("sort") String sort,
                                        @Query("search") String search, @Query("page") int page, @Query("per_page") int perPage);

    /**
     * The constant and the {course_id} placeholder are joined with no separator added here, so any
     * slash between them must already end the constant. A courseId of 42 fills the placeholder as
     * the text 42.
     */
    @GET(NetworkConstants.COURSE_DETAIL_NON_LOGIN + "{course_id}")
    Call<CourseDetailResponse> getCourseDetail(@Path("course_id") int courseId);

    /**
     * Same path shape and response model as getCourseDetail; only the path constant differs.
     */
    @GET(NetworkConstants.COURSE_DETAIL_NON_LOGIN_VIEW_COURSES + "{course_id}")
    Call<CourseDetailResponse> getStudentCourseDetail(@Path("course_id") int courseId);

    @GET(NetworkConstants.CHECK_COURSE_ENROLL_STATUS + "{course_id}")
    Call<EnrollGetDetailBaseResponse> getCourseEnrollStatus(@Path("course_id") int courseId);

    /**
     * Shares TUTOR_DETAIL with getAuthorAverageRating and getAuthorProfile, which append /rating
     * and /profile after the id; this call stops at the id.
     */
    @GET(NetworkConstants.TUTOR_DETAIL + "{user_id}")
    Call<TutorResponse> getTutorDetails(@Path("user_id") int userId);

    /**
     * Literal relative path with no parameters, resolved against the service's base URL.
     */
    @GET("cart")
    Call<CartGetBaseResponse> getCart();

    /**
     * url is "cart" (add a paid course) or enroll/course (enrol in a free one).
     */
    @POST
    Call<CartPostBaseResponse> addToCart(@Url String url, @Body CartRequest cartRequest);

    /**
     * Removes one cart entry by its id in the path. It returns the same CartPostBaseResponse as
     * addToCart, so both results can be handled with one model.
     */
    @DELETE("cart/{cart_id}")
    Call<CartPostBaseResponse> removeFromCart(@Path("cart_id") int cartId);

    // ---------------------------------------------------------------- categories, lists, search

    @GET(NetworkConstants.CATEGORY)
    Call<CategoryBaseResponse> getCategories();

    /**
     * The same PREFERENCE path serves reads here and writes through savePreferences below; only
     * the verb differs. This call's body is a bare list rather than a wrapper object.
     */
    @GET(NetworkConstants.PREFERENCE)
    Call<List<Preference>> getUserPreferences();

    /**
     * Each id becomes its own category_ids[] field: [3, 7] is sent as
     * category_ids[]=3&category_ids[]=7, with the brackets percent-encoded, and null elements are
     * skipped. An empty list produces an empty form body.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.PREFERENCE)
    Call<CommonBaseResponse> savePreferences(@Field("category_ids[]") List<Integer> categoryIds);

    /**
     * Takes no parameters; the whole filter structure comes from the server's reply.
     */
    @GET(NetworkConstants.BASECATEGORYFILTER)
    Call<FilterBaseResponse> getDynamicFilter();

    /**
     * url is one of the view-all paths (dynamic/course, dynamic/quiz, dynamic/popular_free_courses,
     * quiz/attempts).
     */
    @GET
    Call<ViewAllStatusModel> getViewAll(@Url String url, @Query("page") int page, @Query("per_page") int perPage,
                                        @Query("search") String search);

    /**
     * url is courselist or quizlist.
     */
    @GET
    Call<ViewAllStatusModel> getFilteredList(@Url String url, @Query("category_id") int categoryId,
                                             @Query("sub_category_id") int subCategoryId, @Query("subject_id") int subjectId,
                                             @Query("sort") String sort, @Query("page") int page, @Query("per_page") int perPage);

    /**
     * Unlike getCourseList, category and sub-category are Strings here, so null leaves them out
     * instead of sending 0. page and perPage are still always sent.
     */
    @GET(NetworkConstants.SEARCH)
    Call<SearchDataResponse> getSearchByType(@Query("search") String search, @Query("page") int page,
                                             @Query("per_page") int perPage, @Query("type") String type,
                                             @Query("category_id") String categoryId, @Query("sub_category_id") String subCategoryId,
                                             @Query("sort") String sort);

    /**
     * Same seven query parameters in the same order as getSearchByType, but against V2SEARCH and
     * parsed into SearchDatav2Response.
     */
    @GET(NetworkConstants.V2SEARCH)
    Call<SearchDatav2Response> getV2SearchByType(@Query("search") String search, @Query("page") int page,
                                                 @Query("per_page") int perPage, @Query("type") String type,
                                                 @Query("category_id") String categoryId, @Query("sub_category_id") String subCategoryId,
                                                 @Query("sort") String sort);

    /**
     * page is a boxed Integer, so null omits paging entirely. The ranking flags (rating,
     * max_watched, followers, newest, popularity) are Strings, each sent only when non-null.
     */
    @GET(NetworkConstants.TOP_EDUCATOR)
    Call<EducatorBaseResponse> getEducator(@Query("page") Integer page, @Query("search") String search,
                                           @Query("category_id") String categoryId, @Query("sub_category_id") String subCategoryId,
                                           @Query("rating") String rating, @Query("max_watched") String maxWatched,
                                           @Query("followers") String followers, @Query("newest") String newest,
                                           @Query("popularity") String popularity);

    /**
     * Identical parameter list and response model to getEducator; only the path constant differs.
     */
    @GET(NetworkConstants.TOP_INSTITUTE)
    Call<EducatorBaseResponse> getInstitute(@Query("page") Integer page, @Query("search") String search,
                                            @Query("category_id") String categoryId, @Query("sub_category_id") String subCategoryId,
                                            @Query("rating") String rating, @Query("max_watched") String maxWatched,
                                            @Query("followers") String followers, @Query("newest") String newest,
                                            @Query("popularity") String popularity);

    /**
     * Reuses EducatorBaseResponse, but takes one sort value in place of the five ranking flags of
     * getEducator and getInstitute.
     */
    @GET(NetworkConstants.TOP_USER)
    Call<EducatorBaseResponse> getUser(@Query("page") Integer page, @Query("search") String search,
                                       @Query("category_id") String categoryId, @Query("sub_category_id") String subCategoryId,
                                       @Query("sort") String sort);

    // ---------------------------------------------------------------- tutor pages

    @GET(NetworkConstants.TUTOR_DATA_DETAIL + "{author_id}")
    Call<TutorDataBaseResponse> getTutorDataDetail(@Path("author_id") int authorId, @Query("include") String include,
                                                   @Query("category_id") Integer categoryId);

    /**
     * Every parameter is boxed or a String, so any of them can be dropped from the query with
     * null. The author id travels as a query value here, whereas getTutorDataDetail puts it in the
     * path.
     */
    @GET(NetworkConstants.TUTOR_FILTER_DATA_DETAIL)
    Call<TutorQuizBaseResponse> getTutorQuizDetail(@Query("author_id") Integer authorId, @Query("page") Integer page,
                                                   @Query("category_id") String categoryId, @Query("sub_category_id") String subCategoryId,
                                                   @Query("subject_id") String subjectId, @Query("sort") String sort,
                                                   @Query("search") String search);

    /**
     * Mirrors getTutorQuizDetail for courses: there is no subject_id, an extra type filter is
     * added, and the reply has its own model.
     */
    @GET(NetworkConstants.TUTOR_FILTER_COURSE_DATA_DETAIL)
    Call<TutorCourseBaseResponse> getTutorCourseDetail(@Query("author_id") Integer authorId, @Query("page") Integer page,
                                                       @Query("category_id") String categoryId, @Query("sub_category_id") String subCategoryId,
                                                       @Query("sort") String sort, @Query("search") String search,
                                                       @Query("type") String type);

    /**
     * The author id is a long here but an int in getTutorDataDetail and getAuthorProfile, so an id
     * above Integer.MAX_VALUE fits only this call. The path continues with /rating after the id.
     */
    @GET(NetworkConstants.TUTOR_DETAIL + "{author_id}/rating")
    Call<AverageRatingResponseModel> getAuthorAverageRating(@Path("author_id") long authorId);

    // ---------------------------------------------------------------- follow, profile, user

    @POST(NetworkConstants.USER_FOLLOW)
    Call<FollowBaseResponse> follow(@Body FollowModel followModel);

    /**
     * Same USER_FOLLOW path as follow above, by GET instead of POST. type selects the list, and a
     * null page is left out of the query.
     */
    @GET(NetworkConstants.USER_FOLLOW)
    Call<EducatorBaseResponse> getUserFollowed(@Query("type") String type, @Query("page") Integer page);

    /**
     * page is a primitive and always sent; a null search is omitted.
     */
    @GET(NetworkConstants.USER_FOLLOWER)
    Call<FollowersResponseModel> getFollowers(@Query("page") int page, @Query("search") String search);

    /**
     * Adds an optional sort to the getFollowers parameters, against the following-list path.
     */
    @GET(NetworkConstants.USER_FOLLOWING)
    Call<FollowersResponseModel> getFollowing(@Query("page") int page, @Query("search") String search,
                                              @Query("sort") String sort);

    /**
     * Returns the account-package FollowBaseResponse, not the Teacher model of the same simple
     * name imported above, which is why the type is fully qualified.
     */
    @GET(NetworkConstants.USER_DETAILS)
    Call<com.telretix.app.account.model.user.FollowBaseResponse> getMyDetails();

    /**
     * Same model as getMyDetails, with the user id placed straight after USER_DETAILS;
     * getMyDetails and updateProfile use the bare constant.
     */
    @GET(NetworkConstants.USER_DETAILS + "{user_id}")
    Call<com.telretix.app.account.model.user.FollowBaseResponse> getUserDetails(@Path("user_id") int userId);

    /**
     * Multipart POST to the USER_DETAILS path that getMyDetails reads. name and about are named
     * text parts. Each element of genres is added as its own prebuilt part, and profilePic is
     * added as is. Any null part is left out of the body, so the text can be sent without a new
     * picture.
     */
    @Multipart
    @POST(NetworkConstants.USER_DETAILS)
    Call<com.telretix.app.account.model.user.FollowBaseResponse> updateProfile(@Part("name") RequestBody name,
                                                                               @Part("about") RequestBody about,
                                                                               @Part List<MultipartBody.Part> genres,
                                                                               @Part MultipartBody.Part profilePic);

    /**
     * Literal path. The reply is parsed into PasswordModel instead of CommonBaseResponse.
     */
    @FormUrlEncoded
    @POST("change/password")
    Call<PasswordModel> changePassword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword);

    /**
     * A POST with no parameters at all; Retrofit sends an empty request body for it.
     */
    @POST(NetworkConstants.SIGN_OUT)
    Call<CommonBaseResponse> logout();

    /**
     * No parameters; one call returns the whole dashboard model.
     */
    @GET(NetworkConstants.USER_DASHBOARD)
    Call<UserDashboardResponse> getUserDashboard();

    /**
     * page and perPage are always sent. search, from_date, to_date and sort are Strings that drop
     * out when null. The dates pass through as text, so their format is whatever the caller
     * builds.
     */
    @GET(NetworkConstants.MY_COURSE_LIST)
    Call<MyCoursesResponse> getMyCourseList(@Query("page") int page, @Query("per_page") int perPage,
                                            @Query("search") String search, @Query("from_date") String fromDate,
                                            @Query("to_date") String toDate, @Query("sort") String sort);

    /**
     * Both dates are plain Strings sent exactly as given, and a null bound is omitted from the
     * query.
     */
    @GET("user/activity/time-spent")
    Call<UserInAppTimeSpentResponse> getUserInAppTimeSpent(@Query("start_date") String startDate, @Query("end_date") String endDate);

    /**
     * Same date pair as getUserInAppTimeSpent plus a primitive page, so every request carries an
     * explicit page number.
     */
    @GET("user/activity/logs")
    Call<UserActivityAllLogsResponse> getAllActivityLogs(@Query("start_date") String startDate, @Query("end_date") String endDate,
                                                         @Query("page") int page);

    /**
     * The map is serialized as the request body by the configured converter, one entry per key
     * with a Long value. The reply is left untyped as Object.
     */
    @POST("user/analytics")
    Call<Object> postTimeSpent(@Body Map<String, Long> timeSpent);

    /**
     * Reads from the same user/analytics path that postTimeSpent writes to. Here page is boxed and
     * is omitted when null.
     */
    @GET("user/analytics")
    Call<AnalyticsBaseResponse> getTimeSpent(@Query("page") Integer page, @Query("start_date") String startDate,
                                             @Query("end_date") String endDate);

    // ---------------------------------------------------------------- promo code, credits, withdrawals

    @POST("promocode")
    Call<GeneratePromoBaseRespose> generatePromoCode();

    /**
     * Uses PUT on the promocode path that generatePromoCode hits with POST. The new code travels
     * as a form field, not in the path.
     */
    @FormUrlEncoded
    @PUT("promocode")
    Call<PromocodeResponse> editPromoCode(@Field("promo_code") String promoCode);

    /**
     * The token is placed in the path and percent-encoded, so a token containing a slash is sent
     * as %2F and stays one segment.
     */
    @GET("promocode/{token}")
    Call<PromocodeResponse> getPromoDetails(@Path("token") String token);

    /**
     * No parameters; the paged entries come from getCreditList below.
     */
    @GET("credit/details")
    Call<CreditDetailsBaseResponse> getCreditDetails();

    /**
     * The Java parameter is named spendType, but the query key is type. page is always sent.
     */
    @GET("credits")
    Call<CreditBaseResponse> getCreditList(@Query("type") String spendType, @Query("page") int page);

    /**
     * Pages through withdrawal records. callWithDrawRequest below posts to the same withdraw path.
     */
    @GET("withdraw")
    Call<WithdrawBaseResponse> getWithdrawDetails(@Query("page") int page);

    /**
     * amount is a long, so it is sent as a whole number with no decimal part. bankId is an int;
     * both are always present, and the reply is untyped.
     */
    @FormUrlEncoded
    @POST("withdraw")
    Call<Object> callWithDrawRequest(@Field("amount") long amount, @Field("bank_id") int bankId);

    /**
     * All five fields are Strings, so any of them left null is omitted from the form.
     */
    @FormUrlEncoded
    @POST("bank/details")
    Call<CommonBaseResponse> updateBankDetails(@Field("account_name") String accountName, @Field("account_number") String accountNumber,
                                               @Field("ifsc_code") String ifscCode, @Field("branch_name") String branchName,
                                               @Field("pan_card") String panCard);

    // ---------------------------------------------------------------- subscriptions

    @GET("subscription/teacher/{author_id}")
    Call<SubscriptionBaseResponse> getSubscriptionList(@Path("author_id") int authorId, @Query("user_id") int userId,
                                                       @Query("category_id") Integer categoryId);

    /**
     * Same queries and response as getSubscriptionList, but keyed by client id in the path instead
     * of author id. userId is always sent, and a null categoryId is left out.
     */
    @GET("subscription/client/{client_id}")
    Call<SubscriptionBaseResponse> getSubscriptionClientIdList(@Path("client_id") int clientId, @Query("user_id") int userId,
                                                               @Query("category_id") Integer categoryId);

    /**
     * Fetches one subscription by id into SingleSubSscriptionModel, a different model from the
     * list calls around it.
     */
    @GET("subscription/{subscription_id}")
    Call<SingleSubSscriptionModel> getSubscriptionFromSubId(@Path("subscription_id") int subscriptionId);

    /**
     * page is always sent; search, category_id and sort are dropped when null.
     */
    @GET("subscription/user")
    Call<SubscriptionBaseModel> getUserSubscriptionList(@Query("search") String search, @Query("page") int page,
                                                        @Query("category_id") Integer categoryId, @Query("sort") String sort);

    // ---------------------------------------------------------------- checkout, coupons, payment

    @GET("credit/amount")
    Call<SubscriptionAmountBaseResponse> getAmountDataList(@Query("type_id") String typeId, @Query("amount") String amount,
                                                           @Query("type") String type, @Query("promo_identifier") String promoIdentifier);

    /**
     * Same credit/amount path as getAmountDataList, but with int type_id and an option_id instead
     * of an amount. Both calls send promo_identifier only when it is non-null.
     */
    @GET("credit/amount")
    Call<SubscriptionAmountBaseResponse> getSubscriptionAmountDataList(@Query("type_id") int typeId, @Query("option_id") int optionId,
                                                                       @Query("promo_identifier") String promoIdentifier,
                                                                       @Query("type") String type);

    /**
     * The body is a bare list of coupons with no wrapper object.
     */
    @GET(NetworkConstants.COUPON_LIST)
    Call<List<Coupon>> getCoupons();

    /**
     * The code is sent as a query value and URL-encoded by Retrofit, so spaces and symbols in it
     * are escaped.
     */
    @GET(NetworkConstants.COUPON_SEARCH)
    Call<List<Coupon>> searchCoupon(@Query("code") String code);

    /**
     * amount travels as a String, so its formatting (for example 499.00 versus 499) is set by the
     * caller. Shares coupons/apply with getApplyPromoCode, which identifies the item by type and
     * option ids instead.
     */
    @GET("coupons/apply")
    Call<ApplyCouponResponse> getCourseApplyPromoCode(@Query("amount") String amount, @Query("code") String code,
                                                      @Query("type") String type);

    /**
     * typeId and optionId are primitives and always sent, 0 included; code and type drop out when
     * null.
     */
    @GET("coupons/apply")
    Call<ApplyCouponResponse> getApplyPromoCode(@Query("type_id") int typeId, @Query("option_id") int optionId,
                                                @Query("code") String code, @Query("type") String type);

    /**
     * packageId is a boxed Long in a form field, so null only omits that field rather than failing
     * request building as a null path value would.
     */
    @FormUrlEncoded
    @POST("package/payment")
    Call<PackageCheckoutResponseModel> getPackageTxnId(@Field("package_id") Long packageId, @Field("type") String type);

    /**
     * PaymentConfirmationRequest is also the body of paymentConfirmation and
     * subscriptionPaymentConfirm, so the three confirmations differ only in path. All three return
     * an untyped reply.
     */
    @POST("package/payment/update")
    Call<Object> packagePaymentConfirm(@Body PaymentConfirmationRequest request);

    /**
     * Sends PaymentRequest as the body and gets a typed PaymentResponse back, unlike the untyped
     * receipt call that follows.
     */
    @POST(NetworkConstants.PAYMENT)
    Call<PaymentResponse> payment(@Body PaymentRequest request);

    /**
     * Same body type as the package and subscription confirmations, posted to PAYMENT_RECEIPT.
     */
    @POST(NetworkConstants.PAYMENT_RECEIPT)
    Call<Object> paymentConfirmation(@Body PaymentConfirmationRequest request);

    /**
     * transactionId is a boxed Integer used in the path. Retrofit throws IllegalArgumentException
     * for a null path value when it builds the request, so a real id is required here.
     */
    @POST(NetworkConstants.REFUND + "{transaction_id}")
    Call<RefundResponse> refundTransaction(@Path("transaction_id") Integer transactionId);

    /**
     * page is always sent; type is omitted when null.
     */
    @GET("transactions")
    Call<TransactionStatusModel> getTransactionDetails(@Query("page") int page, @Query("type") String type);

    // ---------------------------------------------------------------- ratings

    /**
     * The same path on the home, user and mock-test services: course and quiz ratings go to home,
     * subscription ratings to user, package ratings to mock test.
     */
    @FormUrlEncoded
    @POST("rating")
    Call<CommonBaseResponse> postRating(@Field("type_id") String typeId, @Field("type") String type,
                                        @Field("rating") String rating, @Field("comments") String comments);

    /**
     * typeId goes in the path and type in the query, so the same id can be read under different
     * rating types.
     */
    @GET("rating/{type_id}")
    Call<RatingResponse> getRatingDetails(@Path("type_id") int typeId, @Query("type") String type);

    /**
     * Progress for one course, with the id in the path.
     */
    @GET("course/progress/{course_id}")
    Call<VideoProgressResponse> getCourseProgress(@Path("course_id") int courseId);

    // ---------------------------------------------------------------- quizzes

    @GET(NetworkConstants.QUIZ_LIST_QUE + "{quiz_id}")
    Call<StartQuizBaseResponse> getQuizQueList(@Path("quiz_id") int quizId, @Query("type") String type);

    /**
     * Identical request to getQuizQueList; the two differ only in the model the body is parsed
     * into.
     */
    @GET(NetworkConstants.QUIZ_LIST_QUE + "{quiz_id}")
    Call<ReviewQuizBaseResponse> reviewQuizQueList(@Path("quiz_id") int quizId, @Query("type") String type);

    /**
     * Posts AttemptRequest as the body. submitQuiz addresses an attempt by id under the same
     * ATTEMPT_QUESTION path.
     */
    @POST(NetworkConstants.ATTEMPT_QUESTION)
    Call<QuizAttemptsBaseResponse> attempts(@Body AttemptRequest attemptRequest);

    /**
     * The reply is not mapped to a model.
     */
    @POST(NetworkConstants.ANSWER)
    Call<Object> answer(@Body AnswerRequest answerRequest);

    /**
     * A PUT with only the id in the path and no body. The slash before the placeholder comes from
     * this annotation, not from the constant.
     */
    @PUT(NetworkConstants.ATTEMPT_QUESTION + "/{attempt_id}")
    Call<AttemptResponse> submitQuiz(@Path("attempt_id") int attemptId);

    /**
     * A read done by POST so the PackageRequest filter can travel in the body. The same request
     * type drives the mock-test package and bookmark listings below.
     */
    @POST("quiz/bookmarks")
    Call<QuizBookmarkResponse> getQuizBookmarkList(@Body PackageRequest packageRequest);

    /**
     * The map becomes the request body. Nothing here fixes its keys or values, and the reply is
     * untyped.
     */
    @POST("quiz/bookmark")
    Call<Object> updateQuizBookmark(@Body Map<String, String> params);

    // ---------------------------------------------------------------- mock tests

    @POST("mocktest/packages")
    Call<PackageResponse> getMockTestPackages(@Body PackageRequest packageRequest);

    /**
     * Same PackageRequest body as getMockTestPackages, with its own response model.
     */
    @POST("mocktest/packages/all")
    Call<AllPackageResponse> getAllMockTestPackages(@Body PackageRequest packageRequest);

    /**
     * Same body again; only the path and response model change.
     */
    @POST("mocktest/packages/my")
    Call<MyPackageResponse> getMyMockTestPackages(@Body PackageRequest packageRequest);

    /**
     * Starts an attempt from the request body. Later calls take the attempt id as a String in
     * getMockTest and submitMockTest but as a long in getMockResult.
     */
    @POST("mocktest/attempt")
    Call<MockTestAttemptResponse> startMockTestAttempt(@Body MockTestAttemptRequest request);

    /**
     * The String id is percent-encoded in the path, so reserved characters cannot split it into
     * extra segments.
     */
    @GET("mocktest/attempt/{attempt_id}")
    Call<MockTestResponse> getMockTest(@Path("attempt_id") String attemptId);

    /**
     * Takes the attempt id as a long, unlike the String id of getMockTest and submitMockTest.
     */
    @GET("mocktest/result/{attempt_id}")
    Call<ResultAnalysisResponse> getMockResult(@Path("attempt_id") long attemptId);

    /**
     * POST with a PackageRequest filter body, like the package listings.
     */
    @POST("mocktest/bookmarks")
    Call<MockTestBookmarkResponse> getBookmarkedList(@Body PackageRequest packageRequest);

    /**
     * The map body gets a typed MTBookmarkingResponse back, whereas updateQuizBookmark's similar
     * map body gets an untyped reply.
     */
    @POST("mocktest/bookmark")
    Call<MTBookmarkingResponse> bookmarkMockTest(@Body Map<String, String> params);

    /**
     * long package id in the path.
     */
    @GET("mocktest/package/{package_id}")
    Call<MockPackageResponseModel> getMockPackageDetails(@Path("package_id") long packageId);

    /**
     * Combines a path id, a status query value and the serialized MockTestData body. A null status
     * is dropped, but a null body makes Retrofit throw IllegalArgumentException while building the
     * request.
     */
    @POST("mocktest/attempt/{attempt_id}/submit")
    Call<Object> submitMockTest(@Path("attempt_id") String attemptId, @Query("status") String status, @Body MockTestData mockTestData);

    // ---------------------------------------------------------------- e-books

    @GET(NetworkConstants.EBOOK_PACKAGE)
    Call<EBookPackageListResponse> getEbookPkgList(@Query("type") String type, @Query("category_id") Integer categoryId,
                                                   @Query("search") String search, @Query("page") int page,
                                                   @Query("author_id") int authorId);

    /**
     * packageId is a boxed Long in the path, so null fails request building rather than dropping
     * the segment.
     */
    @GET(NetworkConstants.EBOOK_PACKAGE + "{package_id}")
    Call<PackageDetailBaseResponse> getEbookPackageDetail(@Path("package_id") Long packageId);

    /**
     * Takes an int package id where the neighbouring e-book calls take a Long; the reply is
     * untyped.
     */
    @GET(NetworkConstants.EBOOK_PACKAGE + "{package_id}/assigned")
    Call<Object> checkEbookAssigned(@Path("package_id") int packageId);

    /**
     * isPaid is a primitive boolean, always sent as is_paid=true or is_paid=false, while the boxed
     * page may be omitted. price_sort and sort are separate keys, so both can be sent together.
     */
    @GET(NetworkConstants.EBOOK_PACKAGE + "{package_id}/ebooks")
    Call<EbookBaseResponse> getEbookList(@Path("package_id") Long packageId, @Query("is_paid") boolean isPaid,
                                         @Query("page") Integer page, @Query("search") String search,
                                         @Query("price_sort") String priceSort, @Query("sort") String sort);

    /**
     * page is always sent; the date range and sort are optional Strings.
     */
    @GET(NetworkConstants.EBOOK_SUBSCRIBED)
    Call<EbookSubBaseResponse> getSubscribedEbookPackageDetail(@Query("page") int page, @Query("search") String search,
                                                               @Query("from_date") String fromDate, @Query("to_date") String toDate,
                                                               @Query("sort") String sort);

    /**
     * package_id is a String here, though other e-book calls use numeric ids. status is an int and
     * is always sent.
     */
    @FormUrlEncoded
    @POST("ebook/wishlist")
    Call<WishlistResponse> sendEbookPkgWishlist(@Field("package_id") String packageId, @Field("status") int status);

    /**
     * Both ids travel as String form fields; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("ebook/view")
    Call<Object> postEbookView(@Field("ebook_id") String ebookId, @Field("package_id") String packageId);

    // ---------------------------------------------------------------- courses: video, chat, assignments

    @FormUrlEncoded
    @POST(NetworkConstants.UPDATE_VIDEO_VIEW_COUNT)
    Call<CourseVideoViewModel> videoViewCountUpdate(@Field("type") String type, @Field("video_id") String videoId);

    /**
     * Sends RestrictionVideoRequest as the body and gets the generic status model back.
     */
    @POST("chapter/view-download-count")
    Call<CommonBaseResponse> callViewDownloadCount(@Body RestrictionVideoRequest request);

    /**
     * assignmentId is boxed, so a null id drops the only field and posts an empty form rather than
     * failing.
     */
    @FormUrlEncoded
    @POST("assignment/download")
    Call<CommonBaseResponse> sendAssignmentApi(@Field("assignment_id") Integer assignmentId);

    /**
     * Untyped map body and untyped reply, like postTimeSpent but with String values.
     */
    @POST("course/analytics")
    Call<Object> postCourseAnalyticData(@Body Map<String, String> params);

    /**
     * typeId, page and perPage are primitives and always sent; type, user_type and search are
     * omitted when null.
     */
    @GET(NetworkConstants.CHAT)
    Call<ChatResponse> getChatList(@Query("type") String type, @Query("type_id") int typeId, @Query("user_type") String userType,
                                   @Query("page") int page, @Query("per_page") int perPage, @Query("search") String search);

    /**
     * Six named text parts plus one raw file part. Any null part, such as a missing attachment or
     * replay_id, is left out of the multipart body. The part names are fixed here, so replay_id is
     * the key the server receives.
     */
    @Multipart
    @POST(NetworkConstants.CHAT)
    Call<ChatPostResponse> postChat(@Part("type") RequestBody type, @Part("type_id") RequestBody typeId,
                                    @Part("comment") RequestBody comment, @Part("replay_id") RequestBody replayId,
                                    @Part("user_id") RequestBody userId, @Part("user_type") RequestBody userType,
                                    @Part MultipartBody.Part attachment);

    /**
     * The separator slash comes from this annotation, whereas the chat GET and POST above use the
     * bare constant.
     */
    @DELETE(NetworkConstants.CHAT + "/{chat_id}")
    Call<CommonBaseResponse> deleteChat(@Path("chat_id") int chatId);

    // ---------------------------------------------------------------- live classes, youtube, live quiz, live chat

    @GET(NetworkConstants.MY_LIVE_CLASSES)
    Call<LiveClassesResponse> getMyLiveClassesList(@Query("subscription_id") String subscriptionId);

    /**
     * eventType is turned into text by Retrofit's string converter, which by default calls
     * toString(). channelId is percent-encoded in the path, and a null page is omitted.
     */
    @GET(NetworkConstants.YOUTUBE_CLASSES + "{channel_id}")
    Call<YoutubeResponse> getYoutubeLiveClasses(@Path("channel_id") String channelId,
                                                @Query("event_type") YoutubeRequest.EventType eventType,
                                                @Query("page") Integer page);

    /**
     * The quiz id goes in the path; option_id and the long duration are primitive form fields, so
     * neither can be omitted.
     */
    @FormUrlEncoded
    @POST("live/quiz/{quiz_id}/answer")
    Call<Object> postOptionSelected(@Path("quiz_id") int quizId, @Field("option_id") int optionId, @Field("duration") long duration);

    /**
     * Result for one live quiz, with its id in the path; the reply has a typed model.
     */
    @GET("live/quiz/{quiz_id}/result")
    Call<ResultBaseResponse> getQuizResult(@Path("quiz_id") int quizId);

    /**
     * Four String form fields; any that is null is omitted from the body.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.LIVE_CHAT)
    Call<Object> liveChat(@Field("channel") String channel, @Field("user") String user, @Field("message") String message,
                          @Field("event") String event);

    /**
     * Same channel and user fields as liveChat but with no message, sent to the event path.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.LIVE_CHAT_EVENT)
    Call<Object> liveChatEvent(@Field("channel") String channel, @Field("user") String user, @Field("event") String event);

    /**
     * The channel goes in the path; the boxed page drops out of the query when null.
     */
    @GET(NetworkConstants.LIVE_CHAT_LOAD + "{channel}")
    Call<LoadInitialResponse> liveChatLoad(@Path("channel") String channel, @Query("page") Integer page);

    // ---------------------------------------------------------------- forum: posts

    @GET(NetworkConstants.POSTS)
    Call<ViewAllStatusModel> getFeedList(@Query("page") int page, @Query("search") String search,
                                         @Query("category_id") String categoryId, @Query("status") int status,
                                         @Query("post_id") Integer postId, @Query("author_id") Integer authorId);

    /**
     * Filters like getFeedList, but the post id is a long in the path rather than a post_id query
     * value.
     */
    @GET(NetworkConstants.POSTS + "/{post_id}")
    Call<ViewAllStatusModel> getFeedSelectedList(@Path("post_id") long postId, @Query("page") int page,
                                                 @Query("search") String search, @Query("category_id") String categoryId,
                                                 @Query("status") int status);

    /**
     * status is a primitive int and always sent, so passing 0 sends status=0 rather than leaving
     * the filter out.
     */
    @GET(NetworkConstants.POSTS + "/my")
    Call<ViewAllStatusModel> getMyFeedList(@Query("page") int page, @Query("search") String search,
                                           @Query("category_id") String categoryId, @Query("status") int status);

    /**
     * Same parameter set as getMyFeedList against the saved-post path; postBookMark writes to that
     * same path by POST.
     */
    @GET(NetworkConstants.SAVE_POST_FEED)
    Call<ViewAllStatusModel> getBookMarkList(@Query("page") int page, @Query("search") String search,
                                             @Query("category_id") String categoryId, @Query("status") int status);

    /**
     * postId is a boxed Long; null drops the only field and posts an empty form.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.SAVE_POST_FEED)
    Call<ReportPostModel> postBookMark(@Field("post_id") Long postId);

    /**
     * Like postBookMark, the reply is parsed into ReportPostModel, the model also used by
     * reportPost, deletePost and likeComment.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.POSTS + "/like")
    Call<ReportPostModel> postLike(@Field("post_id") Long postId);

    /**
     * Serializes the attempt model as the body, sent to MCQ_FEED plus /attempt.
     */
    @POST(NetworkConstants.MCQ_FEED + "/attempt")
    Call<AttemptStatusModel> postQuestionAttempt(@Body PostAttemptQuestionModel postAttemptQuestionModel);

    // ---------------------------------------------------------------- forum: groups

    @GET("groups")
    Call<groupBaseResponse> getAllGroupList(@Query("search") String search, @Query("category_id") String categoryId,
                                            @Query("author_id") Integer authorId);

    /**
     * long group id in the path, while the member, join and delete calls below use int.
     */
    @GET("groups/{group_id}")
    Call<GroupDetailBaseResponse> getGroupDetails(@Path("group_id") long groupId);

    /**
     * Looks a group up by a String code instead of its numeric id; the code is percent-encoded in
     * the path.
     */
    @GET("groups/code/{code}")
    Call<GroupDetailBaseResponse> getGroupDetailsByCode(@Path("code") String code);

    /**
     * groupId and postId are boxed and drop out when null. page, status and allGroups are
     * primitives and always sent, the boolean as all_groups=true or all_groups=false.
     */
    @GET("groups/posts")
    Call<ViewAllStatusModel> getGroupFeedList(@Query("page") int page, @Query("search") String search,
                                              @Query("category_id") String categoryId, @Query("group_id") Integer groupId,
                                              @Query("status") int status, @Query("all_groups") boolean allGroups,
                                              @Query("post_id") Integer postId);

    /**
     * Here the post and group ids are ints and group_id is always sent, whereas getGroupFeedList
     * makes both optional.
     */
    @GET("groups/posts/{post_id}")
    Call<ViewAllStatusModel> getGroupFeedSelectedList(@Path("post_id") int postId, @Query("page") int page,
                                                      @Query("search") String search, @Query("category_id") String categoryId,
                                                      @Query("group_id") int groupId, @Query("status") int status);

    /**
     * admin is a primitive boolean, so admin=false is sent rather than omitted; status is an
     * optional String filter.
     */
    @GET("groups/{group_id}/members")
    Call<GroupMemberResponse> getGroupMembers(@Path("group_id") int groupId, @Query("status") String status,
                                              @Query("page") int page, @Query("admin") boolean admin,
                                              @Query("search") String search);

    /**
     * categoryId and page are primitives and always sent; search is omitted when null.
     */
    @GET("groups/{group_id}/users")
    Call<MemberlistBaseResponse> getAllMemberList(@Path("group_id") int groupId, @Query("search") String search,
                                                  @Query("category_id") int categoryId, @Query("page") int page);

    /**
     * Each id becomes a separate member_ids[] field, as in savePreferences, and the group id rides
     * in the path.
     */
    @FormUrlEncoded
    @POST("groups/{group_id}/members")
    Call<Object> postAddMember(@Path("group_id") int groupId, @Field("member_ids[]") List<Integer> memberIds);

    /**
     * userId and memberId are always posted; status is dropped when null.
     */
    @FormUrlEncoded
    @POST("groups/members/action")
    Call<Object> postMemberAction(@Field("user_id") int userId, @Field("member_id") int memberId, @Field("status") String status);

    /**
     * Only the status field is posted; the group is identified by the path.
     */
    @FormUrlEncoded
    @POST("groups/{group_id}/join")
    Call<Object> postMemberGroupAction(@Path("group_id") int groupId, @Field("status") String status);

    /**
     * Sent as an HTTP DELETE with the id in the path and no body; the reply is untyped.
     */
    @DELETE("groups/{group_id}")
    Call<Object> postGroupDelete(@Path("group_id") int groupId);

    /**
     * join_status_id is a primitive int field and is always posted.
     */
    @FormUrlEncoded
    @POST("groups/flag")
    Call<Object> postGroupFlag(@Field("join_status_id") int joinStatusId);

    // ---------------------------------------------------------------- educator page, teacher subscription payment

    @GET(NetworkConstants.TUTOR_DETAIL + "{author_id}/profile")
    Call<AuthorResponse> getAuthorProfile(@Path("author_id") int authorId, @Query("user_id") int userId);

    /**
     * subscriptionId and optionId are always sent, while subType, discountToken and discountType
     * are omitted when null. A checkout with no discount therefore sends two fields fewer. The
     * reply model is shared with getPackageTxnId.
     */
    @FormUrlEncoded
    @POST("subscription/teacher/checkout")
    Call<PackageCheckoutResponseModel> getSubscriptionTxnId(@Field("subscription_id") int subscriptionId, @Field("option_id") int optionId,
                                                            @Field("sub_type") String subType, @Field("discount_token") String discountToken,
                                                            @Field("discount_type") String discountType);

    /**
     * Same confirmation body as packagePaymentConfirm; only the receipt path differs.
     */
    @POST(NetworkConstants.PAYMENT_SUB_RECEIPT)
    Call<Object> subscriptionPaymentConfirm(@Body PaymentConfirmationRequest request);

    /**
     * page and perPage are always sent; search, the date range and sort are optional.
     */
    @GET(NetworkConstants.MY_QUIZ_LIST)
    Call<MyQuizListResponse> getMyQuizList(@Query("page") int page, @Query("per_page") int perPage, @Query("search") String search,
                                           @Query("from_date") String fromDate, @Query("to_date") String toDate,
                                           @Query("sort") String sort);

    // ---------------------------------------------------------------- forum: writing posts, comments, groups

    @Multipart
    @POST(NetworkConstants.POSTS)
    Call<Object> createPost(@Part("type") RequestBody type, @Part("title") RequestBody title,
                            @Part("description") RequestBody description, @Part("group_id") RequestBody groupId,
                            @Part("category_id") RequestBody categoryId, @Part MultipartBody.Part image);

    /**
     * The question text is sent under the part name title. Every text part is a prebuilt
     * RequestBody, so its media type and encoding are set by the caller. A null image leaves the
     * post without a file part.
     */
    @Multipart
    @POST(NetworkConstants.MCQ_FEED)
    Call<Object> createQuestionPost(@Part("type") RequestBody type, @Part("title") RequestBody question,
                                    @Part("options") RequestBody options, @Part("is_poll") RequestBody isPoll,
                                    @Part("duration") RequestBody duration, @Part("group_id") RequestBody groupId,
                                    @Part("category_id") RequestBody categoryId, @Part MultipartBody.Part image);

    /**
     * long post id in the path, after the slash added here.
     */
    @DELETE(NetworkConstants.POSTS + "/{post_id}")
    Call<ReportPostModel> deletePost(@Path("post_id") long postId);

    /**
     * postId is a primitive long and always sent; a null reason is dropped from the form.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.REPORT_FEED)
    Call<ReportPostModel> reportPost(@Field("post_id") long postId, @Field("reason") String reason);

    /**
     * post_id is a query value here, not a path segment, and page is always sent.
     */
    @GET(NetworkConstants.COMMENT_NEW_FEED)
    Call<ViewAllStatusModel> getFeedComments(@Query("post_id") long postId, @Query("page") int page);

    /**
     * postId and comment are text parts; image is left out of the body when null.
     */
    @Multipart
    @POST(NetworkConstants.COMMENT_NEW_FEED)
    Call<Object> postComment(@Part("post_id") RequestBody postId, @Part("comment") RequestBody comment,
                             @Part MultipartBody.Part image);

    /**
     * Posts a single long comment_id field. The reply is parsed into ReportPostModel, like the
     * post likes.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.COMMENT_NEW_FEED + "/like")
    Call<ReportPostModel> likeComment(@Field("comment_id") long commentId);

    /**
     * Same shape as getFeedComments, with comment_id in place of post_id.
     */
    @GET(NetworkConstants.COMMENT_REPLY_FEED)
    Call<ViewAllStatusModel> getCommentReplies(@Query("comment_id") long commentId, @Query("page") int page);

    /**
     * The Java parameter reply is sent under the field name comment.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.COMMENT_REPLY_FEED)
    Call<Object> postCommentReply(@Field("comment_id") long commentId, @Field("comment") String reply);

    /**
     * Four text parts and one file part; the file part is omitted when image is null.
     */
    @Multipart
    @POST("groups")
    Call<Object> createGroup(@Part("title") RequestBody title, @Part("description") RequestBody description,
                             @Part("type") RequestBody type, @Part("category_id") RequestBody categoryId,
                             @Part MultipartBody.Part image);

    /**
     * Same parts as createGroup plus the id in the path. It is sent by POST to the same group URL
     * that postGroupDelete targets with DELETE.
     */
    @Multipart
    @POST("groups/{group_id}")
    Call<Object> updateGroup(@Path("group_id") int groupId, @Part("title") RequestBody title,
                             @Part("description") RequestBody description, @Part("type") RequestBody type,
                             @Part("category_id") RequestBody categoryId, @Part MultipartBody.Part image);

    // ---------------------------------------------------------------- push notifications

    @POST(NetworkConstants.REGISTER_DEVICE)
    Call<RegisterDeviceResponse> registerDevice(@Body RegisterDevice registerDevice);

    /**
     * Four String fields, each omitted when null. data is a single text value, so any structure in
     * it has to be flattened into a String by the caller.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.NOTIFICATION_STORE)
    Call<CommonBaseResponse> notificationStore(@Field("batch_id") String batchId, @Field("title") String title,
                                               @Field("description") String description, @Field("data") String data);

    /**
     * Primitive page, always sent.
     */
    @GET(NetworkConstants.NOTIFICATION_LIST)
    Call<NotificationListResponse> getNotificationList(@Query("page") int page);

    /**
     * notificationId is boxed; null leaves an empty form.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.NOTIFICATION_READ)
    Call<CommonBaseResponse> readNotification(@Field("id") Integer notificationId);

    /**
     * One ids[] field per id; an empty list posts an empty form.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.NOTIFICATION_DELETE)
    Call<CommonBaseResponse> deleteNotifications(@Field("ids[]") List<Integer> notificationIds);

    /**
     * Marks notifications by a String batch id rather than by the numeric ids used in
     * readNotification and deleteNotifications.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.NOTIFICATION_READ_BATCH_ID)
    Call<CommonBaseResponse> notificationReadBatchId(@Field("batch_id") String batchId);
}
