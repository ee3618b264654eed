/*
 * Binds home banners into rows that show an image first and can switch to inline video playback.
 * Each bind resets the row to its image state and wires Learn more to OnLearnMoreListerner.onClick
 * with the banner's target fields. The play and volume buttons are wired only when the banner has
 * a video. The banner list belongs to the caller, and addToList rewrites it in place.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.databinding.HomeBanner1Binding;
import com.telretix.app.home.response.banner.HomeBanner;
import com.telretix.app.network.NetworkConstants;
import com.telretix.app.utils.AppUtils;

import java.util.List;

/**
 * Home banner carousel. A banner shows its image, or its video once the play button is tapped;
 * "Learn more" hands the banner's target (typeTag and its value) to the listener.
 */
public class HomeBannerAdapter1 extends RecyclerView.Adapter<HomeBannerAdapter1.ViewHolder> {

    /**
     * Implemented by the host screen. onClick receives a banner's target fields exactly as stored
     * on the banner, and onVideoClicked fires on each play tap, before the video starts.
     */
    public interface OnLearnMoreListerner {
        void onClick(String typeTag, String typeTagValue, Integer sectionId, Integer subjectsId, Integer coursePackageId);

        void onVideoClicked();
    }

    private final Context context;
    private final List<HomeBanner> bannerList;
    private final OnLearnMoreListerner listener;

    public HomeBannerAdapter1(Context context, List<HomeBanner> bannerList, OnLearnMoreListerner listener) {
        this.context = context;
        this.bannerList = bannerList;
        this.listener = listener;
    }

    /**
     * Replaces the banners shown with the given ones.
     */
    public void addToList(List<HomeBanner> banners) {
        // Skips the rewrite when handed the held list itself, since clearing it would empty the
        // source too. No notify call happens here.
        if (banners != bannerList) {
            bannerList.clear();
            bannerList.addAll(banners);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HomeBanner1Binding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeBanner banner = bannerList.get(position);
        HomeBanner1Binding binding = holder.binding;
        binding.textHeader.setText(banner.getTitle());
        binding.textSubHeader.setText(banner.getSubTitle());
        // Rows are recycled, so a holder that played a video for one banner would otherwise keep
        // its video view and hide the image for the next. Every bind therefore starts from the
        // image alone.
        binding.videoView.setVisibility(View.GONE);
        binding.volume.setVisibility(View.GONE);
        binding.videoProgressBar.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.VISIBLE);
        Glide.with(context).load(NetworkConstants.BANNER_IMG_BASE_URL + banner.getImage()).into(binding.imageView);

        // Learn more appears only when both typeTag and typeTagValue are non-empty; learnMore1 is
        // always hidden.
        boolean hasTarget = !AppUtils.isEmpty(banner.getTypeTag()) && !AppUtils.isEmpty(banner.getTypeTagValue());
        binding.learnMore.setVisibility(hasTarget ? View.VISIBLE : View.GONE);
        binding.learnMore1.setVisibility(View.GONE);
        binding.learnMore.setOnClickListener(v -> listener.onClick(banner.getTypeTag(), banner.getTypeTagValue(),
                banner.getSectionId(), banner.getSubjectsId(), banner.getCoursePackageId()));

        // Without a video URL, the play button is hidden and no play or volume listener is set.
        if (AppUtils.isEmpty(banner.getBannerVideo())) {
            binding.playPause.setVisibility(View.GONE);
        } else {
            binding.playPause.setVisibility(View.VISIBLE);
            binding.playPause.setOnClickListener(v -> {
                listener.onVideoClicked();
                binding.playPause.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.GONE);
                binding.videoView.setVisibility(View.VISIBLE);
                binding.volume.setVisibility(View.VISIBLE);
                // The video field is used as the path as it is, unlike the image, which is
                // appended to the base URL.
                binding.videoView.setVideoPath(banner.getBannerVideo());
                binding.videoView.start();
            });
            binding.volume.setOnClickListener(v -> {
                // The volume button's selected state stands for muted. The first tap selects and
                // mutes; the next deselects and unmutes.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    binding.videoView.mute();
                } else {
                    binding.videoView.unmute();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final HomeBanner1Binding binding;

        public ViewHolder(@NonNull HomeBanner1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
