/*
 * A scroll listener that asks its subclass for more items when the list nears its end. Each scroll
 * reads the layout manager's child and item counts and the first visible position. It calls
 * loadMoreItems only when isLoading is false, the end is in reach and getCurrentPage is below
 * getTotalPageCount.
 */
package com.telretix.app.listener;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Given once in the constructor; every scroll reads its counts, so it must be the manager
     * attached to the observed RecyclerView.
     */
    private RecyclerView.LayoutManager layoutManager;

    public PaginationScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public PaginationScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Example: 10 items, 5 on screen, first visible at 4 gives 5 + 4 + 1 = 10 >= 10. The +1
        // starts loading while the final item is still just off-screen.
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Stays 0 for layout managers of neither type.
        int firstVisibleItemPosition = 0;

        if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }

        Log.d("Pagination", "\n(visibleItemCount + firstVisibleItemPosition+1) >= totalItemCount  :" +( (visibleItemCount + firstVisibleItemPosition+1) >= totalItemCount ) + "\nfirstVisibleItemPosition  :" + firstVisibleItemPosition + "\ngetCurrentPage()  :" + getCurrentPage() + "\ngetTotalPageCount()  :" + getTotalPageCount());
        // With nothing laid out, findFirstVisibleItemPosition returns NO_POSITION (-1), which the
        // >= 0 check rejects.
        if (!isLoading() && (visibleItemCount + firstVisibleItemPosition+1) >= totalItemCount && firstVisibleItemPosition >= 0 && getCurrentPage() < getTotalPageCount()) {
            loadMoreItems();
        }
    }

    protected abstract void loadMoreItems();
    public abstract int getTotalPageCount();
    public abstract int getCurrentPage();
    public abstract boolean isLastPage();
    public abstract boolean isLoading();
}
