/*
 * Renders banner rows in a RecyclerView table whose position 0 is a header row, and filters the
 * rows by type or status. The activity hands complete lists to sendList, which keeps a copy in
 * fullList. The filter builds its results from that copy and submits them back through
 * ListAdapter, which diffs items with TutorBannerResponse.itemCallback. Edit and delete taps on
 * data rows go to the BannerInterface passed to the constructor.
 */
package com.telretix.app.Educator.Homebanner.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.Homebanner.Model.TutorBannerResponse;
import com.telretix.app.R;
import com.telretix.app.databinding.RowBannerviewItemBinding;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerTableAdopter extends ListAdapter<TutorBannerResponse, BannerTableAdopter.ViewHolder> implements Filterable {

    private Context context;

    /**
     * Copy of the last list given to sendList, header included; the filter reads only this list.
     * clearList and filter results do not change it.
     */
    private List<TutorBannerResponse> fullList;
    private BannerInterface bannerInterface;

    public BannerTableAdopter(Context context, BannerInterface bannerInterface) {
        super(TutorBannerResponse.itemCallback);
        this.context = context;
        this.bannerInterface = bannerInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TutorBannerResponse tutorBannerResponse = getItem(position);
        // Position 0 always renders as the header, whatever its item holds. Views are recycled, so
        // each branch sets every text, background and visibility that the other branch changes.
        if (position <= 0) {
            holder.rowBannerviewItemBinding.CreatedDate.setText("Created Date");
            holder.rowBannerviewItemBinding.sNo.setText("#");
            holder.rowBannerviewItemBinding.status.setText("Status");
            holder.rowBannerviewItemBinding.type.setText("Type");
            holder.rowBannerviewItemBinding.container.setBackground(context.getResources().getDrawable(R.color.light_orange));
            holder.rowBannerviewItemBinding.action.setVisibility(View.VISIBLE);
            holder.rowBannerviewItemBinding.edit.setVisibility(View.GONE);
            holder.rowBannerviewItemBinding.delete.setVisibility(View.GONE);

        } else {
            holder.rowBannerviewItemBinding.CreatedDate.setText(tutorBannerResponse.getUpdatedAt());
            // The header takes position 0, so the first banner is numbered 1; with rows [header,
            // A, B], B shows 2. Numbers follow the position, not the item.
            holder.rowBannerviewItemBinding.sNo.setText(String.valueOf(position));
            holder.rowBannerviewItemBinding.status.setText(tutorBannerResponse.getStatus());
            holder.rowBannerviewItemBinding.type.setText(tutorBannerResponse.getType());
            holder.rowBannerviewItemBinding.container.setBackground(context.getResources().getDrawable(R.color.white));
            holder.rowBannerviewItemBinding.action.setVisibility(View.GONE);
            holder.rowBannerviewItemBinding.edit.setVisibility(View.VISIBLE);
            holder.rowBannerviewItemBinding.delete.setVisibility(View.VISIBLE);


            // Listeners are set again on every bind, so a recycled holder acts on the item it now
            // shows. The header row gets no listeners and its buttons are hidden.
            holder.rowBannerviewItemBinding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerInterface.deleteBanner(tutorBannerResponse);
                }
            });

            holder.rowBannerviewItemBinding.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerInterface.editBanner(tutorBannerResponse);
                }
            });
        }
    }


    public void sendList(List<TutorBannerResponse> list) {
        // Lists that AppUtils.isEmpty rejects are ignored, which leaves both the table and
        // fullList as they were. Because fullList is a copy, later changes to the caller's list do
        // not alter the filter's source.
        if (!AppUtils.isEmpty(list)) {
            fullList = new ArrayList<>(list);
            submitList(list);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowBannerviewItemBinding viewBinding = RowBannerviewItemBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    public void clearList() {
        // Submitting null empties the table but leaves fullList as it was.
        submitList(null);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<TutorBannerResponse> filteredList = new ArrayList<>();
            if (constraint.toString().isEmpty()) {
                // An empty query returns the fullList reference itself, so the table again shows
                // everything from the last sendList.
                filteredList = fullList;
            } else {
                // Keep the header row on top of the filtered results
                filteredList.add(fullList.get(0));
                // Matching is a case-insensitive substring test on type or status, with
                // surrounding spaces trimmed: " ACT" becomes "act" and matches the status
                // "Active". Rows whose type or status is null are skipped.
                String filterText = constraint.toString().toLowerCase().trim();
                for (TutorBannerResponse tutorBannerResponse : fullList) {
                    if (tutorBannerResponse.getType() != null && tutorBannerResponse.getStatus() != null && (tutorBannerResponse.getType().toLowerCase().contains(filterText) || tutorBannerResponse.getStatus().toLowerCase().contains(filterText))) {
                        filteredList.add(tutorBannerResponse);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // results.values is the List built in performFiltering, so the unchecked cast holds.
            submitList((List<TutorBannerResponse>) results.values);
        }
    };

    /**
     * Implemented by the activity; each method is called with the item bound to the tapped row.
     */
    public interface BannerInterface {
        void deleteBanner(TutorBannerResponse banner);

        void editBanner(TutorBannerResponse banner);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RowBannerviewItemBinding rowBannerviewItemBinding;

        public ViewHolder(@NonNull RowBannerviewItemBinding viewBinding) {
            super(viewBinding.getRoot());
            rowBannerviewItemBinding = viewBinding;
        }


    }

}
