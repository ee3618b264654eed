/*
 * Binds a list of analytics entries into RecyclerView rows, each row showing a formatted time
 * spent and a date on an alternating grey and white background. The list handed to the constructor
 * is held and changed directly by addList and clearall, which then redraw every row. Binding the
 * final row calls the listener's reachedLastPosition, so the owner can fetch the next page and
 * append it through addList.
 */
package com.telretix.app.Analytics.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Analytics.Model.AnalyticsGetModel;
import com.telretix.app.R;
import com.telretix.app.utils.DateFormatUtil;

import java.util.List;

public class AnalyticsAdopter extends RecyclerView.Adapter<AnalyticsAdopter.ViewHolder> {

    private Context context;

    private List<AnalyticsGetModel> analyticsGetModelList;

    /**
     * Told when the last row is bound; it must be non-null, because onBindViewHolder calls it
     * without a check.
     */
    private AnalyticsAdopter.AnalyticsListerner analyticsListerner;

    public AnalyticsAdopter(Context context, List<AnalyticsGetModel> analyticsGetModelList, AnalyticsAdopter.AnalyticsListerner analyticsListerner) {
        this.context = context;
        this.analyticsGetModelList = analyticsGetModelList;
        this.analyticsListerner = analyticsListerner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.analytics_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // True only for the final index; for example, a size of 10 triggers at position 9. It
        // fires each time that row is bound, so the listener has to ignore repeats itself.
        if (position >= analyticsGetModelList.size() - 1) {
            analyticsListerner.reachedLastPosition();
        }

        // Even positions get grey and odd positions get white, so neighbouring rows always differ.
        if (position % 2 == 0) {
            holder.analyticsContainer.setBackgroundColor(context.getResources().getColor(R.color.grey_box_color));
        } else {
            holder.analyticsContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Both fields must be present before either is shown. The time is parsed as a decimal
        // count of seconds, and when the date cannot be formatted the date view keeps the text it
        // already had.
        if (analyticsGetModelList.get(position).getTime() != null && analyticsGetModelList.get(position).getDate() != null) {
            holder.timeSpent.setText(DateFormatUtil.humanReadableLongSeconds(Long.parseLong(analyticsGetModelList.get(position).getTime())));
            String date = DateFormatUtil.getDateFromDDMMYY(analyticsGetModelList.get(position).getDate());
            if (date != null)
                holder.date.setText(date);
        }

    }

    @Override
    public int getItemCount() {
        return analyticsGetModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView date;
        TextView timeSpent;
        ConstraintLayout analyticsContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.date);
            timeSpent = itemView.findViewById(R.id.timeSpent);
            analyticsContainer = itemView.findViewById(R.id.analyticsContainer);

        }
    }

    public void addList(List<AnalyticsGetModel> list) {
        analyticsGetModelList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearall() {
        analyticsGetModelList.clear();
        notifyDataSetChanged();
    }

    public interface AnalyticsListerner {
        void reachedLastPosition();
    }
}
