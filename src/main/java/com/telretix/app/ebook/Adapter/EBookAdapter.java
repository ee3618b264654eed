/*
 * Shows a list of ebooks in a RecyclerView and lets the user search, read, resume or unlock each
 * one. Binding picks the read button's action from the isExpired, isLock and payment state. A read
 * click either loads the saved copy from the local database on a disk thread or downloads the file
 * first. Either way it hands the model to the reader through EbookHawk, starts ReaderActivity and
 * enqueues a background job reporting the view. The add and clear methods keep the visible list
 * and a full copy in step, so the search filter can rebuild the visible list from the full copy.
 */
package com.telretix.app.ebook.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.telretix.app.R;
import com.telretix.app.Subscription.Model.EbookAttemptModel;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.Worker.EbookViewWorker;
import com.telretix.app.ebook.database.AppExecutors;
import com.telretix.app.ebook.database.EbookDatabase;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.ebook.downloads.DownloadMethod;
import com.telretix.app.ebook.reader.activity.ReaderActivity;
import com.telretix.app.ebook.utils.EbookUtil;
import com.telretix.app.utils.AspectRatioImageView;
import com.telretix.app.utils.DateFormatUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class EBookAdapter extends RecyclerView.Adapter<EBookAdapter.EBookHolder> implements Filterable {
    /**
     * isLock and isExpired are public fields set from outside; bind reads them per row, so a
     * change only appears once rows are rebound.
     */
    public boolean fromViewALl;
    public boolean isLock;
    public boolean isExpired;
    private AppCompatActivity context;
    /**
     * The list passed to the constructor is held directly, not copied, so adding items or
     * filtering also changes the caller's list.
     */
    private List<EbookBaseModel> packageDataList;
    private List<EbookBaseModel> packageDataListfull;
    private EbookListener ebookListener;
    /**
     * Set only through myEbook(...); it switches to the owned-ebook layout and turns on the
     * paid-without-payment check in bind.
     */
    private boolean myEbook;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private boolean isFree = false;
    private boolean isPaymentDone;
    private boolean isLoadingAdded = false;

    public EBookAdapter(AppCompatActivity context, boolean isFree, boolean fromViewAll, List<EbookBaseModel> packageDataList, EbookListener listener) {
        this.context = context;
        this.isFree = isFree;
        this.fromViewALl = fromViewAll;
        this.packageDataList = packageDataList;
        // A copy taken here is the source for filtering. addList, clearAddList, add, addAll and
        // clearAll keep it in step, so clearing the search brings back every loaded item.
        packageDataListfull = new ArrayList<>(packageDataList);
        ebookListener = listener;
    }

    /**
     * onCreateViewHolder reads the myEbook flag, so this must be called before rows are created
     * for the owned-ebook layout to apply; holders already created keep their layout.
     */
    public void myEbook(boolean isPaymentDone) {
        this.myEbook = true;
        this.isPaymentDone = isPaymentDone;
    }

    public void isFree(boolean isFree) {
        this.isFree = isFree;
    }

    public void addList(List<EbookBaseModel> list) {
        packageDataList.addAll(list);
        packageDataListfull.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAddList(List<EbookBaseModel> list) {
        packageDataList.clear();
        packageDataList.addAll(list);
        packageDataListfull.clear();
        packageDataListfull.addAll(list);
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public EBookHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!myEbook) {

            return new EBookHolder(LayoutInflater.from(parent.getContext()).inflate(fromViewALl ? R.layout.row_ebook_card_view_all : R.layout.row_ebook_card, parent, false));

        } else {
            return new EBookHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ebook_card_view_all_new, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(EBookHolder holder, int position) {
        // The holder looks views up by id, so a layout lacking one leaves that field null; these
        // null checks cover layouts without the view.
        if (holder.txt_ebook_price != null) {
            holder.txt_ebook_price.setVisibility(View.GONE);
        }

        // Empty text is set when there is no title, so a recycled row does not keep the previous
        // item's title.
        if (packageDataList.get(position) != null && packageDataList.get(position).getEbook().getTitle() != null) {
            holder.txt_ebook_name.setText(packageDataList.get(position).getEbook().getTitle());
        } else {
            holder.txt_ebook_name.setText("");
        }


        if (holder.last_attempt != null) {
            // The date comes from the created_at of the first entry in the item's downloaded list.
            if (packageDataList.get(position).getDownloaded() != null && packageDataList.get(position).getDownloaded().size() > 0) {
                holder.last_attempt.setText("Downloaded  on: " + DateFormatUtil.getDate(packageDataList.get(position).getDownloaded().get(0).getCreated_at()));


            } else {
                // With no download record the date line is hidden.
                holder.last_attempt.setVisibility(View.GONE);
            }
        }


        if (packageDataList.get(position).getEbook().getCoverImage() != null && holder.img_ebook != null) {
            Picasso.get()
                    .load(packageDataList.get(position).getEbook().getCoverImage())
                    .placeholder(R.drawable.ic_photo)
                    .error(R.drawable.ic_photo)
                    .into(holder.img_ebook);
        }


        // The branches take precedence in order: expired, then locked, then unpaid in owned mode,
        // then readable. For example, with isExpired and isLock both true the button reads
        // "Expired" and is disabled.
        if (isExpired) {
            holder.btn_read.setText("Expired");
            holder.btn_read.setEnabled(false);
        } else if (isLock) {
            holder.btn_read.setText("Unlock");
            holder.btn_read.setEnabled(true);
            holder.btn_read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ebookListener.checkout_ebook();
                }
            });
        } else if (myEbook && (!isPaymentDone && packageDataList.get(position).getType().equals("paid"))) {
            holder.btn_read.setEnabled(true);
            holder.btn_read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ebookListener.checkout_ebook();
                }
            });
        } else {
            // -1 means no saved reading progress for a downloaded copy; any other value shows
            // Resume instead of Read.
            int lastReadPage = EbookHawk.getLastReadPageIfDownloaded(packageDataList.get(position));
            if (lastReadPage != -1) {
                holder.btn_read.setText("Resume");
            } else {
                holder.btn_read.setText("Read");
            }
            holder.btn_read.setEnabled(true);
            holder.btn_read.setOnClickListener(view -> handleEbookClick(position, false));

            // Binding the last row tells the listener the end of the list is on screen; this fires
            // only in the readable branch.
            if (packageDataList.size() - 1 == position) {
                ebookListener.hitLastPosition();
            }
        }

        // shareable implementation

        if (holder.shareEbook != null) {
            // Sharing is hidden and its listener cleared on every bind, so a recycled row keeps no
            // share action.
            holder.shareEbook.setVisibility(View.INVISIBLE);
            holder.shareEbook.setOnClickListener(null);
        }

    }

    private void onShareClick(int position, View view) {
        handleEbookClick(position, true);

    }

    /**
     * Both ids travel as strings in the work data. The job runs only with a connected network and
     * retries with linear backoff from 10 seconds, so the waits are 10 s, 20 s, 30 s and so on.
     */
    private void callReadWorker(Integer ebookId, Integer packageId) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest readWorkRequest = new OneTimeWorkRequest.Builder(EbookViewWorker.class).setConstraints(constraints)
                .setInputData(new Data.Builder()
                        .putString("ebook_id", String.valueOf(ebookId))
                        .putString("package_id", String.valueOf(packageId))
                        .build()).setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS).build();
        WorkManager.getInstance().enqueue(readWorkRequest);
    }

    private void handleEbookClick(int position, boolean shared) {
        // Progress on a downloaded copy means a stored record exists. Room is queried on the disk
        // executor because database access must stay off the main thread, and the result goes back
        // through runOnUiThread to start the activity.
        if (EbookHawk.getLastReadPageIfDownloaded(packageDataList.get(position)) != -1) {
            AppExecutors.getInstance().diskIO().execute(() -> {
                EbookBaseModel storedEbook = EbookDatabase.getInstance(context).ebookDao().getEbook(packageDataList.get(position).getEbookId());

                context.runOnUiThread(() -> {
                    if (shared) {
                        shareEbook(storedEbook);
                    } else {
                        EbookHawk.setEbookModel(storedEbook);
                        context.startActivity(new Intent(context, ReaderActivity.class));
                    }
                });
            });
        } else {
            // Without progress, a usable URL is built from the file path and saved on the item as
            // its new file path before the download. The download callback receives the resulting
            // model.
            String path = EbookUtil.generatesUsableUrl(packageDataList.get(position).getEbook().getFilePath(), context);
            packageDataList.get(position).getEbook().setNewFilePath(path);
            DownloadMethod.downloadEbook(context, packageDataList.get(position), object -> {
                EbookBaseModel model = (EbookBaseModel) object;
                if (shared) {
                    shareEbook(model);
                } else {
                    EbookHawk.setEbookModel(model);
                    context.startActivity(new Intent(context, ReaderActivity.class));
                }
            });

        }
        // The view report is enqueued at once on both paths, before the database load or download
        // finishes.
        callReadWorker(packageDataList.get(position).getEbook().getId(), packageDataList.get(position).getId());
    }

    private void shareEbook(EbookBaseModel model) {

        // The MIME type comes from the extension of the file path, e.g. ".pdf" gives
        // "application/pdf". The file itself is taken from the stored path through FileProvider.
        String ext = MimeTypeMap.getFileExtensionFromUrl(model.getEbook().getFilePath());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent share = new Intent(Intent.ACTION_SEND);
        Uri uri = FileProvider.getUriForFile(context, "com.paceacademy.com.provider", new File(model.getEbook().getStoredPath()));
        Log.i("openFile", ": " + ext + " " + type + " " + uri.toString());

        share.setType(type);
        // The read grant lets the receiving app open the content URI. If no app handles the
        // intent, the exception is caught and a toast is shown.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.putExtra(Intent.EXTRA_STREAM, uri);

        try {
            context.startActivity(share);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "No client available to handle this file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread. Both paths read the full copy and never the visible list, so successive queries
     * don't narrow each other.
     */
    private Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<EbookBaseModel> filterList = new ArrayList<>();
            // A null or empty query restores every item in the full copy.
            if (constraint == null || constraint.length() == 0) {
                filterList.addAll(packageDataListfull);

            } else {
                // Matching is case-insensitive substring matching on the trimmed query. An item
                // with a null title does not match.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (EbookBaseModel item : packageDataListfull) {
                    if (item.getEbook().getTitle() != null && item.getEbook().getTitle().toLowerCase().contains(filterPattern)) {
                        filterList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filterList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The visible list is replaced in place, so the list returned by getPackageList shows
            // the filtered items too.
            packageDataList.clear();
            packageDataList.addAll((Collection) filterResults.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public int getItemCount() {
        return packageDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row can be LOADING, and only while isLoadingAdded is true; with 10 items
        // that is position 9.
        return (position == packageDataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public List<EbookBaseModel> getPackageList() {
        return packageDataList;
    }

    /**
     * A single insert is notified at the new last index, while the bulk methods refresh the whole
     * list.
     */
    public void add(EbookBaseModel ebook) {
        packageDataList.add(ebook);
        packageDataListfull.add(ebook);
        notifyItemInserted(packageDataList.size() - 1);
    }

    public void addAll(List<EbookBaseModel> list) {
        packageDataList.addAll(list);
        packageDataListfull.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAll() {
        // Clearing also resets the loading flag, so no row reports the LOADING type afterwards.
        isLoadingAdded = false;
        packageDataList.clear();
        packageDataListfull.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    protected static class LoadingViewHolder extends RecyclerView.ViewHolder {

        LoadingViewHolder(View view) {
            super(view);
        }
    }


    /**
     * The fields stay null when the inflated layout has no view with the matching id.
     */
    public class EBookHolder extends RecyclerView.ViewHolder {
        TextView txt_ebook_name;
        TextView txt_ebook_price;
        AspectRatioImageView img_ebook;
        TextView btn_read;
        TextView last_attempt;
        ImageView shareEbook;

        public EBookHolder(@NonNull View itemView) {
            super(itemView);
            txt_ebook_name = itemView.findViewById(R.id.titleText);
            txt_ebook_price = itemView.findViewById(R.id.priceText);
            img_ebook = itemView.findViewById(R.id.ebookImageView);
            btn_read = itemView.findViewById(R.id.btn_read);
            shareEbook = itemView.findViewById(R.id.shareEbook);
            last_attempt = itemView.findViewById(R.id.last_attempt);
        }
    }

    /**
     * The adapter calls hitLastPosition when the last readable row is bound and checkout_ebook
     * from the Unlock and unpaid buttons.
     */
    public interface EbookListener {
        void hitLastPosition();

        void checkout_ebook();
    }
}
