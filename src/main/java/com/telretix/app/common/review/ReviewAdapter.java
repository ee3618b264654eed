/*
 * Binds a list of user reviews to RecyclerView rows, showing the name, review text, star rating, a
 * one-decimal rating label, the review time and a round profile picture. The adapter keeps no
 * copy: it works directly on the list passed in. addToList appends to that list and clearlist
 * empties it, and each is followed by a full refresh. Binding the last row calls the listener's
 * onBottomReached.
 */
package com.telretix.app.common.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.utils.CircleTransform;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.UserRatedModel;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewHolder> {

    Context mContext;
    List<UserRatedModel>mUserRatedModelList;
    ReviewAdapterInterface mListener;

    public ReviewAdapter(Context mContext, List<UserRatedModel> mUserRatedModelList, ReviewAdapterInterface listener) {
        this.mContext = mContext;
        this.mUserRatedModelList = mUserRatedModelList;
        this.mListener = listener;
    }

    @Override
    public ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_user_rated,parent,false));
    }

    public void addToList(List<UserRatedModel> userRatedModelList){
        mUserRatedModelList.addAll(userRatedModelList);
        notifyDataSetChanged();
    }

    public void clearlist() {
        mUserRatedModelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReviewHolder holder, int position) {
        UserRatedModel userRatedModel = mUserRatedModelList.get(position);
        // Fires every time the final position is bound, including rebinds after a refresh or a
        // scroll back. The listener can therefore get repeated calls for the same list.
        if (mUserRatedModelList.size() > 0 && position == mUserRatedModelList.size() -1){
            mListener.onBottomReached();
        }
        if (userRatedModel.getUser_data()!=null){
            holder.txt_userName.setText(userRatedModel.getUser_data().getName());
        }
        String review = userRatedModel.getReview() != null ? userRatedModel.getReview():"";
        holder.txt_Review.setText(review);
        String rating = userRatedModel.getRating();
        // The rating must be a numeric string, because it drives both the stars and the label.
        holder.rb_user_rated.setRating(Float.parseFloat(rating));
        // The #.0 pattern always shows one decimal and drops a zero integer part. For example, 4
        // becomes 4.0, 0.5 becomes .5, and 4.25 rounds half-even to 4.2.
        holder.txt_reviewed.setText(String.valueOf(new DecimalFormat("#.0").format(Double.parseDouble(rating))));
        if (userRatedModel.getCreated_at() != null){
            holder.user_rated_time.setText(DateFormatUtil.getTimeCreated(userRatedModel.getCreated_at()));
        }
        // A recycled holder may still have a pending load for its previous row. Cancelling it and
        // resetting the placeholder stops that image from landing on this row.
        Picasso.get().cancelRequest(holder.img_user);
        holder.img_user.setImageResource(R.drawable.profile_pic);
        // Profile info takes precedence over social info, and with neither the placeholder stays.
        // Both paths crop to a 100 by 100 circle and fall back to the placeholder on error.
        if (userRatedModel.getUser_info() != null) {
            String image = "https://media.example/prod/images/profiles/" + userRatedModel.getUser_info().profilePic;
            if (image != null) {
                Picasso.get().load(image).resize(100, 100).error(R.drawable.profile_pic)
                        .transform(new CircleTransform(true)).into(holder.img_user);
            }
        }else if (userRatedModel.getSocial_info() != null){
            String profileImage = userRatedModel.getSocial_info().getProvider_user_avatar();
            if (profileImage !=null){
                Picasso.get().load(profileImage).resize(100, 100).error(R.drawable.profile_pic)
                        .transform(new CircleTransform(true)).into(holder.img_user);
            }
        }
    }


    @Override
    public int getItemCount() {
        return mUserRatedModelList.size();
    }

    public class ReviewHolder extends RecyclerView.ViewHolder{

        TextView txt_userName,txt_Review,txt_reviewed;
        ImageView img_user;
        RatingBar rb_user_rated;
        TextView user_rated_time;
        public ReviewHolder(View itemView) {
            super(itemView);
            img_user = itemView.findViewById(R.id.img_profile);
            txt_userName = itemView.findViewById(R.id.txt_user_name);
            txt_Review = itemView.findViewById(R.id.txt_review);
            txt_reviewed = itemView.findViewById(R.id.tv_popular_rating);
            rb_user_rated = itemView.findViewById(R.id.rb_popular);
            user_rated_time = itemView.findViewById(R.id.txt_reviewed_time);
        }
    }

    public interface ReviewAdapterInterface{
        public void onBottomReached();
    }
}
