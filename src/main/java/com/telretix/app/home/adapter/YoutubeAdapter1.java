/*
 * Renders scheduled YouTube class snippets as cards showing a title, a high-resolution thumbnail,
 * a "Live" badge, a time label, the subject and the author's name, follower count and profile
 * photo. The list passed in is held by reference; addToList appends to it and clearAndAddToList
 * replaces its contents, and neither method notifies RecyclerView of the change. The badge comes
 * from DateFormatUtil.getTimeDifference on each item's scheduled value, while the time label shows
 * the item's scheduled text passed through AppUtils.toCamelCase. Tapping a card reports only its
 * adapter position to the course click listener.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class YoutubeAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<YoutubeSnippet>youtubeResponseList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;
    private Context mContext;
    private int mWidth;

    SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat format2=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

    public YoutubeAdapter1(List<YoutubeSnippet> youtubeResponseList, Context context,
                           OnCourseDetailClickListener onCourseDetailClickListener, int width){
        mContext=context;
        this.youtubeResponseList=youtubeResponseList;
        this.mOnCourseDetailClickListener=onCourseDetailClickListener;
        mWidth=width;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_youtube_classe_new,parent, false));
    }

    public void addToList(List<YoutubeSnippet>youtubeResponseList){
        this.youtubeResponseList.addAll(youtubeResponseList);
    }

    public void clearAndAddToList(List<YoutubeSnippet>youtubeResponseList){
        this.youtubeResponseList.clear();
        this.youtubeResponseList.addAll(youtubeResponseList);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder holderViewHolder=(ViewHolder)holder;

        holderViewHolder.tv_youtube_class_title.setText(youtubeResponseList.get(position).getSnippet().getTitle());

        RequestOptions requestOptions = new RequestOptions();
        // Turns off Glide's transition animation for the thumbnail and the profile photo, which
        // are both loaded with these options.
        requestOptions.dontAnimate();
        // A snippet with null thumbnails starts no image request for this row.
        if (youtubeResponseList.get(position).getSnippet().getThumbnails() != null){
            Glide.with(mContext).
                    setDefaultRequestOptions(requestOptions).
                    load(youtubeResponseList.get(position).getSnippet().getThumbnails().getHighImage().getUrl())
                    .into(holderViewHolder.iv_youtube);
        }

        String diffDate = DateFormatUtil.getTimeDifference(youtubeResponseList.get(position).getScheduled_for());

        // A null difference from getTimeDifference hides the badge.
        if (diffDate != null){
            // The difference is read as a first part and minutes separated by a colon: "0:25"
            // gives "0" and 25, so Live is shown, while "1:05" hides the badge; the second part
            // must be numeric or parseInt throws.
            String[] splitSchedule = diffDate.split(":");
            int minutes = Integer.parseInt(splitSchedule[1]);
            if (splitSchedule[0].equals("0") && minutes >= 0){
                holderViewHolder.tv_youtube_live.setVisibility(View.VISIBLE);
                holderViewHolder.tv_youtube_live.setText("Live");
            }else {
                holderViewHolder.tv_youtube_live.setVisibility(View.GONE);
            }
        }else {
            holderViewHolder.tv_youtube_live.setVisibility(View.GONE);
        }
        // The label takes the item's scheduled text, not a parsed date, so whatever that field
        // contains is shown after AppUtils.toCamelCase.
        holderViewHolder.txtTime.setText(AppUtils.toCamelCase(youtubeResponseList.get(position).getScheduled()));

        // Visibility is set in both branches so a recycled row never keeps a subject shown for an
        // earlier item.
        if (youtubeResponseList.get(position).getSubject() != null){
            holderViewHolder.subject_name.setVisibility(View.VISIBLE);
            holderViewHolder.subject_name.setText(youtubeResponseList.get(position).getSubject());
        }
        else {
            holderViewHolder.subject_name.setVisibility(View.GONE);
        }

        // Each author field is written only when it is non-null, so a null name or follower count
        // leaves that view's text as it was before this bind.
        if (youtubeResponseList.get(position).getAuthor() != null){
            if (youtubeResponseList.get(position).getAuthor().getName()!= null){
                holderViewHolder.authorName.setText(youtubeResponseList.get(position).getAuthor().getName());
            }
            if (youtubeResponseList.get(position).getAuthor().getFollowersCount() != null){
                // A positive count shows, for example, "12 followers", while zero or a negative
                // count shows "New".
                if (youtubeResponseList.get(position).getAuthor().getFollowersCount() > 0){
                    holderViewHolder.followerCount.setText(youtubeResponseList.get(position).getAuthor().getFollowersCount()+" followers");
                }else {
                holderViewHolder.followerCount.setText("New");
                }
            }

            // The photo is loaded only when user info exists, by appending getProfilePic to a
            // fixed image base path, using the same no-animation options as the thumbnail.
            if (youtubeResponseList.get(position).getAuthor().getUserInfo() != null){
                Glide.with(mContext).
                        setDefaultRequestOptions(requestOptions).
                        load("https://cdn.example/prod/images/profiles/"+youtubeResponseList.get(position).getAuthor().getUserInfo().getProfilePic())
                        .into(holderViewHolder.authorImage);
            }

        }




    }

    @Override
    public int getItemCount() {
        return youtubeResponseList.size();
    }

    /**
     * The whole row is the click target; the holder registers itself as the row's listener in its
     * constructor.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView iv_youtube,authorImage;
        private TextView tv_youtube_class_title,authorName,subject_name,followerCount;
        private TextView tv_youtube_live;
        private CardView cardView;

        TextView txtDate,txtTime;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cardView=itemView.findViewById(R.id.card_row);
            iv_youtube=itemView.findViewById(R.id.iv_youtube);
            tv_youtube_class_title =itemView.findViewById(R.id.tv_youtube_class_title);

            txtDate = itemView.findViewById(R.id.txt_date);
            txtTime = itemView.findViewById(R.id.txt_time);
            subject_name      = itemView.findViewById(R.id.subject_name);
            tv_youtube_live   = itemView.findViewById(R.id.tv_youtube_live);
            authorImage       = itemView.findViewById(R.id.authorImage);
            authorName        = itemView.findViewById(R.id.authorName);
            followerCount     = itemView.findViewById(R.id.followersCount);


        }

        @Override
        public void onClick(View v) {
            if(mOnCourseDetailClickListener!=null){
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is
                // pending, and it is passed on unchanged together with two null arguments.
                mOnCourseDetailClickListener.onCourseClick(getAdapterPosition(),null,null);
            }
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView's pool reuses a holder only for the
     * position it was created for, and every new position inflates a fresh row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
