/*
 * Shows a column of filter header rows, each backed by a map holding its "header" text and an
 * "isFilterSelected" flag that decides its colours. A click on a row other than the remembered one
 * moves the flag: the old row's map is cleared, the new one is set, both rows are redrawn, and the
 * listener hears the new position. The remembered index starts at 0, so row 0 is treated as
 * selected until another row is chosen.
 */
package com.telretix.app.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterKeyAdapter extends RecyclerView.Adapter<FilterKeyAdapter.viewHolder>   {

    private FilterKeyAdapterInterface mListener;


    /*filter Header Slider*/
    ArrayList<Map<String, Object>> filter_base_map_list_obj;
    Context scrn_contxt;
    /**
     * This is the index whose flag a click clears. addFilter and updateFilter do not reset it, so
     * after a swap it points into the new list, which is why the click checks it against the size
     * first.
     */
    int PreviousPosition = 0;


    /*Constructor*/
    public FilterKeyAdapter(List<Map<String, Object>> FilterBaseModelList,
                            Context mContext,FilterKeyAdapterInterface mListener) {
        // The list is copied but its maps are not, so flag changes made on click are also seen
        // through the caller's maps.
        this.filter_base_map_list_obj = new ArrayList<>(FilterBaseModelList);
        this.scrn_contxt = mContext;
        this.mListener = mListener;
    }

    /**
     * Replaces the list reference without copying and redraws every row; updateFilter does the
     * same but redraws only pos.
     */
    public void addFilter(ArrayList<Map<String, Object>> filter_base_map_list_obj) {
        this.filter_base_map_list_obj=filter_base_map_list_obj;
        notifyDataSetChanged();
    }
    public void updateFilter(ArrayList<Map<String, Object>> filter_base_map_list_obj,int pos) {
        this.filter_base_map_list_obj=filter_base_map_list_obj;
        notifyItemChanged(pos);
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_key, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull  viewHolder holder, final int position) {
        Map<String, Object> item_group = filter_base_map_list_obj.get(position);
        // Unboxing needs a Boolean under this key in every map; a missing or null value throws
        // here.
        Boolean isFilterSelected = (Boolean) item_group.get("isFilterSelected");
        if (isFilterSelected) {
            holder.txt_filter_Hdr.setTextColor(ContextCompat.getColor(scrn_contxt, R.color.color_green));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(scrn_contxt, R.color.white));

        } else {
            holder.txt_filter_Hdr.setTextColor(ContextCompat.getColor(scrn_contxt, R.color.color_header_text));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(scrn_contxt, R.color.thick_grey));
        }
        String header = (String)item_group.get("header");
        holder.txt_filter_Hdr.setText(header);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound. Tapping the already selected
                // row does nothing, and so does tapping row 0 before any other row has been
                // picked.
                if(PreviousPosition != position){
                    if (PreviousPosition < filter_base_map_list_obj.size()) {
                        Map<String, Object> PrevItem_group = filter_base_map_list_obj.get(PreviousPosition);
                        PrevItem_group.put("isFilterSelected", false);
                        filter_base_map_list_obj.set(PreviousPosition, PrevItem_group);
                        notifyItemChanged(PreviousPosition);
                    }

                    Map<String, Object> item_group = filter_base_map_list_obj.get(position);
                    item_group.put("isFilterSelected", true);
                    filter_base_map_list_obj.set(position,item_group);
                    notifyItemChanged(position);

                    PreviousPosition = position;
                    mListener.OnFilterKeyItemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filter_base_map_list_obj.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        TextView txt_filter_Hdr;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            txt_filter_Hdr = itemView.findViewById(R.id.fieldName);

        }
    }

    public interface FilterKeyAdapterInterface {
        void OnFilterKeyItemSelected(int position);
    }
}
