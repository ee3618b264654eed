/*
 * Reads all stored eBooks on a disk thread, then posts the result to the main thread, where it
 * replaces the list the inner adapter reads. Loading runs on every onResume and on
 * pull-to-refresh. A tap puts the model in EbookHawk and opens the reader; a confirmed delete
 * removes the file, the EbookHawk entry and the database row, then drops the row from the list.
 * binding is null between onDestroyView and the next onCreateView, and the posted load checks it
 * before touching views.
 */
package com.telretix.app.download.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.databinding.ActivityOfflineVideoBinding;
import com.telretix.app.databinding.OfflineEbookListBinding;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.database.AppExecutors;
import com.telretix.app.ebook.database.EbookDatabase;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.ebook.downloads.DownloadMethod;
import com.telretix.app.ebook.reader.activity.ReaderActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The eBooks tab of My Downloads: the eBooks downloaded (encrypted) on this device. A tap opens
 * one in the reader; a long press offers to delete its copy.
 */
public class EbookFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private ActivityOfflineVideoBinding binding;
    /**
     * Shared with the inner adapter and changed only on the main thread, in the posted load result
     * or the delete dialog.
     */
    private final List<EbookBaseModel> ebookList = new ArrayList<>();
    private final EbookRowAdapter adapter = new EbookRowAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the offline-video layout; its recycler, refresh and empty-state views serve the
        // eBook list.
        binding = ActivityOfflineVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.offlineVideoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.offlineVideoRecyclerView.setAdapter(adapter);
        // Refresh runs the same load; the spinner stops only when the result is posted.
        binding.swipeToRefresh.setOnRefreshListener(this::loadEbooks);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up books added or removed while another screen was in
        // front.
        loadEbooks();
    }

    private void loadEbooks() {
        // Taken on the main thread before the hop, so requireContext is not called from the disk
        // thread after the fragment may have detached.
        EbookDatabase database = EbookDatabase.getInstance(requireContext().getApplicationContext());
        AppExecutors.getInstance().diskIO().execute(() -> {
            List<EbookBaseModel> ebooks = database.ebookDao().getAllEbooks();
            AppExecutors.getInstance().mainThread().execute(() -> {
                // If the view was destroyed while the query ran, the result is dropped and the
                // list stays as it was.
                if (binding == null) return;
                // Replaces instead of appending, so repeated loads never duplicate rows.
                ebookList.clear();
                ebookList.addAll(ebooks);
                adapter.notifyDataSetChanged();
                binding.linNoResult.setVisibility(ebookList.isEmpty() ? View.VISIBLE : View.GONE);
                binding.swipeToRefresh.setRefreshing(false);
            });
        });
    }

    private void openEbook(EbookBaseModel model) {
        // The reader receives the book through EbookHawk, not intent extras, so this must run
        // before startActivity.
        EbookHawk.setEbookModel(model);
        startActivity(new Intent(getActivity(), ReaderActivity.class));
    }

    private void askToDelete(EbookBaseModel model) {
        new AlertDialog.Builder(requireActivity())
                .setMessage("Do you want to delete the file?")
                .setPositiveButton("Delete", (dialog, which) -> {
                    DownloadMethod.deleteFile(model);
                    EbookHawk.deleteEbook(model);
                    // The row delete runs on the disk thread and is not awaited; the list below
                    // changes at once.
                    AppExecutors.getInstance().diskIO().execute(() ->
                            EbookDatabase.getInstance(requireContext().getApplicationContext()).ebookDao().deleteEbook(model));
                    // Returns -1 when no equal element remains in the list; then the rows stay as
                    // they are and only the empty-state view is updated.
                    int index = ebookList.indexOf(model);
                    if (index >= 0) {
                        ebookList.remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                    binding.linNoResult.setVisibility(ebookList.isEmpty() ? View.VISIBLE : View.GONE);
                    Toast.makeText(getActivity(), "Deleted " + (model.getEbook() != null ? model.getEbook().getTitle() : ""), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private class EbookRowAdapter extends RecyclerView.Adapter<EbookRowAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(OfflineEbookListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            EbookBaseModel model = ebookList.get(position);
            holder.row.offlineItemTitle.setText(model.getEbook() != null ? model.getEbook().getTitle() : "");
            // Every row shows as downloaded, with retry and checkbox hidden; this list has no
            // progress or selection state.
            holder.row.status.setText("Downloaded");
            holder.row.tickIcon.setVisibility(View.VISIBLE);
            holder.row.retry.setVisibility(View.GONE);
            holder.row.offlineCheckBox.setVisibility(View.GONE);
            // Shown one higher than stored: 4 shows "Last read page 5", while 0 or less shows
            // nothing.
            int lastPage = EbookHawk.getLastReadPageIfDownloaded(model);
            holder.row.validity.setText(lastPage > 0 ? String.format(Locale.ENGLISH, "Last read page %d", lastPage + 1) : "");
            holder.itemView.setOnClickListener(v -> openEbook(model));
            holder.itemView.setOnLongClickListener(v -> {
                askToDelete(model);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return ebookList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final OfflineEbookListBinding row;

            Holder(OfflineEbookListBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
