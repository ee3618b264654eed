/*
 * Shows a course's rating summary: the author's name and picture, the average score, a bar for
 * each star level and the latest reviews. Once the view exists, onViewCreated binds the widgets
 * and starts an asynchronous rating request for the course id. The callback passes a successful
 * body to setData, which fills the screen. The id and author values are written to the saved-state
 * Bundle and read back in onViewCreated, so a re-created instance requests the same course.
 * getLatestData and RatingSuccess repeat the request, and tapping the rate view reports true to
 * the ResponseListener.
 */
package com.telretix.app.mycourse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.common.review.ReviewAdapter;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mycourse.model.RatingResponse.RatingResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.UserRatedModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseUserReviewedFragment extends Fragment implements ReviewAdapter.ReviewAdapterInterface {

    private View rootView;
    private ProgressBar progressBar;
    private RatingResponse courseDetailResponse;
    private TextView author_name, txt_rate_count, txt_user_rated_count;
    private RatingBar rb_overall_rating;
    private ProgressBar five_progress, four_progress, three_progress, two_progress, one_progress;
    private ImageView img_author_large;
    private View rate;
    private RecyclerView user_reviewd_list;
    RecyclerView recyclerView_usr_rev_list;
    private ResponseListener responseListener;
    private boolean response_has_rated;
    private String authorName, authorUrl;


    /**
     * No-argument constructor used when the framework re-creates the fragment; the id and author
     * fields then come only from the saved Bundle, and responseListener stays null.
     */
    public CourseUserReviewedFragment() {

    }

    /**
     * id is not assigned here and keeps its default of 0.
     */
    public CourseUserReviewedFragment(RatingResponse courseDetailResponse, String authorName, String authorUrl, ResponseListener responseListener) {
        this.responseListener = responseListener;
        this.courseDetailResponse = courseDetailResponse;
        this.authorName = authorName;
        this.authorUrl = authorUrl;
    }

    /**
     * Course id passed to getRatingDetails and saved under "course_id".
     */
    private int id;

    public CourseUserReviewedFragment(int id, String authorName, String authorUrl, ResponseListener responseListener) {
        this.responseListener = responseListener;
        this.id = id;
        this.authorName = authorName;
        this.authorUrl = authorUrl;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onViewCreated.
        outState.putInt("course_id", id);
        outState.putString("author_name", authorName);
        outState.putString("author_url", authorUrl);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.lo_couse_user_reviewd, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the default, so a key missing from the Bundle keeps what
            // the constructor set.
            id = savedInstanceState.getInt("course_id", id);
            authorName = savedInstanceState.getString("author_name", authorName);
            authorUrl = savedInstanceState.getString("author_url", authorUrl);
        }
        this.rootView = rootView;
        rb_overall_rating = rootView.findViewById(R.id.rb_avg_rating);
        rate = rootView.findViewById(R.id.rate);
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView_usr_rev_list = rootView.findViewById(R.id.user_reviewd_list);
        txt_rate_count = rootView.findViewById(R.id.txt_total_rating);
        // The adapter starts empty, and setData later replaces its contents; a list given through
        // setUserReviewedList before the view existed is shown until then.
        userReviewAdapter = new ReviewAdapter(getContext(), new ArrayList<>(), this);
        recyclerView_usr_rev_list.setAdapter(userReviewAdapter);
        if (!AppUtils.isEmpty(userReviewedList))
            userReviewAdapter.addToList(userReviewedList);
        img_author_large = rootView.findViewById(R.id.img_author_large);
        author_name = rootView.findViewById(R.id.author_name);
        txt_rate_count = rootView.findViewById(R.id.txt_total_rating);
        rb_overall_rating = rootView.findViewById(R.id.rb_avg_rating);
        five_progress = rootView.findViewById(R.id.five_star_progress);
        four_progress = rootView.findViewById(R.id.four_star_progress);
        three_progress = rootView.findViewById(R.id.three_star_progress);
        two_progress = rootView.findViewById(R.id.two_star_progress);
        one_progress = rootView.findViewById(R.id.one_star_progress);
        txt_user_rated_count = rootView.findViewById(R.id.txt_user_rated_count);
        user_reviewd_list = rootView.findViewById(R.id.user_reviewd_list);
        // The spinner stays visible until one of the request outcomes in getCourseDetailData hides
        // it.
        progressBar.setVisibility(View.VISIBLE);
        getCourseDetailData();

    }


    /**
     * Needs the view to be created first, because progressBar is only bound in onViewCreated.
     */
    public void getLatestData() {
        progressBar.setVisibility(View.VISIBLE);
        getCourseDetailData();
    }


    private void getCourseDetailData() {
        Call<RatingResponse> call = CommunicationManager.getInstance().getRatingDetails(id);
        // With no call object or no network, nothing is requested and the spinner is hidden at
        // once.
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<RatingResponse>() {
                @Override
                public void onResponse(Call<RatingResponse> call, Response<RatingResponse> response) {
                    // A non-successful response leaves the screen as it was; the spinner is hidden
                    // whatever the outcome.
                    if (response.isSuccessful()) {
                        setData(response.body());
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<RatingResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);

        }
    }

    private ReviewAdapter userReviewAdapter;
    ReviewAdapter user_reviewed_adapter;
    List<UserRatedModel> userReviewedList;

    private void setData(RatingResponse courseDetailResponse) {
        rate.setVisibility(View.VISIBLE);
        if (author_name != null) {
            if (authorName != null) {
                author_name.setText(authorName);
            }
        }
        if (authorUrl != null && img_author_large != null) {
            Glide
                    .with(getActivity())
                    .load("https://media.example/prod/images/profiles/" + authorUrl)
                    .into(img_author_large);
        }

        // Only the first average entry is used. Its aggregate drives both the stars and the text:
        // "4.3333" gives 4.3333 stars and the text "4.3".
        if (!AppUtils.isEmpty(courseDetailResponse.getResponse().getAvgRating())) {

            try {
                rb_overall_rating.setRating(Float.parseFloat(courseDetailResponse.getResponse().getAvgRating().get(0).getAggregate()));
                txt_rate_count.setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(courseDetailResponse.getResponse().getAvgRating().get(0).getAggregate()))));

            } catch (Exception ex) {
                rb_overall_rating.setRating(0);
                txt_rate_count.setText("0.0");
            }
        }

        if (courseDetailResponse.getResponse().getRatingCount() != null) {
            // Gson reads the rating count into an untyped map, so every number becomes a Double. A
            // count of 12 therefore shows as "Based on 12.0 ratings".
            HashMap map = new Gson().fromJson(courseDetailResponse.getResponse().getRatingCount().toString(), HashMap.class);
            String ratingCount = String.valueOf(map.get("total_rating_count"));
            if (!AppUtils.isEmpty(ratingCount)) {
                txt_user_rated_count.setText(String.format("Based on %s ratings", ratingCount));
            } else {
                txt_user_rated_count.setText("");
            }
            // Each star key holds the value for that level; it is rounded and set directly as the
            // bar's progress, so the bar's maximum in the layout sets its scale.
            five_progress.setProgress(getPercentage((Double) map.get("5")));
            four_progress.setProgress(getPercentage((Double) map.get("4")));
            three_progress.setProgress(getPercentage((Double) map.get("3")));
            two_progress.setProgress(getPercentage((Double) map.get("2")));
            one_progress.setProgress(getPercentage((Double) map.get("1")));

        }

        // A non-empty review list replaces the adapter's contents and shows the header and list;
        // an empty list hides both.
        if (!AppUtils.isEmpty(courseDetailResponse.getResponse().getReview())) {
            rootView.findViewById(R.id.txt_tag_latest_reviews).setVisibility(View.VISIBLE);
            userReviewAdapter.clearlist();
            userReviewAdapter.addToList(courseDetailResponse.getResponse().getReview());
            // This is the same RecyclerView found in onViewCreated (same id), so the same adapter
            // is attached again.
            user_reviewd_list.setAdapter(userReviewAdapter);
            rootView.findViewById(R.id.txt_tag_latest_reviews).setVisibility(View.VISIBLE);
            user_reviewd_list.setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.txt_tag_latest_reviews).setVisibility(View.GONE);
            user_reviewd_list.setVisibility(View.GONE);
        }
        // Set on every setData call, replacing the previous listener; the null check covers
        // instances built with the no-argument constructor.
        rate.setOnClickListener(view -> {
            if (responseListener != null)
                responseListener.onResponse(true);

        });

    }


    /**
     * Rounds half up, e.g. 62.5 gives 63; a null value fails on unboxing and yields 0.
     */
    public int getPercentage(Double d) {
        try {

            long round = Math.round(d);
            return (int) round;
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Has the same effect as getLatestData, with the same need for a created view.
     */
    public void RatingSuccess() {
        getLatestData();
    }

    /**
     * Read only in onViewCreated, so it shows only if it is set before the view is created.
     */
    public void setUserReviewedList(List<UserRatedModel> userReviewedList) {
        this.userReviewedList = userReviewedList;
    }

    /**
     * Empty, so reaching the end of the review list loads nothing more.
     */
    @Override
    public void onBottomReached() {

    }
}
