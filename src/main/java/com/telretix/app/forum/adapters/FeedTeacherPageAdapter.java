/*
 * Binds teacher profile items into cards, filling in the picture, name, type, follower text and
 * following text from each item. Rows are inflated from feed_post_horizontal with the adapter's
 * context and are not attached to the parent, so RecyclerView can place them.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.forum.model.TeacherProfileOutput;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Horizontal row of teacher cards; each field is set when not null and cleared otherwise.
 */
class FeedTeacherPageAdapter extends RecyclerView.Adapter<FeedTeacherPageAdapter.FeedTeacherViewHolder> {
    /**
     * The caller's own list object is kept, so after the caller changes it, a notify call is
     * needed for the change to show.
     */
    List<TeacherProfileOutput> teacherProfileOutputList;
    Context context;
    public FeedTeacherPageAdapter(Context context,List<TeacherProfileOutput> teacherProfileOutputList){

        this.context = context;
        this.teacherProfileOutputList = teacherProfileOutputList;
    }
    @NonNull
    @Override
    public FeedTeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedTeacherViewHolder(LayoutInflater.from(context).inflate(R.layout.feed_post_horizontal,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedTeacherViewHolder holder, int position) {
        // Null fields are cleared, so a recycled card does not keep the previous
        // teacher's value for that field.
        if (teacherProfileOutputList.get(position).getTeacherImage()!=null){
            Glide.with(context).load(teacherProfileOutputList.get(position).getTeacherImage()).into(holder.teacherProPic);
        } else {
            Glide.with(context).clear(holder.teacherProPic);
        }
        if (teacherProfileOutputList.get(position).getTecherName()!=null){
            holder.teacherName.setText(teacherProfileOutputList.get(position).getTecherName());
        } else {
            holder.teacherName.setText("");
        }
        if (teacherProfileOutputList.get(position).getTeacherType()!=null){
            holder.teacherType.setText(teacherProfileOutputList.get(position).getTeacherType());
        } else {
            holder.teacherType.setText("");
        }
        // Example: a follower value of 12 shows as "12 Followers", while the following value below
        // is shown as given, with no suffix.
        if (teacherProfileOutputList.get(position).getTeacherFollower()!=null){
            holder.teacherFollower.setText(teacherProfileOutputList.get(position).getTeacherFollower()+" Followers");
        } else {
            holder.teacherFollower.setText("");
        }
        if (teacherProfileOutputList.get(position).getTeacherFollowing()!=null){
            holder.teacherFollowing.setText(teacherProfileOutputList.get(position).getTeacherFollowing());
        } else {
            holder.teacherFollowing.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return teacherProfileOutputList.size();
    }

    /**
     * Looks up the views that the bind fills once per card, so rebinding a recycled card does not
     * search its view tree again.
     */
    public class FeedTeacherViewHolder extends RecyclerView.ViewHolder {
        CircleImageView teacherProPic;
        TextView teacherName;
        TextView teacherType;
        TextView teacherFollower;
        TextView teacherFollowing;
        TextView teacherTime;
        TextView teacherCourse;
        public FeedTeacherViewHolder(@NonNull View itemView) {
            super(itemView);
            teacherProPic = itemView.findViewById(R.id.iv_feed_profile_img);
            teacherName = itemView.findViewById(R.id.tv_feed_profile_name);
            teacherType = itemView.findViewById(R.id.tv_feed_profile_type);
            teacherFollower = itemView.findViewById(R.id.tv_feed_profile_followercount);
            teacherFollowing = itemView.findViewById(R.id.tv_feed_profile_followingcount);
        }
    }
}
