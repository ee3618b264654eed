package com.multilevelview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

/**
 * Small stand-in for multilevelview's MultiLevelRecyclerView (not the real library): a RecyclerView
 * whose MultiLevelAdapter shows nested items; toggleItemsGroup opens an item (its children are
 * inserted below it) or closes it (the rows of its children, and of theirs while open, are removed).
 */
public class MultiLevelRecyclerView extends RecyclerView {

    public MultiLevelRecyclerView(Context context) {
        super(context);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** This stand-in installs no click listener of its own (the adapter handles taps), so there is none to remove. */
    public void removeItemClickListeners() {
    }

    public void toggleItemsGroup(int position) {
        MultiLevelAdapter adapter = (MultiLevelAdapter) getAdapter();
        List<RecyclerViewItem> items = adapter.getItems();
        RecyclerViewItem item = items.get(position);
        if (item.isExpanded()) {
            int removed = collapse(item);
            items.subList(position + 1, position + 1 + removed).clear();
            adapter.notifyItemRangeRemoved(position + 1, removed);
        } else if (item.hasChildren()) {
            items.addAll(position + 1, item.getChildren());
            item.setExpanded(true);
            adapter.notifyItemRangeInserted(position + 1, item.getChildren().size());
        }
        adapter.notifyItemChanged(position);
    }

    /** Closes the item and its open descendants; returns how many rows they took below it. */
    private int collapse(RecyclerViewItem item) {
        int rows = 0;
        if (item.isExpanded() && item.hasChildren()) {
            for (RecyclerViewItem child : item.getChildren()) rows += 1 + collapse(child);
        }
        item.setExpanded(false);
        return rows;
    }
}
