/*
 * Shows banners in a RecyclerView, each with a title, a subtitle and an image that Glide loads
 * from the banner base URL plus the banner's image name. A tap on a banner tagged "course" parses
 * its value as a course id and passes it to the OnCourseDetailClickListener; other banners do
 * nothing on tap. The list is held by reference and refilled in place by addToList.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.databinding.HomeBannerBinding;
import com.telretix.app.home.response.banner.HomeBanner;
import com.telretix.app.network.NetworkConstants;
import com.telretix.app.presenter.OnCourseDetailClickListener;

import java.util.List;

/**
 * Banner carousel of the older home screen; a banner that points at a course opens it.
 */
public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.ViewHolder> {

    private final Context context;
    private final List<HomeBanner> bannerList;
    private final OnCourseDetailClickListener listener;

    public HomeBannerAdapter(Context context, List<HomeBanner> bannerList, OnCourseDetailClickListener listener) {
        this.context = context;
        this.bannerList = bannerList;
        this.listener = listener;
    }

    /**
     * Replaces the banners shown with the given ones.
     */
    public void addToList(List<HomeBanner> banners) {
        // Guards against the caller passing this very list: clearing it first would empty it
        // before addAll, leaving no banners.
        if (banners != bannerList) {
            bannerList.clear();
            bannerList.addAll(banners);
        }
        // Redraws even when the same list was passed, so changes the caller made in place still
        // show.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HomeBannerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeBanner banner = bannerList.get(position);
        holder.binding.textHeader.setText(banner.getTitle());
        holder.binding.textSubHeader.setText(banner.getSubTitle());
        // Plain concatenation: an image name "a.jpg" loads from the base URL with "a.jpg"
        // appended.
        Glide.with(context).load(NetworkConstants.BANNER_IMG_BASE_URL + banner.getImage()).into(holder.binding.imageView);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The tag match ignores case. A value of "42" calls onCourseClick(42, position, null),
            // while a value such as "abc" fails to parse and the tap is ignored.
            if ("course".equalsIgnoreCase(banner.getTypeTag()) && banner.getTypeTagValue() != null) {
                try {
                    listener.onCourseClick(Integer.parseInt(banner.getTypeTagValue()), position, null);
                } catch (NumberFormatException ignored) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final HomeBannerBinding binding;

        public ViewHolder(@NonNull HomeBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
