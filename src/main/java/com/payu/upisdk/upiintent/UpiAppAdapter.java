/*
 * Feeds a RecyclerView with one row per UPI app in the given list, showing each app's label and
 * icon and attaching an AppClickListener to the whole row. Rows are inflated from a layout whose
 * root is cast to LinearLayout, so that root must be a LinearLayout. The context passed to the
 * constructor must also implement UpiResultListener, because it is cast at construction.
 */
package com.payu.upisdk.upiintent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.upisdk.R;
import com.payu.upisdk.UpiEnvironment;
import com.payu.upisdk.listeners.UpiResultListener;

import java.util.List;

public final class UpiAppAdapter extends RecyclerView.Adapter {

    private List<UpiAppInfo> apps;

    private Context context;

    UpiResultListener resultListener;

    UpiEnvironment environment;

    public UpiAppAdapter(List<UpiAppInfo> apps, Context context, UpiEnvironment upiEnvironment) {
        this.apps = apps;
        this.context = context;
        // Throws ClassCastException at construction if the context is not a UpiResultListener.
        this.resultListener = (UpiResultListener) context;
        this.environment = upiEnvironment;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        UpiAppAdapter.AppViewHolder holder = (UpiAppAdapter.AppViewHolder) viewHolder;
        // Picks the item by the holder's current adapter position rather than by the parameter i.
        UpiAppInfo info = apps.get(holder.getAdapterPosition());
        holder.label.setText(info.label);
        holder.icon.setImageDrawable(info.icon);
        // A new listener on each bind carries this adapter and the bound app info, so a recycled
        // row acts on the app it currently shows.
        holder.container.setOnClickListener(new AppClickListener(this, info));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.cb_layout_package_list, viewGroup, false);
        return new AppViewHolder(itemView);
    }

    final class AppViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        ImageView icon;
        TextView label;

        public AppViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView;
            icon = itemView.findViewById(R.id.image);
            label = itemView.findViewById(R.id.text);
        }
    }
}
