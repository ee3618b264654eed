/*
 * Shows one row per RecentlyAddedCourses entry, taking only the name and image resource from each
 * item, while teacher, rating, review count and both prices are the same literal values on every
 * row. The ViewHolder finds its seven views once, and a tap on any row calls the single
 * no-argument listener method, so the listener cannot tell which course was chosen. The list is
 * kept by reference, so getItemCount follows any change the caller makes to it.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.RecentlyAddedCourses;

import java.util.List;

public class HomeRecentlyAddedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<RecentlyAddedCourses> mCourseList;
    private HomeRecentlyAddedListener mHomeRecentlyAddedListener;

    public HomeRecentlyAddedCourseAdapter(List<RecentlyAddedCourses> courseList, Context context, HomeRecentlyAddedListener homeRecentlyAddedListener) {
        mContext = context;
        mCourseList = courseList;
        mHomeRecentlyAddedListener = homeRecentlyAddedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_recent_added_course, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvCourseName.setText(mCourseList.get(position).getName());
        // getResId supplies a resource id, so Glide loads the image from the app's bundled
        // resources rather than from a URL.
        Glide.with(mContext).load(mCourseList.get(position).getResId()).into(viewHolder.imageViewFeature);
        viewHolder.tvTeacherName.setText("Swami Vivekananda");
        viewHolder.rbCourseRating.setRating(3.4f);
        viewHolder.tvRating.setText("(2510)");
        // The rupee symbol comes from string resources and is prefixed to each amount; offer and
        // original price go into two separate views in this layout.
        viewHolder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + "1200");
        viewHolder.tvOriginalPrice.setText(mContext.getString(R.string.rupee_symbol) + "1500");
        // The strike-through flag is OR-ed into the existing paint flags, so other flags already
        // on the view are kept and only the original price is drawn struck through.
        viewHolder.tvOriginalPrice.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }


    @Override
    public int getItemCount() {
        return mCourseList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private TextView tvTeacherName;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView tvOfferPrice;
        private TextView tvOriginalPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnClickListener(this);
            imageViewFeature = itemView.findViewById(R.id.iv_recent);
            tvCourseName = itemView.findViewById(R.id.tv_recent_course_name);
            tvTeacherName = itemView.findViewById(R.id.tv_recent_teacher_name);
            rbCourseRating = itemView.findViewById(R.id.rb_recent);
            tvRating = itemView.findViewById(R.id.tv_recent_rating);
            tvOfferPrice = itemView.findViewById(R.id.tv_recent_offer_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_recent_original_price);

        }

        /**
         * Fires whenever a listener is set, whichever row was tapped; a null listener makes taps
         * do nothing.
         */
        @Override
        public void onClick(View v) {
            if (mHomeRecentlyAddedListener != null) {
                mHomeRecentlyAddedListener.onHomeRecentlyAddedTapped();
            }
        }
    }

    /**
     * Row-tap callback that carries no position or course data.
     */
    public interface HomeRecentlyAddedListener {
        void onHomeRecentlyAddedTapped();
    }
}
