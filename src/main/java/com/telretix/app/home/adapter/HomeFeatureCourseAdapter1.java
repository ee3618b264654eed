/*
 * Shows featured courses in a RecyclerView, filling each row with the course name, the author's
 * name and a cover image that Glide loads from a fixed image path plus the item's image name. The
 * adapter holds the caller's list directly, so addToList grows that same list. A tap anywhere on a
 * row reports to the listener without saying which row was tapped.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.featured.FeaturedCoursesDatum;

import java.util.List;

public class HomeFeatureCourseAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so the caller's list and this adapter see the same items.
     */
    private List<FeaturedCoursesDatum> mCourseList;
    private HomeFeatureCourseListener mHomeFeatureCourseListener;

    public HomeFeatureCourseAdapter1(List<FeaturedCoursesDatum> courseList, Context mContext, HomeFeatureCourseListener listener) {
        this.mContext = mContext;
        this.mCourseList = courseList;
        this.mHomeFeatureCourseListener = listener;
    }

    /**
     * Appends in place and sends no notify call, so the caller must notify the adapter before the
     * new rows appear.
     */
    public void addToList(List<FeaturedCoursesDatum> courseList) {
        mCourseList.addAll(courseList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed with attachToRoot false because RecyclerView attaches the row
        // itself, while the parent still supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_recent_added_course1, viewGroup, false);
        return new HomeFeatureCourseAdapter1.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeFeatureCourseAdapter1.ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvCourseName.setText(mCourseList.get(position).getCourseName());
        Glide.with(mContext).load("https://cdn.example/prod/images/courses/" + mCourseList.get(position).getImage()).into(viewHolder.imageViewFeature);
        // getAuthor must not return null here, or binding throws.
        viewHolder.tvTeacherName.setText(mCourseList.get(position).getAuthor().getName());


    }


    @Override
    public int getItemCount() {
        return mCourseList.size();
    }


    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvCourseName;
        private TextView tvTeacherName, tvRating;
        private RatingBar rbCourseRating;
        private TextView tvOfferPrice, tvOriginalPrice;
        private ImageView imageViewFeature;

        public ViewHolder(View v) {
            super(v);
            // The whole row is the click target, handled by onClick below.
            v.setOnClickListener(this);
            imageViewFeature = v.findViewById(R.id.iv_youtube);
            tvCourseName = v.findViewById(R.id.tv_youtube_class_title);
            tvTeacherName = v.findViewById(R.id.tv_time_remaining);
            rbCourseRating = v.findViewById(R.id.rb_popular);
            tvRating = v.findViewById(R.id.tv_popular_rating);
            tvOfferPrice = v.findViewById(R.id.tv_popular_original_price);


        }

        @Override
        public void onClick(View view) {
            if (mHomeFeatureCourseListener != null) {
                // No position or course id is passed, so the listener only learns that some
                // featured row was tapped.
                mHomeFeatureCourseListener.onHomeFeatureCourseTapped();
            }
        }
    }



    public interface HomeFeatureCourseListener {
        public void onHomeFeatureCourseTapped();
    }
}
