/*
 * Binds YoutubeSnippet items to rows that show an optional section header, a thumbnail set to the
 * given width, the scheduled time and date, and a live badge. Binding reads only the private list
 * that addToList extends. Taps pass the adapter position to the listener. The schedule row depends
 * on the token layout of DateFormatUtil's output.
 */
package com.telretix.app.youtube.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.databinding.RowItemYoutubeLiveClasseBinding;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list of a channel's classes under the YouTube live player. An item with a header name
 * starts a section ("Upcoming Classes", "All Classes"). A tap reports the position through
 * onCourseClick.
 */
public class YoutubeLiveAdapter extends RecyclerView.Adapter<YoutubeLiveAdapter.ViewHolder> {

    private List<YoutubeSnippet> youtubeResponseList;
    private Context mContext;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;
    private int mWidth;

    /**
     * The rows are a copy of the given list; addToList appends to them.
     */
    public YoutubeLiveAdapter(List<YoutubeSnippet> youtubeResponseList, Context context,
                              OnCourseDetailClickListener onCourseDetailClickListener, int width) {
        // A null list throws here, because ArrayList's copy constructor needs a collection.
        this.youtubeResponseList = new ArrayList<>(youtubeResponseList);
        mContext = context;
        mOnCourseDetailClickListener = onCourseDetailClickListener;
        mWidth = width;
    }

    /**
     * Appends without notifying; the caller notifies.
     */
    public void addToList(List<YoutubeSnippet> youtubeResponseList) {
        // For example, with 10 rows and 5 added, call notifyItemRangeInserted(10, 5); without a
        // notify call, RecyclerView keeps drawing 10 rows.
        this.youtubeResponseList.addAll(youtubeResponseList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowItemYoutubeLiveClasseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YoutubeSnippet item = youtubeResponseList.get(position);
        RowItemYoutubeLiveClasseBinding binding = holder.binding;

        // Visibility is set in both branches because holders are recycled; otherwise a row without
        // a header would keep a previous row's header.
        if (item.getHeaderName() != null) {
            binding.header.setVisibility(View.VISIBLE);
            binding.title.setText(item.getHeaderName());
        } else {
            binding.header.setVisibility(View.GONE);
        }

        // Every thumbnail is forced to mWidth pixels, the width given to the constructor.
        ViewGroup.LayoutParams params = binding.ivYoutube.getLayoutParams();
        params.width = mWidth;
        binding.ivYoutube.setLayoutParams(params);

        if (item.getSnippet() != null) {
            binding.tvYoutubeClassTitle.setText(item.getSnippet().getTitle());
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.live_classes_icon);
        requestOptions.dontAnimate();
        // Starts from the medium image derived from the video id, and is replaced by the snippet's
        // high thumbnail when that whole chain is present.
        String thumbnail = "https://img.youtube.com/vi/" + item.getVideoId() + "/mqdefault.jpg";
        if (item.getSnippet() != null && item.getSnippet().getThumbnails() != null
                && item.getSnippet().getThumbnails().getHighImage() != null) {
            thumbnail = item.getSnippet().getThumbnails().getHighImage().getUrl();
        }
        // The placeholder shows while the image loads, and dontAnimate avoids a fade when recycled
        // rows swap images.
        Glide.with(mContext).setDefaultRequestOptions(requestOptions).load(thumbnail).into(binding.ivYoutube);

        // Date and time come from "h:mm aaa  d MMM yyyy", whose tokens 0-1 are the time and 3-5
        // the date.
        String converted = item.getScheduled_for() != null ? DateFormatUtil.getFormattedDate(item.getScheduled_for()) : null;
        // The double space in the format yields an empty token at index 2, which is why the date
        // starts at index 3. Fewer than six tokens hides the whole schedule row.
        if (converted != null && converted.split(" ").length > 5) {
            String[] parts = converted.split(" ");
            binding.scheduledLayout.setVisibility(View.VISIBLE);
            binding.txtTime.setText(parts[0] + " " + parts[1]);
            binding.txtDate.setText(parts[3] + " " + parts[4] + " " + parts[5]);
        } else {
            binding.scheduledLayout.setVisibility(View.GONE);
        }

        // Reset first so a recycled row never keeps the badge; only the check below shows it
        // again.
        binding.imgLive.setVisibility(View.GONE);
        String diffDate = item.getScheduled_for() != null ? DateFormatUtil.getTimeDifference(item.getScheduled_for()) : null;
        if (diffDate != null) {
            // A result "0:0:25" has days and hours both "0", so the badge shows; "0:1:5" keeps it
            // hidden.
            String[] splitSchedule = diffDate.split(":");
            // "days:hours:minutes" since the start, all zero or negative: started under an hour ago.
            if (splitSchedule.length > 1 && splitSchedule[0].equals("0") && splitSchedule[1].equals("0")) {
                binding.imgLive.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return youtubeResponseList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RowItemYoutubeLiveClasseBinding binding;

        ViewHolder(RowItemYoutubeLiveClasseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while the row is being removed or the data changed before the
            // next layout, and a tap at that moment is dropped.
            if (mOnCourseDetailClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Only the position is reported; the other two arguments are always null from this
                // adapter.
                mOnCourseDetailClickListener.onCourseClick(getAdapterPosition(), null, null);
            }
        }
    }
}
