/*
 * A LinearLayoutManager whose smooth scroll moves at a fixed speed set by MILLISECONDS_PER_INCH
 * instead of the scroller's default. Each call builds a new LinearSmoothScroller. The scroller
 * takes its direction from this layout manager, which knows the orientation and whether the layout
 * is reversed. Errors while starting the scroll are caught, so the call then just doesn't scroll.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public SpeedyLinearLayoutManager(Context context) {
        super(context);
    }

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            private static final float MILLISECONDS_PER_INCH = 100f;

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return SpeedyLinearLayoutManager.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel
                    (DisplayMetrics displayMetrics) {
							// Returns milliseconds per pixel: at densityDpi 480, 100 / 480 ≈ 0.21
							// ms per pixel, so a 1000-pixel scroll takes about 208 ms, the same
							// time per inch on any screen.
							return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

        };
        // Exceptions from setting the target or starting the scroll are swallowed, so the list
        // simply stays where it is.
        try {
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        } catch (Exception e) {

        }
    }
}
