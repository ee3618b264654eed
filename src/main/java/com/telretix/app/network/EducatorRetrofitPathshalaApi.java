/*
 * Declares the HTTP endpoints the educator screens call: menu and dashboard data, banners,
 * notifications and campaigns, live courses and their students, live classes, and live quizzes.
 * Retrofit builds each request from the method's annotations. Calling a method sends nothing; it
 * only returns a Call, which the caller must execute or enqueue, and which runs once unless
 * cloned. Null arguments bound to @Query, @Field or @Part are left out of the request, while a
 * null @Path value makes Retrofit throw. Results typed Call<Object> leave parsing of the reply to
 * the caller.
 */
package com.telretix.app.network;

import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.CommonModel.MockTestPackage.PackageResponse;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.Educator.DashBoard.Model.DashboardModel.DashBoardResponse;
import com.telretix.app.Educator.DashBoard.Model.Plan.SubPlanResponse;
import com.telretix.app.Educator.DashBoard.Model.SettilementModel.SettlementModel;
import com.telretix.app.Educator.Homebanner.Model.CreateBannerResponse;
import com.telretix.app.Educator.Homebanner.Model.TutorBannerBaseResponse;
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
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.response.chat.ChatResponse;
import com.telretix.app.response.login.CommonBaseResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for EducatorCommunicationManager. Paths are relative to the base URL of the key
 * that EducatorCommunicationManager picks for each call. Text fields of multipart requests arrive
 * as RequestBody parts; numbers and flags go as plain parts.
 */
public interface EducatorRetrofitPathshalaApi {

    // ---------------------------------------------------------------- menu, dashboard, plans

    @GET("educator/menu")
    Call<EducatorMenuListResponse> getEducatorMenuList(@Query("category_id") String categoryId);

    @GET("educator/dashboard")
    Call<DashBoardResponse> getDashBoardData();

    /**
     * The code is percent-encoded into a single path segment, so a slash inside it is escaped
     * rather than starting a new segment.
     */
    @GET("subscription/plan/{path_code}")
    Call<SubPlanResponse> getSubPlan(@Path("path_code") String pathCode);

    @GET("settlement/pending/{user_id}")
    Call<SettlementModel> getPendingSettlement(@Path("user_id") String userId);

    /**
     * The reply is read as an untyped Object, so callers must inspect its structure themselves.
     */
    @GET("zoom")
    Call<Object> getZoom();

    // ---------------------------------------------------------------- courses, assignments, Q&A, chat

    @GET("educator/courses")
    Call<BaseResponse> getEducatorCourseList(@Query("category_id") String categoryId, @Query("language_id") String languageId);

    /**
     * A null id drops that parameter, so getLessonAssignment("7", null) requests
     * educator/assignments?lesson_id=7.
     */
    @GET("educator/assignments")
    Call<BaseResponse> getLessonAssignment(@Query("lesson_id") String lessonId, @Query("assignment_id") String assignmentId);

    /**
     * All three filters are strings, so any of them can be omitted by passing null.
     */
    @GET("educator/qa")
    Call<EducatorQAResponseModel> getUserQAList(@Query("language_id") String languageId, @Query("course_id") String courseId,
                                                @Query("educator_id") String educatorId);

    /**
     * typeId, instituteId, page and perPage are primitives and are always sent, even as 0; only
     * type, userType and search can be dropped with null.
     */
    @GET(NetworkConstants.CHAT)
    Call<ChatResponse> getChatList(@Query("type") String type, @Query("type_id") int typeId, @Query("institute_id") int instituteId,
                                   @Query("user_type") String userType, @Query("page") int page, @Query("per_page") int perPage,
                                   @Query("search") String search);

    // ---------------------------------------------------------------- banners

    @GET("educator/" + NetworkConstants.HOME_BANNER)
    Call<TutorBannerBaseResponse> getHomeBannerData(@Query("type") String type, @Query("context") String context);

    /**
     * The thumbnail part carries its own field name and file body; passing null sends the banner
     * without an image. Each text part keeps whatever media type the caller gave its RequestBody.
     */
    @Multipart
    @POST("educator/" + NetworkConstants.HOME_BANNER)
    Call<CreateBannerResponse> createBanner(@Part("link") RequestBody link, @Part("title") RequestBody title,
                                            @Part("type") RequestBody type, @Part MultipartBody.Part thumbnail);

    /**
     * Every field is a RequestBody, including is_published, so the caller decides how the flag is
     * written as text.
     */
    @Multipart
    @POST("educator/" + NetworkConstants.HOME_BANNER + "/update")
    Call<CommonBaseResponse> updateBanner(@Part("id") RequestBody id, @Part("title") RequestBody title, @Part("type") RequestBody type,
                                          @Part("is_published") RequestBody isPublished, @Part("link") RequestBody link,
                                          @Part MultipartBody.Part thumbnail);

    /**
     * bannerId is boxed, but a null value still fails before any request is sent, because path
     * values cannot be null.
     */
    @DELETE("educator/" + NetworkConstants.HOME_BANNER + "/{banner_id}")
    Call<CommonBaseResponse> deleteBanner(@Path("banner_id") Integer bannerId);

    /**
     * Only course_id and the file are sent; the part's own header names the file field.
     */
    @Multipart
    @POST("educator/" + NetworkConstants.HOME_BANNER + "/upload")
    Call<BannerDefaultResponse> uploadData(@Part("course_id") RequestBody courseId, @Part MultipartBody.Part file);

    // ---------------------------------------------------------------- youtube, mock tests, e-books

    @GET(NetworkConstants.YOUTUBE_CLASSES + "{channel_id}")
    Call<YoutubeResponse> getYoutubeLiveClasses(@Path("channel_id") String channelId,
                                                @Query("event_type") YoutubeRequest.EventType eventType,
                                                @Query("page") Integer page);

    @GET("mocktest/packages")
    Call<PackageResponse> getMockTestPackages();

    /**
     * Like the other constant paths, this needs NetworkConstants.EBOOK_PACKAGE to be a
     * compile-time constant string, because annotation values must be constants.
     */
    @GET(NetworkConstants.EBOOK_PACKAGE)
    Call<EBookPackageListResponse> getEbookPkgList();

    // ---------------------------------------------------------------- notifications and campaigns

    @Multipart
    @POST(NetworkConstants.NOTIFICATION)
    Call<CommonBaseResponse> create_notification(@Part("type") RequestBody type, @Part("id") RequestBody id,
                                                 @Part("action") RequestBody action, @Part("title") RequestBody title,
                                                 @Part("live_id") RequestBody liveId, @Part("description") RequestBody description,
                                                 @Part("schedule_type") RequestBody scheduleType, @Part("dry_run") RequestBody dryRun,
                                                 @Part("dry_run_phone") RequestBody dryRunPhone, @Part("created_by") RequestBody createdBy,
                                                 @Query("promo_url[]") List<String> promoUrl);

    /**
     * Shares its path with the multipart POST above; only the HTTP method separates listing from
     * creating. page and perPage are primitives and are always sent.
     */
    @GET(NetworkConstants.NOTIFICATION)
    Call<ViewAllStatusModel> getPublishedNotificationList(@Query("page") int page, @Query("per_page") int perPage);

    @GET("educator/notifications")
    Call<NotificationBaseResponse> getNotificationData(@Query("page") int page);

    /**
     * Sent as an id=<number> form body, so the int is always present.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.NOTIFICATION_READ)
    Call<Object> postNotificationData(@Field("id") int notificationId);

    /**
     * courseId is always sent, while each string field is skipped when null. For example, a null
     * image sends no image key at all.
     */
    @FormUrlEncoded
    @POST(NetworkConstants.NOTIFICATION + "/send")
    Call<Object> sendNotification(@Field("app_id") String appId, @Field("course_id") int courseId, @Field("sub_message") String subMessage,
                                  @Field("group") String group, @Field("message") String message, @Field("image") String image,
                                  @Field("url_link") String urlLink);

    @GET("campaign")
    Call<CampignBaseResponse> getCampignList();

    /**
     * Shares the campaign path with the GET above; the three values go as form fields, and each is
     * dropped if null.
     */
    @FormUrlEncoded
    @POST("campaign")
    Call<Object> postCampign(@Field("id") String id, @Field("status") String status, @Field("type") String type);

    // ---------------------------------------------------------------- live courses and their students

    @GET("live/courses")
    Call<LiveCourseBaseResponse> getLiveCourseList(@Query("filter") String filter, @Query("page") int page, @Query("per_page") int perPage);

    @GET("live/courses/progressive")
    Call<ProgressiveBaseResponse> getProgressiveCourse();

    /**
     * Parts here mix RequestBody text with raw int and boolean values; is_published is a boolean
     * here but an int in updateCourse.
     */
    @Multipart
    @POST("live/courses")
    Call<Object> createCourse(@Part("title") RequestBody title, @Part("author_id") int authorId, @Part("category_id") int categoryId,
                              @Part("language_id") int languageId, @Part("class_tag") int classTag,
                              @Part("classification") RequestBody classification, @Part("is_published") boolean isPublished,
                              @Part MultipartBody.Part image);

    /**
     * The course id goes in the path, not a part. A null image keeps the existing request shape
     * minus the file.
     */
    @Multipart
    @POST("live/courses/{course_id}")
    Call<Object> updateCourse(@Path("course_id") int courseId, @Part("title") RequestBody title, @Part("language_id") int languageId,
                              @Part("category_id") int categoryId, @Part("seller_id") int sellerId,
                              @Part("language_medium_id") int languageMediumId, @Part("description") RequestBody description,
                              @Part("is_published") int isPublished, @Part MultipartBody.Part image);

    /**
     * The status string is the only body field; passing null would leave the form with no fields.
     */
    @FormUrlEncoded
    @POST("live/courses/{course_id}/status")
    Call<Object> postDeletePublishApi(@Path("course_id") int courseId, @Field("course_status") String courseStatus);

    /**
     * Overloaded with the search method below; for example, getStudentList(12, "ram", 0, 20)
     * requests live/courses/12/students?search=ram&skip=0&limit=20.
     */
    @GET("live/courses/{course_id}/students")
    Call<StudentBaseResponse> getStudentList(@Path("course_id") int courseId, @Query("search") String search, @Query("skip") int skip,
                                             @Query("limit") int limit);

    /**
     * Java picks between the two getStudentList overloads by argument types: two strings select
     * this users/search request.
     */
    @GET("users/search")
    Call<SearchStudentModel> getStudentList(@Query("search") String search, @Query("type") String type);

    /**
     * All three values are ints and always sent as form fields.
     */
    @FormUrlEncoded
    @POST("live/courses/{course_id}/students")
    Call<Object> addStudent(@Path("course_id") int courseId, @Field("member_id") int memberId, @Field("role_id") int roleId);

    /**
     * Has no body parameter, so Retrofit sends an empty request body for this POST.
     */
    @POST("live/courses/{course_id}/reconcile")
    Call<Object> reConcile(@Path("course_id") int courseId);

    /**
     * Keyed by member id alone; the course is not part of the path.
     */
    @DELETE("live/courses/students/{member_id}")
    Call<Object> removeMember(@Path("member_id") int memberId);

    // ---------------------------------------------------------------- live classes

    @GET("live/classes")
    Call<LiveClassBaseResponse> getClassesList(@Query("course_id") int courseId, @Query("search") String search, @Query("page") int page);

    /**
     * isLive is boxed, so null omits that part, while the other numeric parts are primitives and
     * always sent. Date and time values travel as caller-formatted text.
     */
    @Multipart
    @POST("live/classes")
    Call<Object> createClasses(@Part("course_id") int courseId, @Part("subject") RequestBody subject, @Part("time_slot") int timeSlot,
                               @Part("description") RequestBody description, @Part("class_date") RequestBody classDate,
                               @Part("start_time") RequestBody startTime, @Part("duration") RequestBody duration,
                               @Part("end_time") RequestBody endTime, @Part("is_live") Integer isLive, @Part("medium") int medium,
                               @Part MultipartBody.Part document);

    /**
     * Takes the same parts as createClasses plus the class id in the path; course_id is still sent
     * as a part.
     */
    @Multipart
    @POST("live/classes/{class_id}")
    Call<Object> updateClasses(@Path("class_id") int classId, @Part("course_id") int courseId, @Part("subject") RequestBody subject,
                               @Part("time_slot") int timeSlot, @Part("description") RequestBody description,
                               @Part("class_date") RequestBody classDate, @Part("start_time") RequestBody startTime,
                               @Part("duration") RequestBody duration, @Part("end_time") RequestBody endTime,
                               @Part("is_live") Integer isLive, @Part("medium") int medium, @Part MultipartBody.Part document);

    @DELETE("live/classes/{class_id}")
    Call<Object> deleteClasses(@Path("class_id") int classId);

    /**
     * Overloads the quiz goLive below. These parameters (int, String, int, String) select this
     * class endpoint, while a single int selects the quiz one.
     */
    @FormUrlEncoded
    @POST("live/classes/{class_id}/go-live")
    Call<Object> goLive(@Path("class_id") int classId, @Field("video_id") String videoId, @Field("duration") int duration,
                        @Field("link") String link);

    // ---------------------------------------------------------------- live quizzes

    @GET("live/quiz/list")
    Call<QuizListBaseModel> getQuizList(@Query("filter") String filter, @Query("search") String search, @Query("course_id") String courseId);

    @GET("live/quiz/validity")
    Call<Object> checkLiveQuizValidity();

    /**
     * skip and limit are sent unchanged. For example, getLiveQuizList(5, 10, 10) requests
     * live/quiz?course_id=5&skip=10&limit=10.
     */
    @GET("live/quiz")
    Call<LiveQuizBaseResponse> getLiveQuizList(@Query("course_id") int courseId, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * The questions part is one RequestBody, so the caller must serialise the whole question set
     * into it before calling.
     */
    @Multipart
    @POST("live/quiz")
    Call<Object> postQuizType(@Part("name") RequestBody name, @Part("course_id") int courseId, @Part("duration") int duration,
                              @Part("questions") RequestBody questions);

    /**
     * There is no course_id part here; the quiz id in the path identifies what is updated.
     */
    @Multipart
    @POST("live/quiz/{quiz_id}")
    Call<Object> updateQuizType(@Path("quiz_id") int quizId, @Part("name") RequestBody name, @Part("duration") int duration,
                                @Part("is_live") int isLive, @Part("questions") RequestBody questions);

    @DELETE("live/quiz/{quiz_id}")
    Call<Object> deleteQuiz(@Path("quiz_id") int quizId);

    /**
     * A bodyless POST; the copy is driven entirely by the quiz id in the path.
     */
    @POST("live/quiz/{quiz_id}/copy")
    Call<Object> copyQuiz(@Path("quiz_id") int quizId);

    /**
     * Same method name as the class goLive, but it sends no fields and targets the quiz path.
     */
    @POST("live/quiz/{quiz_id}/go-live")
    Call<Object> goLive(@Path("quiz_id") int quizId);

    /**
     * Another bodyless POST, and the reply comes back untyped.
     */
    @POST("live/quiz/{quiz_id}/result")
    Call<Object> postResult(@Path("quiz_id") int quizId);

    /**
     * The page is always sent, so callers choose the first page explicitly.
     */
    @GET("live/quiz/{quiz_id}/leaderboard")
    Call<LeaderBoardBaseResponse> getLeaderBoardList(@Path("quiz_id") int quizId, @Query("page") int page);
}
