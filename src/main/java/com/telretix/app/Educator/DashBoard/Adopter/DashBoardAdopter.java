/*
 * Renders dashboard tiles in a RecyclerView, each with a title, a value text and an image fetched
 * by Glide through the context passed to the constructor. Tiles can be appended one at a time with
 * addItem, which notifies only the new last position, or removed all at once with clearList. The
 * list passed in is shared with the caller and changed in place by both methods.
 */
package com.telretix.app.Educator.DashBoard.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.Educator.DashBoard.Model.DashBoardModel;
import com.telretix.app.R;

import java.util.List;

public class DashBoardAdopter extends RecyclerView.Adapter<DashBoardAdopter.ViewHolder> {
    private List<DashBoardModel> dashBoardModelList;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, number;
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            number = itemView.findViewById(R.id.number);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Used only as the Glide request context when binding images.
     */
    private Context context;

    public DashBoardAdopter(Context context, List<DashBoardModel> dashBoardModelList) {
        this.dashBoardModelList = dashBoardModelList;
        this.context = context;
    }


    /**
     * The row is appended before notifying, so size() - 1 is the new row's index; e.g. a list of 3
     * grows to 4 and position 3 is reported, letting RecyclerView animate just that row.
     */
    public void addItem(DashBoardModel model) {
        dashBoardModelList.add(model);
        notifyItemInserted(dashBoardModelList.size() - 1);
    }

    @NonNull
    @Override
    public DashBoardAdopter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_item_layout, parent, false);
        return new DashBoardAdopter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DashBoardAdopter.ViewHolder holder, int position) {
        holder.title.setText(dashBoardModelList.get(position).getText());
        holder.number.setText(dashBoardModelList.get(position).getValue());
        // Glide loads whatever getImage returns into the reused ImageView on every bind, so a
        // recycled row shows the image of its current position.
        Glide.with(context).load(dashBoardModelList.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return dashBoardModelList.size();
    }

    /**
     * The list is emptied in place and no change notification is sent from here, so the caller has
     * to tell the RecyclerView that the data changed.
     */
    public void clearList() {
        dashBoardModelList.clear();
    }
}
