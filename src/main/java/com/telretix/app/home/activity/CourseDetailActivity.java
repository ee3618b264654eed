/*
 * Shows the detail screen for one course, whose id comes from the launching intent. Logged-in
 * users first get their enrollment status, which decides which purchase button shows, and then the
 * same detail fetch that guests get directly. Each non-null detail response fills the text,
 * rating, curriculum tree and price views, then starts a tutor lookup keyed by the course owner's
 * user id. Clicks lead to adding to cart or enrolling, the cart screen or the full course viewer.
 * Sharing builds a dynamic link, and the share sheet opens from the link success callback.
 */
package com.telretix.app.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.multilevelview.MultiLevelRecyclerView;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.dialog.SubscriptionDetailDialog;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.review.ReviewAdapter;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.home.viewmodel.CoursesDetailNonLoginVM;
import com.telretix.app.home.viewmodel.TutorDetailVM;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.MultilevelChaptersAdapter;
import com.telretix.app.mycourse.analytics.CourseHawk;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationActivity;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.request.CartRequest;
import com.telretix.app.response.cart.CartPostBaseResponse;
import com.telretix.app.response.details.CourseDetailResponse;
import com.telretix.app.response.details.Include;
import com.telretix.app.response.details.Requirement;
import com.telretix.app.response.details.Topic;
import com.telretix.app.response.details.TopicChapter;
import com.telretix.app.response.details.enroll.EnrollGetDetailBaseResponse;
import com.telretix.app.response.tutor.TutorResponse;
import com.telretix.app.ui.activity.CartActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.PathshalaActivity;
import com.telretix.app.ui.activity.SearchCourseActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.viewmodel.CartViewModel;
import com.orhanobut.hawk.Hawk;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements several callback interfaces, but only click handling, dialog cancel and the two
 * dynamic-link results do any work here. The dialog OK, review bottom-reached, download and
 * my-courses callbacks are empty.
 */
public class CourseDetailActivity extends PathshalaActivity implements View.OnClickListener, MultilevelChaptersAdapter.MultiLevelItemClickListener, CustomDialog.OnDialogActionListener, DynamicLinkListener, ReviewAdapter.ReviewAdapterInterface {

    private View tutorContainer;
    private View mLayoutAddViewCart;
    private ImageView mPreviewLayout;
    private TextView mTextViewCourseName;
    private TextView mTextViewCourseDetail;
    private TextView mTextViewCourseRating;
    private TextView mTextViewCourseDuration;
    private TextView mTextViewContentDuration;
    private TextView mTextViewLevel;
    private TextView mTextViewType;
    private TextView mTextViewTutor;
    private TextView mTextViewAboutCourse;
    private TextView mTextViewPrice;
    private TextView tv_actual_price;
    private TextView mTextViewAddToCart;
    private TextView mTextViewGoToCart;
    private TextView mTextViewViewCourse;
    /**
     * Plain LinearLayout containers, not RecyclerViews: setIncludes and setBasicRequirement append
     * one ticked TextView row per item into them.
     */
    private LinearLayout mRecyclerViewIncludes;
    private LinearLayout mRecyclerViewNeed;
    private ImageView mPlayVideo;
    /**
     * Read from the "CourseId" intent extra, falling back to 10 when the extra is absent. The same
     * id is reused for cart, enrollment, sharing, the detailed viewer and the swipe-refresh
     * relaunch.
     */
    private int mCourseId;
    private LinearLayout mLayoutViewIncludes;
    private LinearLayout mLayoutViewNeed;
    private ProgressBar progressBar;
    /**
     * Shows the generic error with request code 2719, and actionOnCancel finishes the screen when
     * that code is cancelled.
     */
    private CustomDialog mErrorDialog;
    private CoursesDetailNonLoginVM coursesDetailNonLoginVM;
    private TextView validity;
    private TutorDetailVM tutorDetailVM;
    private ImageView authorImage;
    private ImageView img_author_large_size;
    private TextView txt_author_name;
    private TextView authorName;
    private TextView txt_rate_count;
    private RatingBar rb_overall_rating;
    private ProgressBar five_progress;
    private ProgressBar four_progress;
    private ProgressBar three_progress;
    private ProgressBar two_progress;
    private ProgressBar one_progress;
    private TextView txt_user_rated_count;
    private RecyclerView user_reviewd_list;
    private ReviewAdapter userReviewAdapter;
    /**
     * Set by setData from whether the response's has_rated value is non-empty. onResume reads it
     * with CourseHawk.isUserRated() to decide whether to fetch the details again.
     */
    private boolean response_has_rated;
    private ConstraintLayout cl_rate_contr;
    private ImageView notification;
    private ImageView search;
    private TextView course_sold;
    private ImageView backpress;
    private RatingBar ratingBar;
    private ImageView seperator;
    private TextView followText, followersCount, tv_course_enroll;
    /**
     * Expandable tree built by setupCourseContentRecyclerView: topics at the top, chapters and
     * quizzes under each topic, and videos under each chapter.
     */
    private MultiLevelRecyclerView mRecyclerViewCourses;
    private FirebaseAnalytics mFirebaseAnalytics;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Order matters: initUI must bind every view field before setListener or any listener
     * assignment below, or those calls would hit null fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail_new);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initUI();
        NotificationFirebaseUtil.callNotificationRead(this);
        setListener();
        Intent intent = getIntent();
        mErrorDialog = new CustomDialog(this);
        // The default of 10 is used whenever the caller omitted the extra, so a missing id still
        // loads a course rather than failing.
        mCourseId = intent.getIntExtra("CourseId", 10);
        userReviewAdapter = new ReviewAdapter(this, new ArrayList<>(), this);
        // Both view models are scoped to this activity, so their LiveData observers below are tied
        // to its lifecycle.
        coursesDetailNonLoginVM = ViewModelProviders.of(CourseDetailActivity.this).get(CoursesDetailNonLoginVM.class);
        tutorDetailVM = ViewModelProviders.of(CourseDetailActivity.this).get(TutorDetailVM.class);
        // The blocking progress dialog is shown only when online. It is later dismissed by
        // setupCourseContentRecyclerView, by the null-response branch of detailAPICall or by a
        // dynamic-link failure. When offline, both fetch methods below do nothing, so no dialog is
        // left open.
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
        }
        // Guests skip the enrollment check and go straight to the detail fetch, so their button
        // visibility stays as the layout defines it.
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            detailLoginFlow(mCourseId, coursesDetailNonLoginVM, tutorDetailVM);
        } else {
            detailAPICall(mCourseId, coursesDetailNonLoginVM, tutorDetailVM);
        }

        findViewById(R.id.tv_share).setOnClickListener(view -> {
            // When the stored credit flag is absent or false, the link is shared at once. When it
            // is true, a confirmation dialog showing the credit percentages comes first, and
            // sharing happens only if the user agrees.
            if (Hawk.get("allow_course_credit") == null) {
                shareSubscription();
            } else if ((boolean) Hawk.get("allow_course_credit")) {
                openConfirmationDialog();
            } else {
                shareSubscription();
            }

        });

        // The notification icon is hidden, but its click listener is still attached below.
        notification.setVisibility(View.GONE);

        notification.setOnClickListener(view -> {
            startActivity(new Intent(this, NotificationActivity.class));
        });

        search.setOnClickListener(view -> startActivity(new Intent(CourseDetailActivity.this, SearchCourseActivity.class)));
        backpress.setOnClickListener(view -> {
            onBackPressed();
        });

        // Refreshing stops the spinner at once and relaunches this screen through launchActivity.
        // A fresh instance rebuilds every view from a new fetch, rather than reusing the observers
        // already attached here.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            launchActivity(CourseDetailActivity.class);

        });


    }

    /**
     * Works only when online and does nothing offline. It builds a course-detail dynamic link from
     * mCourseId and starts generating it.
     */
    private void shareSubscription() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise(this);
            dynamicLinkPresenter.SetCourseDetailUrl(String.valueOf(mCourseId));
            dynamicLinkPresenter.GenerateDynamicLink();
        }

    }

    /**
     * Reads the receiver and sender percentages from Hawk as ints and passes them to the dialog.
     * The response callback shares only when it receives Boolean true, so false or any other type
     * leaves the screen unchanged.
     */
    private void openConfirmationDialog() {

        int receiver_point = (int) Hawk.get("receiver_course_credit_per");
        int sharer_point = (int) Hawk.get("sender_course_credit_per");
        new SubscriptionDetailDialog(receiver_point, sharer_point, (ResponseListener) response -> {
            if (response instanceof Boolean) {
                boolean res = (boolean) response;
                if (res) {
                    shareSubscription();
                }
            }
        }).showDialog(this);

    }

    /**
     * Fetches the details again when a rating is recorded locally but the last response had no
     * has_rated value, so a newly submitted review shows up. It calls detailAPICall directly, so
     * the enrollment-based button state is not recomputed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (CourseHawk.isUserRated() && !response_has_rated) {
            detailAPICall(mCourseId, coursesDetailNonLoginVM, tutorDetailVM);
        }
    }

    /**
     * Binds every view field once. Any method that touches these fields must run after this.
     */
    private void initUI() {
        mTextViewCourseName = findViewById(R.id.tv_course_name);
        mTextViewCourseDetail = findViewById(R.id.tv_course_des);
        mTextViewCourseRating = findViewById(R.id.tv_course_rating);
        mTextViewCourseDuration = findViewById(R.id.tv_course_duration);
        mTextViewContentDuration = findViewById(R.id.tv_content_duration);
        mTextViewLevel = findViewById(R.id.tv_course_level);
        mTextViewType = findViewById(R.id.tv_course_type);
        mTextViewTutor = findViewById(R.id.tv_course_tutor);
        mTextViewAboutCourse = findViewById(R.id.tv_about_course);
        mTextViewPrice = findViewById(R.id.tv_price);
        mTextViewAddToCart = findViewById(R.id.tv_add_to_cart);
        mTextViewGoToCart = findViewById(R.id.tv_go_to_cart);
        mTextViewViewCourse = findViewById(R.id.tv_view_course);
        mRecyclerViewIncludes = findViewById(R.id.recycler_view_include);
        mRecyclerViewNeed = findViewById(R.id.recycler_view_need);
        mLayoutViewIncludes = findViewById(R.id.ll_includes);
        mLayoutViewNeed = findViewById(R.id.ll_need);
        authorImage = findViewById(R.id.authorImage);
        mPreviewLayout = findViewById(R.id.iv_course_preview);
        mLayoutAddViewCart = findViewById(R.id.layout_add_view_cart);
        mRecyclerViewCourses = findViewById(R.id.recycler_course_list);
        mPlayVideo = findViewById(R.id.play_preview);
        progressBar = findViewById(R.id.progress_bar);
        validity = findViewById(R.id.tv_course_validity);
        img_author_large_size = findViewById(R.id.img_author_large);
        txt_author_name = findViewById(R.id.author_name);
        authorName = findViewById(R.id.authorName);
        txt_rate_count = findViewById(R.id.txt_total_rating);
        rb_overall_rating = findViewById(R.id.rb_avg_rating);
        five_progress = findViewById(R.id.five_star_progress);
        four_progress = findViewById(R.id.four_star_progress);
        three_progress = findViewById(R.id.three_star_progress);
        two_progress = findViewById(R.id.two_star_progress);
        one_progress = findViewById(R.id.one_star_progress);
        txt_user_rated_count = findViewById(R.id.txt_user_rated_count);
        user_reviewd_list = findViewById(R.id.user_reviewd_list);
        cl_rate_contr = findViewById(R.id.cl_avg_rating_contr);
        notification = findViewById(R.id.notification);
        search = findViewById(R.id.search);
        backpress = findViewById(R.id.back_press);
        ratingBar = findViewById(R.id.ratingBar);
        followText = findViewById(R.id.followText);
        followersCount = findViewById(R.id.followersCount);
        tv_course_enroll = findViewById(R.id.tv_course_enroll);
        course_sold = findViewById(R.id.course_sold);
        seperator = findViewById(R.id.seperator);
        tv_actual_price = findViewById(R.id.tv_actual_price);
        swipeRefreshLayout = findViewById(R.id.pull_to_refresh);

    }

    /**
     * Routes the three purchase and view buttons to onClick. detailAPICall calls this again, which
     * just reassigns the same listener.
     */
    private void setListener() {
        mTextViewAddToCart.setOnClickListener(this);
        mTextViewGoToCart.setOnClickListener(this);
        mTextViewViewCourse.setOnClickListener(this);
    }

    /**
     * The three buttons are mutually exclusive. Enrolled shows View Course and hides prices. In
     * cart shows Go To Cart. Otherwise Add To Cart shows. Offline, nothing runs.
     */
    private void detailLoginFlow(int courseId, CoursesDetailNonLoginVM coursesDetailNonLoginVM, TutorDetailVM tutorDetailVM) {
        //Check for Internet Connectivity
        if (NetworkUtil.checkNetworkStatus(CourseDetailActivity.this)) {
            // A non-null enrollment response means the user is already enrolled. Null means not
            // enrolled, and then the local cart list decides between Go To Cart and Add To Cart.
            coursesDetailNonLoginVM.getCourseEnrollStatus(courseId).observe(CourseDetailActivity.this, new Observer<EnrollGetDetailBaseResponse>() {
                @Override
                public void onChanged(EnrollGetDetailBaseResponse enrollGetDetailBaseResponse) {
                    if (enrollGetDetailBaseResponse != null) {
                        mTextViewPrice.setVisibility(View.GONE);
                        tv_actual_price.setVisibility(View.GONE);
                        mTextViewAddToCart.setVisibility(View.GONE);
                        mTextViewGoToCart.setVisibility(View.GONE);
                        mTextViewViewCourse.setVisibility(View.VISIBLE);
                    } else {
                        //check if user already added to the cart
                        if (isCourseAddedToCart()) {
                            mTextViewPrice.setVisibility(View.VISIBLE);
                            tv_actual_price.setVisibility(View.VISIBLE);
                            mTextViewAddToCart.setVisibility(View.GONE);
                            mTextViewGoToCart.setVisibility(View.VISIBLE);
                            mTextViewViewCourse.setVisibility(View.GONE);
                        } else {
                            mTextViewPrice.setVisibility(View.VISIBLE);
                            tv_actual_price.setVisibility(View.VISIBLE);
                            mTextViewAddToCart.setVisibility(View.VISIBLE);
                            mTextViewGoToCart.setVisibility(View.GONE);
                            mTextViewViewCourse.setVisibility(View.GONE);
                        }
                    }

                    // The detail fetch starts only after the enrollment status arrives, so button
                    // visibility is settled before setData and setCTAData fill in price and label
                    // text. Each new emission of this LiveData triggers another detail fetch.
                    detailAPICall(courseId, coursesDetailNonLoginVM, tutorDetailVM);
                }
            });
        }
    }

    /**
     * Fetches the course details when online and hands a non-null result to setData and the
     * curriculum builder, then loads the tutor. A null result either sends a deep-link launch back
     * to Home or shows the error dialog.
     */
    private void detailAPICall(int courseId, CoursesDetailNonLoginVM coursesDetailNonLoginVM, TutorDetailVM tutorDetailVM) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            coursesDetailNonLoginVM.getCourseDetailNonLogin(courseId, false).observe(CourseDetailActivity.this, new Observer<CourseDetailResponse>() {
                @Override
                public void onChanged(CourseDetailResponse courseDetailResponse) {
                    if (courseDetailResponse != null) {
                        setData(courseDetailResponse);
                        setupCourseContentRecyclerView(courseDetailResponse);
                        // The inline progress bar stays visible while the tutor is loading, and
                        // the tutor observer hides it whether or not that lookup succeeds.
                        if (progressBar != null)
                            progressBar.setVisibility(View.VISIBLE);

                        if (NetworkUtil.checkNetworkStatus(CourseDetailActivity.this)) {
                            // The tutor is looked up by the course's user id, so the author
                            // section fills in only after the course details have arrived.
                            tutorDetailVM.getTutorDetails(courseDetailResponse.getUserId()).observe(CourseDetailActivity.this, new Observer<TutorResponse>() {
                                @Override
                                public void onChanged(TutorResponse tutorResponse) {
                                    if (tutorResponse != null) {
                                        setTutorData(tutorResponse);
                                    } else {
                                        // A failed tutor lookup shows the error dialog with
                                        // request code 2719, so cancelling it closes the whole
                                        // screen.
                                        mErrorDialog.showDialogCustom(0, R.string.lbl_dialog_title, getString(R.string.generic_error_msg), android.R.string.ok, -1, 2719, -1);

                                    }
                                    if (progressBar != null)
                                        progressBar.setVisibility(View.GONE);
                                }
                            });
                        }
                    } else {
                        // A non-null SplashActivity course id marks a launch from a notification
                        // link. In that case a failed load goes to HomeActivity and finishes this
                        // screen, rather than showing an error over an empty page.
                        if (SplashActivity.getCourse_id() != null) {
                            Intent intent = new Intent(CourseDetailActivity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            mErrorDialog.showDialogCustom(0, R.string.lbl_dialog_title, getString(R.string.generic_error_msg), android.R.string.ok, -1, 2719, -1);
                        }
                        // Dismisses the blocking dialog on the failure path, because
                        // setupCourseContentRecyclerView, which normally dismisses it, never runs
                        // here.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    }

                }
            });
        }

        // Runs even when offline, so the buttons stay clickable whatever the fetch outcome.
        setListener();
    }

    /**
     * Builds the curriculum tree from the topics in the response. Each topic gets its chapters
     * followed by its quizzes as children, and each chapter gets its videos.
     */
    private void setupCourseContentRecyclerView(CourseDetailResponse courseDetailResponse) {
        ArrayList<RecyclerViewItem> recyclerViewChapterList = new ArrayList<RecyclerViewItem>();
        final MultilevelChaptersAdapter multilevelChaptersAdapter;
        List<Topic> topicList = courseDetailResponse.getTopics();
        mRecyclerViewCourses.setLayoutManager(new LinearLayoutManager(this));
        DesignMethod.setVerticalDivider(this, mRecyclerViewCourses);
        for (Topic topic : topicList) {
            List<RecyclerViewItem> chapterQuizList = new ArrayList<RecyclerViewItem>();
            chapterQuizList.addAll(topic.getChapters());
            chapterQuizList.addAll(topic.getQuizzes());
            topic.addChildren(chapterQuizList);
            // A chapter and its topic are marked open as soon as any of the chapter's videos has
            // isLocked 0, and the break stops scanning that chapter. For example, locks [1, 0, 1]
            // open both on the second video. A topic stays closed only if none of its chapters has
            // an unlocked video.
            for (TopicChapter topicChapter : topic.getChapters()) {
                List<RecyclerViewItem> chapterList = new ArrayList<RecyclerViewItem>(topicChapter.getVideos());
                for (ChapterVideo chapterVideo : topicChapter.getVideos()) {
                    if (chapterVideo.getIsLocked() == 0) {
                        topic.setIsOpen(true);
                        topicChapter.setOpen(true);
                        break;
                    }
                }
                topicChapter.addChildren(chapterList);
            }
            recyclerViewChapterList.add(topic);
        }

        // An adapter is attached only when at least one topic exists, so an empty topic list
        // leaves the list without new content. The cart layout is still shown and the progress
        // dialog dismissed either way.
        if (recyclerViewChapterList.size() > 0) {
            multilevelChaptersAdapter = new MultilevelChaptersAdapter(this, recyclerViewChapterList, mRecyclerViewCourses, this, false);
            mRecyclerViewCourses.setAdapter(multilevelChaptersAdapter);
            mRecyclerViewCourses.removeItemClickListeners();
        }
        mLayoutAddViewCart.setVisibility(View.VISIBLE);
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Rounds the value to the nearest whole number for a progress bar. For example, 42.6 gives 43
     * and 42.5 gives 43. A null value throws while being unboxed inside Math.round, and the catch
     * turns that into 0.
     */
    public int getPercentage(Double result) {

        long lresult;
        try {
            lresult = Math.round(result);
        } catch (Exception e) {

            return 0;
        }
        return (int) lresult;

    }

    /**
     * Finishes this instance first, then starts the target with NEW_TASK and CLEAR_TOP, passing
     * the same course id. Disabling the transition makes the swipe-refresh relaunch look like an
     * in-place reload.
     */
    public void launchActivity(Class<?> activity) {
        finish();
        Intent intent = new Intent(this, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("CourseId", mCourseId);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }


    /**
     * Fills every course view from one response and wires the play, follow and price controls.
     * detailAPICall calls it again on each successful fetch.
     */
    private void setData(CourseDetailResponse courseDetailResponse) {
        mTextViewCourseName.setText(courseDetailResponse.getCourseName());
        mTextViewCourseDetail.setText(courseDetailResponse.getDescription());

        cl_rate_contr.setVisibility(View.VISIBLE);
        // The rating breakdown is parsed into a raw HashMap, so Gson yields numbers as Double. The
        // keys "5" to "1" feed the star bars through getPercentage, and a missing key becomes null
        // there and shows 0.
        if (courseDetailResponse.getRating_count() != null) {
            Gson gson = new Gson();
            String json = courseDetailResponse.getRating_count().toString();
            HashMap<String, Double> rc_count = gson.fromJson(json, HashMap.class);
            String total_rating_text = String.valueOf(rc_count.get("total_rating_count"));
            if (!AppUtils.isEmpty(total_rating_text)) {
                txt_user_rated_count.setText(String.format("Based on %s ratings", total_rating_text));
            } else {
                txt_user_rated_count.setText("");
            }
            five_progress.setProgress(getPercentage(rc_count.get("5")));
            four_progress.setProgress(getPercentage(rc_count.get("4")));
            three_progress.setProgress(getPercentage(rc_count.get("3")));
            two_progress.setProgress(getPercentage(rc_count.get("2")));
            one_progress.setProgress(getPercentage(rc_count.get("1")));

        }
        // has_rated only needs to be non-empty to count as rated. onResume uses the resulting
        // flag.
        if (AppUtils.isEmpty(courseDetailResponse.getHas_rated())) {
            response_has_rated = false;
        } else {
            response_has_rated = true;
        }

        // Clearing before adding means a repeat fetch replaces the shown reviews instead of
        // appending to them.
        if (!AppUtils.isEmpty(courseDetailResponse.getReview())) {

            findViewById(R.id.txt_tag_latest_reviews).setVisibility(View.VISIBLE);
            userReviewAdapter.clearlist();
            userReviewAdapter.addToList(courseDetailResponse.getReview());
            user_reviewd_list.setAdapter(userReviewAdapter);
            findViewById(R.id.txt_tag_latest_reviews).setVisibility(View.VISIBLE);
            user_reviewd_list.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.txt_tag_latest_reviews).setVisibility(View.GONE);
            user_reviewd_list.setVisibility(View.GONE);
        }
        // Any parse failure of the aggregate string falls back to a 0 rating and a "0.0" label.
        // For example, "4.25" shows as "4.3" through the one-decimal format.
        if (!AppUtils.isEmpty(courseDetailResponse.getAvgRating())) {
            try {
                rb_overall_rating.setRating(Float.parseFloat(courseDetailResponse.getAvgRating().get(0).getAggregate()));
                txt_rate_count.setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(courseDetailResponse.getAvgRating().get(0).getAggregate()))));
            } catch (Exception e) {
                rb_overall_rating.setRating(0f);
                txt_rate_count.setText("0.0");
            }
        }


        // The aggregate is cut to its first three characters, which truncates rather than rounds,
        // so "4.567" becomes "4.5". It becomes "0" when no average exists.
        String aggregate = AppUtils.isEmpty(courseDetailResponse.getAvgRating()) ? "0" : courseDetailResponse.getAvgRating().get(0).getAggregate();
        if (aggregate != null && aggregate.length() > 3) {
            aggregate = aggregate.substring(0, 3);
        }
        if (aggregate != null) {
            mTextViewCourseRating.setText(aggregate);
            ratingBar.setRating(Float.valueOf(aggregate));
        }

        // Builds text such as "12 Lectures (<formatted time>)" from the video count and total
        // duration. The course duration view gets the formatted time alone. Without duration data
        // it shows "0" and an empty content line.
        if (!AppUtils.isEmpty(courseDetailResponse.getVideosDuration()) && courseDetailResponse.getVideosDuration().get(0).getTotalDuration() != null) {
            StringBuilder duration = new StringBuilder().append(courseDetailResponse.getVideosCount()).append(" ").append("Lectures").append(" ").append("(");
            String time = "0";
            if (AppUtils.isEmpty(courseDetailResponse.getVideosDuration())) {
                duration.append("0.0");
            } else {
                duration.append(AppUtils.getFormattedTimeString(courseDetailResponse.getVideosDuration().get(0).getTotalDuration().doubleValue()));
                time = AppUtils.getFormattedTimeString(courseDetailResponse.getVideosDuration().get(0).getTotalDuration());
            }
            duration.append(")");
            mTextViewCourseDuration.setText(time);
            mTextViewContentDuration.setText(duration.toString());
        } else {
            mTextViewCourseDuration.setText("0");
            mTextViewContentDuration.setText("");
        }

        // Placeholder and error both use the default profile drawable, and animation is off. The
        // image name is appended to a fixed base path.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_profile_default);
        requestOptions.error(R.drawable.ic_profile_default);
        requestOptions.dontAnimate();
        Glide.with(this).setDefaultRequestOptions(requestOptions).load("https://cdn.example/prod/images/courses/" + courseDetailResponse.getImage()).into(mPreviewLayout);
        mTextViewLevel.setText(getString(R.string.lbl_level) + courseDetailResponse.getCustomerType().getValue());
        mTextViewType.setText(getString(R.string.lbl_type_of) + courseDetailResponse.getCourseType().getValue());
        mTextViewAboutCourse.setText(courseDetailResponse.getAbout());
        // Plays nothing unless an intro video or a stream URL is non-empty. The stream URL is
        // preferred when present and gets the ".m3u8" type extra when it contains that suffix.
        // Otherwise the intro video is passed under the same "intro_video" key.
        mPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((null != courseDetailResponse.getIntroVideo() && !courseDetailResponse.getIntroVideo().isEmpty()) || (null != courseDetailResponse.getStreamUrl() && !courseDetailResponse.getStreamUrl().isEmpty())) {
                    Log.d("url", "onClick: " + courseDetailResponse.getIntroVideo());
                    Intent intent = new Intent(CourseDetailActivity.this, FullScreenVideoViewActivity.class);
                    if (!AppUtils.isEmpty(courseDetailResponse.getStreamUrl())) {
                        if (courseDetailResponse.getStreamUrl().contains(".m3u8")) {
                            intent.putExtra("type", ".m3u8");
                        }
                        intent.putExtra("intro_video", courseDetailResponse.getStreamUrl());
                    } else {
                        intent.putExtra("intro_video", courseDetailResponse.getIntroVideo());
                    }
                    startActivity(intent);
                }
            }
        });


        setIncludes(courseDetailResponse);
        setBasicRequirement(courseDetailResponse);
        setCTAData(courseDetailResponse);
        // The sold line is set only for a positive count. Paid courses read, for example, "250+
        // courses sold ", and other payment modes read "250+ Students enrolled ".
        if (courseDetailResponse.getCourseSoldCount() != null && courseDetailResponse.getCourseSoldCount().getSoldCount() != null && courseDetailResponse.getCourseSoldCount().getSoldCount() > 0) {
            if (courseDetailResponse.getPaymentMode().equalsIgnoreCase("paid")) {
                course_sold.setText(courseDetailResponse.getCourseSoldCount().getSoldCount() + "+" + " courses sold ");
            } else {
                course_sold.setText(courseDetailResponse.getCourseSoldCount().getSoldCount() + "+" + " Students enrolled ");
            }
        }

        // Shows the raw validity-days number, and hides the view when the value is null.
        if (courseDetailResponse.getValidityDays() != null) {
            validity.setText(courseDetailResponse.getValidityDays() + "");
        } else {
            validity.setVisibility(View.GONE);
        }

        setFollowingData(courseDetailResponse.getIsFollowing());

        if (courseDetailResponse.getAuthor().getFollowersCount() != null) {
            setFollowerCount(courseDetailResponse.getAuthor().getFollowersCount());
        }


        // Follow toggling is optimistic. The label, the count and the response's isFollowing flag
        // update at once, without waiting for the server, so the next tap takes the opposite
        // branch. Both branches call the same follow_author endpoint, and the boolean only changes
        // the toast text.
        followText.setOnClickListener(v -> {

            if (courseDetailResponse.getAuthor() != null) {
                if (courseDetailResponse.getIsFollowing() > 0) {

                    HitFollowApi(CourseDetailActivity.this, Long.valueOf(courseDetailResponse.getAuthor().getId()), courseDetailResponse.getAuthor().getName().toString(), false);
                    courseDetailResponse.getAuthor().setFollowingCount(courseDetailResponse.getAuthor().getFollowersCount() - 1);
                    setFollowerCount(courseDetailResponse.getAuthor().getFollowersCount() - 1);
                    courseDetailResponse.setIsFollowing(0);
                    followText.setText("Follow");

                } else {

                    HitFollowApi(CourseDetailActivity.this, Long.valueOf(courseDetailResponse.getAuthor().getId()), courseDetailResponse.getAuthor().getName().toString(), true);
                    courseDetailResponse.setIsFollowing(1);
                    courseDetailResponse.getAuthor().setFollowingCount(courseDetailResponse.getAuthor().getFollowersCount() + 1);
                    setFollowerCount(courseDetailResponse.getAuthor().getFollowersCount());

                    followText.setText("Following");

                }
            }
        });


    }

    /**
     * A positive count shows, for example, "15 Followers", while 0 or less shows "New".
     */
    private void setFollowerCount(Long FollowersCount) {
        if (FollowersCount > 0) {
            followersCount.setText(FollowersCount + " Followers");
        } else {
            followersCount.setText("New");
        }
    }

    /**
     * Does nothing when offline or when no call is returned. The toast appears only on HTTP 200. A
     * failure is only logged, and the local follow state already changed by the click handler is
     * not rolled back.
     */
    private void HitFollowApi(final Context context, final Long mentor_id, final String name, final boolean isFollowing) {


        if (NetworkUtil.checkNetworkStatus(context)) {

            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(mentor_id);

            if (call != null)
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {

                        if (response.code() == 200) {

                            if (isFollowing) {
                                Toast.makeText(context, "You  followed " + name, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "You  unfollowed " + name, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }


                });
        }

    }

    /**
     * A null flag or 0 counts as not following, and only a positive value shows "Following".
     */
    private void setFollowingData(Integer isFollowing) {
        if (isFollowing != null && isFollowing > 0) {

            followText.setText("Following");
        } else {
            followText.setText("Follow");
        }

    }

    /**
     * Adds one TextView per requirement, with its index as the view id, 15 px vertical padding and
     * a tick drawable on the left. With no requirements, the whole section is hidden.
     */
    private void setBasicRequirement(CourseDetailResponse courseDetailResponse) {
        if (!AppUtils.isEmpty(courseDetailResponse.getRequirements())) {
            mLayoutViewNeed.setVisibility(View.VISIBLE);
            List<Requirement> requirementList = courseDetailResponse.getRequirements();
            for (int index = 0; index < requirementList.size(); index++) {
                TextView rowTextView = new TextView(this);
                rowTextView.setId(index);
                rowTextView.setPadding(0, 15, 0, 15);
                rowTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(rowTextView.getContext(), R.drawable.ic_tick), null, null, null);
                rowTextView.setCompoundDrawablePadding(20);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowTextView.setText(requirementList.get(index).getValue());
                mRecyclerViewNeed.addView(rowTextView, linearLayoutParams);
            }
        } else {
            mLayoutViewNeed.setVisibility(View.GONE);
        }
    }

    /**
     * Same row construction as setBasicRequirement, applied to the includes list and its own
     * container.
     */
    private void setIncludes(CourseDetailResponse courseDetailResponse) {
        if (!AppUtils.isEmpty(courseDetailResponse.getIncludes())) {
            mLayoutViewIncludes.setVisibility(View.VISIBLE);
            List<Include> includeList = courseDetailResponse.getIncludes();
            for (int index = 0; index < includeList.size(); index++) {
                TextView rowTextView = new TextView(this);
                rowTextView.setId(index);
                rowTextView.setPadding(0, 15, 0, 15);
                rowTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(rowTextView.getContext(), R.drawable.ic_tick), null, null, null);
                rowTextView.setCompoundDrawablePadding(20);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowTextView.setText(includeList.get(index).getValue());
                mRecyclerViewIncludes.addView(rowTextView, linearLayoutParams);
            }
        } else {
            mLayoutViewIncludes.setVisibility(View.GONE);
        }
    }

    /**
     * The "Paid" check ignores case. For paid courses the ad container is hidden and the price
     * defaults to "0" when the amount is null. The original price is shown struck through only
     * when it exists and differs as a string. For example, amount "499" with actual "999" shows
     * both, while "499" and "499" hides the second. The button label set here later decides which
     * request addToCart sends.
     */
    private void setCTAData(CourseDetailResponse courseDetailResponse) {
        if (courseDetailResponse.getPaymentMode().equalsIgnoreCase("Paid")) {
            findViewById(R.id.ad_container).setVisibility(View.GONE);
            mTextViewAddToCart.setText(getString(R.string.lbl_add_to_cart));
            String price;
            if (courseDetailResponse.getAmount() != null) {
                price = courseDetailResponse.getAmount();
            } else price = "0";

            mTextViewPrice.setText(getString(R.string.rupee_symbol) + price);

            if (courseDetailResponse.getActual_amount() == null || price.equals(courseDetailResponse.getActual_amount())) {
                tv_actual_price.setVisibility(View.GONE);

            } else {
                tv_actual_price.setText(String.format("%s%s", getString(R.string.rupee_symbol), courseDetailResponse.getActual_amount()));
                tv_actual_price.setPaintFlags(tv_actual_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            mTextViewAddToCart.setText(getString(R.string.course_enroll));
            mTextViewPrice.setText(getString(R.string.free));
        }
    }

    /**
     * The uploaded picture takes precedence over the social-provider avatar, and the same rule is
     * applied to both the small and the large author image. When both are missing, the image views
     * are left as they are.
     */
    @SuppressLint("CheckResult")
    private void setTutorData(TutorResponse tutorResponse) {
        if (tutorResponse != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.ic_profile_default);
            requestOptions.error(R.drawable.ic_profile_default);
            requestOptions.dontAnimate();
            if (tutorResponse.getPic() != null) {
                Glide.with(this).setDefaultRequestOptions(requestOptions).load("https://cdn.example/prod/images/profiles/" + tutorResponse.getPic()).into(authorImage);
            } else {
                if (tutorResponse.getUserInfo() != null && tutorResponse.getUserInfo().getSocialInfo() != null && tutorResponse.getUserInfo().getSocialInfo().getProvider_user_avatar() != null) {
                    Glide.with(this).setDefaultRequestOptions(requestOptions).load(tutorResponse.getUserInfo().getSocialInfo().getProvider_user_avatar()).into(authorImage);
                }
            }
            if (tutorResponse.getPic() != null) {
                Glide.with(this).setDefaultRequestOptions(requestOptions).load("https://cdn.example/prod/images/profiles/" + tutorResponse.getPic()).into(img_author_large_size);
            } else {
                if (tutorResponse.getUserInfo() != null && tutorResponse.getUserInfo().getSocialInfo() != null && tutorResponse.getUserInfo().getSocialInfo().getProvider_user_avatar() != null) {
                    Glide.with(this).setDefaultRequestOptions(requestOptions).load(tutorResponse.getUserInfo().getSocialInfo().getProvider_user_avatar()).into(img_author_large_size);
                }
            }
            if (tutorResponse.getName() != null) {
                txt_author_name.setText(tutorResponse.getName());
                authorName.setText(tutorResponse.getName());
                mTextViewTutor.setText(tutorResponse.getName());
            }
        }
    }

    /**
     * Dispatches the three buttons wired in setListener. Other view ids fall through with no
     * action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_to_cart:
                if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                    addToCart();
                } else { //User is not logged in
                    // Guests are sent to login with the course id, after recording that they came
                    // from the course detail screen.
                    PathshalUtils.setNavigatedFromActivity(PathshalaConstants.ActivityType.COURSE_DETAIL);
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("CourseId", mCourseId);
                    startActivity(intent);
                }
                break;

            case R.id.tv_go_to_cart:
                // The detail screen finishes after opening the cart, so going back from the cart
                // skips it.
                goToCart();
                finish();
                break;

            case R.id.tv_view_course:
                launchCourseDetailedViewActivity(mCourseId);
                break;
        }
    }

    /**
     * Opens the full course viewer when online. It first clears the deep-link ids so later back
     * handling no longer routes to Home.
     */
    private void launchCourseDetailedViewActivity(int courseId) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            NotificationIdToNull();
            Intent intent = new Intent(CourseDetailActivity.this, CourseDetailedViewActivity.class);
            intent.putExtra("CourseId", courseId);
            startActivity(intent);
        }
    }

    private void NotificationIdToNull() {
        //if app start by Notification Link
        SplashActivity.setQuizeId(null);
        SplashActivity.setVideoId(null);
        SplashActivity.setCourse_id(null);
    }

    /**
     * Chooses the request by the button's current label. A label equal to lbl_add_to_cart posts a
     * course-type cart item to "cart". Any other label, set by setCTAData for free courses, posts
     * the course id to "enroll/course".
     */
    private void addToCart() {
        boolean isPaidCourse;
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            String url;
            CartRequest cartRequest = new CartRequest();
            if (mTextViewAddToCart.getText().toString().equalsIgnoreCase(getString(R.string.lbl_add_to_cart))) {
                isPaidCourse = true;
                cartRequest.setTypeId(String.valueOf(mCourseId));
                cartRequest.setType("course");
                url = "cart";
            } else {
                isPaidCourse = false;
                cartRequest.setCourseId(String.valueOf(mCourseId));
                url = "enroll/course";
            }
            // The CartViewModel is scoped to this activity, so repeated taps reuse the same
            // instance and add another observer each time.
            ViewModelProviders.of(CourseDetailActivity.this).get(CartViewModel.class).addToCart(cartRequest, url).observe(this, new Observer<CartPostBaseResponse>() {
                @Override
                public void onChanged(CartPostBaseResponse cartPostBaseResponse) {
                    // On success, a paid course's id is added to the application cart list, which
                    // isCourseAddedToCart reads on the next visit, and the screen switches to Go
                    // To Cart. A free enrollment switches to View Course. A 409 code still updates
                    // the buttons and additionally shows the already-in-cart toast. A null
                    // response only dismisses the dialog.
                    if (cartPostBaseResponse != null) {
                        mTextViewAddToCart.setVisibility(View.GONE);
                        if (isPaidCourse) {
                            PathshalaApplication.getInstance().addData(String.valueOf(mCourseId));
                            mTextViewGoToCart.setVisibility(View.VISIBLE);
                            mTextViewViewCourse.setVisibility(View.GONE);

                        } else {
                            mTextViewPrice.setVisibility(View.GONE);
                            tv_actual_price.setVisibility(View.GONE);
                            mTextViewGoToCart.setVisibility(View.GONE);
                            mTextViewViewCourse.setVisibility(View.VISIBLE);
                        }
                        if (cartPostBaseResponse.getCode() == 409) {
                            Toast.makeText(CourseDetailActivity.this, "Course already added to the cart", Toast.LENGTH_SHORT).show();
                        }
                    }
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });

        }
    }

    private void goToCart() {
        Intent intent = new Intent(this, CartActivity.class);
        startActivity(intent);
    }


    /**
     * With a deep-link course id set, Home is started before finishing, so the user lands in the
     * app rather than leaving it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (SplashActivity.getCourse_id() != null) {
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
            }
            finish();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares each stored cart id with the course id as text, ignoring case, so "42" matches
     * course 42. An empty or null list returns false.
     */
    private boolean isCourseAddedToCart() {
        List<String> cartList = PathshalaApplication.getInstance().getCartList();
        if (!AppUtils.isEmpty(cartList)) {
            for (int index = 0; index < cartList.size(); index++) {
                if (cartList.get(index).equalsIgnoreCase(String.valueOf(mCourseId))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same deep-link handling as the toolbar home button, before the default back behaviour
     * finishes the screen.
     */
    @Override
    public void onBackPressed() {
        if (SplashActivity.getCourse_id() != null) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * Public method that switches to the enrolled state by hiding the price and both purchase
     * buttons and showing View Course.
     */
    public void showViewCourseButton() {
        mTextViewPrice.setVisibility(View.GONE);
        mTextViewAddToCart.setVisibility(View.GONE);
        mTextViewGoToCart.setVisibility(View.GONE);
        mTextViewViewCourse.setVisibility(View.VISIBLE);
    }


    @Override
    public void actionOnOK(int dialogRequestCode) {

    }

    /**
     * Only request code 2719, the one passed when showing the error dialogs above, closes the
     * screen on cancel. Other codes are ignored.
     */
    @Override
    public void actionOnCancel(int dialogRequestCode) {
        if (dialogRequestCode == 2719) {
            finish();
        }
    }

    @Override
    public void onBottomReached() {

    }

    @Override
    public void onDownloadTapped(RecyclerViewItem item) {

    }

    @Override
    public void onMyCoursesTapped(RecyclerViewItem item) {

    }

    /**
     * Opens the system chooser with a plain-text message containing the generated short link.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String ShortLink) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + ShortLink);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * On failure, the progress dialog is dismissed and no message is shown.
     */
    @Override
    public void OnDynamicLinkFailureListener(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
