/*
 * Displays sort options as selectable chips, highlights one option at a time, and reports a newly
 * chosen option to a SortActtionInterface. The selection lives in each FilterSortModel's selected
 * flag. previous_pos_selected records which row holds it and is refreshed whenever a selected row
 * is bound. A tap on another chip moves the flag through update_checked_position and then calls
 * the listener.
 */
package com.telretix.app.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.model.mock_enum.Sort;

import java.util.List;

public class SortFilterAdapter extends RecyclerView.Adapter<FieldHolder> {
    /**
     * Starts at 0, so row 0 counts as selected until a bound row says otherwise;
     * update_checked_position skips the deselect step when this is -1.
     */
    public int previous_pos_selected = 0;
    List<FilterSortModel> sort_filter_list;
    private SortActtionInterface mListener;
    private Context activity;
    private ResponseListener responseListener;
    private String selectedSort = Sort.newest.toString();

    public SortFilterAdapter(Context activity, List<FilterSortModel> sort_filter_list, SortActtionInterface mListener, int position) {
        this.activity = activity;
        this.sort_filter_list = sort_filter_list;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View fieldView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_sort, parent, false);
        return new FieldHolder(fieldView);
    }

    @Override
    public void onBindViewHolder(@NonNull FieldHolder holder, int position) {
        holder.getAdapterPosition();
        FilterSortModel dataModel = sort_filter_list.get(position);

        if (dataModel.isSelected())
            previous_pos_selected = position;

        holder.fieldName.setText(dataModel.getSort_option());
        boolean isSelected = sort_filter_list.get(position).isSelected();
        if (isSelected) {
            holder.fieldName.setTextColor(ContextCompat.getColor(activity, R.color.white));
            holder.fieldName.setBackgroundResource(R.drawable.rect_corner_clicked);
        } else {
            holder.fieldName.setTextColor(ContextCompat.getColor(activity, R.color.color_sort_text));
            holder.fieldName.setBackgroundResource(R.drawable.rect_corner_sort);
        }
        holder.fieldName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the option already selected does nothing, so the listener fires only on
                // a change; position is the value captured when this row was bound.
                if (previous_pos_selected != position) {
                    update_checked_position(position);
                    mListener.onSortOptionSelected(position, sort_filter_list.get(position).getSort_option());
                }
            }
        });
    }

    /**
     * Clears the flag on the previous row, sets it on pos and schedules both rows for rebinding.
     * previous_pos_selected is not changed here: the rebind of pos runs onBindViewHolder, which
     * records it as the new selection. Example: previous 0, tap row 2, so row 0 is deselected, row
     * 2 selected, and binding row 2 sets previous_pos_selected to 2.
     */
    public void update_checked_position(int pos) {
        if (sort_filter_list.get(pos) instanceof FilterSortModel) {
            if (previous_pos_selected != -1) {
                FilterSortModel model = sort_filter_list.get(previous_pos_selected);
                model.setSelected(false);
                sort_filter_list.set(previous_pos_selected, model);
                notifyItemChanged(previous_pos_selected);
            }


            FilterSortModel model = sort_filter_list.get(pos);
            model.setSelected(true);
            sort_filter_list.set(pos, model);
        }
        notifyItemChanged(pos);
    }

    @Override
    public int getItemCount() {
        return sort_filter_list.size();
    }

    public interface SortActtionInterface {
        void onSortOptionSelected(int position, String selected_sort_option);
    }
}
