/*
 * Binds popular courses into a richer card with the name, an optional validity, a cover image, the
 * rating as a one-decimal label and as stars, a price with a struck-through original price, a sold
 * or enrolled count, and the author's name, photo and follower count. Most views are null-checked
 * before use, so the adapter can work with a layout that lacks some of them. Paid and free courses
 * take separate branches for price and counts. getItemViewType returns the position, so a holder
 * is only ever rebound to the position it was created for. Taps pass the tapped course's id to the
 * course-detail listener.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.presenter.OnCourseDetailClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class HomePopularCourseAdopter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PopularCoursesDatum> mPopularCourseList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;
    private int mWidth;

    public HomePopularCourseAdopter1(List<PopularCoursesDatum> mPopularCourseList, Context mContext, OnCourseDetailClickListener listener, int mWidth) {
        this.mContext = mContext;
        this.mPopularCourseList = mPopularCourseList;
        this.mOnCourseDetailClickListener = listener;
        this.mWidth = mWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_recent_added_course_new, viewGroup, false));
    }

    public void addToList(List<PopularCoursesDatum> list) {
        mPopularCourseList.addAll(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        // Each view is checked because findViewById returns null when the inflated layout has no
        // view with that id.
        if (viewHolder.tvCourseName != null)
            viewHolder.tvCourseName.setText(mPopularCourseList.get(position).getCourseName());
        // Validity shows only for a course that has validity days, and is hidden otherwise.
        if (viewHolder.validity != null) {
            if (mPopularCourseList.get(position).getValidityDays() != null) {
                viewHolder.validity.setVisibility(View.VISIBLE);

                // The label is "Validity: " plus the value, so 30 shows as "Validity: 30".
                viewHolder.validity.setText("Validity: " + mPopularCourseList.get(position).getValidityDays());
            } else {
                viewHolder.validity.setVisibility(View.GONE);
            }
        }
        RequestOptions requestOptions = new RequestOptions();

        if (viewHolder.imageViewFeature != null) {
            requestOptions.dontAnimate();
            Glide.with(mContext).setDefaultRequestOptions(requestOptions).load("https://cdn.example/prod/images/courses/" + mPopularCourseList.get(position).getImage()).into(viewHolder.imageViewFeature);
        }

        // Stays 0 when the course has no rating entries, which shows "0.0" and no stars.
        float currentRating = 0.0f;
        if (mPopularCourseList.get(position).getAvgRating() != null) {
            if (mPopularCourseList.get(position).getAvgRating().size() > 0) {
                currentRating = Float.parseFloat(mPopularCourseList.get(position).getAvgRating().get(0).getAggregate());

            }
        }

        if (viewHolder.tvRating != null)
            viewHolder.tvRating.setText(String.valueOf(new DecimalFormat("0.0").format(currentRating)));

        if (viewHolder.rbCourseRating != null)
            viewHolder.rbCourseRating.setRating(currentRating);

        // getPaymentMode must not be null here. Any value other than "paid" takes the free branch.
        if (mPopularCourseList.get(position).getPaymentMode().equals("paid")) {
            // With no amount, neither price view is touched in the paid branch.
            if (mPopularCourseList.get(position).getAmount() != null) {
                if (viewHolder.tvOfferPrice != null)
                    viewHolder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + mPopularCourseList.get(position).getAmount());

                if (viewHolder.tvOriginalPrice != null && mPopularCourseList.get(position).getActual_amount() != null) {
                    // The original price is written only when it differs from the trimmed amount.
                    // An amount of "399" and an actual amount of "599" show both, while equal
                    // values leave the view's text unchanged.
                    if (mPopularCourseList.get(position).getAmount() != null && !mPopularCourseList.get(position).getAmount().trim().equals(mPopularCourseList.get(position).getActual_amount())) {
                        viewHolder.tvOriginalPrice.setText(mContext.getString(R.string.rupee_symbol) + mPopularCourseList.get(position).getActual_amount());
                    }

                    // Strike-through is added whenever an actual amount exists, whether or not the
                    // text above was set.
                    viewHolder.tvOriginalPrice.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    viewHolder.tvOriginalPrice.setText("");
                }

            }


            // Paid courses word the count as sales, so 25 shows "25+ courses sold " and 0 shows
            // "Newly added course", while a null count hides the view.
            if (mPopularCourseList.get(position).getStudentsCourseCount() != null) {
                if (viewHolder.students_enroll != null) {
                    if (mPopularCourseList.get(position).getStudentsCourseCount() > 0) {
                        viewHolder.students_enroll.setText(mPopularCourseList.get(position).getStudentsCourseCount() + "+ courses sold ");
                    } else {
                        viewHolder.students_enroll.setText("Newly added course");
                    }
                }

            } else {
                if (viewHolder.students_enroll != null)
                    viewHolder.students_enroll.setVisibility(View.GONE);
            }


        } else {
            if (viewHolder.tvOfferPrice != null)
                viewHolder.tvOfferPrice.setText(mContext.getString(R.string.free));
            // Free courses follow the same rules but word a positive count as students enrolled,
            // so 25 shows "25+ Students enrolled".
            if (mPopularCourseList.get(position).getStudentsCourseCount() != null) {

                if (viewHolder.students_enroll != null) {
                    if (mPopularCourseList.get(position).getStudentsCourseCount() > 0) {
                        viewHolder.students_enroll.setText(mPopularCourseList.get(position).getStudentsCourseCount() + "+ Students enrolled");
                    } else {
                        viewHolder.students_enroll.setText("Newly added course");
                    }
                }

            } else {
                if (viewHolder.students_enroll != null)
                    viewHolder.students_enroll.setVisibility(View.GONE);
            }

        }

        // Author details are set only when an author exists; with none, the name, photo and
        // follower views keep whatever they already show.
        if (mPopularCourseList.get(position).getAuthor() != null) {

            if (mPopularCourseList.get(position).getAuthor().getName() != null)
                if (viewHolder.authorName != null)
                    viewHolder.authorName.setText(mPopularCourseList.get(position).getAuthor().getName());

            // profile_pic is shown while the photo loads and stays if the load fails.
            if (mPopularCourseList.get(position).getAuthor().getUserInfo() != null) {
                RequestOptions requestOptions1 = new RequestOptions();
                requestOptions1.placeholder(R.drawable.profile_pic);
                requestOptions1.error(R.drawable.profile_pic);
                requestOptions1.dontAnimate();
                if (viewHolder.authorImage != null)
                    Glide.with(mContext).setDefaultRequestOptions(requestOptions1).load("https://cdn.example/prod/images/profiles/" + mPopularCourseList.get(position).getAuthor().getUserInfo().getProfilePic()).into(viewHolder.authorImage);
            }
            // A positive count shows text such as "12 followers", while zero or a missing count
            // shows "New".
            if (mPopularCourseList.get(position).getAuthor().getFollowersCount() != null) {
                if (mPopularCourseList.get(position).getAuthor().getFollowersCount() > 0) {
                    if (viewHolder.followersCount != null)
                        viewHolder.followersCount.setVisibility(View.VISIBLE);
                    if (viewHolder.followersCount != null)
                        viewHolder.followersCount.setText(mPopularCourseList.get(position).getAuthor().getFollowersCount() + " followers");
                } else {
                    if (viewHolder.followersCount != null)
                        viewHolder.followersCount.setVisibility(View.VISIBLE);
                    if (viewHolder.followersCount != null)
                        viewHolder.followersCount.setText("New");
                }
            } else {
                if (viewHolder.followersCount != null)
                    viewHolder.followersCount.setVisibility(View.VISIBLE);
                if (viewHolder.followersCount != null)
                    viewHolder.followersCount.setText("New");
            }
        }
        // The tutor container is hidden on every bind for paid and free courses alike. It is used
        // directly, so the layout must contain a view with the id root_tutor.
        viewHolder.tutorContainer.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mPopularCourseList.size();
    }

    /**
     * Ids equal positions, so an item's id changes if items are inserted before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type. Holders are therefore never shared
     * between positions, and onCreateViewHolder runs at least once for every position shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CardView cardView;
        private TextView tvCourseName;

        private TextView tvTeacherName, tvRating;
        private RatingBar rbCourseRating;
        private TextView tvOfferPrice, tvOriginalPrice, course_sold, students_enroll;
        private ImageView imageViewFeature;


        private ImageView authorImage;
        private TextView authorName;
        private TextView followersCount, validity;
        private View tutorContainer;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);

            cardView = v.findViewById(R.id.card_row);

            imageViewFeature = v.findViewById(R.id.iv_youtube);
            tvCourseName = v.findViewById(R.id.tv_youtube_class_title);

            tvTeacherName = v.findViewById(R.id.tv_time_remaining);
            rbCourseRating = v.findViewById(R.id.ratingBar);
            tvRating = v.findViewById(R.id.txt_rate_count);
            tvOfferPrice = v.findViewById(R.id.price);
            tvOriginalPrice = v.findViewById(R.id.total_price);
            course_sold = v.findViewById(R.id.course_sold);
            students_enroll = v.findViewById(R.id.students_enroll);

            authorImage = v.findViewById(R.id.authorImage);
            authorName = v.findViewById(R.id.authorName);
            followersCount = v.findViewById(R.id.followersCount);

            validity = v.findViewById(R.id.validity);
            tutorContainer = v.findViewById(R.id.root_tutor);

        }

        @Override
        public void onClick(View view) {
            if (mOnCourseDetailClickListener != null) {
                // A tap that arrives while a change is pending gets NO_POSITION and is dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnCourseDetailClickListener.onCourseClick(mPopularCourseList.get(position).getId(), null, null);
            }
        }
    }

}
