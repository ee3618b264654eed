/*
 * Reports the adapter position of the view a SnapHelper snaps to, calling the listener only when
 * that position changes. Behavior decides when the check runs: on every scroll step, or only once
 * scrolling comes to rest. With the no-argument constructor, behavior is null, so neither callback
 * matches and nothing is reported.
 */
package com.telretix.app.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class SnapOnScrollListener extends RecyclerView.OnScrollListener {
    public enum Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Last reported position. Because it starts at NO_POSITION, the first report fires only once a
     * real snap view is found.
     */
    private int snapPosition = RecyclerView.NO_POSITION;
    private Behavior behavior;
    private SnapHelper snapHelper;
    private OnSnapPositionChangeListener onSnapPositionChangeListener;

    public SnapOnScrollListener() {

    }
    public SnapOnScrollListener(Behavior behavior,
                                SnapHelper snapHelper,
                                OnSnapPositionChangeListener onSnapPositionChangeListener) {
        this.behavior = behavior;
        this.snapHelper = snapHelper;
        this.onSnapPositionChangeListener = onSnapPositionChangeListener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
                && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Checks on every scroll step; the change test keeps repeated steps on the same snap view
        // from notifying again.
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView);
        }
    }

    private void maybeNotifySnapPositionChange(RecyclerView recyclerView) {
        // The local shadows the field: it is compared with the last reported value, and the field
        // is updated only after the listener has been called.
        int snapPosition = getSnapPosition(recyclerView);
        boolean snapPositionChanged = this.snapPosition != snapPosition;
        if (snapPositionChanged) {
            onSnapPositionChangeListener.onSnapPositionChange(snapPosition);
            this.snapPosition = snapPosition;
        }
    }

    private int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        // Any exception from the lookup falls through to -1, the same value as NO_POSITION, so it
        // reads as no snap.
        try {
            View snapView = snapHelper.findSnapView(layoutManager);
            return snapView == null
                    ? RecyclerView.NO_POSITION
                    : recyclerView.getLayoutManager().getPosition(snapView);
        }catch (Exception ignored){}
        return -1;
    }

    public interface OnSnapPositionChangeListener {
        /**
         * Snap position change listener.
         *
         * @param position The snap position of the {@link RecyclerView}. The value will be
         *      {@link RecyclerView#NO_POSITION} if there is no snap.
         */
        void onSnapPositionChange(int position);
    }
}
