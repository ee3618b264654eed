/*
 * Binds popular courses into fixed-width cards in a RecyclerView, showing the name, the author, a
 * cover image, a star rating from the first aggregate rating and a rupee price for paid courses.
 * The list is shared with the caller and grows through addToList, which does not notify the
 * adapter itself. A tap on a card looks up the holder's current position and hands that course's
 * id to the course-detail listener.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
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

import java.util.List;

public class HomePopularCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PopularCoursesDatum> mPopularCourseList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;
    /**
     * Card width in pixels, forced onto every card at bind time so the layout file's width does
     * not decide it.
     */
    private int mWidth;

    public HomePopularCourseAdapter(List<PopularCoursesDatum> mPopularCourseList, Context mContext, OnCourseDetailClickListener listener, int mWidth) {
        this.mContext = mContext;
        this.mPopularCourseList = mPopularCourseList;
        this.mOnCourseDetailClickListener = listener;
        this.mWidth = mWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_popular_course, viewGroup, false);

        return new ViewHolder(view);
    }

    public void addToList(List<PopularCoursesDatum> list) {
        mPopularCourseList.addAll(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The existing params are changed and then set back, because setLayoutParams is what makes
        // the card take the new width.
        ViewGroup.LayoutParams layoutParams = viewHolder.cardView.getLayoutParams();
        layoutParams.width = mWidth;
        viewHolder.cardView.setLayoutParams(layoutParams);

        viewHolder.tvCourseName.setText(mPopularCourseList.get(position).getCourseName());
        // dontAnimate turns off Glide's transition so the image appears without fading in.
        // setDefaultRequestOptions applies it as the default for the request manager from
        // Glide.with.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.dontAnimate();
        Glide.with(mContext).setDefaultRequestOptions(requestOptions).load("https://cdn.example/prod/images/courses/" + mPopularCourseList.get(position).getImage()).into(viewHolder.imageViewFeature);
        // getAuthor must not return null here, or binding throws.
        viewHolder.tvTeacherName.setText(mPopularCourseList.get(position).getAuthor().getName());
        // A non-numeric aggregate still throws NumberFormatException here.
        float feedbackRating = 0f;
        if (mPopularCourseList.get(position).getAvgRating() != null) {
            if (mPopularCourseList.get(position).getAvgRating().size() > 0) {
                // Only the first entry's aggregate string is used, so an aggregate of "4.5" sets
                // the bar's rating to 4.5.
                feedbackRating = Float.parseFloat(mPopularCourseList.get(position).getAvgRating().get(0).getAggregate());
            }
        }
        // Each card shows the course's average rating, or no stars when it has none.
        viewHolder.rbCourseRating.setRating(feedbackRating);

        // getPaymentMode must not be null or this throws. For non-paid courses the price view is
        // cleared.
        if (mPopularCourseList.get(position).getPaymentMode().equals("paid")) {
            // The price is the rupee symbol string followed by getAmount as it stands, so an
            // amount of "499" shows as the symbol then 499.
            viewHolder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + mPopularCourseList.get(position).getAmount());
        } else {
            viewHolder.tvOfferPrice.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return mPopularCourseList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CardView cardView;
        private TextView tvCourseName;

        private TextView tvTeacherName, tvRating;
        private RatingBar rbCourseRating;
        private TextView tvOfferPrice, tvOriginalPrice;
        private ImageView imageViewFeature;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);

            cardView = v.findViewById(R.id.card_row);

            imageViewFeature = v.findViewById(R.id.iv_popular);
            tvCourseName = v.findViewById(R.id.tv_popular_course_name);

            tvTeacherName = v.findViewById(R.id.tv_popular_teacher_name);
            rbCourseRating = v.findViewById(R.id.rb_popular);
            tvRating = v.findViewById(R.id.tv_popular_rating);
            tvOfferPrice = v.findViewById(R.id.tv_popular_offer_price);
            tvOriginalPrice = v.findViewById(R.id.tv_popular_original_price);


        }

        @Override
        public void onClick(View view) {
            if (mOnCourseDetailClickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) during a layout change, so such taps
                // are ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the course id is sent, and this adapter always passes null for the other
                // two arguments.
                mOnCourseDetailClickListener.onCourseClick(mPopularCourseList.get(position).getId(), null, null);
            }
        }
    }

}
