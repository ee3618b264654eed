/*
 * Inflates rows from subscription_child_layout_item without binding any data to them, and it
 * reports zero items. As a result, the RecyclerView using it never asks it to create or bind a
 * row.
 */
package com.telretix.app.Teacher.Adopter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;

 class SubscriptionItemAdopter extends RecyclerView.Adapter<SubscriptionItemAdopter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_child_layout_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps no view references, because onBindViewHolder writes nothing to the row.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
