/*
 * Shows a list of settlement responses in a RecyclerView, one row per entry, where each row is
 * inflated from billing_layout_item and displays only the entry's message text in its settle_title
 * view.
 */
package com.telretix.app.Educator.DashBoard.Adopter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.DashBoard.Model.SettilementModel.SettlementResponse;
import com.telretix.app.R;

import java.util.List;

public class BillingAdopter extends RecyclerView.Adapter<BillingAdopter.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so later changes to it appear only after
     * the caller notifies this adapter; it must be non-null because getItemCount and binding read
     * it directly.
     */
    List<SettlementResponse> settlementResponseList;

    public BillingAdopter(List<SettlementResponse> settlementResponseList) {
        this.settlementResponseList = settlementResponseList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView settle_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            settle_title = itemView.findViewById(R.id.settle_title);

        }
    }

    @NonNull
    @Override
    public BillingAdopter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_layout_item, parent, false);
        return new BillingAdopter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind reads the entry at the adapter position, so the position always indexes
        // straight into the list with no header or offset.
        holder.settle_title.setText(settlementResponseList.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        return settlementResponseList.size();
    }
}
