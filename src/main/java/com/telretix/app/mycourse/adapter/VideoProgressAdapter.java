/*
 * Shows one row per watched video from a fixed array: title, status, a progress bar, a percentage
 * text and a last-seen date with a label. The progress value drives three cases: the date is
 * hidden for unwatched videos, and the rest are labelled as completed or last watched. The
 * percentage text is capped at 100.
 */
package com.telretix.app.mycourse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mycourse.model.progress.Video_progress_data;
import com.telretix.app.utils.DateFormatUtil;

public class VideoProgressAdapter extends RecyclerView.Adapter<VideoProgressAdapter.VideoProgressHolder> {


    private Context mContext;
    /**
     * Its length is the row count.
     */
    private Video_progress_data[] video_progress_data;

    public VideoProgressAdapter(Context context, Video_progress_data[] video_progress_data) {
        mContext = context;
        this.video_progress_data = video_progress_data;
    }

    @NonNull
    @Override
    public VideoProgressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoProgressHolder(LayoutInflater.from(mContext).inflate(R.layout.row_progress_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoProgressHolder holder, int position) {

        Video_progress_data video_progress = video_progress_data[position];
        holder.videoName.setText(video_progress.getTitle());
        // The bar gets the raw value; only progressText is capped further down.
        holder.videoProgress.setProgress(video_progress.getProgress());
        holder.videoDate.setText(DateFormatUtil.getDate(video_progress.getLast_seen()));
        holder.videoStatus.setText(video_progress.getVideo_status());

        // Three cases by progress: 0 hides the date and label; above 95 shows them with
        // "Completed", so 96 already counts as done; anything else, 1 to 95 or a negative value,
        // shows "Last Watched". Each branch sets both visibilities, which resets any state left
        // over from a reused holder.
        if(video_progress.getProgress() == 0)
        {
            holder.videoDate.setVisibility(View.GONE);
            holder.videoWhen.setVisibility(View.GONE);
        }else if(video_progress.getProgress() > 95){
            holder.videoDate.setVisibility(View.VISIBLE);
            holder.videoWhen.setVisibility(View.VISIBLE);
            holder.videoWhen.setText("Completed");
        }else {
            holder.videoDate.setVisibility(View.VISIBLE);
            holder.videoWhen.setVisibility(View.VISIBLE);
            holder.videoWhen.setText("Last Watched");
        }

        // The text is capped at 100. For example, 120 and 100 both show "100%", and 40 shows
        // "40%".
        if (video_progress.getProgress() <= 100)
            holder.progressText.setText(video_progress.getProgress() + "%");
        else
            holder.progressText.setText("100%");

    }

    @Override
    public int getItemCount() {
        return video_progress_data.length;
    }

    /**
     * Static holder with no click handling; its only listener is the touch blocker on the bar.
     */
    protected static class VideoProgressHolder extends RecyclerView.ViewHolder {

        TextView videoName, videoStatus,videoDate,videoWhen, progressText;

        SeekBar videoProgress;

        /**
         * The suppression covers the touch listener below, which consumes events without calling
         * performClick.
         */
        @SuppressLint("ClickableViewAccessibility")
        public VideoProgressHolder(@NonNull View itemView) {
            super(itemView);

            videoName=itemView.findViewById(R.id.videoName);
            videoStatus=itemView.findViewById(R.id.videoStatus);
            videoDate=itemView.findViewById(R.id.videoDate);
            videoWhen=itemView.findViewById(R.id.videoWhen);

            videoProgress=itemView.findViewById(R.id.videoProgress);
            // Consume touches so the progress bar is display-only
            videoProgress.setOnTouchListener((v, event) -> true);

            progressText = itemView.findViewById(R.id.progress_text);
        }
    }
}
