/*
 * Binds a caller-owned list of DownloadModel rows and reports taps, long presses and checkbox
 * changes through OnOfflineItemClickListener, together with the row's current adapter position.
 * exoStatus and DownloadMangerUtil.Checkstatus both yield the same STATUS_ names, which
 * onBindViewHolder saves when they differ from the row and statusLabel turns into display text.
 * Checked rows live in checkedItems, so a recycled view shows the right checkbox state.
 */
package com.telretix.app.account.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.telretix.app.ExoplayerDownload.DemoDownloadService;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.OfflineItemListBinding;
import com.telretix.app.downloadManger.DownloadMangerUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Rows of downloaded course videos. Each bind refreshes the row's status from the download
 * backend that holds it (ExoPlayer download service or the system download manager), stores it, and
 * shows it with the views left when the video has a view limit. A failed ExoPlayer download can
 * be retried from its row.
 */
public class OfflineAdapter extends RecyclerView.Adapter<OfflineAdapter.OfflineViewHolder> {
    private final Context context;
    /**
     * The caller's own list, not a copy: RemoveItem removes from it, and status changes made in
     * onBindViewHolder land on its elements.
     */
    private final List<DownloadModel> downloadList;
    private final OnOfflineItemClickListener listener;
    private final Activity activity;
    /**
     * Membership uses DownloadModel's equals and hashCode.
     */
    private final Set<DownloadModel> checkedItems = new HashSet<>();

    public interface OnOfflineItemClickListener {
        void onOfflineVideoClick(int position, DownloadModel downloadModel);

        void onOfflineVideoCheckBox(Boolean isChecked, int position, DownloadModel downloadModel);

        void onOfflineVideoLongClick(int position, DownloadModel downloadModel);
    }

    public OfflineAdapter(Context context, List<DownloadModel> downloadList, OnOfflineItemClickListener listener, Activity activity) {
        this.context = context;
        this.downloadList = downloadList;
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public OfflineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfflineViewHolder(OfflineItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfflineViewHolder holder, int position) {
        DownloadModel model = downloadList.get(position);
        // Videos are queued on the ExoPlayer download service (DownloadWrapper); a row it does not
        // know was queued on the system download manager.
        String exoStatus = exoStatus(model.getVideoUrl());
        boolean isExo = !exoStatus.isEmpty();
        // For a row the tracker holds in STATE_STOPPED, isExo is true and status becomes
        // STATUS_PAUSED without asking the download manager.
        String status = isExo ? exoStatus : new DownloadMangerUtil(context).Checkstatus(model.getDownloadId());
        // An empty status means the backend has no record of it: the stored status stands.
        if (!status.isEmpty() && !status.equals(model.getStatus())) {
            model.setStatus(status);
            // Written to the database through updateVideoKey; a later bind that finds the same
            // status skips the write because of the equals check.
            DownloadDb.getDb_instance(context).getDownloadDAO().updateVideoKey(model);
        }
        // The stored status may be null, and a switch on a null String throws, so it becomes
        // empty, which statusLabel shows as blank text.
        status = model.getStatus() == null ? "" : model.getStatus();

        holder.binding.offlineItemTitle.setText(model.getTitle() != null ? model.getTitle() : model.getFileName());
        holder.binding.status.setText(statusLabel(status));
        holder.binding.tickIcon.setVisibility(status.equals("STATUS_SUCCESSFUL") ? View.VISIBLE : View.GONE);
        // A limit of 0 or less hides the counter; with 2 views used of a limit of 5 the text reads
        // Views: 2/5.
        if (model.getDownloadViewLimit() > 0) {
            holder.binding.validity.setVisibility(View.VISIBLE);
            holder.binding.validity.setText(String.format(Locale.ENGLISH, "Views: %d/%d", model.getUserDownloadCount(), model.getDownloadViewLimit()));
        } else {
            holder.binding.validity.setVisibility(View.GONE);
        }
        // Retry shows only on ExoPlayer rows; a failed row from the system download manager gets
        // no retry button.
        holder.binding.retry.setVisibility(isExo && status.equals("STATUS_FAILED") ? View.VISIBLE : View.GONE);
        // Set again on every bind, replacing the listener from the view's previous row, so a
        // recycled view never retries another row's URL.
        holder.binding.retry.setOnClickListener(v -> {
            // The URL serves as both the request id and the content URI, the same URL exoStatus
            // passes to the tracker; false asks DownloadService not to start in the foreground.
            DownloadService.sendAddDownload(activity, DemoDownloadService.class,
                    new DownloadRequest.Builder(model.getVideoUrl(), Uri.parse(model.getVideoUrl())).build(), false);
            holder.binding.retry.setVisibility(View.GONE);
            // The label reads Queued at once without waiting for the service; the next bind
            // replaces it with whatever exoStatus then reports.
            holder.binding.status.setText(statusLabel("STATUS_PENDING"));
        });

        // Detached first, otherwise setChecked below would fire the old listener for the previous
        // row's model and change checkedItems wrongly.
        holder.binding.offlineCheckBox.setOnCheckedChangeListener(null);
        holder.binding.offlineCheckBox.setChecked(checkedItems.contains(model));
        holder.binding.offlineCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedItems.add(model);
            } else {
                checkedItems.remove(model);
            }
            // The position is read when the event happens, so it reflects moves and removals since
            // binding; it is NO_POSITION (-1) while the row is being removed.
            listener.onOfflineVideoCheckBox(isChecked, holder.getAdapterPosition(), model);
        });
        holder.itemView.setOnClickListener(v -> listener.onOfflineVideoClick(holder.getAdapterPosition(), model));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onOfflineVideoLongClick(holder.getAdapterPosition(), model);
            return true;
        });
    }

    /** The ExoPlayer download's state in the status names DownloadMangerUtil.Checkstatus uses. */
    private static String exoStatus(String videoUrl) {
        Download download = PathshalaApplication.getInstance().getDownloadTracker().getDownload(videoUrl);
        // With no tracked download the empty result makes onBindViewHolder ask the system download
        // manager instead.
        if (download == null) return "";
        switch (download.state) {
            case Download.STATE_COMPLETED:
                return "STATUS_SUCCESSFUL";
            case Download.STATE_FAILED:
                return "STATUS_FAILED";
            case Download.STATE_DOWNLOADING:
                return "STATUS_RUNNING";
            case Download.STATE_STOPPED:
                return "STATUS_PAUSED";
            case Download.STATE_QUEUED:
            case Download.STATE_RESTARTING:
                return "STATUS_PENDING";
            // Other states, such as STATE_REMOVING, give empty too, so onBindViewHolder treats the
            // row as a system download manager row and hides its retry button.
            default:
                return "";
        }
    }

    /**
     * An unknown name or the empty string gives empty text.
     */
    static String statusLabel(String status) {
        switch (status) {
            case "STATUS_SUCCESSFUL":
                return "Downloaded";
            case "STATUS_FAILED":
                return "Download failed";
            case "STATUS_RUNNING":
                return "Downloading";
            case "STATUS_PAUSED":
                return "Paused";
            case "STATUS_PENDING":
                return "Queued";
            default:
                return "";
        }
    }

    public void RemoveItem(DownloadModel model) {
        int index = downloadList.indexOf(model);
        if (index >= 0) {
            downloadList.remove(index);
            // Only rows after the removed one rebind, each moving up one place, instead of the
            // whole list refreshing.
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return downloadList.size();
    }

    static class OfflineViewHolder extends RecyclerView.ViewHolder {
        final OfflineItemListBinding binding;

        OfflineViewHolder(OfflineItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
