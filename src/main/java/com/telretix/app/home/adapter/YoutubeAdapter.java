/*
 * Renders scheduled YouTube class snippets as fixed-width cards with a title, a high-resolution
 * thumbnail, a time, a date and a "Live" badge. The list passed in is held by reference; addToList
 * appends to it and clearAndAddToList replaces its contents, and neither method notifies
 * RecyclerView of the change. Both the date text and the badge come from DateFormatUtil applied to
 * each item's scheduled value. Tapping a card reports only its adapter position to the course
 * click listener.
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
import com.telretix.app.utils.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class YoutubeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<YoutubeSnippet>youtubeResponseList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;
    private Context mContext;
    /**
     * Width written into every card's layout params on bind.
     */
    private int mWidth;

    SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat format2=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

    public YoutubeAdapter(List<YoutubeSnippet> youtubeResponseList, Context context,
                          OnCourseDetailClickListener onCourseDetailClickListener,int width){
        mContext=context;
        this.youtubeResponseList=youtubeResponseList;
        this.mOnCourseDetailClickListener=onCourseDetailClickListener;
        mWidth=width;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_youtube_classe,parent, false));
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

        /*Setting width to card*/
        ViewGroup.LayoutParams params=holderViewHolder.cardView.getLayoutParams();
        // The inflated card's params are reused with only the width overwritten, so every card
        // gets the same width whatever the layout file declares.
        params.width=mWidth;
        holderViewHolder.cardView.setLayoutParams(params);

        holderViewHolder.tv_youtube_class_title.setText(youtubeResponseList.get(position).getSnippet().getTitle());

        RequestOptions requestOptions = new RequestOptions();
        // Turns off Glide's transition animation for images loaded with these options.
        requestOptions.dontAnimate();
        // A snippet with null thumbnails starts no image request for this row.
        if (youtubeResponseList.get(position).getSnippet().getThumbnails() != null){
            Glide.with(mContext).
                    setDefaultRequestOptions(requestOptions).
                    load(youtubeResponseList.get(position).getSnippet().getThumbnails().getHighImage().getUrl())
                    .into(holderViewHolder.iv_youtube);
        }

        // The formatted string is split on spaces: tokens 0 and 1 become the time label and tokens
        // 3 to 5 the date label, with token 2 skipped, so getFormattedDate must return at least
        // six space-separated parts or the indexing below throws.
        String converted = DateFormatUtil.getFormattedDate(youtubeResponseList.get(position).getScheduled_for());
        String[] convertedsplitteHours = converted.split(" ");
        String diffDate = DateFormatUtil.getTimeDifference(youtubeResponseList.get(position).getScheduled_for());

        // A null difference from getTimeDifference hides the badge.
        if (diffDate != null){
            // The difference is read as a first part and minutes separated by a colon: "0:25"
            // gives "0" and 25, so Live is shown, while "2:10" hides the badge; the second part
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
        holderViewHolder.txtTime.setText(convertedsplitteHours[0]+" "+ convertedsplitteHours[1]);
        holderViewHolder.txtDate.setText(convertedsplitteHours[3]+" "+convertedsplitteHours[4]+" "+convertedsplitteHours[5]);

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
        private ImageView iv_youtube;
        private TextView tv_youtube_class_title;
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

            tv_youtube_live = itemView.findViewById(R.id.tv_youtube_live);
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
