/*
 * Binds each stored document: asks DownloadMangerUtil for its current status, writes a changed
 * status back through the DAO, then shows title, status label, tick and view count. A set of
 * checked models keeps checkbox state across view recycling. Clicks, long clicks and checks go to
 * the listener with the position at event time, and RemoveItem deletes by value with a removal
 * animation.
 */
package com.telretix.app.download.adopter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.databinding.OfflineDocListBinding;
import com.telretix.app.downloadManger.DownloadMangerUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Rows of downloaded course documents. Each bind refreshes the row's status from the system
 * download manager, stores it, and shows it with the views left when the document has a view
 * limit.
 */
public class OfflineDocAdapter extends RecyclerView.Adapter<OfflineDocAdapter.OfflineDocViewHolder> {
    private final Context context;
    /**
     * Held by reference, so RemoveItem changes the caller's list too.
     */
    private final List<DownloadDocModel> downloadList;
    private final OnOfflineItemClickListener listener;
    /**
     * Keyed by model, not position, so a check follows its document when rows move; membership
     * uses the model's equals and hashCode.
     */
    private final Set<DownloadDocModel> checkedItems = new HashSet<>();

    public interface OnOfflineItemClickListener {
        void onOfflineVideoClick(int position, DownloadDocModel downloadDocModel);

        void onOfflineVideoCheckBox(Boolean isChecked, int position, DownloadDocModel downloadDocModel);

        void onOfflineVideoLongClick(int position, DownloadDocModel downloadDocModel);
    }

    public OfflineDocAdapter(Context context, List<DownloadDocModel> downloadList, OnOfflineItemClickListener listener, Activity activity) {
        this.context = context;
        this.downloadList = downloadList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OfflineDocViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfflineDocViewHolder(OfflineDocListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfflineDocViewHolder holder, int position) {
        DownloadDocModel model = downloadList.get(position);
        // Queried again on every bind; Checkstatus must return non-null because isEmpty is called
        // on it directly.
        String status = new DownloadMangerUtil(context).Checkstatus(model.getDownloadId());
        // An empty status means the backend has no record of it: the stored status stands.
        if (!status.isEmpty() && !status.equals(model.getStatus())) {
            model.setStatus(status);
            // Persisted so the stored status stays current for later reads.
            DownloadDb.getDb_instance(context).getDownloadDAO().updateDocKey(model);
        }
        // A null stored status becomes "", which gives a blank label and no tick.
        status = model.getStatus() == null ? "" : model.getStatus();

        // Falls back to the file name when there is no title.
        holder.binding.offlineItemTitle.setText(model.getTitle() != null ? model.getTitle() : model.getFileName());
        holder.binding.status.setText(statusLabel(status));
        holder.binding.tickIcon.setVisibility(status.equals("STATUS_SUCCESSFUL") ? View.VISIBLE : View.GONE);
        // With 2 views used of a limit of 5 this shows "Views: 2/5"; a limit of 0 or less hides
        // the line.
        if (model.getDownloadViewLimit() > 0) {
            holder.binding.validity.setVisibility(View.VISIBLE);
            holder.binding.validity.setText(String.format(Locale.ENGLISH, "Views: %d/%d", model.getUserDownloadCount(), model.getDownloadViewLimit()));
        } else {
            holder.binding.validity.setVisibility(View.GONE);
        }
        holder.binding.retry.setVisibility(View.GONE);

        // Cleared before setChecked so restoring a recycled row does not fire the previous row's
        // listener and alter checkedItems.
        holder.binding.offlineCheckBox.setOnCheckedChangeListener(null);
        holder.binding.offlineCheckBox.setChecked(checkedItems.contains(model));
        holder.binding.offlineCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedItems.add(model);
            } else {
                checkedItems.remove(model);
            }
            // Read when the event happens, so it can be -1 if the row is being removed.
            listener.onOfflineVideoCheckBox(isChecked, holder.getAdapterPosition(), model);
        });
        holder.itemView.setOnClickListener(v -> listener.onOfflineVideoClick(holder.getAdapterPosition(), model));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onOfflineVideoLongClick(holder.getAdapterPosition(), model);
            return true;
        });
    }

    /**
     * Maps the status names to labels; any other value, including "", gives an empty label.
     */
    private static String statusLabel(String status) {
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

    /**
     * Removes by equality and does nothing when absent; checkedItems is not touched, so a removed
     * model stays in the set.
     */
    public void RemoveItem(DownloadDocModel model) {
        int index = downloadList.indexOf(model);
        if (index >= 0) {
            downloadList.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return downloadList.size();
    }

    static class OfflineDocViewHolder extends RecyclerView.ViewHolder {
        final OfflineDocListBinding binding;

        OfflineDocViewHolder(OfflineDocListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
