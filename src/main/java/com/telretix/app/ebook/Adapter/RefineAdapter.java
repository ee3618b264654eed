/*
 * Shows a list of refine options as radio-style rows, each drawing its selected or unselected icon
 * from its RefineModel. A tap only reports the row's position to the listener, and the caller can
 * then push a changed model back through updateList, which redraws just that row.
 */
package com.telretix.app.ebook.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.ebook.Model.RefineModel;

import java.util.List;

public class RefineAdapter extends RecyclerView.Adapter<RefineAdapter.RefineViewHolder> {

    Context scrn_context;
    List<RefineModel> refineModelList;
    onRefineChangeListener mListener;

    public RefineAdapter(Context context, List<RefineModel> refineModelList, onRefineChangeListener mListener) {
        this.scrn_context = context;
        this.refineModelList = refineModelList;
        this.mListener = mListener;
    }


    @NonNull
    @Override
    public RefineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(scrn_context).inflate(R.layout.row_refine_radio, parent, false);
        return new RefineViewHolder(itemView);
    }

    /**
     * Replaces the model at position and redraws only that row; the position must be inside the
     * list, or List.set throws.
     */
    public void updateList(int position, RefineModel model){
        this.refineModelList.set(position, model);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RefineViewHolder holder, int position) {
        // The selected state comes entirely from the model, so a row changes its icon only after
        // its model is replaced and the row is rebound.
        RefineModel entry = refineModelList.get(position);
        holder.txt_package.setText(entry.getName());
        if(entry.isSelected()){
            holder.img_radio.setImageResource(R.drawable.ic_sel_circle);
        }else {
            holder.img_radio.setImageResource(R.drawable.ic_unsel_circle);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound; the adapter does not
                // change any selection itself.
                mListener.onRefineChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return refineModelList.size();
    }

    public class RefineViewHolder extends RecyclerView.ViewHolder {
        ImageView img_radio;
        TextView txt_package;

        public RefineViewHolder(@NonNull View itemView) {
            super(itemView);
            img_radio = itemView.findViewById(R.id.img_refine_radio);
            txt_package = itemView.findViewById(R.id.txt_refine_val);
        }
    }

    /**
     * Implemented by the caller to react to a tapped refine option by position.
     */
    public interface onRefineChangeListener{
        public void onRefineChanged(int position);
    }
}
