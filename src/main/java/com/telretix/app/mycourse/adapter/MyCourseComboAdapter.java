/*
 * Binds each entry of a course list into a combo row that shows two course cards and a bundle
 * price. Both cards take their name and image from the same list entry. The teacher name, ratings,
 * review count and prices are literal values set on every bind. Tapping anywhere on a row calls
 * the listener's onComboTapped, which receives no position or course.
 */
package com.telretix.app.mycourse.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.RecentlyAddedCourses;

import java.util.List;

public class MyCourseComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecentlyAddedCourses> mCourseList;
    private Context mContext;
    private MyCourseComboListener mMyCourseComboListener;

    public MyCourseComboAdapter(List<RecentlyAddedCourses> courseList, Context context, MyCourseComboListener listener) {
        this.mContext = context;
        this.mCourseList = courseList;
        this.mMyCourseComboListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_my_course_combo, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row is inflated with this adapter's ViewHolder, so the cast holds for all
        // positions.
        MyCourseComboAdapter.ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvCourseName.setText(mCourseList.get(position).getName());
        // Glide loads the entry's drawable resource id into the first card's image.
        Glide.with(mContext)
                .load(mCourseList.get(position).getResId())
                .into(viewHolder.imageViewFeature);
        viewHolder.tvTeacherName.setText("Swami Vivekananda");
        // The first card shows a 3.4-star rating and the second card shows 4 stars.
        viewHolder.rbCourseRating.setRating((float) 3.4);
        viewHolder.tvRating.setText("(" + "2510" + ")");
        viewHolder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + "1200");
        viewHolder.tvOriginalPrice.setText(mContext.getString(R.string.rupee_symbol) + "1500");
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and adds a line through
        // the original price, so it reads as the amount before the discount.
        viewHolder.tvOriginalPrice.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG);

        // The second card repeats the same entry's name and image.
        viewHolder.tvCourseName1.setText(mCourseList.get(position).getName());
        Glide.with(mContext)
                .load(mCourseList.get(position).getResId())
                .into(viewHolder.imageViewFeature1);
        viewHolder.tvTeacherName1.setText("Swami Vivekananda");
        viewHolder.rbCourseRating1.setRating((float) 4);
        viewHolder.tvRating1.setText("(" + "2510" + ")");
        viewHolder.tvOfferPrice1.setText(mContext.getString(R.string.rupee_symbol) + "1200");
        viewHolder.tvOriginalPrice1.setText(mContext.getString(R.string.rupee_symbol) + "1500");
        viewHolder.tvOriginalPrice1.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG);

        // The third price pair has no name or image of its own.
        viewHolder.tvOfferPrice2.setText(mContext.getString(R.string.rupee_symbol) + "2000");
        viewHolder.tvOriginalPrice2.setText(mContext.getString(R.string.rupee_symbol) + "3000");
        viewHolder.tvOriginalPrice2.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG);

    }

    @Override
    public int getItemCount() {
        // One combo row per list entry.
        return mCourseList.size();
    }

    /**
     * Holds the views of both cards and the bundle price pair; the row's root view is the click
     * target.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvCourseName, tvTeacherName, tvRating, tvOfferPrice, tvOriginalPrice;
        private RatingBar rbCourseRating;
        private ImageView imageViewFeature;
        private TextView tvCourseName1, tvTeacherName1, tvRating1, tvOfferPrice1, tvOriginalPrice1;
        private RatingBar rbCourseRating1;
        private ImageView imageViewFeature1;
        private TextView tvOfferPrice2, tvOriginalPrice2;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            view.setOnClickListener(this);
            // Fields with no suffix map to ids ending in 1, fields ending in 1 map to ids ending
            // in 2, and fields ending in 2 map to the unnumbered price ids.
            imageViewFeature = view.findViewById(R.id.iv_offer1);
            tvCourseName = view.findViewById(R.id.tv_offer_name1);
            tvTeacherName = view.findViewById(R.id.tv_offer_teacher1);
            rbCourseRating = view.findViewById(R.id.rb_offer1);
            tvRating = view.findViewById(R.id.tv_recent_rating_offer1);
            tvOfferPrice = view.findViewById(R.id.tv_recent_offer_price1);
            tvOriginalPrice = view.findViewById(R.id.tv_recent_original_price1);

            imageViewFeature1 = view.findViewById(R.id.iv_offer2);
            tvCourseName1 = view.findViewById(R.id.tv_offer_name2);
            tvTeacherName1 = view.findViewById(R.id.tv_offer_teacher2);
            rbCourseRating1 = view.findViewById(R.id.rb_offer2);
            tvRating1 = view.findViewById(R.id.tv_recent_rating_offer2);
            tvOfferPrice1 = view.findViewById(R.id.tv_recent_offer_price2);
            tvOriginalPrice1 = view.findViewById(R.id.tv_recent_original_price2);
            tvOfferPrice2 = view.findViewById(R.id.tv_recent_offer_price);
            tvOriginalPrice2 = view.findViewById(R.id.tv_recent_original_price);
        }


        @Override
        public void onClick(View v) {
            // With a null listener, taps do nothing.
            if (mMyCourseComboListener != null) mMyCourseComboListener.onComboTapped();
        }
    }

    /**
     * Receives taps on any combo row.
     */
    public interface MyCourseComboListener {

        void onComboTapped();
    }
}
