/*
 * Finds the adapter positions of the first or last visible, or fully visible, item in a
 * RecyclerView, whatever layout manager it uses. All four finders use findOneVisibleChild, which
 * walks the attached children forward or backward and checks each one against the padded area
 * along the scroll axis. The layout manager is read once, in the constructor. The finders call it
 * directly, while getItemCount returns 0 when it is null.
 */
package com.telretix.app.utils;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class RecyclerViewPositionHelper {

    final RecyclerView recyclerView;
    final RecyclerView.LayoutManager layoutManager;

    /**
     * Package-private; outside code goes through createHelper, which rejects a null RecyclerView.
     */
    RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        layoutManager = recyclerView.getLayoutManager();
    }

    public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
        Objects.requireNonNull(recyclerView, "Recycler View is null");
        return new RecyclerViewPositionHelper(recyclerView);
    }

    public int getItemCount() {
        return layoutManager == null ? 0 : layoutManager.getItemCount();
    }

    public int findFirstVisibleItemPosition() {
        // Any overlap with the visible area counts here, so a child that is only partly on screen
        // is enough; -1 means no child is visible.
        final View child = findOneVisibleChild(0, layoutManager.getChildCount(), false, true);
        return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        final View child = findOneVisibleChild(0, layoutManager.getChildCount(), true, false);
        return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
    }

    public int findLastVisibleItemPosition() {
        // Scans from the last attached child down to index 0; -1 is the exclusive stop.
        final View child = findOneVisibleChild(layoutManager.getChildCount() - 1, -1, false, true);
        return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
    }

    public int findLastCompletelyVisibleItemPosition() {
        final View child = findOneVisibleChild(layoutManager.getChildCount() - 1, -1, true, false);
        return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
    }

    /**
     * Returns the first child in scan order that overlaps the padded area. When completelyVisible
     * is set, it returns only a child lying fully inside, falling back to the first partly visible
     * one only if acceptPartiallyVisible is also set. The completely-visible finders pass false
     * for that, so they get null when no child fits fully.
     */
    View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        final OrientationHelper helper;
        // Any layout that scrolls vertically is measured along the y axis; all others along the x
        // axis.
        if (layoutManager.canScrollVertically()) {
            helper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        final int start = helper.getStartAfterPadding();
        final int end = helper.getEndAfterPadding();
        final int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = helper.getDecoratedStart(child);
            final int childEnd = helper.getDecoratedEnd(child);
            // Overlap test: with start 0 and end 1000, a child at 950..1100 passes here (950 <
            // 1000, 1100 > 0) but fails the full-visibility test below, because 1100 > 1000.
            if (childStart < end && childEnd > start) {
                if (completelyVisible) {
                    if (childStart >= start && childEnd <= end) {
                        return child;
                    } else if (acceptPartiallyVisible && partiallyVisible == null) {
                        partiallyVisible = child;
                    }
                } else {
                    return child;
                }
            }
        }
        return partiallyVisible;
    }
}
