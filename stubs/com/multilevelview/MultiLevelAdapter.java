package com.multilevelview;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

/**
 * Small stand-in for multilevelview's MultiLevelAdapter (not the real library): an adapter over the
 * flat list of the items now shown, whose view type is the item's level. MultiLevelRecyclerView
 * expands and collapses items by changing this same list.
 */
public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RecyclerViewItem> items;

    public MultiLevelAdapter(List<RecyclerViewItem> items) {
        this.items = items;
    }

    List<RecyclerViewItem> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLevel();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
