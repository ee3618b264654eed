/*
 * Shows course search results in a RecyclerView, each row with image, course name, author, average
 * rating and price. A row tap reports the course id to an OnCourseDetailClickListener. The result
 * list is held by reference and refilled or emptied in place, each time followed by a full redraw.
 * Every position gets its own view type and each holder is marked non-recyclable during binding,
 * so a bound row is not handed over to a different position.
 */
package com.telretix.app.ui.adapter;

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
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.response.search.CourseAvgRating;
import com.telretix.app.response.search.CourseDatum;

import java.text.DecimalFormat;
import java.util.List;

public class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.SearchViewHolder> {

    private Context mContext;
    private List<CourseDatum> mCourseList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;


    public SearchCourseAdapter(Context context, List<CourseDatum> courseList,
                               OnCourseDetailClickListener onCourseDetailClickListener) {
        mContext = context;
        mCourseList = courseList;
        mOnCourseDetailClickListener = onCourseDetailClickListener;
    }

    /**
     * Refills the caller's list object in place. Passing the adapter's own list empties it,
     * because clear() runs first.
     */
    public void addCourseToList(List<CourseDatum> courseList) {
        mCourseList.clear();
        mCourseList.addAll(courseList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, so getItemCount returns 0 and every row is removed on the redraw.
     */
    public void clearCourse() {
        mCourseList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {

        // A non-recyclable holder is discarded rather than rebound for another item once it leaves
        // the screen.
        holder.setIsRecyclable(false);

        Glide.with(mContext)
                .load("https://media.example/prod/images/courses/" + mCourseList.get(position).getImage())
                .into(holder.imageViewNewPic);

        holder.textTitle.setText(mCourseList.get(position).getCourseName());
        // When the author is missing, the description view keeps whatever text the inflated layout
        // holds.
        if (mCourseList.get(position).getAuthor() != null)
            holder.textDescription.setText(mCourseList.get(position).getAuthor().getName());

        // Rating bar and count are reset to zero and made visible before the optional average is
        // applied, so a course without ratings shows an empty bar and "0.0".
        holder.rbCourseRating.setRating(0);
        holder.txt_rated_count.setText("0.0");

        holder.rbCourseRating.setVisibility(View.VISIBLE);
        holder.txt_rated_count.setVisibility(View.VISIBLE);


        // Only the first avgRating entry is used, and its aggregate is a numeric string parsed to
        // a float. For example, "4.25" fills the bar to 4.25 but displays as "4.2", because
        // DecimalFormat rounds half-even by default.
        if (mCourseList.get(position).getAvgRating() != null && mCourseList.get(position).getAvgRating().size() > 0) {

            float rating = Float.parseFloat(mCourseList.get(position).getAvgRating().get(0).getAggregate());
            holder.txt_rated_count.setText(String.valueOf(new DecimalFormat("0.0").format(rating)));
            holder.rbCourseRating.setRating(rating);
        } else {
            holder.txt_rated_count.setText("0.0");
            holder.rbCourseRating.setRating(0);
        }

        // The price text is "Free" when paymentMode equals Free ignoring case. Otherwise it is the
        // rupee symbol, a space and the amount, so "499" gives the symbol followed by " 499". A
        // paid course with a null amount shows an empty price.
        String amount = "";

        if(!mCourseList.get(position).getPaymentMode().equalsIgnoreCase("Free")) {
            if (mCourseList.get(position).getAmount() != null)
                amount =  mContext.getString(R.string.rupee_symbol) + " " + mCourseList.get(position).getAmount();
        }else{
            amount = "Free";
        }
        holder.tvOfferPrice.setText(amount);
    }

    @Override
    public int getItemCount() {
        return mCourseList.size();
    }

    /**
     * The id is simply the position, so an item's id changes whenever items before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    // Every position gets its own view type, so rows are never shared between positions
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTitle;
        TextView textDescription;
        ImageView imageViewNewPic;

        private RatingBar rbCourseRating;
        private TextView txt_rated_count, tvOfferPrice;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // The whole row is the click target, unlike the cart and coupon rows, which listen on
            // a single control.
            itemView.setOnClickListener(this);
            textTitle = itemView.findViewById(R.id.tv_search_name);
            textDescription = itemView.findViewById(R.id.tv_search_description);
            imageViewNewPic = itemView.findViewById(R.id.iv_search);
            rbCourseRating = itemView.findViewById(R.id.rb_avg_rating);
            txt_rated_count = itemView.findViewById(R.id.txt_user_rated_count);
            tvOfferPrice = itemView.findViewById(R.id.tv_search_price);
        }

        /**
         * A tap arriving while a layout update is pending reports NO_POSITION and is dropped.
         * Otherwise only the course id is sent, with the other two callback arguments null.
         */
        @Override
        public void onClick(View v) {
            if (mOnCourseDetailClickListener != null) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnCourseDetailClickListener.onCourseClick(mCourseList.get(position).getId(), null, null);
            }
        }
    }
}
