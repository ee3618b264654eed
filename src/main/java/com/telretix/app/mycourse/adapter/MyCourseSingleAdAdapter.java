/*
 * Shows a list of courses, where each row takes its name and image from a RecentlyAddedCourses
 * item and fills the teacher, rating, rating count and prices with fixed text that is the same for
 * every row. A tap on any row calls the listener with no argument, so the listener is not told
 * which row or course was tapped.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.RecentlyAddedCourses;

import java.util.List;

public class MyCourseSingleAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list object, not a copy; its size is the row count and each bind position
     * indexes straight into it.
     */
    private List<RecentlyAddedCourses> mCourseList;
    private Context mContext;
    /**
     * May be null, in which case taps do nothing.
     */
    private MyCourseSingleListener mMyCourseSingleListener;

    public interface MyCourseSingleListener {
        void onSingleAddTapped();
    }

    public MyCourseSingleAdAdapter(List<RecentlyAddedCourses> mCourseList, Context mContext, MyCourseSingleListener myCourseSingleListener) {
        this.mContext = mContext;
        this.mCourseList = mCourseList;
        this.mMyCourseSingleListener = myCourseSingleListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is ignored.
        return new MyCourseSingleAdAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_my_course_single, parent, false));
    }

    /**
     * Binds the name and image for the position, then the fixed teacher text, a 3.4 rating with
     * its count text, and offer and original prices prefixed by the rupee_symbol string. The
     * strike-through flag is ORed into the original price's existing paint flags, so its other
     * paint flags are kept.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((ViewHolder) holder).tvCourseName.setText(mCourseList.get(position).getName());
        // Glide is bound to mContext, so the load follows that context's lifecycle rather than the
        // row's.
        Glide.with(mContext).load(mCourseList.get(position).getResId()).into(((ViewHolder) holder).imageViewFeature);

        ((ViewHolder) holder).tvTeacherName.setText("Swami Vivekananda");

        ((ViewHolder) holder).rbCourseRating.setRating(3.4f);
        ((ViewHolder) holder).tvRating.setText("(2510)");

        ((ViewHolder) holder).tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + "1200");
        ((ViewHolder) holder).tvOriginalPrice.setText(mContext.getString(R.string.rupee_symbol) + "1500");

        ((ViewHolder) holder).tvOriginalPrice.setPaintFlags(((ViewHolder) holder).tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return mCourseList.size();
    }

    /**
     * Looks up the row's views once and acts as the click listener for the whole row.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageViewFeature;
        private TextView tvCourseName, tvTeacherName, tvRating, tvOfferPrice, tvOriginalPrice;

        private RatingBar rbCourseRating;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            view.setOnClickListener(this);

            // These ids must exist in row_item_my_course_single; findViewById returns null
            // otherwise, and binding would then throw.
            imageViewFeature = view.findViewById(R.id.iv_popular);
            tvCourseName = view.findViewById(R.id.tv_popular_course_name);
            tvTeacherName = view.findViewById(R.id.tv_popular_teacher_name);
            rbCourseRating = view.findViewById(R.id.rb_popular);
            tvRating = view.findViewById(R.id.tv_popular_rating);
            tvOfferPrice = view.findViewById(R.id.tv_popular_offer_price);
            tvOriginalPrice = view.findViewById(R.id.tv_popular_original_price);
        }

        @Override
        public void onClick(View view) {
            // The null check lets the adapter be built without a listener.
            if (mMyCourseSingleListener != null) {
                mMyCourseSingleListener.onSingleAddTapped();
            }
        }
    }
}
