/*
 * Displays notification records as a table-like list, drawing row 0 as a header and every other
 * row as data. As a ListAdapter it receives lists from the caller, and the model's DIFF_CALLBACK
 * decides which rows change. Binding the last row calls the listener's OnBottomReached, which
 * tells the host that the end of the list has been shown.
 */
package com.telretix.app.Educator.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.main.Model.EducatorNotificationDataModel;
import com.telretix.app.R;

public class EducatorNotificationListAdapter extends ListAdapter<EducatorNotificationDataModel, EducatorNotificationListAdapter.NotificationViewHolder> {


    Context scrn_context;
    private EducatorNLAdapterInterface mListener;

    public EducatorNotificationListAdapter(Context context, EducatorNLAdapterInterface listener) {
        // Items are compared with the model's DIFF_CALLBACK, and the contents come through
        // ListAdapter's submitList rather than a list held here.
        super(EducatorNotificationDataModel.DIFF_CALLBACK);
        scrn_context = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NotificationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_notification_item, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        EducatorNotificationDataModel studentNotificationMsgDtls = getItem(position);

        // Fires whenever the last row is bound, including rebinds, so the listener may be called
        // more than once for the same end; with 5 items it fires at position 4.
        if (getItemCount() > 0 && (getItemCount() - 1) == position) {
            mListener.OnBottomReached();
        }

        // Position 0 gets the header colours, and every other row sets all its colours explicitly
        // so that no data row shows header styling.
        if (position == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(scrn_context, R.color.header_bg));
            holder.txt_type.setTextColor(ContextCompat.getColor(scrn_context, R.color.black));
            holder.txt_reaad_count.setTextColor(ContextCompat.getColor(scrn_context, R.color.black));
            holder.txt_created_date.setTextColor(ContextCompat.getColor(scrn_context, R.color.black));
            holder.txt_action.setTextColor(ContextCompat.getColor(scrn_context, R.color.black));
            holder.txt_batch_id.setTextColor(ContextCompat.getColor(scrn_context, R.color.black));
        } else {

            holder.itemView.setBackgroundColor(ContextCompat.getColor(scrn_context, R.color.white));
            holder.txt_type.setTextColor(ContextCompat.getColor(scrn_context, R.color.color_header_text));
            holder.txt_reaad_count.setTextColor(ContextCompat.getColor(scrn_context, R.color.color_header_text));
            holder.txt_created_date.setTextColor(ContextCompat.getColor(scrn_context, R.color.color_header_text));
            holder.txt_action.setTextColor(ContextCompat.getColor(scrn_context, R.color.color_header_text));
            holder.txt_batch_id.setTextColor(ContextCompat.getColor(scrn_context, R.color.color_header_text));
        }


        // A null element skips this block, leaving the text views as they were inflated.
        if (studentNotificationMsgDtls != null) {
            holder.txt_type.setText(studentNotificationMsgDtls.getType());
            // String.valueOf turns the count into text, since setText with an int argument would
            // look up a string resource instead.
            holder.txt_reaad_count.setText(String.valueOf(studentNotificationMsgDtls.getClient_read_count()));
            holder.txt_created_date.setText(studentNotificationMsgDtls.getCreated_at());
            holder.txt_action.setText(studentNotificationMsgDtls.getAction());
            holder.txt_batch_id.setText(studentNotificationMsgDtls.getBatch_id());
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so the header row at 0 is never reused for a data
        // row.
        return position;
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        TextView txt_sno;
        TextView txt_type;
        TextView txt_reaad_count;
        TextView txt_created_date;
        TextView txt_batch_id;
        TextView txt_action;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_type = itemView.findViewById(R.id.txt_lbl_type);
            txt_batch_id = itemView.findViewById(R.id.txt_lbl_batch_id);
            txt_action = itemView.findViewById(R.id.txt_lbl_action);
            txt_reaad_count = itemView.findViewById(R.id.txt_lbl_read_count);
            txt_created_date = itemView.findViewById(R.id.txt_lbl_Created_Date);
        }
    }

    /**
     * Implemented by the host; onBindViewHolder calls it when the last position is bound.
     */
    public interface EducatorNLAdapterInterface {
        void OnBottomReached();
    }
}
