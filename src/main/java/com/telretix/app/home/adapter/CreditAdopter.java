/*
 * Binds credit history entries to rows, one CreditItemLayoutBinding per row. The adapter keeps the
 * caller's list rather than a copy, so addList and clearList edit that list and then redraw every
 * row. onBindViewHolder reads the entry at the row's position, fills the name and type texts, and
 * builds a signed amount.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.databinding.CreditItemLayoutBinding;
import com.telretix.app.home.Model.CreditModel.CreditBaseResponse;
import com.telretix.app.utils.AppUtils;

import java.util.List;

/**
 * Rows of the credit history: what the credit was for, whether it was earned or spent, and the
 * amount. The list passed in is changed in place.
 */
public class CreditAdopter extends RecyclerView.Adapter<CreditAdopter.ViewHolder> {

    private final Context context;
    /**
     * The caller's own list object, not a copy: edits made here are seen by the caller, and rows
     * always show its current contents.
     */
    private final List<CreditBaseResponse.CreditItem> creditList;

    public CreditAdopter(Context context, List<CreditBaseResponse.CreditItem> data) {
        this.context = context;
        this.creditList = data;
    }

    /**
     * Appends a page of entries and redraws. A list that AppUtils.isEmpty reports as empty leaves
     * both the rows and the redraw untouched.
     */
    public void addList(List<CreditBaseResponse.CreditItem> data) {
        if (!AppUtils.isEmpty(data)) {
            creditList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void clearList() {
        creditList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CreditItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CreditBaseResponse.CreditItem item = creditList.get(position);
        holder.binding.creditName.setText(item.getName());
        holder.binding.creditType.setText(item.getType());
        holder.binding.transationType.setText(item.getTransactionType());
        // Only a type equal to debit, in any case, gets a minus sign; any other type, null
        // included, gets a plus. For example, type Debit with 50 credits shows -50, and type
        // credit with 50 shows +50.
        boolean debit = "debit".equalsIgnoreCase(item.getType());
        holder.binding.creditAmount.setText((debit ? "-" : "+") + item.getCredits());
    }

    @Override
    public int getItemCount() {
        return creditList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CreditItemLayoutBinding binding;

        public ViewHolder(@NonNull CreditItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
