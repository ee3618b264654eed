/*
 * Shows one row per notification type with an icon and a switch, and persists each switch through
 * NotificationSettingsHawkHandler under the row's key. A switch is shown on unless the stored map
 * marks its key as disabled, and toggling it stores the inverse of the checked state. The rows
 * arrive through addData rather than being built here.
 */
package com.telretix.app.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

class NotificationSettingsAdopter extends RecyclerView.Adapter<NotificationSettingsAdopter.ViewHolder> {
    /**
     * Replaced whole by addData; the adapter keeps the list reference it is given.
     */
    private List<NotificationSettingModel> notificationList;
    private Context context;

    public NotificationSettingsAdopter(Context context, ArrayList<NotificationSettingModel> notificationList) {
        this.notificationList = notificationList;
        this.context = context;
    }

    /**
     * An empty or null list is ignored and the old list is kept. A new list calls
     * notifyDataSetChanged so the RecyclerView shows the new rows.
     */
    public void addData(List<NotificationSettingModel> notificationList) {
        if (!AppUtils.isEmpty(notificationList)) {
            this.notificationList = notificationList;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_settings_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // getImageId holds a drawable resource id here, which Glide loads into the row icon.
        Glide.with(context).load(notificationList.get(position).getImageId()).into(holder.icon);
        holder.aSwitch.setText(notificationList.get(position).getTitle());

        // Drop the listener of a recycled holder so setChecked doesn't write to the previous item's key.
        holder.aSwitch.setOnCheckedChangeListener(null);
        // Checked means enabled: a stored true for the key unchecks the switch, while a missing
        // key or false leaves it checked.
        if (NotificationSettingsHawkHandler.getData() != null && NotificationSettingsHawkHandler.getData().get(notificationList.get(position).getKey()) != null && NotificationSettingsHawkHandler.getData().get(notificationList.get(position).getKey())) {
            holder.aSwitch.setChecked(false);
        } else {
            holder.aSwitch.setChecked(true);
        }
        // Attached only after setChecked, so setting the initial state isn't written back as a
        // user change.
        holder.aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                disableEnableNotification(notificationList.get(position), isChecked);
            }
        });

    }

    private void disableEnableNotification(NotificationSettingModel notificationSettingModel, boolean isChecked) {
            // Unchecked is stored as disabled = true. For example, turning Quiz off writes QUIZ →
            // true, which notificationLogic reads as blocked.
            NotificationSettingsHawkHandler.addData(notificationSettingModel.getKey(),!isChecked);
    }

    @Override
    public int getItemCount() {
        // Zero until addData supplies rows, since the screen creates the adapter with an empty
        // list.
        return notificationList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private SwitchCompat aSwitch;
        private ImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The switch carries the row title as its text, so no separate label view is bound.
            aSwitch = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);


        }
    }


}
