/*
 * Shows notification rows in a RecyclerView from a list the adapter shares with its caller,
 * painting unread items (read flag 0 or below) in an accent color and read ones white. addItemList
 * replaces the contents and updateItemList appends, both by changing that shared list and
 * redrawing every row. Tapping a row reports the item through NotificationInterface, marks it read
 * in place and rebinds that row.
 */
package com.telretix.app.Educator.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.Educator.main.Adapter.NotificationModel.NotificationData;
import com.telretix.app.R;
import com.telretix.app.utils.TextUtil;

import java.util.List;

public class NotificationAdopter extends RecyclerView.Adapter<NotificationAdopter.ViewHolder> {

    private List<NotificationData> dataList;
    private Context context;
    private NotificationInterface notificationInterface;

    public NotificationAdopter(Context context, List<NotificationData> dataList, NotificationInterface notificationInterface) {
        this.dataList = dataList;
        this.context = context;
        this.notificationInterface = notificationInterface;
    }

    /**
     * Clears and refills the held list instead of swapping the reference, so the constructor's
     * list must be mutable, and passing that same list object here leaves it empty because clear
     * runs before addAll.
     */
    public void addItemList(List<NotificationData> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends a later page after the current items; duplicates are kept as given.
     */
    public void updateItemList(List<NotificationData> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationAdopter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_notification, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull final NotificationAdopter.ViewHolder holder, final int position) {

        holder.txt_notify_title.setText(dataList.get(position).getTitle());
        holder.txt_second_title.setText(dataList.get(position).getDescription());

        // The description must be non-null because its length is read here; the last argument is
        // true only beyond 50 characters, e.g. 51 characters passes true and 50 passes false.
        TextUtil.makeTextViewResizable(holder.txt_second_title, 2, ".. See More", true,dataList.get(position).getDescription().length()>50);

        holder.txt_time.setText(dataList.get(position).getCreatedAt());
        // Both branches set a color because views are recycled; without the else, a read row could
        // keep an earlier unread row's accent.
        if(dataList.get(position).getRead()<=0){
            holder.notification_contr.setBackgroundColor(context.getResources().getColor(R.color.color_accent_mild_more));
        }else{
            holder.notification_contr.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .placeholder(R.drawable.ic_profile_circle)
                .error(R.drawable.ic_profile_circle)
                .dontAnimate();
        // Every row loads the same local profile drawable, which is also the placeholder and error
        // image; dontAnimate stops a fade each time a recycled row is rebound.
        Glide.with(context).setDefaultRequestOptions(requestOptions).load(R.drawable.ic_profile_circle).into(holder.notification_image);


        holder.notification_contr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id callback runs before the item callback, and both see the item before it
                // is marked read.
                notificationInterface.Notification(dataList.get(position).getId());
                notificationInterface.notificationClick(dataList.get(position));
                // Setting read to 1 and notifying the row makes the next bind take the white
                // branch above.
                dataList.get(position).setRead(1);
                notifyItemChanged(position);
                notifyItemChanged(position,dataList.size());
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_notify_title;
        TextView txt_second_title;
        TextView txt_time;
        ImageView notification_image;
        LinearLayout notification_contr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_notify_title =  itemView.findViewById(R.id.txt_notify_title);
            txt_second_title = itemView.findViewById(R.id.txt_second_title);
            txt_time = itemView.findViewById(R.id.txt_time);
            notification_image =itemView.findViewById(R.id.notification_image);
            notification_contr = itemView.findViewById(R.id.notification_contr);

        }
    }

    public interface  NotificationInterface{
        void Notification(int id);
        void notificationClick(NotificationData notificationData);
    }
}
