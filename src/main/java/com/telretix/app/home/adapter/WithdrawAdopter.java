/*
 * Shows a list of withdrawal requests in a RecyclerView, one row per WithdrawData with its
 * requested id, status and credit amount. The list passed to the constructor is held by reference,
 * so addList appends into it and clearList empties it, and both refresh every row. A row whose
 * record has an admin comment shows an info view that displays that comment in a long toast when
 * tapped.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.Model.WithdrawModel.WithdrawData;
import com.telretix.app.utils.AppUtils;

import java.util.List;

public class WithdrawAdopter extends RecyclerView.Adapter<WithdrawAdopter.ViewHolder> {

    /**
     * Assigned directly from the constructor argument, so the caller's list object and this
     * adapter share every later addition and clear.
     */
    private List<WithdrawData> withdrawDataList;
    private Context context;

    public WithdrawAdopter(Context context,List<WithdrawData> data){
        withdrawDataList = data;
        this.context = context;
    }
    public void addList(List<WithdrawData> data){
        // Input that AppUtils.isEmpty treats as empty leaves the list unchanged and triggers no
        // refresh.
        if(!AppUtils.isEmpty(data)) {
            withdrawDataList.addAll(data);
            notifyDataSetChanged();
        }
    }
    public void clearList(){
        withdrawDataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.withdraw_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.transation_id.setText(withdrawDataList.get(position).getRequestedId());
        holder.status.setText(withdrawDataList.get(position).getStatus());
        // The rupee sign is prepended to the credits value as returned, with no number formatting.
        holder.amount.setText("₹"+withdrawDataList.get(position).getCredits());
        // Visibility is set in both branches because holders are recycled, so a row that showed
        // the icon for an earlier record must have it hidden again.
        if (withdrawDataList.get(position).getAdminComment() != null){
            holder.info.setVisibility(View.VISIBLE);
        }else {
            holder.info.setVisibility(View.GONE);
        }
        // The listener reads the record at the position bound here and checks the comment again
        // before showing it.
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withdrawDataList.get(position).getAdminComment() != null){
                    Toast.makeText(context, withdrawDataList.get(position).getAdminComment(),Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return withdrawDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView transation_id,status,amount;
        private View info;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            transation_id = itemView.findViewById(R.id.transation_id);
            status = itemView.findViewById(R.id.status);
            amount = itemView.findViewById(R.id.amount);
            info = itemView.findViewById(R.id.info);
        }
    }
}
