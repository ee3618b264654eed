/*
 * Shows the rating summary and latest reviews for one subscription: author name and picture,
 * average stars, per-star bars and a review list. It is built either with a rating response or
 * with a subscription id. Only the id constructor stores its values in the arguments bundle, which
 * onAttach reads back after the framework recreates the fragment. onViewCreated binds the views
 * and fetches rating details for id through CommunicationManager, and setData fills the screen
 * from the reply. The rate button forwards a tap to the ResponseListener, and RatingSuccess or
 * getLatestData fetch again.
 */
package com.telretix.app.Teacher.Fragment;

import android.content.Context;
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

public class SubscriptionReviewFragement extends Fragment implements ReviewAdapter.ReviewAdapterInterface {

    private View rate, rootView;
    private ProgressBar progressBar;
    private RatingBar rb_overall_rating;
    RecyclerView recyclerView_usr_rev_list;
    private RecyclerView user_reviewd_list;
    /**
     * Reviews handed in through setUserReviewedList; onViewCreated copies them into the adapter if
     * they are present by then.
     */
    List<UserRatedModel> userReviewedList;
    ReviewAdapter user_reviewed_adapter;
    private ReviewAdapter userReviewAdapter;
    private ImageView img_author_large;
    private TextView author_name, txt_rate_count, txt_user_rated_count;
    private ProgressBar five_progress, four_progress, three_progress, two_progress, one_progress;
    private ResponseListener responseListener;
    private RatingResponse ratingResponse;
    private String authorUrl;
    private String authorName;
    /**
     * Decides whether the rate button is shown; onAttach restores it from the arguments after
     * recreation.
     */
    private boolean rateMeEnable;
    /**
     * Subscription id sent in the rating request; 0 means not yet set, which makes onAttach read
     * the arguments.
     */
    private int id;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lo_couse_user_reviewd, container, false);
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so any state must
     * come back from the arguments bundle.
     */
    public SubscriptionReviewFragement() {
    }

    /**
     * Sets no arguments, so after recreation this instance has id 0 and no author values; only a
     * ResponseListener parent fragment can supply the listener again.
     */
    public SubscriptionReviewFragement(RatingResponse ratingResponse, String authorName, String authorUrl, ResponseListener responseListener) {
        this.responseListener = responseListener;
        this.ratingResponse = ratingResponse;
        this.authorName = authorName;
        this.authorUrl = authorUrl;
    }
    /**
     * Keeps each value both in a field and in the arguments bundle, so they survive recreation.
     */
    public SubscriptionReviewFragement(boolean rateMeEnable, int id, String authorName, String authorUrl, ResponseListener responseListener) {
        this.responseListener = responseListener;
        this.id = id;
        this.authorName = authorName;
        this.authorUrl = authorUrl;
        this.rateMeEnable = rateMeEnable;
        Bundle arguments = new Bundle();
        arguments.putBoolean("rate_me_enable", rateMeEnable);
        arguments.putInt("id", id);
        arguments.putString("author_name", authorName);
        arguments.putString("author_url", authorUrl);
        setArguments(arguments);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A recreated fragment takes its id, author and rate flag from its arguments and its
        // listener from the fragment that holds it.
        if (id == 0 && getArguments() != null) {
            rateMeEnable = getArguments().getBoolean("rate_me_enable");
            id = getArguments().getInt("id");
            authorName = getArguments().getString("author_name");
            authorUrl = getArguments().getString("author_url");
        }
        if (responseListener == null && getParentFragment() instanceof ResponseListener) {
            responseListener = (ResponseListener) getParentFragment();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        rb_overall_rating = view.findViewById(R.id.rb_avg_rating);
        rate = view.findViewById(R.id.rate);
        progressBar = view.findViewById(R.id.progressBar);

        recyclerView_usr_rev_list = view.findViewById(R.id.user_reviewd_list);
        txt_rate_count = view.findViewById(R.id.txt_total_rating);

        // The adapter starts empty and exists before any fetch, so setData can clear and refill
        // it.
        userReviewAdapter = new ReviewAdapter(getContext(), new ArrayList<>(), this);
        recyclerView_usr_rev_list.setAdapter(userReviewAdapter);
        if (!AppUtils.isEmpty(userReviewedList)) {

            userReviewAdapter.addToList(userReviewedList);
        }
        img_author_large = view.findViewById(R.id.img_author_large);
        author_name = view.findViewById(R.id.author_name);
        txt_rate_count = view.findViewById(R.id.txt_total_rating);
        rb_overall_rating = view.findViewById(R.id.rb_avg_rating);
        five_progress = view.findViewById(R.id.five_star_progress);
        four_progress = view.findViewById(R.id.four_star_progress);
        three_progress = view.findViewById(R.id.three_star_progress);
        two_progress = view.findViewById(R.id.two_star_progress);
        one_progress = view.findViewById(R.id.one_star_progress);
        txt_user_rated_count = view.findViewById(R.id.txt_user_rated_count);
        user_reviewd_list = view.findViewById(R.id.user_reviewd_list);
        rate.setVisibility(View.GONE);

        if (author_name != null && authorName != null) {
            author_name.setText(authorName);
        }
        if (authorUrl != null && img_author_large != null) {
            Glide.with(getActivity()).load(authorUrl).into(img_author_large);
        }
        // The bar stays visible until the request completes or fails, or until it is found that no
        // request can be sent.
        progressBar.setVisibility(View.VISIBLE);
        getCourseDetailData();
        if(rateMeEnable){
            rate.setVisibility(View.VISIBLE);
        }
        else {
            rate.setVisibility(View.GONE);

        }

        // A tap passes true to the listener; nothing happens if none was given or found on the
        // parent fragment.
        rate.setOnClickListener(v -> {
            if(responseListener!=null){
                responseListener.onResponse(true);
            }
        });
    }
    /**
     * Refresh entry for callers; it needs the view to exist because it touches progressBar
     * directly.
     */
    public  void getLatestData(){
        progressBar.setVisibility(View.VISIBLE);
        getCourseDetailData();
    }
    private void getCourseDetailData() {

        // The request is sent only when a Call is returned and the network check passes; otherwise
        // the bar is hidden at once and the screen keeps its current data.
        Call<RatingResponse> call = CommunicationManager.getInstance().getSubRatingDetails(id);
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<RatingResponse>() {
                @Override
                public void onResponse(Call<RatingResponse> call, Response<RatingResponse> response) {
                    // On a non-success HTTP code the old data stays on screen; a screen already
                    // left is not filled.
                    if (response.isSuccessful() && getActivity() != null) {
                        setData(response.body());
                    }
                    progressBar.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<RatingResponse> call, Throwable t) {
                    // On a failed request the bar is hidden and nothing else changes.
                    progressBar.setVisibility(View.GONE);

                }
            });
        } else {
            progressBar.setVisibility(View.GONE);

        }
    }

    /**
     * Expects a non-null body whose getResponse() is also non-null; the author fields are set
     * again so every reply refreshes them.
     */
    private void setData(RatingResponse response) {
        if (author_name != null && authorName != null) {
            author_name.setText(authorName);
        }
        if (authorUrl != null && img_author_large != null) {
            Glide.with(getActivity()).load(authorUrl).into(img_author_large);
        }
        // Only the first average-rating entry is used. Example: an aggregate of 4.333 sets 4.333
        // stars and the text 4.3, while a value that does not parse sets 0 stars and 0.0.
        if (!AppUtils.isEmpty(response.getResponse().getAvgRating())) {
            try {
                rb_overall_rating.setRating(Float.parseFloat(response.getResponse().getAvgRating().get(0).getAggregate()));
                txt_rate_count.setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(response.getResponse().getAvgRating().get(0).getAggregate()))));

            } catch (Exception ex) {
                rb_overall_rating.setRating(0);
                txt_rate_count.setText("0.0");
            }
        }

        if (response.getResponse().getRatingCount() != null) {
            // The string form of the rating-count object is parsed as JSON into a raw HashMap.
            // Gson stores untyped numbers there as Double, which is why each star entry is cast to
            // Double. The total count also prints with a decimal, so 12 shows as Based on 12.0
            // ratings.
            Gson gson = new Gson();
            HashMap map = gson.fromJson(response.getResponse().getRatingCount().toString(), HashMap.class);
            String usersCount = String.valueOf(map.get("total_rating_count"));

            if (!AppUtils.isEmpty(usersCount)) {
                txt_user_rated_count.setText(String.format("Based on %s ratings", usersCount));
            } else {
                txt_user_rated_count.setText("");
            }
            // A missing star key yields null, which getPercentage turns into 0.
            five_progress.setProgress(getPercentage((Double) map.get("5")));
            four_progress.setProgress(getPercentage((Double) map.get("4")));
            three_progress.setProgress(getPercentage((Double) map.get("3")));
            two_progress.setProgress(getPercentage((Double) map.get("2")));
            one_progress.setProgress(getPercentage((Double) map.get("1")));
        }
        // The adapter is cleared before adding so repeated refreshes do not stack reviews; with no
        // reviews, the heading and list are hidden.
        if (!AppUtils.isEmpty(response.getResponse().getReview())) {
            ((TextView) rootView .findViewById(R.id.txt_tag_latest_reviews)).setVisibility(View.VISIBLE);
            userReviewAdapter.clearlist();

            userReviewAdapter.addToList(response.getResponse().getReview());
            user_reviewd_list.setAdapter(userReviewAdapter);
            rootView.findViewById(R.id.txt_tag_latest_reviews).setVisibility(View.VISIBLE);
            user_reviewd_list.setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.txt_tag_latest_reviews).setVisibility(View.GONE);
            user_reviewd_list.setVisibility(View.GONE);
        }

    }


    /**
     * Rounds half up to an int, so 37.5 gives 38; a null argument fails on unboxing and the catch
     * returns 0.
     */
    public int getPercentage(Double value) {
        try {
            return (int) Math.round(value);
        } catch (Exception ex) {
            return 0;
        }
    }

    @Override
    public void onBottomReached() {

    }

    /**
     * Call after a rating is submitted to reload the summary and reviews for the same id.
     */
    public void RatingSuccess() {
        getLatestData();
    }

    /**
     * Has an effect only before onViewCreated, because the list is copied into the adapter only
     * there.
     */
    public void setUserReviewedList(List<UserRatedModel> userReviewedList) {
        this.userReviewedList = userReviewedList;
    }
}
