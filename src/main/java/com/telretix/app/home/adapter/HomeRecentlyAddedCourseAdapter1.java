/*
 * Binds courses the same way as the other recently added course adapter, but against the
 * row_item_recent_added_course1 layout, whose ids such as iv_youtube and rb_popular differ. Each
 * row shows the course name and bundled image from its item, with fixed teacher, rating, count and
 * price text identical across rows. A tap on any row calls the parameterless listener, which gets
 * no hint of the row. The course list is held by reference, so its current size is the item count.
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

public class HomeRecentlyAddedCourseAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<RecentlyAddedCourses> mCourseList;
    private HomeRecentlyAddedListener mHomeRecentlyAddedListener;

    public HomeRecentlyAddedCourseAdapter1(List<RecentlyAddedCourses> courseList, Context context, HomeRecentlyAddedListener homeRecentlyAddedListener) {
        mContext = context;
        mCourseList = courseList;
        mHomeRecentlyAddedListener = homeRecentlyAddedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_recent_added_course1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvCourseName.setText(mCourseList.get(position).getName());
        // The drawable resource id from the item is loaded by Glide from the app package.
        Glide.with(mContext).load(mCourseList.get(position).getResId()).into(viewHolder.imageViewFeature);
        viewHolder.tvTeacherName.setText("Swami Vivekananda");
        // Rating and count are literals, so every row shows 3.4 stars and "(2510)".
        viewHolder.rbCourseRating.setRating(3.4f);
        viewHolder.tvRating.setText("(2510)");
        viewHolder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + "1200");
        viewHolder.tvOriginalPrice.setText(mContext.getString(R.string.rupee_symbol) + "1500");
        // The row has a single price view, which both price fields use, so it ends up showing the
        // struck-out original price.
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
            imageViewFeature = itemView.findViewById(R.id.iv_youtube);
            tvCourseName = itemView.findViewById(R.id.tv_youtube_class_title);
            // The teacher name goes into the view with id tv_time_remaining in this layout.
            tvTeacherName = itemView.findViewById(R.id.tv_time_remaining);
            rbCourseRating = itemView.findViewById(R.id.rb_popular);
            tvRating = itemView.findViewById(R.id.tv_popular_rating);
            tvOfferPrice = itemView.findViewById(R.id.tv_popular_original_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_popular_original_price);

        }

        @Override
        public void onClick(View v) {
            // Fires for any row once a listener is set; with a null listener taps are ignored.
            if (mHomeRecentlyAddedListener != null) {
                mHomeRecentlyAddedListener.onHomeRecentlyAddedTapped();
            }
        }
    }

    /**
     * A separate interface from the one nested in HomeRecentlyAddedCourseAdapter, despite having
     * the same single method, so a host must implement this type to get taps from this adapter.
     */
    public interface HomeRecentlyAddedListener {
        void onHomeRecentlyAddedTapped();
    }
}
