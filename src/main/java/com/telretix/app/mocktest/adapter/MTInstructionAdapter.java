/*
 * Renders one row per mock test section for an instruction screen, with position 0 acting as a
 * header that keeps both dividers and gets no section text. Each row after the first reads the
 * section at its own index and shows its title, question count, duration and negative marks. The
 * last row also draws the lower divider. A constructor flag shows or hides the duration column on
 * every row, the header included.
 */
package com.telretix.app.mocktest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRMockTestSection;

import java.util.List;

public class MTInstructionAdapter extends RecyclerView.Adapter<MTInstructionAdapter.IntructionViewHolder> {



    private List<MTRMockTestSection> sectionList;

    /**
     * When false, the duration column is GONE on all rows, though its text is still set on section
     * rows.
     */
    private boolean enforce_sectional_time;

    public MTInstructionAdapter(List<MTRMockTestSection> sectionList, boolean enforce_sectional_time) {
        this.sectionList = sectionList;
        this.enforce_sectional_time = enforce_sectional_time;
    }

    @NonNull
    @Override
    public IntructionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_instruction, parent, false);
        return new IntructionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull IntructionViewHolder holder, int position) {
        if (enforce_sectional_time)
            holder.durationItem.setVisibility(View.VISIBLE);
        else
            holder.durationItem.setVisibility(View.GONE);


        // The header row skips all the binding below, so sectionList.get(0) is never read and its
        // values are never shown.
        if (position == 0) {
            holder.divider_view1.setVisibility(View.VISIBLE);
            holder.divider_view2.setVisibility(View.VISIBLE);
        } else {
            holder.divider_view1.setVisibility(View.GONE);
            if (position == getItemCount() - 1)
                holder.divider_view2.setVisibility(View.VISIBLE);
            else
                holder.divider_view2.setVisibility(View.GONE);
            MTRMockTestSection section = sectionList.get(position);
            // The index text equals the position, so with the header at 0 the first section row
            // reads 1.
            holder.indexItem.setText(String.valueOf(position));
            // The title is left untouched when the section or its title is null.
            if (section.getSection() != null && section.getSection().getTitle() != null)
                holder.titleItem.setText(section.getSection().getTitle());
            holder.questionCountItem.setText(String.valueOf(section.getQuestion_count()));
            // This is an exact string match on "1": a duration of "1" gives "1 minute", and "45"
            // gives "45 minutes".
            if (section.getDuration().equals("1")) {
                holder.durationItem.setText(String.format("%s minute", section.getDuration()));
            } else {
                holder.durationItem.setText(String.format("%s minutes", section.getDuration()));
            }

            // Negative marks show only when this flag is exactly "1"; any other value shows NA.
            // Both getDuration() and this flag are dereferenced without a null check, so every
            // non-header section needs them set.
            if (section.getNegative_marks_applicable().equals("1")) {
                holder.negativeMarkItem.setText(String.valueOf(section.getNegative_marks()));
            } else {
                holder.negativeMarkItem.setText("NA");
            }
        }
    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }


    public class IntructionViewHolder extends RecyclerView.ViewHolder {
        TextView indexItem;
        TextView titleItem;
        TextView questionCountItem;
        TextView negativeMarkItem;
        TextView durationItem;
        View divider_view1, divider_view2;

        public IntructionViewHolder(@NonNull View itemView) {
            super(itemView);
            indexItem = itemView.findViewById(R.id.indexItem);
            titleItem = itemView.findViewById(R.id.titleItem);
            questionCountItem = itemView.findViewById(R.id.questionCountItem);
            negativeMarkItem = itemView.findViewById(R.id.negativeMarkItem);
            durationItem = itemView.findViewById(R.id.durationItem);
            divider_view1 = itemView.findViewById(R.id.divider_view1);
            divider_view2 = itemView.findViewById(R.id.divider_view2);
        }
    }

}
