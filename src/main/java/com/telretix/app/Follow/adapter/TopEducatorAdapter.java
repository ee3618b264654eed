/*
 * Binds a list of educator entries into a RecyclerView, where each entry is shown either as a
 * native ad row or as an educator card. Screen flags, set in a constructor or through the setters,
 * choose the layout and which card fields show. Each bind fills in the name, course text,
 * interests, avatar, rating, follow label and student and follower counts, then wires the follow
 * button and the card to the listener. A follow tap changes the item's counts in place before
 * Onclick runs, so the callbacks get the updated model. The caller's list is kept by reference, so
 * the add, remove and clear methods change that same list.
 */
package com.telretix.app.Follow.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.Admob.AdHelper;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.RatingAverageModel;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.tutor.UserInfo;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.UnitIdHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Uses two view types: 1 for ad rows and 0 for educator cards. The type is taken from each item's
 * isAdView flag.
 */
public class TopEducatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to build the Glide request, the network check and the interests dialog.
     */
    private Context mContext;
    private List<AuthorDetailModel> mEducatorList;
    private OnclickListerner onclickListerner;
    /**
     * Stored but not read by any method here.
     */
    private boolean isHomeScreen;
    private boolean isFullScreenView;
    private boolean isTutorSearchScreen;
    /**
     * When true, the course and rating views are hidden and the interests row is filled.
     */
    private boolean isUserAdopter;
    private boolean isUnFollowScreen = false;
    /**
     * Passed to AdHelper for ad rows. The second constructor leaves it null until setActivity is
     * called.
     */
    private Activity activity;
    private int adType = 1;

    public TopEducatorAdapter(Activity activity, Boolean isFullScreenView, List<AuthorDetailModel> items, Context context,
                              OnclickListerner onclickListerner, Boolean isHomeScreen) {
        mContext = context;
        mEducatorList = items;
        this.onclickListerner = onclickListerner;
        this.isHomeScreen = isHomeScreen;
        this.isFullScreenView = isFullScreenView;
        this.activity = activity;
    }

    /**
     * Same as the first constructor, except that it does not set the activity.
     */
    public TopEducatorAdapter(Boolean isFullScreenView, List<AuthorDetailModel> items, Context context,
                              OnclickListerner onclickListerner, Boolean isHomeScreen) {
        mContext = context;
        mEducatorList = items;
        this.onclickListerner = onclickListerner;
        this.isHomeScreen = isHomeScreen;
        this.isFullScreenView = isFullScreenView;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * A one-way switch. There is no method to set the flag back to false.
     */
    public void isTutorScreen() {
        this.isTutorSearchScreen = true;
    }

    public void UserAdopter() {
        this.isUserAdopter = true;
    }

    /**
     * When true, the follow label is fixed at "UnFollow" and not taken from following_count.
     */
    public void setUnFollowScreen(boolean unFollowScreen) {
        isUnFollowScreen = unFollowScreen;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Ad rows use the small banner layout. All other rows use the full-screen or compact
        // educator layout, depending on isFullScreenView.
        if (viewType == 1) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_post_details_banner_small, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(isFullScreenView ? R.layout.follow_item_full_screen_view : R.layout.follow_item_view, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Called per position, so each entry's isAdView decides its row type.
        return mEducatorList.get(position).isAdView() ? 1 : 0;
    }


    /**
     * Replaces the contents of the shared list in place and redraws every row.
     */
    public void addFirstList(List<AuthorDetailModel> items) {
        mEducatorList.clear();
        mEducatorList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends the items at the end, for example the next page after onBottomReached. A full
     * data-set refresh follows.
     */
    public void addToList(List<AuthorDetailModel> items) {
        mEducatorList.addAll(items);
        notifyDataSetChanged();

    }

    public void clearlist() {
        mEducatorList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to response, if any. The list is redrawn even when nothing
     * was removed.
     */
    public void removeItem(AuthorDetailModel response) {
        mEducatorList.remove(response);
        notifyDataSetChanged();
    }

    /**
     * index must be between 0 and the current size, or List.add throws IndexOutOfBoundsException.
     */
    public void addItem(Integer index, AuthorDetailModel response) {
        mEducatorList.add(index, response);
        notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Fires each time the last row is bound, including rebinds caused by notifyItemChanged.
        // With 10 items this happens whenever position 9 binds.
        if (mEducatorList.size() > 0 && position == mEducatorList.size() - 1) {
            onclickListerner.onBottomReached();
        }
        // This cast holds because onCreateViewHolder returns this ViewHolder for both view types.
        ViewHolder holder = (ViewHolder) viewHolder;
        if (mEducatorList.get(position).isAdView()) {
            // The template view is looked up in every layout but is expected only in the banner
            // layout. Elsewhere it is null and the ad is skipped.
            if (holder.templateView != null) {
                AdHelper adHelper = new AdHelper(activity);
                // A new AdHelper is built on every bind. The unit ID is chosen by UnitIdHelper
                // from a comma-separated string.
                adHelper.ShowNativeBannerAd(holder.templateView,
                        UnitIdHelper.parseAndSendRandomId("ca-app-pub-3940256099942544/2247696110,ca-app-pub-3940256099942544/2247696110"));
            }
        } else {
            if (isFullScreenView) {
                // The interests container starts hidden in full-screen cards. The user branch
                // below may make it visible again.
                holder.interestContainer.setVisibility(View.GONE);
            }
            holder.tvEducatorName.setText(mEducatorList.get(position).getName());
            // The course text depends on courseSold: 12 gives "12+ courses sold" and 0 gives
            // "Newly added course". The block after this one sets the same text again, and
            // visibility is settled further down.
            if (isUserAdopter) {
                holder.courseCountText.setVisibility(View.GONE);
            } else if (mEducatorList.get(position).getCourseSold() > 0) {
                holder.courseCountText.setText(mEducatorList.get(position).getCourseSold() + "+ courses sold");
            }else {
                holder.courseCountText.setText("Newly added course");
            }
            if (isTutorSearchScreen) {
                holder.courseCountText.setVisibility(View.GONE);
            } else {
                if (mEducatorList.get(position).getCourseSold() > 0) {
                    holder.courseCountText.setText(mEducatorList.get(position).getCourseSold() + "+ courses sold");
                } else {
                    holder.courseCountText.setText("Newly added course");
                }
            }
            // Sets visibility for every bind. The row is hidden for user or tutor-search screens
            // and shown otherwise.
            if (isUserAdopter || isTutorSearchScreen) {
                holder.courseCountText.setVisibility(View.GONE);
            } else {
                holder.courseCountText.setVisibility(View.VISIBLE);
            }
            if (isUserAdopter) {
                holder.tvRating.setVisibility(View.GONE);
                holder.rbCourseRating.setVisibility(View.GONE);
                // Only non-null, non-empty preference lists fill the interests row. Otherwise the
                // container is hidden.
                if (mEducatorList.get(position).getStudentPreferences() != null && mEducatorList.get(position).getStudentPreferences().size() > 0) {
                    holder.interestContainer.setVisibility(View.VISIBLE);
                    List<String> valueList = new ArrayList<>();
                    for (int i = 0; i < mEducatorList.get(position).getStudentPreferences().size(); i++) {
                        valueList.add(mEducatorList.get(position).getStudentPreferences().get(i).getPreference().getValue());
                    }
                    Log.e("Value", valueList.size() + "");
                    String value = "";
                    for (int i = 0; i < valueList.size(); i++) {
                        // Only the first two values are joined for the inline text. For example,
                        // ["Math","Art","Music"] gives "Math, Art". The full list is shown by the
                        // "show more" dialog.
                        if (i < 2) {
                            if (i == 0) {
                                value = valueList.get(i);
                            } else {
                                value = value + ", " + valueList.get(i);
                            }
                        }
                    }
                    holder.tvShowValue.setText(value);
                    // The listener captures this row's valueList, so the dialog shows the
                    // interests of the item bound at that moment.
                    holder.tvShowMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog(valueList);
                        }
                    });
                } else {
                    holder.interestContainer.setVisibility(View.GONE);
                }
            }
            // The progress bar follows the item's loading flag, and visibility is set both ways on
            // each bind.
            if (mEducatorList.get(position).getLoading()) {
                holder.progressBar.setVisibility(View.VISIBLE);
            } else {
                holder.progressBar.setVisibility(View.GONE);
            }
            // The placeholder and error image are both the default profile picture, so a missing
            // or failed image still shows an avatar.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.profile_pic);
            options.error(R.drawable.profile_pic);
            RequestOptions.circleCropTransform();
            options.dontAnimate();
            UserInfo userInfo = mEducatorList.get(position).getUserInfo();
            // The profile picture value is a file name appended to a fixed image path, then
            // cropped to a circle. A null or empty name loads the local drawable instead.
            if (userInfo != null && userInfo.getProfilePic() != null && !userInfo.getProfilePic().isEmpty()) {
                Glide.with(mContext).setDefaultRequestOptions(options).load("https://media.example/prod/images/profiles/" + userInfo.getProfilePic()).apply(RequestOptions.circleCropTransform()).into(holder.imageViewFeature);
            } else {
                Glide.with(mContext).setDefaultRequestOptions(options).load(R.drawable.profile_pic).into(holder.imageViewFeature);
            }
            // Rating source order: the educator_insights rating first, then the mean of
            // ratingAverage, then the plain rating field. If none of these is present, the rating
            // views show 0.0.
            if (mEducatorList.get(position).getEducator_insights() != null){
                if (mEducatorList.get(position).getEducator_insights().getRating()!=null){
                    Double mMoreRatingAverage = Double.valueOf(mEducatorList.get(position).getEducator_insights().getRating());
                    Log.d("tutor", "setTutorData: " + 0.0f);
                    // Formats with one decimal place, so 4.36 is shown as "4.4". The rating bar
                    // gets the unrounded float.
                    holder.tvRating.setText(String.valueOf(new DecimalFormat("0.0").format(mMoreRatingAverage)));
                    holder.rbCourseRating.setRating(mMoreRatingAverage.floatValue());
                }else {
                    holder.tvRating.setText("0.0");
                    holder.rbCourseRating.setRating(0f);
                }
            } else {
                if (mEducatorList.get(position).getRatingAverage() != null && mEducatorList.get(position).getRatingAverage().size() > 0) {
                    // Null entries add nothing to the sum but still count in the divisor. For
                    // example, [4.0, null, 5.0] gives 9.0 / 3 = 3.0.
                    double sum = 0;
                    for (RatingAverageModel rawRating : mEducatorList.get(position).getRatingAverage()) {
                        if (rawRating != null) {
                            sum += rawRating.getRatingAvg();
                            Log.d("tutor", "setTutorData: " + rawRating.getRatingAvg());
                        }
                    }
                    Double mMoreRatingAverage = sum / mEducatorList.get(position).getRatingAverage().size();
                    Log.d("tutor", "setTutorData: " + 0.0f);
                    holder.tvRating.setText(String.valueOf(new DecimalFormat("0.0").format(mMoreRatingAverage)));
                    holder.rbCourseRating.setRating(mMoreRatingAverage.floatValue());
                } else {
                    if (mEducatorList.get(position).getRating() != null) {
                        Double mMoreRatingAverage = Double.valueOf(mEducatorList.get(position).getRating());
                        Log.d("tutor", "setTutorData: " + 0.0f);
                        holder.tvRating.setText(String.valueOf(new DecimalFormat("0.0").format(mMoreRatingAverage)));
                        holder.rbCourseRating.setRating(mMoreRatingAverage.floatValue());
                    } else {
                        holder.tvRating.setText("0.0");
                        holder.rbCourseRating.setRating(0f);
                    }
                }
            }

            // On the unfollow screen the label is always "UnFollow"; elsewhere it is bound from the
            // item's following_count.
            if (isUnFollowScreen) {
                holder.followBtn.setText("UnFollow");
            } else {
                // A following_count above zero means the current user follows this educator, so
                // the label offers "Unfollow".
                holder.followBtn.setText(mEducatorList.get(position).getFollowing_count() > 0 ? "Unfollow" : "Follow");
            }

            // When the feature is enabled, the view is first made visible. The checks below may
            // hide it again.
            if (RemoteConfig.getStudents_count_enable()) {
                holder.studentCount.setVisibility(View.VISIBLE);
                if (mEducatorList.get(position).getStudentsCount() != null) {
                    // The count must be strictly greater than the configured minimum. When it is
                    // not, the view is hidden.
                    if (mEducatorList.get(position).getStudentsCount() > RemoteConfig.getStudents_minumum_count() && mEducatorList.get(position).getStudentsCount() != 0) {

                        // For example, with a minimum of 50, a count of 120 shows "120 Students"
                        // and a count of 40 hides the view.
                        holder.studentCount.setText(mEducatorList.get(position).getStudentsCount() + " Students");
                    } else {
                        holder.studentCount.setVisibility(View.GONE);
                    }
                }
            }


            // The follower settings are read but do not gate the follower label
            RemoteConfig.getFollowers_count_enable().booleanValue();
            holder.tvFollowerCount.setVisibility(View.VISIBLE);
            RemoteConfig.getFollowers_minimum_count().doubleValue();

            // Zero followers shows "New" and reveals the special badge if the layout has one. Any
            // other count hides the badge.
            if (mEducatorList.get(position).getFollowerCount() != 0)

            {
                holder.tvFollowerCount.setText(mEducatorList.get(position).getFollowerCount() + " followers");
                if (holder.tv_special_badges != null) {
                    holder.tv_special_badges.setVisibility(View.GONE);
                }

            } else {
                holder.tvFollowerCount.setText("New");
                if (holder.tv_special_badges != null) {
                    holder.tv_special_badges.setVisibility(View.VISIBLE);
                }

            }

            // The click handler uses the position captured at bind time. It only acts when the
            // network check passes.
            holder.followBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkUtil.checkNetworkStatus(mContext)) {
                        if (holder.followBtn != null) {
                            if (holder.tvFollowerCount != null) {
                                Integer followCount = mEducatorList.get(position).getFollowerCount();
                                AuthorDetailModel authorDetailModel = mEducatorList.get(position);
                                // Toggles the follow state optimistically in the model.
                                // Unfollowing lowers followerCount by one and sets following_count
                                // to 0. Following raises followerCount by one and sets
                                // following_count to 1.
                                if (mEducatorList.get(position).getFollowing_count() > 0) {
                                    authorDetailModel.setFollowerCount(followCount - 1);
                                    authorDetailModel.setFollowing_count(0);
                                    mEducatorList.set(position, authorDetailModel);
                                    followCount = followCount - 1;
                                    holder.followBtn.setText("Follow");

                                } else {
                                    authorDetailModel.setFollowing_count(1);
                                    authorDetailModel.setFollowerCount(followCount + 1);
                                    mEducatorList.set(position, authorDetailModel);
                                    followCount = followCount + 1;
                                    holder.followBtn.setText("Unfollow");
                                }

                                // Counts of 0 or 1 use the singular, so 1 shows "1 follower" and 5
                                // shows "5 followers".
                                if (followCount > 1) {
                                    holder.tvFollowerCount.setText(String.format(Locale.ENGLISH, "%d followers", followCount));
                                } else {
                                    holder.tvFollowerCount.setText(String.format(Locale.ENGLISH, "%d follower", followCount));
                                }


                            }
                        }

                        // Rebinding redraws the row from the updated model and replaces the label
                        // and count text set just above. The listener then receives the changed
                        // item.
                        notifyItemChanged(position);
                        onclickListerner.Onclick(position, mEducatorList.get(position));
                    }
                }
            });


            // A card tap also rebinds the row, then reports the item through onCardClick. Nothing
            // happens when the network check fails.
            holder.root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkUtil.checkNetworkStatus(mContext)) {
                        notifyItemChanged(position);
                        onclickListerner.onCardClick(position, mEducatorList.get(position));
                    }
                }
            });

            // On the tutor search screen the follow button is hidden after being wired. Nothing in
            // this class makes it visible again.
            if (isTutorSearchScreen) {
                holder.followBtn.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Shows every interest, each after a comma and line break, so ["Math","Art"] becomes
     * "Math,\nArt". The Ok button only dismisses the dialog.
     */
    private void alertDialog(List<String> valueList) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("Interests"); // Set the dialog title

// Set the message
        String value = "";
        for (int i = 0; i < valueList.size(); i++) {
            if (i == 0) {
                value = valueList.get(i);
            } else {
                value = value + ",\n" + valueList.get(i);
            }
        }
        alertDialog.setMessage(value);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

// Show the dialog
        alertDialog.show();

    }

    @Override
    public int getItemCount() {
        return mEducatorList.size();
    }

    @Override
    public long getItemId(int position) {
        // The ID equals the row index, so IDs shift when items are inserted or removed.
        return position;
    }

    /**
     * Onclick reports follow toggles and onCardClick reports card taps, both with the item after
     * any change. onBottomReached asks for more data.
     */
    public interface OnclickListerner {
        void Onclick(Integer adapter_position, AuthorDetailModel authorDetailModel);

        void onBottomReached();

        void onCardClick(Integer adapter_position, AuthorDetailModel authorDetailModel);
    }

    /**
     * One holder class serves both layouts. Views missing from the inflated layout are left null,
     * which explains the null checks on templateView and tv_special_badges.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageViewFeature;
        private TextView tvEducatorName, tvFollowerCount;
        private TextView tvRating, tvOfferPrice, tvOriginalPrice;
        private ProgressBar progressBar;
        private TextView followBtn, studentCount, courseCountText;
        private TextView tvShowIntrest, tvShowValue, tvShowMore;
        private ConstraintLayout interestContainer;
        private View root_layout;
        private RatingBar rbCourseRating;
        private TextView tv_special_badges;
        private TemplateView templateView;

        public ViewHolder(View v) {
            super(v);
            // The holder listens on its whole item view, but its onClick is empty. Taps are
            // handled only by the listeners set on root_layout and followBtn during binding.
            v.setOnClickListener(this);
            root_layout = v.findViewById(R.id.root_layout);
            imageViewFeature = v.findViewById(R.id.iv_youtube);
            tvEducatorName = v.findViewById(R.id.tv_youtube_class_title);
            // The follower count is shown in the view with id tv_time_remaining.
            tvFollowerCount = v.findViewById(R.id.tv_time_remaining);
            rbCourseRating = v.findViewById(R.id.rb_popular);
            courseCountText = v.findViewById(R.id.course_count);
            tvRating = v.findViewById(R.id.tv_popular_rating);

            tvOfferPrice = v.findViewById(R.id.tv_popular_original_price);
            progressBar = v.findViewById(R.id.progressBar);
            followBtn = v.findViewById(R.id.follow_btn);
            studentCount = v.findViewById(R.id.students_count);
            tvShowIntrest = v.findViewById(R.id.tv_show_intrest);
            tvShowValue = v.findViewById(R.id.tv_show_value);
            tvShowMore = v.findViewById(R.id.tv_show_more);
            interestContainer = v.findViewById(R.id.interestContainer);

            tv_special_badges = v.findViewById(R.id.tv_special_badges);
            templateView = v.findViewById(R.id.my_template_2);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
