/*
 * Shows result-analysis sections as a row of selectable headers and reports taps to a
 * section_changed listener. Selection lives in each section's own selected flag, and
 * prev_pos_selected remembers which one to clear on the next tap. The adapter keeps the caller's
 * list object itself, so clearlist and update_list change that list too.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRMockTestSection;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRSection;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
    private Context scrn_context;
    section_changed mListener;
    List<MTRMockTestSection> section_dtl_list;
    /**
     * Index of the header last selected. It starts at 0 and can point past the end after the list
     * shrinks.
     */
    int prev_pos_selected = 0;

    public SectionAdapter( Context as_context, List<MTRMockTestSection> lo_json_array, section_changed Listener) {
        this.scrn_context = as_context;
        this.section_dtl_list = lo_json_array;
        this.mListener = Listener;
    }
    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View loadedView = LayoutInflater.from(scrn_context).inflate(R.layout.lo_section_hdr, parent, false);
        return new SectionViewHolder(loadedView);
    }
    /**
     * Marks the given section and records it as current, without clearing the flag on any other
     * section.
     */
    public void setSelected(int position) {
        this.prev_pos_selected = position;
        section_dtl_list.get(position).getSection().setSelected(true);
        notifyItemChanged(position);
    }
    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        MTRSection section = this.section_dtl_list.get(position).getSection();

        // The look depends only on the model flag, so rebinding after a flag change redraws the
        // header correctly.
        if(section.isSelected()){
            holder.txt_section_hdr.setBackgroundResource(R.drawable.rounded_green_selected);
        }else{
            holder.txt_section_hdr.setBackgroundResource(R.drawable.curve_rounded);


        }
        holder.txt_section_hdr.setText(section.getTitle());

        holder.txt_section_hdr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the old header is skipped when the list has shrunk below the remembered
                // index, for example after clearlist.
                if (prev_pos_selected < section_dtl_list.size()) {
                    section_dtl_list.get(prev_pos_selected).getSection().setSelected(false);
                    notifyItemChanged(prev_pos_selected);
                }

                // position is captured at bind time; the tapped section is flagged, redrawn,
                // remembered and then reported with its index.
                section_dtl_list.get(position).getSection().setSelected(true);
                notifyItemChanged(position);
                prev_pos_selected=position;
                mListener.onSectionChange(prev_pos_selected,section_dtl_list.get(prev_pos_selected));
            }
        });




    }

    @Override
    public int getItemCount() {
        return section_dtl_list.size();
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {

        TextView txt_section_hdr;
        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_section_hdr = itemView.findViewById(R.id.txt_section_hdr);


        }
    }
    /**
     * Empties the shared list, so the caller's list becomes empty as well.
     */
    public void clearlist(){
        section_dtl_list.clear();
        notifyDataSetChanged();
    }
    /**
     * Appends without clearing first; call clearlist beforehand to replace the sections.
     */
    public void update_list(List<MTRMockTestSection> sectios_dtl){
        section_dtl_list.addAll(sectios_dtl);
        notifyDataSetChanged();
    }
    public interface section_changed{
        void onSectionChange(int pos, MTRMockTestSection section);
    }
}
