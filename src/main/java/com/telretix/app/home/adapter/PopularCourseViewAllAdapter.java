/*
 * Shows popular courses in a list with image, name, author name, average rating and price, and
 * reports a tap on a row to the listener with the course id. The adapter keeps the list object it
 * was given. addToList replaces its contents and addToEmptyList empties it, and both refresh every
 * row.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.presenter.OnCourseDetailClickListener;

import java.util.List;

public class PopularCourseViewAllAdapter extends RecyclerView.Adapter<PopularCourseViewAllAdapter.ViewAllViewHolder> {

    private Context mContext;
    private List<PopularCoursesDatum> mPopularCourseList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;


    public PopularCourseViewAllAdapter(Context mContext, List<PopularCoursesDatum> mPopularCourseList, OnCourseDetailClickListener onCourseDetailClickListener) {
        this.mContext = mContext;
        this.mPopularCourseList = mPopularCourseList;
        this.mOnCourseDetailClickListener = onCourseDetailClickListener;
    }

    /**
     * This replaces the contents rather than appending. If list is the same object the adapter
     * holds, clear() empties it before addAll, and the adapter ends up empty.
     */
    public void addToList( List<PopularCoursesDatum> list) {
        this.mPopularCourseList.clear();
        this.mPopularCourseList.addAll(list);
        notifyDataSetChanged();
    }


    public void addToEmptyList() {
        this.mPopularCourseList.clear();
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public ViewAllViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewAllViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_view_all, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAllViewHolder holder, int position) {
        // Bound holders are marked non-recyclable, so rows are not reused for other positions
        // while this flag stays set.
        holder.setIsRecyclable(false);
        // The image URL is a fixed base path followed by the course's image field.
        Glide.with(mContext)
                .load("https://assets.example/prod/images/courses/"+mPopularCourseList.get(position).getImage())
                .into(holder.imageViewNewPic);

        holder.textTitle.setText(mPopularCourseList.get(position).getCourseName());
        holder.textDescription.setText(mPopularCourseList.get(position).getAuthor().getName());
        float feedbackRating = 0f;
        // Only the first aggregate entry is used, parsed as a float. For example, "4.5" gives four
        // and a half stars. A non-numeric aggregate makes parseFloat throw NumberFormatException.
        if (mPopularCourseList.get(position).getAvgRating() != null && mPopularCourseList.get(position).getAvgRating().size() > 0) {
            feedbackRating = Float.parseFloat(mPopularCourseList.get(position).getAvgRating().get(0).getAggregate());
        }
        // Each row shows the course's average rating, or no stars when it has none.
        holder.rbCourseRating.setRating(feedbackRating);
        // The comparison with "paid" is case-sensitive. A paid course with amount 499 shows the
        // rupee_symbol string followed by 499, a paid course with no amount shows blank text, and
        // any other payment mode shows the free label.
        if (mPopularCourseList.get(position).getPaymentMode().equals("paid")) {
            if (mPopularCourseList.get(position).getAmount() != null) {
                holder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + mPopularCourseList.get(position).getAmount());
            } else {
                holder.tvOfferPrice.setText("");
            }
        } else {
            holder.tvOfferPrice.setText(mContext.getString(R.string.free));
        }

    }

    @Override
    public int getItemCount() {
        return mPopularCourseList.size();
    }


    /**
     * This is an inner class so the click handler can reach the adapter's list and listener.
     */
    class ViewAllViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textTitle, textDescription;
        ImageView imageViewNewPic;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView tvOfferPrice;
        private TextView tvOriginalPrice;

        public ViewAllViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.tv_quiz_name);
            textDescription = itemView.findViewById(R.id.tv_quiz_description);
            imageViewNewPic = itemView.findViewById(R.id.iv_new_pic);
            rbCourseRating = itemView.findViewById(R.id.rb_popular);
            tvRating = itemView.findViewById(R.id.tv_popular_rating);
            tvOfferPrice = itemView.findViewById(R.id.tv_popular_offer_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_popular_original_price);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mOnCourseDetailClickListener != null) {
                // The adapter position can be NO_POSITION (-1) while a layout change is pending,
                // so such taps are ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the course id is passed; the other two arguments are always null here.
                mOnCourseDetailClickListener.onCourseClick(mPopularCourseList.get(position).getId(), null, null );
            }
        }
    }
}
