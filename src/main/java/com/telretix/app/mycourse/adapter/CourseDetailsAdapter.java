/*
 * Shows a flat list of course items (topic headings, chapter headings, videos, quizzes and
 * assignments) in a RecyclerView and routes row and download taps to an OnTopicClickListener. Each
 * item's level picks the row layout, and onBindViewHolder checks the item's runtime class to
 * decide which text, colours and icons to fill in. Video rows also check the Room download table
 * and the video's upload settings to choose the download icon and whether it is visible. While a
 * row for a playing video is bound, its title is passed to the ResponseListener.
 */
package com.telretix.app.mycourse.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.quiz.model.quiz.QuizListDatum;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.details.Assignment;
import com.telretix.app.response.details.Topic;
import com.telretix.app.response.details.TopicChapter;
import com.telretix.app.utils.AppUtils;

import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

public class CourseDetailsAdapter extends RecyclerView.Adapter<CourseDetailsAdapter.ViewHolder> {

    /**
     * Because TYPE_SUB_HEADER equals 2, items at level 0 or 2 get the header layout and every
     * other level gets the child layout.
     */
    private static final int TYPE_HEADER = 0; // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_CHILD = 2;
    private static final int TYPE_SUB_HEADER = 2;
    /**
     * The adapter keeps the caller's list reference rather than its own copy, so count, view type
     * and binding all read that same list.
     */
    private List<RecyclerViewItem> mTopicChapterList;
    private Context mContext;
    private OnTopicClickListener mTopicClickListener;
    private int mLastPlayingVideoPosition;
    private List<QuizListDatum> mQuizList;
    private ResponseListener responseListener;
    private boolean isYoutubePaidVideo;

    public boolean isYoutubePaidVideo() {
        return isYoutubePaidVideo;
    }

    public void setYoutubePaidVideo(boolean youtubePaidVideo) {
        isYoutubePaidVideo = youtubePaidVideo;
    }
    private boolean isFromMyQuiz;

    /**
     * The click listener may be null, and taps are then ignored; the response listener is called
     * during binding without a null check.
     */
    public CourseDetailsAdapter(Context context, List<RecyclerViewItem> topicChapterList, OnTopicClickListener mTopicClickListener, ResponseListener listener) {

        mContext = context;
        mTopicChapterList = topicChapterList;
        this.mTopicClickListener = mTopicClickListener;
        responseListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The view type comes from getItemViewType, which is the item's level, so layout choice
        // depends on level and not on the item's class.
        if (viewType == TYPE_HEADER) {
            View row = inflater.inflate(R.layout.item_layout_header, viewGroup, false);
            return new ViewHolder(row);
        } else if (viewType == TYPE_SUB_HEADER) {
            View row = inflater.inflate(R.layout.item_layout_header, viewGroup, false);
            return new ViewHolder(row);
        } else {
            View row;
            row = inflater.inflate(R.layout.item_layout_children, viewGroup, false);
            return new ViewHolder(row);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        RecyclerViewItem item = mTopicChapterList.get(position);

        // This check is separate from the if/else chain below, so a Topic is styled here and then
        // checked against the remaining branches as well.
        if (item instanceof Topic) {
            viewHolder.textTitle.setTextColor(mContext.getResources().getColor(R.color.activate_text_color));
            Topic topic = (Topic) item;
            viewHolder.textTitle.setText(mContext.getString(R.string.topic) +" " + topic.getTopicNumber() + " - " + topic.getTopicName());
            viewHolder.textTitle.setTypeface(ResourcesCompat.getFont(mContext, R.font.opensans_bold));
        }
        if (item instanceof TopicChapter) {
            viewHolder.textTitle.setTextColor(mContext.getResources().getColor(R.color.activate_text_color));
            viewHolder.textTitle.setTypeface(ResourcesCompat.getFont(mContext, R.font.opensans_semibold));
            TopicChapter topicChapter = (TopicChapter) item;

            viewHolder.textTitle.setText("  " + topicChapter.getTopicName());
        } else if (item instanceof ChapterVideo) {
            viewHolder.textTitle.setTextColor(mContext.getResources().getColor(R.color.activate_text_color));
            ChapterVideo video = (ChapterVideo) item;

            // Rows are recycled, so the playing and not-playing branches must both set the
            // background and indicator, or a reused row would keep the last row's highlight.
            if (video.isVideoIsPlaying()) {
                viewHolder.linRoot.setBackgroundColor(mContext.getResources().getColor(R.color.color_accent_mild));
                viewHolder.isPlaying.setVisibility(View.VISIBLE);
               // Runs on every bind of a playing row, so scrolling or refreshing sends the same
               // title to the listener again.
               responseListener.onResponse(video.getTitle());
            } else {
                viewHolder.linRoot.setBackgroundColor(mContext.getResources().getColor(R.color.not_playing));
                viewHolder.isPlaying.setVisibility(View.GONE);
            }
            viewHolder.textTitle.setText(String.format(Locale.ENGLISH, "%d. %s", video.getVideoNumber(), video.getTitle()));

            // The empty %s adds nothing, so video number 7 shows as "7".
            viewHolder.textSerialNumber.setText(String.format(Locale.ENGLISH, "%d%s", video.getVideoNumber(), ""));

            String duration = "0";

            // The literal text "null" is skipped along with empty values, and the shown value
            // stays "0"; any other non-numeric text makes parseDouble throw here, outside any try
            // block.
            if (!AppUtils.isEmpty(video.getDuration()) && video.getDuration() != null && !video.getDuration().equals("null"))
                duration = AppUtils.getFormattedTimeString(Double.parseDouble(video.getDuration()));

            viewHolder.textSubtitle.setText(duration);

            viewHolder.titleLayout.setOnClickListener(view -> {
                if (mTopicClickListener != null) {
                    mTopicClickListener.onTopicClick(item);
                }
            });
            // The download icon and its click handler are set in a separate method so that a
            // failed database or config read there does not stop the rest of this row from
            // binding.
            setDownloadIcon(viewHolder, item, video);
        } else if (item instanceof CourseQuiz) {
            viewHolder.textTitle.setTextColor(mContext.getResources().getColor(R.color.activate_text_color));
            CourseQuiz courseQuiz = (CourseQuiz) item;

            // Appending "" turns the number into a string; passing the raw int to setText would be
            // read as a string resource id.
            viewHolder.textSerialNumber.setText(courseQuiz.getQuizNumber() + "");
            viewHolder.textTitle.setText(courseQuiz.getTitle());
            // For quiz number 3 this builds the quiz string, a space, "3", a space and the
            // questions string.
            viewHolder.textSubtitle.setText(String.format(Locale.ENGLISH, "%s%s%d%s%s",
                    mContext.getString(R.string.quiz), " ", courseQuiz.getQuizNumber(), " ", mContext.getString(R.string.questions)));
            viewHolder.titleLayout.setOnClickListener(view -> {
                if (mTopicClickListener != null) {
                    mTopicClickListener.onTopicClick(item);
                }
            });
            // Hidden explicitly because a recycled row may have shown a download icon for a video
            // or assignment.
            viewHolder.download.setVisibility(View.GONE);
        } else if (item instanceof Assignment) {
            viewHolder.textTitle.setTextColor(mContext.getResources().getColor(R.color.activate_text_color));
            Assignment assignment = (Assignment) item;

            viewHolder.textSerialNumber.setText(assignment.getAssignmentNumber() + "");
            if(assignment.getAssignmentName() != null){
                viewHolder.textTitle.setText(assignment.getAssignmentName());
            }else {
                viewHolder.textTitle.setText(assignment.getDocument());
            }

            // getExtension returns the text after the last dot, so "notes.pdf" gives "pdf", and a
            // name with no dot gives an empty string.
            viewHolder.textSubtitle.setText("File format : " + FilenameUtils.getExtension(assignment.getDocument()));
            viewHolder.titleLayout.setOnClickListener(view -> {
                if (mTopicClickListener != null) {
                    mTopicClickListener.onTopicClick(item);
                }
            });
            // The icon is green when the document is already on the device and the plain download
            // icon otherwise.
            if (AppUtils.isFileDownloaded(assignment.getDocument(), true)) {
                viewHolder.download.setImageResource(R.drawable.ic_download_green);
            } else {
                viewHolder.download.setImageResource(R.drawable.ic_download);
            }
            viewHolder.download.setVisibility(View.VISIBLE);
            viewHolder.download.setOnClickListener(view -> {
                if (mTopicClickListener != null) {
                        // The icon turns green as soon as the tap reaches a listener, before the
                        // listener runs and whether or not its download succeeds.
                        viewHolder.download.setImageResource(R.drawable.ic_download_green);
                    mTopicClickListener.onTopicDownloadClick(view,item);
                }
            });
        }
    }

    /**
     * Sets the download icon's image, tint and visibility for a video row, then attaches the
     * download tap handler; any exception in the lookup is logged and leaves the icon as far as it
     * was set.
     */
    private void setDownloadIcon(@NonNull ViewHolder viewHolder, RecyclerViewItem item, ChapterVideo video) {
        try {
            // The flag is read but does not gate the download icon
            RemoteConfig.getExo_player_download_enable().booleanValue();
            // A row in the download table for this video's file name marks it as downloaded, and
            // any non-empty result counts.
            List<DownloadModel> db_model = DownloadDb.getDb_instance(mContext).getDownloadDAO().GetModelFromFileName(video.getVideo());
            if (db_model != null && db_model.size() > 0) {
                viewHolder.download.setImageResource(R.drawable.ic_download_green);
            } else {
                viewHolder.download.setImageResource(R.drawable.ic_download);
                // The colour filter is applied only in this branch; on a recycled row a filter set
                // earlier is not cleared when the green icon is shown.
                viewHolder.download.setColorFilter(ContextCompat.getColor(mContext, R.color.color_green), PorterDuff.Mode.MULTIPLY);
            }
            // YouTube videos, videos whose enable_download is zero or less, and paid YouTube
            // content when the adapter flag is set all hide the icon; it is shown only when none
            // of these holds.
            if (video.getUploadType().getValue().equals("youtube") || video.getEnable_download() <= 0) {
                viewHolder.download.setVisibility(View.GONE);
            } else {
                if(isYoutubePaidVideo){
                    viewHolder.download.setVisibility(View.GONE);
                }else {
                    viewHolder.download.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            Log.d("setDownloadIcon","Error :"+e.getMessage());
        }

        // Placed after the try block, so the tap handler is attached even when the lookup above
        // throws, including when the icon was hidden.
        viewHolder.download.setOnClickListener(view -> {
            if (mTopicClickListener != null) {
                Log.d("room","setDownloadIcon: "+video.getTitle());
                mTopicClickListener.onTopicDownloadClick(view,item);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {

        // The level from the multilevel item becomes the view type used by onCreateViewHolder.
        return mTopicChapterList.get(position).getLevel();
    }

    @Override
    public int getItemCount() {
        return mTopicChapterList.size();
    }

    /**
     * Row taps go to onTopicClick, and download icon taps go to onTopicDownloadClick along with
     * the tapped view.
     */
    public interface OnTopicClickListener {
        void onTopicClick(RecyclerViewItem item);

        void onTopicDownloadClick(View v, RecyclerViewItem item);

            void onShareClick(RecyclerViewItem item);
    }

    /**
     * One holder type serves both layouts; findViewById returns null for any id that is not in the
     * inflated layout, so a field can be null for a given row type.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textTitle;
        TextView textSubtitle;
        TextView textSerialNumber;
        TextView availableTitle;
        ImageView download, isPlaying;
        ImageView share;
        LinearLayout titleLayout, linRoot;

        public ViewHolder(View itemView) {
            super(itemView);

            textTitle = itemView.findViewById(R.id.title);
            textSubtitle = itemView.findViewById(R.id.subtitle);
            textSerialNumber = itemView.findViewById(R.id.serialNumber);
            availableTitle = itemView.findViewById(R.id.availableTitle);
            download = itemView.findViewById(R.id.download);
            isPlaying = itemView.findViewById(R.id.isPlaying);
            titleLayout = itemView.findViewById(R.id.titleLayout);
            linRoot =  itemView.findViewById(R.id.linRoot);
            share = itemView.findViewById(R.id.share);
        }
    }
}
