/*
 * Renders a multi-level course outline in a MultiLevelRecyclerView: topics at the top, then
 * chapters, quizzes and assignments, then chapter videos, all bound into one row layout.
 * onBindViewHolder picks a setup method by view type, and those methods write into the holder
 * saved in a shared field. Click listeners read the item at the holder's current position. Playing
 * a video either opens the YouTube full-screen screen or builds a stream URL in playVideo and
 * opens the full-screen player. Download and extra-play taps go to the MultiLevelItemClickListener
 * given at construction, and expanding or collapsing goes through the recycler view's
 * toggleItemsGroup.
 */
package com.telretix.app.mycourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.multilevelview.MultiLevelAdapter;
import com.multilevelview.MultiLevelRecyclerView;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.home.activity.FullScreenVideoViewActivity;
import com.telretix.app.response.details.Assignment;
import com.telretix.app.response.details.Topic;
import com.telretix.app.response.details.TopicChapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.youtube.activity.YoutubeFullScreenctivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every row uses the same layout; the view type decides both what the row shows and how far its
 * text is indented.
 */
public class MultilevelChaptersAdapter extends MultiLevelAdapter {


    /**
     * Holds the list passed to the constructor and given to the superclass; every position used by
     * binding and by the click listeners indexes into it.
     */
    private List<RecyclerViewItem> mListItems = new ArrayList<>();
    private Context mContext;
    private MultiLevelRecyclerView mMultiLevelRecyclerView;
    private MultiLevelItemClickListener mMultiLevelItemClickListener;
    /**
     * When true, video rows also show the download icon and the extra play icon.
     */
    private boolean mIsSelfCourse;

    /**
     * Scratch fields: each bind overwrites the one for its item type, and none of them is read
     * after that bind ends.
     */
    private Topic mTopic;
    private TopicChapter mTopicChapter;
    private ChapterVideo mChapterVideo;
    private CourseQuiz mCourseQuiz;
    private Assignment mCourseAssignment;
    /**
     * Holder being bound right now. onBindViewHolder sets it before calling any setup method, and
     * those methods write through it, so they only work when called after that assignment.
     */
    private Holder mViewHolder;

    public MultilevelChaptersAdapter(Context context, List<RecyclerViewItem> chapterList,
                                     MultiLevelRecyclerView multiLevelRecyclerView,
                                     MultiLevelItemClickListener multiLevelItemClickListener,
                                     boolean isSelfCourse) {
        super(chapterList);
        mListItems = chapterList;
        this.mContext = context;
        this.mMultiLevelRecyclerView = multiLevelRecyclerView;
        this.mMultiLevelItemClickListener = multiLevelItemClickListener;
        this.mIsSelfCourse = isSelfCourse;
    }

    /**
     * Shows the "less" arrow for an expanded group and the "more" arrow for a collapsed one.
     */
    private void setExpandButton(ImageView expandButton, boolean isExpanded) {
        @DrawableRes int icon = isExpanded ? R.drawable.ic_expand_less_black_24dp :
                R.drawable.ic_expand_more_black_down_24dp;
        expandButton.setImageResource(icon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types share item_layout_child; it is inflated without attaching because
        // RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_child, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        mViewHolder = (Holder) holder;

        // Holders are reused across view types, so the icons only video rows show are hidden and
        // the subtitle is made visible again before the type-specific setup turns on what it
        // needs.
        mViewHolder.mDownloadIcon.setVisibility(View.GONE);
        mViewHolder.mPlayVideo.setVisibility(View.GONE);
        mViewHolder.mSubtitle.setVisibility(View.VISIBLE);


        // View type 0, and any value not listed, binds a Topic; 1 binds a ChapterVideo; 2 and 3
        // bind a chapter, quiz or assignment on a grey background.
        switch (getItemViewType(position)) {

            case 3:
                holder.itemView.setBackgroundColor(Color.parseColor("#efefef"));
                setupTopicChapters(position);
                break;
            case 2:
                holder.itemView.setBackgroundColor(Color.parseColor("#efefef"));
                setupTopicChapters(position);
                break;
            case 1:
                setupChapterVideos(holder, position);
                break;
            default:
                setupTopics(holder, position);
                break;
        }

        // The click listeners read the holder's current position when clicked, so rows inserted
        // above this one by expanding a group do not change the item a click acts on.
        mViewHolder.play.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;

            // Only unlocked videos (isLocked 0) play, and a locked video ignores the tap. A video
            // string containing youtube.com, or an upload type of youtube, opens the YouTube
            // screen with that whole string as video_id. Any other video goes through playVideo.
            if (mListItems.get(pos) != null && mListItems.get(pos) instanceof ChapterVideo) {

                ChapterVideo mChapterVideo = (ChapterVideo) mListItems.get(pos);
                if (mChapterVideo.getIsLocked() == 0) {
                    if (mChapterVideo.getVideo().contains("youtube.com")||
                            mChapterVideo.getUploadType().getValue().equals("youtube")) {
                        Intent intent = new Intent(mContext, YoutubeFullScreenctivity.class);
                        intent.putExtra("video_id", mChapterVideo.getVideo());
                        mContext.startActivity(intent);
                    } else {
                        playVideo(mChapterVideo);
                    }
                }

            }
        });

        mViewHolder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Uses the same play rules as the play icon, so tapping anywhere on a video row plays
            // it.
            if (getItemViewType(pos) == 1) {
                ChapterVideo mChapterVideo = (ChapterVideo) mListItems.get(pos);
                if (mChapterVideo.getIsLocked() == 0) {
                    if (mChapterVideo.getVideo().contains("youtube.com")||
                            mChapterVideo.getUploadType().getValue().equals("youtube")) {
                        Intent intent = new Intent(mContext, YoutubeFullScreenctivity.class);
                        intent.putExtra("video_id", mChapterVideo.getVideo());
                        mContext.startActivity(intent);
                    } else {
                        playVideo(mChapterVideo);
                    }
                }

            }
            // An open chapter toggles its group after 500 ms. pos is read at tap time, and if the
            // toggle throws, for example because that position no longer holds the group, the
            // exception is swallowed.
            if (getItemViewType(pos) == 3 || getItemViewType(pos) == 2) {
                if (mListItems.get(pos) != null && (mListItems.get(pos) instanceof TopicChapter)) {
                    TopicChapter chapter = (TopicChapter) mListItems.get(pos);
                    if (chapter.isOpen()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mMultiLevelRecyclerView.toggleItemsGroup(pos);
                                } catch (Exception e) {
                                    // ignored: the item may no longer be in the list
                                }
                            }
                        }, 500);

                    }
                }

            }
        });

        // Passes the item itself, not its position, to the listener.
        mViewHolder.mDownloadIcon.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            mMultiLevelItemClickListener.onDownloadTapped(mListItems.get(pos));
        });

        mViewHolder.mPlayVideo.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            mMultiLevelItemClickListener.onMyCoursesTapped(mListItems.get(pos));
        });
        // Indents the text by 20 dp per view type level, rounded to the nearest pixel. At density
        // 2.0 a type 2 row gets 2 * 40 + 0.5 = 80.5, which becomes 80 px, and a topic row (type 0)
        // gets no indent.
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        float px = 20 * displayMetrics.density;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewHolder.mTextBox.getLayoutParams();
        params.leftMargin = (int) ((getItemViewType(position) * px) + 0.5f);
    }

    /**
     * Binds a Topic row. The play icon shows only for open topics, the title joins the topic
     * string, the topic number and the topic name, and the subtitle is hidden.
     */
    private void setupTopics(RecyclerView.ViewHolder holder, int position) {

        holder.itemView.setBackgroundColor(Color.parseColor("#FFF4ED"));

        mTopic = (Topic) mListItems.get(position);

        if (mTopic.isOpen()) {
            mViewHolder.play.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.play.setVisibility(View.GONE);
        }

        mViewHolder.mTitle.setText(mContext.getString(R.string.topic) + " " + mTopic.getTopicNumber() + " - "
                + mTopic.getTopicName());
        mViewHolder.mSubtitle.setVisibility(View.GONE);
        // The expand arrow appears only when both checks pass, so a topic whose child list is
        // empty gets no arrow.
        if (mTopic.hasChildren() && !mTopic.getChildren().isEmpty()) {
            setExpandButton(mViewHolder.mExpandIcon, mTopic.isExpanded());
            mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a ChapterVideo row: a lock or play icon chosen by isLocked, the download state for
     * self courses, and the title and formatted duration.
     */
    private void setupChapterVideos(RecyclerView.ViewHolder holder, int position) {

        holder.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        mChapterVideo = (ChapterVideo) mListItems.get(position);
        if (mChapterVideo.getIsLocked() == 1) {
            Glide.with(mContext).load(R.drawable.ic_lock_close).into(mViewHolder.play);
        } else {
            Glide.with(mContext).load(R.drawable.ic_play_icon).into(mViewHolder.play);
        }
        mViewHolder.play.setVisibility(View.VISIBLE);
        if (mIsSelfCourse) {
            // Shows the green download icon when AppUtils reports the video file as already
            // downloaded.
            if (AppUtils.isFileDownloaded(mChapterVideo.getVideo(), true)) {
                mViewHolder.mDownloadIcon.setImageResource(R.drawable.ic_download_green);
            } else {
                mViewHolder.mDownloadIcon.setImageResource(R.drawable.ic_download);
            }
            mViewHolder.mDownloadIcon.setVisibility(View.VISIBLE);
            mViewHolder.mPlayVideo.setVisibility(View.VISIBLE);
        }
        mViewHolder.mTitle.setText(mChapterVideo.getTitle());
        // The duration is stored as a string. If it is null or not a number, the error is logged
        // and the subtitle text is left as it was.
        try {
            mViewHolder.mSubtitle.setText(AppUtils.getFormattedTimeString(Double.parseDouble(mChapterVideo.getDuration())));
        } catch (Exception ex) {
            Log.d("error", "setupChapterVideos: " + ex.getMessage());
        }
        if (mChapterVideo.hasChildren() && !mChapterVideo.getChildren().isEmpty()) {
            setExpandButton(mViewHolder.mExpandIcon, mChapterVideo.isExpanded());
            mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the playback URL from the first source that applies and opens the full-screen player
     * with it as the intro_video extra.
     */
    private void playVideo(ChapterVideo video) {
        String url = null;
        // With a stream link object, resolution_urls is read again as a JSON map. Its playlist
        // entry is appended to the CDN prefix when cdnEnabled is 1, and to the bucket prefix
        // otherwise.
        if (video.getStream_link_object() != null) {
            HashMap<String, String> resolutionUrl = new Gson().fromJson(
                    video.getStream_link_object().getResolution_urls().toString(), HashMap.class);
            if (resolutionUrl != null)
                if (video.getStream_link_object().getCdnEnabled() == 1) {
                    url = video.getStream_link_object().getCdn_prefix() + resolutionUrl.get("playlist");
                } else {
                    url = video.getStream_link_object().getBucket_prefix() + resolutionUrl.get("playlist");
                }
        } else if (video.isM3U8()) {
            url = "https://cdn.example/prod/videos/courses/" + video.getStream();
        } else {
            // Any other video gets a share URL that AppUtils builds from the video path.
            url = AppUtils.generates3ShareUrl(video.isM3U8() ? video.getStream() : video.getVideo(),
                    mContext, false, false);
            Log.d("generates3ShareUrl",
                    (video.isM3U8() ? video.getStream() : video.getVideo()) + "\n" + url);
        }
        // A null url, as when the resolution map parses to null, launches nothing.
        if (url != null) {
            Intent intent = new Intent(mContext, FullScreenVideoViewActivity.class);
            intent.putExtra("intro_video", url);
            // HLS sources get a type extra of .m3u8 for the player.
            if (video.isM3U8() || video.getStream_link_object() != null)
                intent.putExtra("type", ".m3u8");
            mContext.startActivity(intent);
        }
    }

    /**
     * Binds rows of view type 2 and 3, which may hold a TopicChapter, a CourseQuiz or an
     * Assignment; the play icon is hidden for all of them.
     */
    private void setupTopicChapters(int position) {
        mViewHolder.play.setVisibility(View.GONE);
        if (mListItems.get(position) instanceof TopicChapter) {
            mTopicChapter = (TopicChapter) mListItems.get(position);
            mViewHolder.mTitle.setText(mContext.getString(R.string.chapter) + " "
                    + mTopicChapter.getTopicName());
            if (mTopicChapter.hasChildren() && !mTopicChapter.getChildren().isEmpty()) {
                setExpandButton(mViewHolder.mExpandIcon, mTopicChapter.isExpanded());
                mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.mExpandButton.setVisibility(View.GONE);
            }

            // The subtitle is the video count, the lectures string, then the time in brackets,
            // taken from the first entry of the duration list. A count of 5 with an empty list
            // gives 5, the lectures text, then (0.0).
            StringBuilder durationDetail = new StringBuilder();
            durationDetail.append(mTopicChapter.getVideosCount()).append(" ")
                    .append(mContext.getString(R.string.lectures)).append(" ")
                    .append("(");
            if (AppUtils.isEmpty(mTopicChapter.getVideosDuration())) {
                durationDetail.append("0.0");
            } else {
                durationDetail.append(AppUtils.getFormattedTimeString(
                        mTopicChapter.getVideosDuration().get(0).getTotalDuration().doubleValue()));
            }
            durationDetail.append(")");

            mViewHolder.mSubtitle.setText(durationDetail.toString());
        } else if (mListItems.get(position) instanceof CourseQuiz) {

            // Quiz and assignment rows always have their expand arrow hidden.
            mCourseQuiz = (CourseQuiz) mListItems.get(position);
            mViewHolder.mTitle.setText(mCourseQuiz.getTitle());
            mViewHolder.mSubtitle.setText(mContext.getString(R.string.quiz) +
                    " " + mCourseQuiz.getMaxNumberQuestions());
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        } else if (mListItems.get(position) instanceof Assignment) {
            mCourseAssignment = (Assignment) mListItems.get(position);
            mViewHolder.mTitle.setText(mCourseAssignment.getDocument());
            mViewHolder.mSubtitle.setText(mContext.getString(R.string.assignment));
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        }
    }

    /**
     * Row holder whose click wiring sends every part of the text area to one toggle.
     */
    private class Holder extends RecyclerView.ViewHolder {

        TextView mTitle, mSubtitle;
        ImageView play;
        ImageView mExpandIcon, mDownloadIcon, mPlayVideo;
        LinearLayout mTextBox, mExpandButton;

        Holder(View itemView) {
            super(itemView);


            mTitle = itemView.findViewById(R.id.title);
            mSubtitle = itemView.findViewById(R.id.subtitle);
            mExpandIcon = itemView.findViewById(R.id.image_view);
            mDownloadIcon = itemView.findViewById(R.id.download);
            mPlayVideo = itemView.findViewById(R.id.play_video);
            mTextBox = itemView.findViewById(R.id.text_box);
            play = itemView.findViewById(R.id.play);
            mExpandButton = itemView.findViewById(R.id.expand_field);

            // Taps on the title, the subtitle and the expand button all forward to the text box,
            // so each one expands or collapses the same way.
            mTitle.setOnClickListener(v -> mTextBox.performClick());
            mSubtitle.setOnClickListener(v -> mTextBox.performClick());
            mTextBox.setOnClickListener(v -> {
                // Toggles the group at the holder's current position, then rotates the arrow to
                // -180 degrees if that item is now expanded, or back to 0 if not.
                mMultiLevelRecyclerView.toggleItemsGroup(getAdapterPosition());
                mExpandIcon.animate().rotation(mListItems.get(getAdapterPosition()).isExpanded() ? -180 : 0).start();
            });
            mExpandButton.setOnClickListener(v -> mTextBox.performClick());
        }
    }

    /**
     * Callbacks for the two icons that only self-course video rows show; each receives the item at
     * the tapped position.
     */
    public interface MultiLevelItemClickListener {
        void onDownloadTapped(RecyclerViewItem item);

        void onMyCoursesTapped(RecyclerViewItem item);
    }


}
