/*
 * Adapter for a list of video banners. Each banner shows a title, a description, a thumbnail and
 * an embedded YouTube player from the android-youtube-player library. onBindViewHolder cues the
 * item's video paused once the player is ready and makes the play button load and start it. It
 * also swaps the holder's full-screen listener, so a recycled row never collects extra listeners.
 * The Context passed in must be an AppCompatActivity, because it is cast to get the lifecycle the
 * player utilities need. PlayVideo rebinds one row through notifyItemChanged, and addToList grows
 * the list without notifying.
 */
package com.telretix.app.liveClasses.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.liveClasses.model.LiveCourseTodayClassesItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;

public class LiveClassesBannerAdapter extends RecyclerView.Adapter<LiveClassesBannerAdapter.TextViewHolder> {
    private Context mContext;
    private OnLearnMoreListerner onLearnMoreListerner;

    private List<LiveCourseTodayClassesItem> mHomeBannerList;

    public LiveClassesBannerAdapter(Context context, List<LiveCourseTodayClassesItem> homeBannerList, OnLearnMoreListerner onLearnMoreListerner) {
        mContext = context;
        mHomeBannerList = homeBannerList;
        this.onLearnMoreListerner = onLearnMoreListerner;
    }

    public void addToList(List<LiveCourseTodayClassesItem> homeBannerList) {
        this.mHomeBannerList.addAll(homeBannerList);
    }


    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every banner uses the same layout, so viewType is ignored.
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.liveclasses_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        holder.mDealNameTextView.setText(mHomeBannerList.get(position).getTitle());
        holder.mDealExpireDateTextView.setText(mHomeBannerList.get(position).getDescription());
        Log.d("video_url", "onBindViewHolder: " + mHomeBannerList.get(position).getYoutubeUrl() + mHomeBannerList.get(position).getYoutubeUrl());
        // When the player view is enabled, the video is cued from 0 seconds and paused as soon as
        // the player is ready. loadOrCueVideo either loads or only cues, depending on the
        // activity's lifecycle state. A disabled player falls back to the thumbnail with the play
        // button showing and the video container and volume icon hidden.
        if (holder.youTubePlayerView.isEnabled()) {
            holder.youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
                YouTubePlayerUtils.loadOrCueVideo(
                        youTubePlayer, ((AppCompatActivity) mContext).getLifecycle(),
                        mHomeBannerList.get(position).getVideoId(), 0f
                );
                youTubePlayer.pause();
            });
        } else {
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mVideoView.setVisibility(View.GONE);
            holder.volume.setVisibility(View.GONE);
            holder.playPause.setVisibility(View.VISIBLE);
        }

        // Tapping play hides the button, shows the video container and starts the same video from
        // the beginning. The lambda reads the list at the position from bind time.
        holder.playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.playPause.setVisibility(View.GONE);
                holder.mVideoView.setVisibility(View.VISIBLE);
                holder.youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
                    YouTubePlayerUtils.loadOrCueVideo(
                            youTubePlayer, ((AppCompatActivity) mContext).getLifecycle(),
                            mHomeBannerList.get(position).getVideoId(), 0f
                    );
                    youTubePlayer.play();
                });
            }
        });


        // The listener from the previous bind is removed before a fresh one is added, so a recycled
        // holder keeps a single listener.
        if (holder.fullScreenListener != null) {
            holder.youTubePlayerView.removeFullScreenListener(holder.fullScreenListener);
        }
        holder.fullScreenListener = new YouTubePlayerFullScreenListener() {
            // params is the video container's LayoutParams, captured once when the listener is
            // built, and entering full screen sets its height to MATCH_PARENT.
            ViewGroup.LayoutParams params = holder.mVideoView.getLayoutParams();
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.youTubePlayerView.enterFullScreen();
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                // Exiting restores a 230 dp height converted to pixels with rounding. Density 2.0
                // gives 230 × 2 + 0.5 = 460.5, truncated to 460, and density 1.5 gives 345.5,
                // truncated to 345.
                final float scale = mContext.getResources().getDisplayMetrics().density;
                int pixels = (int) (230 * scale + 0.5f);
                params.height = pixels;
                holder.youTubePlayerView.exitFullScreen();
            }
        };
        holder.youTubePlayerView.addFullScreenListener(holder.fullScreenListener);
        // The thumbnail comes from YouTube's image host using the same video id as the player.
        String videoImage = "https://i.ytimg.com/vi/" + mHomeBannerList.get(position).getVideoId() + "/mqdefault.jpg";
        Glide.with(mContext)
                .load(videoImage)
                .into(holder.mImageView);
    }

    /**
     * Rebinding the row runs onBindViewHolder again, which cues the video anew and replaces the
     * row's click and full-screen listeners.
     */
    public void PlayVideo(int position) {
        notifyItemChanged(position);
    }


    @Override
    public int getItemCount() {
        return mHomeBannerList.size();
    }


    /**
     * fullScreenListener is kept on the holder across binds, so the next bind can remove the
     * listener added before.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        YouTubePlayerView youTubePlayerView;
        YouTubePlayerFullScreenListener fullScreenListener;
        TextView mDealNameTextView, mDealExpireDateTextView;
        ImageView mImageView, volume, playPause;
        RelativeLayout mVideoView;
        ProgressBar videoProgressBar;


        public TextViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            youTubePlayerView = itemView.findViewById(R.id.youtube_player_view);
            mDealNameTextView = itemView.findViewById(R.id.text_header);
            mDealExpireDateTextView = itemView.findViewById(R.id.text_sub_header);
            mImageView = itemView.findViewById(R.id.image_view);
            mVideoView = itemView.findViewById(R.id.video_view);
            volume = itemView.findViewById(R.id.volume);
            playPause = itemView.findViewById(R.id.play_pause);
            videoProgressBar = itemView.findViewById(R.id.video_progress_bar);


        }


        @Override
        public void onClick(View view) {


        }
    }

    public interface OnLearnMoreListerner {
        void onClick(String link, String type, Integer course_id);
        void onVideoClicked();
    }
}
