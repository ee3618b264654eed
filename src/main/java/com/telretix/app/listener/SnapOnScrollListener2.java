/*
 * Reports the position of the SnapHelper's snap view to a listener once scrolling settles, and
 * only when it differs from the last value reported. Unlike SnapOnScrollListener, it has no
 * Behavior option and always checks on the idle state.
 */
package com.telretix.app.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class SnapOnScrollListener2 extends RecyclerView.OnScrollListener {

    private int snapPosition = RecyclerView.NO_POSITION;
    private SnapHelper snapHelper;
    private OnSnapPositionChangeListener onSnapPositionChangeListener;

    public SnapOnScrollListener2(SnapHelper snapHelper,
                                 OnSnapPositionChangeListener onSnapPositionChangeListener) {
        this.snapHelper = snapHelper;
        this.onSnapPositionChangeListener = onSnapPositionChangeListener;
    }

    public SnapOnScrollListener2() {

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if(newState == RecyclerView.SCROLL_STATE_IDLE ) {
            updatePos(recyclerView);
        }

    }

    private void updatePos(RecyclerView recyclerView) {
        // -1 marks no position; it is kept when there is no layout manager or when the lookup
        // throws.
        int pos = -1;
        if (recyclerView.getLayoutManager() != null) {
            try {
                View centerView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                pos = recyclerView.getLayoutManager().getPosition(centerView);
            } catch (Exception ignored){}
        }

        // snapPosition starts at NO_POSITION (-1), so a first result of -1 is not reported; later
        // changes, including back to -1, are.
        if(snapPosition != pos){
            onSnapPositionChangeListener.onSnapPositionChange(pos);
            snapPosition = pos;
        }
    }

    /**
     * Does nothing beyond the base class; positions are checked only when scrolling goes idle.
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }


    public interface OnSnapPositionChangeListener {
        void onSnapPositionChange(int position);
    }

}
