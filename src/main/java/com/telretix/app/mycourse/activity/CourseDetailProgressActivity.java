/*
 * Fetches the course progress when the screen opens and on each pull-to-refresh, keeps the reply
 * in progressResponse, and fills the header and both tab fragments from it. A fragment's views may
 * not exist yet when the reply arrives, so showInFragment skips that fragment and the lifecycle
 * callback fills it once its view is created. This works only if the fragment fields point at the
 * instances the pager shows, which is why restored fragments replace the new ones before the
 * adapter is built.
 */
package com.telretix.app.mycourse.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityCourseDetailProgressBinding;
import com.telretix.app.mycourse.fragment.CourseDetailProgressQuizFragment;
import com.telretix.app.mycourse.fragment.CourseDetailProgressVideoFragment;
import com.telretix.app.mycourse.model.progress.VideoProgressResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.network.NetworkConstants;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's progress in an enrolled course: the course header, then a tab with the video
 * progress (pie chart, counts, each video) and a tab with the course quiz attempts. Extras:
 * "CourseId" (int), "isYoutoutube" (boolean, the course plays on YouTube).
 */
public class CourseDetailProgressActivity extends AppCompatActivity {
    private ActivityCourseDetailProgressBinding binding;
    private CourseDetailProgressVideoFragment videoFragment;
    private CourseDetailProgressQuizFragment quizFragment;
    /**
     * Latest successful reply; a failed or empty refresh leaves it unchanged, and while it is null
     * the lifecycle callback does nothing.
     */
    private VideoProgressResponse progressResponse;
    private int courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseDetailProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // An absent extra gives 0, which is still used as the course id in the request.
        courseId = getIntent().getIntExtra("CourseId", 0);
        binding.courseTitle.setText("Course Progress");
        binding.goBack.setOnClickListener(view -> finish());

        videoFragment = new CourseDetailProgressVideoFragment();
        quizFragment = new CourseDetailProgressQuizFragment();
        // After a configuration change the FragmentManager recreates the tabs itself. Reusing
        // those instances keeps the fields pointing at the fragments on screen; the fresh ones
        // would never get a view, and showInFragment would skip them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof CourseDetailProgressVideoFragment) {
                videoFragment = (CourseDetailProgressVideoFragment) restored;
            } else if (restored instanceof CourseDetailProgressQuizFragment) {
                quizFragment = (CourseDetailProgressQuizFragment) restored;
            }
        }
        // A reply that comes before a tab's views exist is shown once they do.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                // Registered non-recursively (the false below), so only fragments of this
                // activity's manager are watched; showInFragment fills only videoFragment or
                // quizFragment and ignores any other fragment.
                if (progressResponse != null) {
                    showInFragment(f);
                }
            }
        }, false);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed; the order of
        // the addFragment calls sets the tab order, with Videos first.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(videoFragment, "Videos");
        adapter.addFragment(quizFragment, "Quizzes");
        binding.viewpager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewpager);
        DesignMethod.setTabLayout(this, binding.tabs, binding.viewpager);

        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner stops at once, and the progress dialog shown by getCourseProgress
            // covers the reload instead.
            binding.swipeToRefresh.setRefreshing(false);
            getCourseProgress();
        });
        getCourseProgress();
    }

    public int getCourseId() {
        return courseId;
    }

    private void getCourseProgress() {
        // With no network or no call it returns before the progress dialog is shown, so the dialog
        // is never left open without a request.
        if (!NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        Call<VideoProgressResponse> call = CommunicationManager.getInstance().getCourseProgress(courseId);
        if (call == null) {
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<VideoProgressResponse>() {
            @Override
            public void onResponse(Call<VideoProgressResponse> call, Response<VideoProgressResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // A reply without video_progress is ignored, which keeps showHeader's progress
                // lookup non-null; the header is filled first, then each tab that already has a
                // view.
                if (response.isSuccessful() && response.body() != null && response.body().getVideo_progress() != null) {
                    progressResponse = response.body();
                    showHeader(progressResponse);
                    showInFragment(videoFragment);
                    showInFragment(quizFragment);
                }
            }

            @Override
            public void onFailure(Call<VideoProgressResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Log.e("CourseProgress", "onFailure: " + t.getMessage());
            }
        });
    }

    private void showHeader(VideoProgressResponse response) {
        binding.packageName.setText(response.getCourse_name());
        // The image field is a path appended to COURSES_IMG_BASE_URL; when it is empty the image
        // view is left as it was.
        if (!AppUtils.isEmpty(response.getImage())) {
            Glide.with(this).load(NetworkConstants.COURSES_IMG_BASE_URL + response.getImage()).into(binding.packageImage);
        }
        // The aggregate of the first avg_rating entry is parsed; no entries, a null aggregate or
        // text that is not a number all give 0. Example: "4" shows four stars and "4.0", while
        // "n/a" shows "0.0".
        float rating = 0f;
        if (response.getAvg_rating() != null && response.getAvg_rating().length > 0 && response.getAvg_rating()[0].getAggregate() != null) {
            try {
                rating = Float.parseFloat(response.getAvg_rating()[0].getAggregate());
            } catch (NumberFormatException e) {
                rating = 0f;
            }
        }
        binding.packageRatingBar.setRating(rating);
        binding.packageRatingText.setText(String.format(Locale.ENGLISH, "%.1f", rating));
        // Without a purchase date the text keeps its earlier value, which on a refresh can be the
        // date from the previous reply.
        if (!AppUtils.isEmpty(response.getPurchased_at())) {
            binding.purchasedText.setText("Purchased on " + DateFormatUtil.getDate(response.getPurchased_at()));
        }
        VideoProgressResponse.Video_progress progress = response.getVideo_progress();
        // Example: 3 completed out of 10 gives "3 of 10 videos completed".
        binding.videoStatus.setText(String.format(Locale.ENGLISH, "%d of %d videos completed", progress.getCompleted_count(), progress.getVideo_count()));
    }

    private void showInFragment(Fragment fragment) {
        // A fragment with no view yet is filled later by the lifecycle callback registered in
        // onCreate.
        if (fragment.getView() == null) {
            return;
        }
        if (fragment == videoFragment) {
            videoFragment.setPieChart(progressResponse);
            videoFragment.setData(progressResponse);
        } else if (fragment == quizFragment) {
            quizFragment.setData(progressResponse.getQuiz_attempts());
        }
    }
}
