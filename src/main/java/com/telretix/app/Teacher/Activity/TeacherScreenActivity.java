/*
 * Shows one tutor's public profile and their content, split into tabs, for the author id passed in
 * the launching intent. onCreate reads the extras, binds the views and, when an author id is
 * present, starts two lookups through view models. The profile lookup fills the header: name,
 * pictures, follower and student counts, rating, and the follow and notification state. The
 * content lookup fills the shared course, quiz, mock-test and ebook lists, then asks for each
 * YouTube channel's videos one by one and builds the ViewPager tabs once every channel has
 * settled. The tutor card and the banner can be collapsed for a while; the expiry time, in epoch
 * seconds, is kept per author in TutorHawkHandler and checked whenever the screen opens.
 */
package com.telretix.app.Teacher.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.CommonModel.YoutubeLiveModel;
import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.TutorHawkHandler;
import com.telretix.app.Teacher.Fragment.CourseFragment;
import com.telretix.app.Teacher.Fragment.EbookFragment;
import com.telretix.app.Teacher.Fragment.MockFragment;
import com.telretix.app.Teacher.Fragment.QuizFragment;
import com.telretix.app.Teacher.Fragment.ViewAllListerner;
import com.telretix.app.Teacher.Fragment.YoutubeFragment;
import com.telretix.app.Teacher.Model.AuthorResponse;
import com.telretix.app.Teacher.Model.AverageRatingResponseModel;
import com.telretix.app.Teacher.Model.BannerListener;
import com.telretix.app.Teacher.Model.CourseModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.Teacher.Model.ListModel;
import com.telretix.app.Teacher.Model.QuizModelClass;
import com.telretix.app.Teacher.Model.YoutubeLiveDataClass;
import com.telretix.app.Teacher.ViewModel.TutorDataViewModel;
import com.telretix.app.Teacher.ViewModel.TutorPageDetailVM;
import com.telretix.app.Teacher.dialog.TeacherInfoDialog;
import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.forum.Groups.GroupFragment;
import com.telretix.app.forum.Groups.PostFragment;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.fragment.HomeBannerFragment1;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.SearchCourseActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherScreenActivity extends AppCompatActivity implements ViewAllListerner, CustomDialog.OnDialogActionListener, DynamicLinkListener, RefreshListerner, BannerListener {

    private ViewPager mViewPager;
    private TabLayout tabLayout;
    private TextView tutorName, tutorName2, followerCount, follow;
    private ImageView imageView, imageView2, bannerImage, goBack, notification;
    private ViewPagerAdapter adapter;
    private ConstraintLayout card_tutor;
    /**
     * Taken from the "author_id" extra; -1 means no extra was given, and then neither lookup
     * starts and the follow and notification taps do nothing.
     */
    private int authorId;
    public ImageChooser_Crop imageChooser_crop;
    private static final int PICK_IMAGE_REQ = 100;
    private NestedScrollView nestedScrollView;
    private List<ListModel> listModels;
    private TextView txt_course_sold_count;
    private TextView ratingNumber, toolTitle;
    private ImageView share, toSearch, toNotification;
    private RatingBar ratingBar;
    private ProgressBar progressBar;
    /**
     * The last rating shown in the header, kept so the average-rating dialog can show it as the
     * overall value.
     */
    private float overall_rating;
    private View linNoResult;
    private View banner_container, tutor_container, banner_main_container, drop_down;
    private CustomDialog mCustomDialog;
    /**
     * Starts false and is not read anywhere in this class.
     */
    private boolean isExpandedImageVisible = false;
    private String groupId;
    private HomeBannerFragment1 homeBannerFragment;
    private FrameLayout frameLayout;
    private TextView subscription, studentCount;
    private boolean isSubscription;
    private View floatingButton;
    private QuizFragment quizFragment;
    private MockFragment mockFragment;
    private EbookFragment ebookFragment;
    private CourseFragment courseFragment;
    private YoutubeFragment youtubeFragment;
    private GroupFragment groupFragment;
    private PostFragment postFragment;
    /**
     * Maps a YouTube channel id to true when that channel's scheduled videos were found, and to
     * false when the screen fell back to all of its videos. onScheduledClassesLoaded writes it,
     * and the public getter below hands the same map to callers.
     */
    private Map<String, Boolean> isScheduled = new HashMap<>();

    public Map<String, Boolean> getIsScheduled() {
        return isScheduled;
    }

    public void setIsScheduled(Map<String, Boolean> isScheduled) {
        this.isScheduled = isScheduled;
    }

    /**
     * Content lists shared between detailCallApi, which fills them, and setupViewPager, which
     * decides from their sizes which tabs to add and then passes them to the fragments.
     */
    private List<RecyclerViewItem> newCourseList = new ArrayList<>();
    private List<RecyclerViewItem> freeCourseList = new ArrayList<>();
    private List<RecyclerViewItem> paidCourseList = new ArrayList<>();
    private List<RecyclerViewItem> quizList = new ArrayList<>();
    private List<RecyclerViewItem> youtubeList = new ArrayList<>();
    private List<RecyclerViewItem> freeMocktestList = new ArrayList<>();
    private List<RecyclerViewItem> paidMocktestList = new ArrayList<>();
    private List<RecyclerViewItem> freeEbookList = new ArrayList<>();
    private List<RecyclerViewItem> paidEbookList = new ArrayList<>();
    /**
     * Typed copies of the course groups from the content lookup. Each is replaced by the list the
     * response holds, then added into the matching RecyclerViewItem list above.
     */
    private ArrayList<CourseModel> newCourses = new ArrayList<>();
    private ArrayList<CourseModel> freeCourses = new ArrayList<>();
    private ArrayList<CourseModel> paidCourses = new ArrayList<>();
    /**
     * The full profile response, kept so a tap on the tutor card can open TeacherInfoDialog. It
     * stays null until the profile lookup answers, and until then the tap does nothing.
     */
    private AuthorResponse tutorInfo;
    /**
     * The Feed and Groups tabs are added only while this is false and the screen is not in
     * subscription mode.
     */
    private boolean layoutHide = true;
    /**
     * Stays null unless the intent carries a "categoryId" above zero, so a missing or zero extra
     * is passed on as null rather than 0.
     */
    private Integer categoryId;
    /**
     * Starts at -1 and goes up by one for each content tab setupViewPager adds. With three tabs it
     * ends at 2, and the pager then keeps 2 + 2 = 4 pages alive on each side.
     */
    private int screenOffSet = -1;


    /**
     * Order matters here: initViews must run before any listener is set, because every listener
     * below is attached to a view that initViews looks up.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_screen);
        // A group id makes the pager open on its second page once the tabs are built.
        groupId = getIntent().getStringExtra("group_id");
        isSubscription = getIntent().getBooleanExtra("isSubscription", false);
        // getIntExtra returns 0 when the extra is absent, so only a positive value is kept. With
        // categoryId 7 the field becomes 7; with no extra it stays null.
        if (getIntent().getIntExtra("categoryId", 0) > 0)
            categoryId = getIntent().getIntExtra("categoryId", 0);

        authorId = getIntent().getIntExtra("author_id", -1);

        initViews();
        // In subscription mode the floating button is hidden, but the subscription text below
        // still opens the same SubscriptionActivity.
        if (isSubscription)
            floatingButton.setVisibility(View.GONE);
        // Shows 0.0 until the profile lookup supplies the real rating. String.format with %s on a
        // float prints 0.0, not 0.
        setRatingNumber(0);
        // The bar acts as a button. Returning true for ACTION_DOWN consumes the press, so the
        // RatingBar's own handler does not start a change of rating from it. Each press fetches
        // the per-type averages and opens the rating dialog. Other events go on to the bar's
        // default handling.
        ratingBar.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                getAverageRating();
                return true;
            } else return false;
        });
        // Both the floating button and the subscription text open SubscriptionActivity for this
        // author.
        floatingButton.setOnClickListener(v -> {
            Intent intent = new Intent(TeacherScreenActivity.this, SubscriptionActivity.class);
            intent.putExtra("author_id", authorId);
            startActivity(intent);
        });
        subscription.setOnClickListener(v -> {
            Intent intent = new Intent(TeacherScreenActivity.this, SubscriptionActivity.class);
            intent.putExtra("author_id", authorId);
            startActivity(intent);
        });
        // The banner fragment gets this activity as its listener, so it can report through
        // bannerData whether it has a banner and through dropDownCLicked when the user collapses
        // it.
        homeBannerFragment = new HomeBannerFragment1(authorId, this);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, homeBannerFragment).commitAllowingStateLoss();

        // This list fixes the order in which setupViewPager considers the content tabs: Course,
        // Quiz, Live, Mock, Ebook. The strings must match the case labels there.
        listModels = new ArrayList<>();
        listModels.add(new ListModel("Course"));
        listModels.add(new ListModel("Quiz"));
        listModels.add(new ListModel("Live"));
        listModels.add(new ListModel("Mock"));
        listModels.add(new ListModel("Ebook"));

        // A guest is sent to LoginActivity first. A logged-in user toggles the follow state
        // through hitFollowApi with isNotification false.
        follow.setOnClickListener(view -> {
            if (!PathshalaApplication.getInstance().isUserLoggedIn()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                if (authorId != -1) {
                    hitFollowApi(authorId, false);
                }
            }
        });
        // The share link is built asynchronously. The result arrives in
        // OnDynamicLinkSuccessListener or OnDynamicLinkFailureListener. Nothing happens when there
        // is no network.
        share.setOnClickListener(view -> {
            if (NetworkUtil.checkNetworkStatus(this)) {
                DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                dynamicLinkPresenter.Initialise(this);
                dynamicLinkPresenter.SetTeacherUrl(String.valueOf(authorId));
                dynamicLinkPresenter.GenerateDynamicLink();
            }
        });
        // The bell works like the follow button, but sends the "notification" action, so the
        // response updates the bell icon instead of the follow text.
        notification.setOnClickListener(view -> {
            if (!PathshalaApplication.getInstance().isUserLoggedIn()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                if (authorId != -1) {
                    hitFollowApi(authorId, true);
                }
            }
        });

        // ViewModelProvider ties this view model to the activity, so it outlives configuration
        // changes of this activity instance.
        TutorDataViewModel tutorDataViewModel = new ViewModelProvider(this).get(TutorDataViewModel.class);

        // Both lookups start only for a real author id. The progress dialog opened here is closed
        // by whichever content path finishes, or by the profile callback when it gets null.
        if (authorId != -1) {
            Log.d("tutor", "onCreate: " + authorId);
            progressBar.setVisibility(View.VISIBLE);
            PathshalaApplication.getInstance().showProgressDialog(this);
            getAuthorDetailsApi(authorId);
            detailCallApi(authorId, "mobile_all", tutorDataViewModel);
        }
        // The student count view is shown from the start when the remote flag allows it. Its text
        // is filled in later by the profile or follow responses.
        if (RemoteConfig.getStudents_count_enable()) {
            studentCount.setVisibility(View.VISIBLE);
        }

        // Refresh does not reload data in place. It starts a fresh copy of this activity and
        // finishes this one, so every list, counter and fragment starts clean.
        SwipeRefreshLayout mySwipeRefreshLayout = findViewById(R.id.pull_to_refresh);
        mySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, because the new activity shows its own progress.
                mySwipeRefreshLayout.setRefreshing(false);
                Intent intent = new Intent(TeacherScreenActivity.this, TeacherScreenActivity.class);
                intent.putExtra("author_id", authorId);
                // Only the author id is always carried over. isSubscription and categoryId are
                // passed on only in subscription mode, and the group id is not passed on, so the
                // new screen opens on its first tab.
                if (isSubscription) {
                    intent.putExtra("isSubscription", isSubscription);
                    if (categoryId != null)
                        intent.putExtra("categoryId", categoryId);
                }
                startActivity(intent);
                // Zero animations make the restart look like an in-place reload, with no slide
                // between the two activity copies.
                overridePendingTransition(0, 0);
                finish();
            }
        });
        // Tapping the collapsed banner strip clears this author's banner expiry and shows the full
        // banner again.
        banner_container.setOnClickListener(view -> {
            TutorHawkHandler.removeBannerData(authorId);
            banner_container.setVisibility(View.GONE);
            banner_main_container.setVisibility(View.VISIBLE);
        });
        // Tapping the collapsed tutor strip clears the stored expiry and shows the full tutor card
        // again.
        tutor_container.setOnClickListener(view -> {
            TutorHawkHandler.removeTutorData(authorId);
            card_tutor.setVisibility(View.VISIBLE);
            tutor_container.setVisibility(View.GONE);
        });

        drop_down.setOnClickListener(view -> {
            // The expiry is now in epoch seconds plus the remote duration times 3600, so the
            // duration is counted in hours. With a duration of 24 the card stays collapsed for
            // 86400 seconds.
            TutorHawkHandler.addTutorData(authorId, (System.currentTimeMillis() / 1000) + RemoteConfig.getTutor_duration() * 60L * 60L);
            card_tutor.setVisibility(View.GONE);
            tutor_container.setVisibility(View.VISIBLE);
        });

        // Subscription mode always shows the collapsed strip. Otherwise the stored expiry decides
        // which view shows.
        if (!isSubscription) {
            // Keys are the author id as a string. While now, in seconds, is at or before the
            // stored expiry, the strip shows. Once the time has passed, the full card returns and
            // the stale entry is removed, so the next visit takes the no-entry path.
            if (TutorHawkHandler.getTutorData().containsKey(String.valueOf(authorId))) {
                //check duration
                if ((System.currentTimeMillis() / 1000) <= TutorHawkHandler.getTutorData().get(String.valueOf(authorId))) {
                    tutor_container.setVisibility(View.VISIBLE);
                    card_tutor.setVisibility(View.GONE);
                } else {
                    tutor_container.setVisibility(View.GONE);
                    card_tutor.setVisibility(View.VISIBLE);
                    TutorHawkHandler.removeTutorData(authorId);

                }
            } else {
                tutor_container.setVisibility(View.GONE);
                card_tutor.setVisibility(View.VISIBLE);
            }
        } else {
            tutor_container.setVisibility(View.VISIBLE);
            card_tutor.setVisibility(View.GONE);
        }

    }

    /**
     * Scrolls so the view's top lines up with the top of the scroll area. The target is the
     * parent's top plus the view's own top, which works only when the view sits one level below a
     * direct child of the scroll view.
     */
    private void ScrollToView(NestedScrollView nestedScrollView, View view) {
        nestedScrollView.smoothScrollTo(0, ((View) view.getParent()).getTop() + view.getTop());
    }


    /**
     * Keeps the stored value, the stars and the number text in step. The field is what the rating
     * dialog later shows as overall.
     */
    private void setRatingNumber(float overall_rating) {
        this.overall_rating = overall_rating;
        ratingBar.setRating(overall_rating);
        ratingNumber.setText(String.format("%s", overall_rating));
    }


    private void getAverageRating() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            // The id is widened to long for this call. A null Call is skipped without closing the
            // progress dialog opened just above.
            Call<AverageRatingResponseModel> call = CommunicationManager.getInstance().getAuthor_Average_Rating((long) authorId);
            if (call != null) {
                call.enqueue(new Callback<AverageRatingResponseModel>() {
                    @Override
                    public void onResponse(@NotNull Call<AverageRatingResponseModel> call, @NotNull Response<AverageRatingResponseModel> response_) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        AverageRatingResponseModel baseResponse = response_.body();
                        // Any status other than 200, or an empty body, closes the dialog and shows
                        // nothing.
                        if (response_.code() == 200) {
                            if (baseResponse != null && baseResponse.getData() != null) {
                                // Each category shows the average from the first element of its
                                // list, or "0" when the list is empty. If the course list holds
                                // averages 4.2 then 3.9, the dialog shows 4.2 for courses.
                                new AverageRatingDialog(TeacherScreenActivity.this).showDialog(String.valueOf(overall_rating),
                                        AppUtils.isEmpty(baseResponse.getData().getCourse()) ? "0" :
                                                baseResponse.getData().getCourse().get(0).getAvg_rating(),
                                        AppUtils.isEmpty(baseResponse.getData().getMocktest()) ? "0" :
                                                baseResponse.getData().getMocktest().get(0).getAvg_rating(),
                                        AppUtils.isEmpty(baseResponse.getData().getEbook()) ? "0" :
                                                baseResponse.getData().getEbook().get(0).getAvg_rating());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * The same endpoint serves both toggles. isNotification chooses the action string sent to the
     * server and decides which part of the UI the response updates.
     */
    private void hitFollowApi(int authorId, boolean isNotification) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            // The progress dialog opens before the request is built. Every exit below must close
            // it: success, failure, or the second network check failing.
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().FollowApi(new FollowModel(authorId, isNotification ? "notification" : "follow"));
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (call != null) {
                    call.enqueue(new Callback<FollowBaseResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<FollowBaseResponse> call, @NotNull Response<FollowBaseResponse> response_) {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Log.d("follow", "onResponse: " + response_.code() + "  " + response_.message());
                            if (response_.code() == 200) {
                                FollowBaseResponse followResponse = response_.body();

                                if (followResponse != null) {
                                    if (isNotification) {
                                        setNotification(followResponse.getStatus());
                                        Toast.makeText(TeacherScreenActivity.this, followResponse.getResponse().getMessage(), Toast.LENGTH_LONG).show();
                                    } else {
                                        if (followResponse.getStatus() != null)
                                            setFollowButton(followResponse.getStatus());
                                        Toast.makeText(TeacherScreenActivity.this, followResponse.getResponse().getFollow_msg(), Toast.LENGTH_LONG).show();
                                        followerCount.setVisibility(View.VISIBLE);
                                        // The follower text changes only when the new count is
                                        // above the remote minimum. Otherwise the text from
                                        // setTutorData stays as it was.
                                        if (followResponse.getResponse().getFollower_count() > RemoteConfig.getFollowers_minimum_count()) {
                                            if (followResponse.getResponse().getFollower_count() != 0) {
                                                followerCount.setText(String.format(Locale.ENGLISH, "%d+ Followers", followResponse.getResponse().getFollower_count()));
                                            }
                                        }
                                        // The student text is rewritten only when the student
                                        // count is present and above the remote minimum.
                                        if (RemoteConfig.getStudents_count_enable()) {
                                            studentCount.setVisibility(View.VISIBLE);
                                            if (followResponse.getResponse().getStudentsCount()!=null&&followResponse.getResponse().getStudentsCount() > RemoteConfig.getStudents_minumum_count()) {
                                                if (followResponse.getResponse().getFollower_count() != 0) {
                                                    studentCount.setText(String.format(Locale.ENGLISH, "%d Students", followResponse.getResponse().getStudentsCount()));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call call, Throwable t) {

                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Log.d("response", "onFailure: " + t.getMessage());
                        }
                    });
                }
            } else {
                // If the network drops between the two checks, the request is never sent, so the
                // dialog is closed here.
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        }
    }


    /**
     * Image and post results are handed to both forum fragments when they exist, because those
     * fragments started the requests through this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (groupFragment != null)
            groupFragment.onActivityResult(requestCode, resultCode, data);
        if (postFragment != null)
            postFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * After the system permission prompt, the image chooser opens only when
     * PermissionUtil.checkPermissionResult returns null. Its result comes back through
     * onActivityResult with code 100.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
            Intent intent = imageChooser_crop.getPickImageChooserIntent();
            if (intent != null) {
                startActivityForResult(intent, PICK_IMAGE_REQ);

            }
        }
    }

    /**
     * Binds every view field and sets the listeners that need only views. It must run before
     * anything else in onCreate touches a view.
     */
    private void initViews() {
        floatingButton = findViewById(R.id.floating);

        // The chooser is built here, before any permission callback can reach
        // onRequestPermissionsResult, which uses it without a null check.
        imageChooser_crop = new ImageChooser_Crop(this);

        goBack = findViewById(R.id.goBack);
        toolTitle = findViewById(R.id.toolTitle);
        toNotification = findViewById(R.id.toNotification);
        toSearch = findViewById(R.id.toSearch);
        imageView = findViewById(R.id.teacher_pic);
        imageView2 = findViewById(R.id.teacher_pic_2);
        bannerImage = findViewById(R.id.banner_image);

        tutorName = findViewById(R.id.teacher_name);
        tutorName2 = findViewById(R.id.teacher_name_2);
        mViewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        followerCount = findViewById(R.id.follower_count);
        txt_course_sold_count = findViewById(R.id.txt_course_sold_count);
        follow = findViewById(R.id.follow);
        notification = findViewById(R.id.notification_btn);
        share = findViewById(R.id.share_btn);
        ratingBar = findViewById(R.id.teacher_rating_bar);
        ratingNumber = findViewById(R.id.teacher_rating_number);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        mCustomDialog = new CustomDialog(this);
        frameLayout = findViewById(R.id.frame_layout);
        progressBar = findViewById(R.id.teacher_progress_bar);
        studentCount = findViewById(R.id.students_count);
        follow.setVisibility(View.VISIBLE);
        card_tutor = findViewById(R.id.card_tutor);
        banner_container = findViewById(R.id.banner_container);
        tutor_container = findViewById(R.id.tutor_container);
        banner_main_container = findViewById(R.id.banner_main_container);
        drop_down = findViewById(R.id.drop_down);
        linNoResult = findViewById(R.id.linNoResult);
        subscription = findViewById(R.id.subscription);

        // One adapter instance lives for the whole screen. setupViewPager appends tabs to it, so
        // tabs are added only in that method and in the null-content path of detailCallApi.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), 1);

        card_tutor.setOnClickListener(view -> {
            if (tutorInfo != null) {
                TeacherInfoDialog.showDialog(this, tutorInfo);
            }
        });
        goBack.setOnClickListener(view -> finish());
        toNotification.setOnClickListener(view -> startActivity(new Intent(this, NotificationActivity.class)));
        toSearch.setOnClickListener(view -> startActivity(new Intent(this, SearchCourseActivity.class)));
        // The tabs are linked before the pager has an adapter. They fill in when setupViewPager
        // calls setAdapter.
        tabLayout.setupWithViewPager(mViewPager);
        DesignMethod.setTabLayout(this, tabLayout, mViewPager);
    }

    /**
     * The server sends the follow state as a string; only "1" counts as following. A null string
     * would throw here.
     */
    private void setFollowButton(String followStatus) {
        if (followStatus.equals("1")) {
            follow.setText("Following");
        } else {
            follow.setText("Follow");
        }
    }

    /**
     * As with the follow text, only "1" means notifications are on and gives the selected bell
     * icon.
     */
    private void setNotification(String notification_string) {
        if (notification_string.equals("1")) {
            notification.setImageDrawable(getResources().getDrawable(R.drawable.ic_notifications_icon_bell_select));
        } else {
            notification.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_bell_unselect));
        }
    }

    /**
     * Fills the header from the profile response. Glide request options are changed in place,
     * which is what the CheckResult suppression covers.
     */
    @SuppressLint("CheckResult")
    private void setTutorData(AuthorResponse data) {
        // Saved first, so the tutor card can open its info dialog even if a later step here fails.
        tutorInfo = data;
        RequestOptions requestOption = new RequestOptions();
        // A teacher info block without a cover picture hides the banner image. With no info block
        // at all, the banner is left as it is.
        if (data.getTeacherInfo() != null) {
            if (data.getTeacherInfo().getCoverPic() != null) {
                requestOption.dontAnimate();
            } else {
                bannerImage.setVisibility(View.GONE);
            }
        }

        // The placeholder and error images apply only when a picture file name exists.
        if (data.getPicture() != null) {
            requestOption.placeholder(R.drawable.profile_pic);
            requestOption.error(R.drawable.profile_pic);
            requestOption.dontAnimate();
            if (data.getPicture() != null) {
                // The profile file name is appended to a fixed media path. It is loaded into both
                // the header and the collapsed-strip image views with a circle crop.
                Glide.with(this).setDefaultRequestOptions(requestOption)
                        .load("https://media.example/prod/images/profiles/" + data.getPicture())
                        .apply(RequestOptions.circleCropTransform()).into(imageView);
                Glide.with(this).setDefaultRequestOptions(requestOption)
                        .load("https://media.example/prod/images/profiles/" + data.getPicture())
                        .apply(RequestOptions.circleCropTransform()).into(imageView2);

            } else if (data.getAuthor() != null && data.getAuthor().getUserInfo() != null && data.getAuthor().getUserInfo().getSocialInfo() != null && data.getAuthor().getUserInfo().getSocialInfo().getProvider_user_avatar() != null) {
                Glide.with(this).setDefaultRequestOptions(requestOption)
                        .load(data.getAuthor().getUserInfo().getSocialInfo().getProvider_user_avatar())
                        .apply(RequestOptions.circleCropTransform()).into(imageView);
                Glide.with(this).setDefaultRequestOptions(requestOption)
                        .load(data.getAuthor().getUserInfo().getSocialInfo().getProvider_user_avatar())
                        .apply(RequestOptions.circleCropTransform()).into(imageView2);
            }
        }
        // The name fills both name views and the subscription button label. With the name Asha,
        // the button reads "Buy Asha subscription".
        if (data.getName() != null) {
            tutorName.setText(data.getName());
            subscription.setText("Buy " + data.getName() + " subscription");
            tutorName2.setText(data.getName());
        }

        // A sold count of 12 shows "12+ Courses Sold". Zero or less shows "Newly added course".
        if (data.getCourseSold() > 0) {
            txt_course_sold_count.setText(data.getCourseSold() + "+ Courses Sold");
        } else {
            txt_course_sold_count.setText("Newly added course");
        }

        // The count is formatted with the English locale, so digits stay ASCII on any device
        // locale. A count of 250 shows "250+ Followers".
        followerCount.setVisibility(View.VISIBLE);
        if (data.getFollowerCount() != 0) {
            followerCount.setText(String.format(Locale.ENGLISH, "%d+ Followers", data.getFollowerCount()));
        } else {
            followerCount.setText("No Followers Yet");
        }

        // The rating is sent as a string. A text that is not a number makes Float.parseFloat throw
        // NumberFormatException.
        if (data.getEducator_insights() != null)
            if (data.getEducator_insights().getRating() != null)
                setRatingNumber(Float.parseFloat(data.getEducator_insights().getRating()));


    }

    /**
     * Requests the profile of the given author for the current user, so the response can carry
     * that user's follow and notification state for this tutor.
     */
    private void getAuthorDetailsApi(int authorId) {
        Log.d("userId", "GetAuthorDetailsApi: " + PathshalaApplication.getInstance().getPathshalaUserId());
        TutorPageDetailVM tutorPageDetailVM = new ViewModelProvider(this).get(TutorPageDetailVM.class);
        if (NetworkUtil.checkNetworkStatus(this)) {
            // observe with this activity as owner delivers results only while the activity is
            // started, and stops when it is destroyed. Nothing is requested when there is no
            // network.
            tutorPageDetailVM.getTutorDetails(authorId, PathshalaApplication.getInstance().getPathshalaUserId()).observe(this, tutorData -> {
                if (tutorData != null) {
                    setTutorData(tutorData);
                    // The follow block is read as numbers and turned to strings, so 1 maps to "1",
                    // which setFollowButton and setNotification treat as on.
                    if (tutorData.getFollowModel() != null) {
                        follow.setVisibility(View.VISIBLE);
                        setFollowButton(String.valueOf(tutorData.getFollowModel().getFollow()));
                        Log.d("follow", "onChanged: " + tutorData.getFollowModel().getFollow() + "\n" +
                                tutorData.getFollowModel().getNotification());
                        setNotification(String.valueOf(tutorData.getFollowModel().getNotification()));
                    }
                    // The student text is set only when a student count is present and above the
                    // remote minimum. The view itself is made visible whenever the flag is on.
                    if (RemoteConfig.getStudents_count_enable()) {
                        studentCount.setVisibility(View.VISIBLE);
                        if (tutorData.getAuthor() != null && tutorData.getAuthor().getStudentsCount()!=null &&tutorData.getAuthor().getStudentsCount() > RemoteConfig.getStudents_minumum_count()) {
                            if (tutorData.getAuthor().getStudentsCount() != 0) {
                                studentCount.setText(tutorData.getAuthor().getStudentsCount() + " Students");
                            }
                        }
                    }
                } else
                    PathshalaApplication.getInstance().dismissProgressDialog();
            });
        }


    }

    public void onImageTap(ImageView imageView, String imageUrl) {
    }

    /**
     * Builds the YouTube query for one channel: first page of video results, snippet part only,
     * filtered by the given event type.
     */
    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType type, String channelId) {
        YoutubeRequest youtubeRequest = new YoutubeRequest();
        youtubeRequest.setChannelId(channelId);
        youtubeRequest.setEventType(type);
        youtubeRequest.setType(YoutubeRequest.Type.video);
        youtubeRequest.setPart(YoutubeRequest.Part.snippet);
        youtubeRequest.setPage(1);
        return youtubeRequest;
    }

    /**
     * Loads every content group for the author and the optional category. The type argument is
     * passed through to the view model unchanged, and onCreate sends "mobile_all".
     */
    private void detailCallApi(int authorId, String type, TutorDataViewModel tutorDataViewModel) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            if (NetworkUtil.checkNetworkStatus(this)) {
                // The observer can run more than once, so the lists that are cleared at its start
                // do not gather duplicates between runs.
                tutorDataViewModel.getTutorDataDetails(authorId, type, categoryId).observe(this, tutorData -> {
                    // Only these three lists are cleared here. The mock-test and ebook lists are
                    // cleared further down, just before each is filled.
                    newCourseList.clear();
                    quizList.clear();
                    youtubeList.clear();
                    List<String> youtubeIds = new ArrayList<>();
                    if (tutorData != null) {
                        //add data in list;
                        YoutubeLiveDataClass youtubeLiveDataClass = tutorData.getYoutubeLiveDataClass();
                        Log.d("tuter", "onChanged: " + youtubeLiveDataClass.getFirstPageUrl());
                        List<YoutubeLiveModel> youtubeLiveModels = youtubeLiveDataClass.getYoutubeLiveModels();
                        QuizModelClass quizModelClass = tutorData.getQuizModelClass();
                        Log.d("tuter", "onChanged: " + quizModelClass.getFirstPageUrl());
                        List<CourseQuiz> quizModelClassList = quizModelClass.getQuizList();
                        // Quiz items are copied into the shared list that both the quiz tab check
                        // and the quiz fragment read.
                        if (quizModelClassList.size() != 0) {
                            quizList.addAll(quizModelClassList);
                        }
                        for (CourseQuiz model : quizModelClassList
                        ) {
                            Log.d("tuter", "onChanged: " + model.getTitle());
                        }
                        // Each course group replaces the typed field with the response's list,
                        // then copies it into the RecyclerViewItem list the fragments use.
                        newCourses.clear();
                        newCourses = (ArrayList<CourseModel>) tutorData.getNewlyPublishedCourses().getPublishedCourses();
                        if (newCourses.size() != 0) {
                            newCourseList.addAll(newCourses);
                        }
                        freeCourses.clear();
                        freeCourses = (ArrayList<CourseModel>) tutorData.getFreeCourses().getPublishedCourses();
                        if (freeCourses.size() != 0) {
                            freeCourseList.addAll(freeCourses);
                        }
                        paidCourses.clear();
                        paidCourses = (ArrayList<CourseModel>) tutorData.getPaidCourses().getPublishedCourses();
                        if (paidCourses.size() != 0) {
                            paidCourseList.addAll(paidCourses);
                        }
                        // Mock tests and ebooks go through raw ArrayList casts, so their models
                        // are stored in the RecyclerViewItem lists without a typed copy.
                        freeMocktestList.clear();
                        if (tutorData.getFreeMockTests().getMocktestModels().size() > 0)
                            freeMocktestList.addAll((ArrayList) tutorData.getFreeMockTests().getMocktestModels());
                        paidMocktestList.clear();
                        if (tutorData.getPaidMockTests().getMocktestModels().size() > 0)
                            paidMocktestList.addAll((ArrayList) tutorData.getPaidMockTests().getMocktestModels());


                        freeEbookList.clear();
                        if (tutorData.getFreeEbooks().getEbookModels().size() > 0)
                            freeEbookList.addAll((ArrayList) tutorData.getFreeEbooks().getEbookModels());


                        paidEbookList.clear();
                        if (tutorData.getPaidEbooks().getEbookModels().size() > 0)
                            paidEbookList.addAll((ArrayList) tutorData.getPaidEbooks().getEbookModels());

                        for (CourseModel courseModel : newCourses
                        ) {
                            Log.d("tuter", "onChanged: " + courseModel.getCourseName());
                        }

                        // With channels present, tab building waits for the per-channel YouTube
                        // answers. Without channels, the tabs are built right away in the else
                        // branch.
                        if (youtubeLiveModels.size() != 0) {
                            final AtomicBoolean responseReceived = new AtomicBoolean(false);
                            // Counts channels whose YouTube answer has settled. The counter is
                            // shared by every callback started from this loop.
                            final AtomicInteger youtubeCount = new AtomicInteger();
                            for (YoutubeLiveModel model : youtubeLiveModels
                            ) {
                                Log.d("tuter", "onChanged: " + model.getChannelId());
                                // load the channel's scheduled videos, falling back to all videos
                                if (NetworkUtil.checkNetworkStatus(this)) {
                                    // ViewModelProvider returns the same YoutubeClassesViewModel
                                    // instance for this activity on every pass of the loop. Each
                                    // call differs only in its channel id and its callback.
                                    YoutubeClassesViewModel youtubeClassesViewModel = new ViewModelProvider(this).get(YoutubeClassesViewModel.class);
                                    // Scheduled videos are asked for first.
                                    // onScheduledClassesLoaded either uses them or asks for all of
                                    // the channel's videos.
                                    youtubeClassesViewModel.loadYoutubeData(
                                            getYoutubeRequest(YoutubeRequest.EventType.scheduled, model.getChannelId()),
                                            scheduledClasses -> onScheduledClassesLoaded(youtubeCount, model, responseReceived,
                                                    youtubeLiveModels, youtubeClassesViewModel, scheduledClasses));
                                }
                                Log.d("tuter", "onChanged: " + model.getName());
                            }
                        } else {
                            // No channels: hide progress, restyle the tabs and build the pager
                            // now, because no YouTube callback will.
                            progressBar.setVisibility(View.GONE);
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            DesignMethod.setTabLayout(this, tabLayout, mViewPager);
                            setupViewPager(mViewPager);
                        }

                        progressBar.setVisibility(View.GONE);
                    } else {
                        // A null result still closes the progress UI. In subscription mode, or
                        // while layoutHide is true, no tab is added and the pager keeps no
                        // adapter.
                        progressBar.setVisibility(View.GONE);
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (!isSubscription) {
                            if (!layoutHide) {
                                postFragment = new PostFragment(true, authorId, (value1, value2) -> {
                                });
                                adapter.addFragment(postFragment, "Feed");
                                if (groupId != null) {
                                    groupFragment = new GroupFragment(this, this, authorId, true, Integer.valueOf(groupId));
                                } else
                                    groupFragment = new GroupFragment(this, this, authorId, true);
                                adapter.addFragment(groupFragment, "Groups");
                                mViewPager.setOffscreenPageLimit(2);
                                mViewPager.setAdapter(adapter);
                                linNoResult.setVisibility(View.GONE);
                                if (groupId != null) {
                                    mViewPager.setCurrentItem(1);
                                }
                            }
                        }
                    }

                });
            }
        }
    }


    /**
     * A channel's scheduled videos have arrived (the callback of detailCallApi, also reached
     * through TeacherScreenAsyncListener): they fill the live list, or else all its videos are
     * asked for.
     */
    void onScheduledClassesLoaded(AtomicInteger youtubeCount, YoutubeLiveModel model, AtomicBoolean responseReceived,
                                  List youtubeLiveModels, YoutubeClassesViewModel youtubeClassesViewModel, List scheduledClasses) {
        // A non-empty scheduled answer is used as it is, and the channel is marked scheduled.
        if (scheduledClasses != null && !scheduledClasses.isEmpty()) {
            Log.d("tuter", "onChanged: response" + scheduledClasses.size());
            ArrayList youtubeModels = new ArrayList<>(scheduledClasses);
            // The flag is set before the fragment is refreshed, so a reader of getIsScheduled sees
            // the right value for these videos.
            isScheduled.put(model.getChannelId(), true);
            youtubeList.addAll(youtubeModels);
            responseReceived.set(true);
            if (youtubeFragment != null) {
                youtubeFragment.setDataInList(youtubeList);
            }
            // The tabs are built only when this counter equals
            // the number of channels. It is incremented once per
            // channel, when that channel's videos are settled.
            if (youtubeCount.incrementAndGet() == youtubeLiveModels.size()) {
                progressBar.setVisibility(View.GONE);

                PathshalaApplication.getInstance().dismissProgressDialog();
                DesignMethod.setTabLayout(this, tabLayout, mViewPager);
                setupViewPager(mViewPager);
            }
        } else {
            // No scheduled videos: a second request asks for all of the channel's videos. Its
            // callback counts the channel as settled whether or not it returns anything.
            youtubeClassesViewModel.loadYoutubeData(getYoutubeRequest(YoutubeRequest.EventType.all, model.getChannelId()), allClasses -> {
                if (allClasses != null && !allClasses.isEmpty()) {
                    ArrayList youtubeModels = new ArrayList<>(allClasses);
                    isScheduled.put(model.getChannelId(), false);
                    youtubeList.addAll(youtubeModels);
                    responseReceived.set(true);
                    if (youtubeFragment != null) {
                        youtubeFragment.setDataInList(youtubeList);
                    }
                }
                // Example with two channels: the first has scheduled videos and brings the counter
                // to 1. The second falls back here and brings it to 2, which equals the channel
                // count, so the tabs are built once.
                if (youtubeCount.incrementAndGet() == youtubeLiveModels.size()) {
                    progressBar.setVisibility(View.GONE);
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    DesignMethod.setTabLayout(this, tabLayout, mViewPager);
                    setupViewPager(mViewPager);
                }
            });
        }
        // This runs as soon as the scheduled answer is handled, before any fallback request has
        // returned.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Builds the tabs from the shared lists, then hands each list to its fragment. It adds to the
     * existing adapter, so each call appends tabs.
     */
    private void setupViewPager(ViewPager viewPager) {
        progressBar.setVisibility(View.GONE);
        // The forum tabs go first, so with them present the group tab sits at index 1, which the
        // group-id jump below selects.
        if (!isSubscription) {
            if (!layoutHide) {
                postFragment = new PostFragment(true, authorId, (value1, value2) -> {
                });
                adapter.addFragment(postFragment, "Feed");
                if (groupId != null) {
                    groupFragment = new GroupFragment(this, this, authorId, true, Integer.valueOf(groupId));
                } else
                    groupFragment = new GroupFragment(this, this, authorId, true);
                adapter.addFragment(groupFragment, "Groups");
            }
        }
        // Each flag stops a kind of tab from being added twice if its label appears more than once
        // in listModels.
        boolean courseAdded = false;
        boolean quizAdded = false;
        boolean youtubeAdded = false;
        boolean mockAdded = false;
        boolean ebookAdded = false;
        boolean checkLastElement = true;
        // Tabs follow the order of listModels. A kind is added only when at least one of its lists
        // has items. Example: only courses and mock tests present gives the tabs Course and Mock.
        for (ListModel listModel : listModels) {
            switch (listModel.getData()) {
                case "Course":
                    // Each fragment field gets a new instance even when its tab is skipped, so
                    // every one of the five setter calls below runs against a fresh fragment.
                    courseFragment = new CourseFragment();
                    if (newCourseList.size() > 0 || freeCourseList.size() > 0 || paidCourseList.size() > 0) {
                        if (!courseAdded) {
                            adapter.addFragment(courseFragment, listModel.getData());
                            // Each added tab raises screenOffSet by one; the final count sets the
                            // off-screen page limit.
                            screenOffSet++;
                            courseAdded = true;
                        }
                        if (checkLastElement) {
                            checkLastElement = false;
                        }
                    }
                    break;
                case "Quiz":
                    quizFragment = new QuizFragment();
                    if (quizList.size() > 0) {
                        if (!quizAdded) {
                            adapter.addFragment(quizFragment, listModel.getData());
                            screenOffSet++;
                            quizAdded = true;
                        }
                        if (checkLastElement) {
                            checkLastElement = false;
                        }
                    }
                    break;
                case "Live":
                    // The Live fragment field is reassigned here, so later YouTube callbacks
                    // refresh this new instance.
                    youtubeFragment = new YoutubeFragment();
                    if (youtubeList.size() > 0) {
                        if (!youtubeAdded) {
                            adapter.addFragment(youtubeFragment, listModel.getData());
                            screenOffSet++;
                            youtubeAdded = true;
                        }
                        if (checkLastElement) {
                            checkLastElement = false;
                        }
                    }
                    break;
                case "Mock":
                    mockFragment = new MockFragment();
                    if (freeMocktestList.size() > 0 || paidMocktestList.size() > 0) {
                        if (!mockAdded) {
                            adapter.addFragment(mockFragment, listModel.getData());
                            screenOffSet++;
                            mockAdded = true;
                        }
                        if (checkLastElement) {
                            checkLastElement = false;
                        }
                    }
                    break;
                case "Ebook":
                    ebookFragment = new EbookFragment();
                    if (freeEbookList.size() > 0 || paidEbookList.size() > 0) {
                        {
                            if (!ebookAdded) {
                                adapter.addFragment(ebookFragment, listModel.getData());
                                screenOffSet++;
                                ebookAdded = true;
                            }
                            if (checkLastElement) {
                                checkLastElement = false;
                            }
                        }
                    }
                    break;
            }
        }

        // From the -1 start, two added tabs give screenOffSet 1 and a limit of 3.
        viewPager.setOffscreenPageLimit(screenOffSet + 2);
        // The adapter is attached only after all tabs are added, so the pager and the tab strip
        // see the final list.
        viewPager.setAdapter(adapter);
        // The group id is cleared after the first jump, so a later rebuild does not force page 1
        // again.
        if (groupId != null) {
            mViewPager.setCurrentItem(1);
            groupId = null;
        }

        // Data is passed after setAdapter. Mock tests and ebooks get a new empty list for their
        // first list argument, with this screen's author, category and subscription mode.
        if (courseFragment != null) {
            courseFragment.setCourseList(newCourseList, freeCourseList, paidCourseList, isSubscription);
        }
        if (quizFragment != null) {
            quizFragment.setDataInList(quizList);
        }
        if (mockFragment != null) {
            mockFragment.setMockTestList(authorId, new ArrayList<>(), freeMocktestList, paidMocktestList, categoryId, isSubscription);
        }
        if (ebookFragment != null) {
            ebookFragment.setEbookList(authorId, new ArrayList<>(), freeEbookList, paidEbookList, categoryId, isSubscription);
        }
        if (youtubeFragment != null) {
            youtubeFragment.setDataInList(youtubeList);
        }


    }

    /**
     * Opens ViewAllActivity for one content group, chosen by the path string the fragment sends.
     * An unknown path leaves the intent null and nothing starts.
     */
    @Override
    public void ViewAllClicked(String path) {
        Intent intent = null;
        // Every case sends the author id and the path, and the category only when set. The course
        // paths also send isSubscription; the quiz path does not.
        switch (path) {
            case "quiz":
                intent = new Intent(this, ViewAllActivity.class);
                intent.putExtra("author_id", authorId);
                if (categoryId != null)
                    intent.putExtra("categoryId", categoryId);
                intent.putExtra("path", "quiz");
                break;
            case "free_courses":
                intent = new Intent(this, ViewAllActivity.class);
                intent.putExtra("author_id", authorId);
                intent.putExtra("isSubscription", isSubscription);
                if (categoryId != null)
                    intent.putExtra("categoryId", categoryId);
                intent.putExtra("path", "free_courses");
                break;
            case "paid_courses":
                intent = new Intent(this, ViewAllActivity.class);
                intent.putExtra("author_id", authorId);
                intent.putExtra("isSubscription", isSubscription);
                if (categoryId != null)
                    intent.putExtra("categoryId", categoryId);

                intent.putExtra("path", "paid_courses");
                break;

            case "newly_published_courses":
                intent = new Intent(this, ViewAllActivity.class);
                intent.putExtra("author_id", authorId);
                intent.putExtra("isSubscription", isSubscription);
                if (categoryId != null)
                    intent.putExtra("categoryId", categoryId);

                intent.putExtra("path", "newly_published_courses");
                break;

        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void actionOnOK(int path) {

    }

    @Override
    public void actionOnCancel(int path) {

    }

    /**
     * When SplashActivity holds a tutor id, HomeActivity is started before the default back
     * handling finishes this screen.
     */
    @Override
    public void onBackPressed() {
        if (SplashActivity.getTutor_id() != null) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        super.onBackPressed();
    }

    /**
     * Receives the generated share link and opens the system share chooser with a plain-text
     * message containing it.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String url) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The link is appended to a fixed message, and the text/plain type lets any text-sharing
        // app accept it.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + url);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();

    }

    @Override
    public void refresh(boolean isMyPost, boolean isIFollowing, boolean isIBookmarked, boolean isBeingFollowed) {

    }

    /**
     * Called by the banner fragment. status true means it has a banner to show. In subscription
     * mode, or with no banner, both banner views are hidden.
     */
    @Override
    public void bannerData(boolean status) {
        if (status && !isSubscription) {
            // Same expiry rule as the tutor card: a stored epoch-seconds value still in the future
            // keeps the collapsed strip. A past value restores the full banner and deletes the
            // entry.
            if (TutorHawkHandler.getBannerData().containsKey(String.valueOf(authorId))) {
                if ((System.currentTimeMillis() / 1000) <= TutorHawkHandler.getBannerData().get(String.valueOf(authorId))) {
                    banner_container.setVisibility(View.VISIBLE);
                    banner_main_container.setVisibility(View.GONE);
                } else {
                    banner_main_container.setVisibility(View.VISIBLE);
                    banner_container.setVisibility(View.GONE);
                    TutorHawkHandler.removeBannerData(authorId);

                }
            } else
                banner_main_container.setVisibility(View.VISIBLE);
        } else {
            banner_main_container.setVisibility(View.GONE);
            banner_container.setVisibility(View.GONE);
        }

    }

    /**
     * The banner's collapse control hides the full banner and stores its expiry in epoch seconds,
     * using the same remote hour count as the tutor card.
     */
    @Override
    public void dropDownCLicked() {
        banner_container.setVisibility(View.VISIBLE);
        banner_main_container.setVisibility(View.GONE);
        // With a duration of 12, the banner stays collapsed for 43200 seconds, until bannerData
        // finds the time has passed.
        TutorHawkHandler.addBannerData(authorId, (System.currentTimeMillis() / 1000) + RemoteConfig.getTutor_duration() * 60L * 60L);
    }

}
