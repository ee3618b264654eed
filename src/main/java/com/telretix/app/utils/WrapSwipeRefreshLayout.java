/*
 * Overrides only measuring: when the height is open, it measures each child and fixes its own
 * height to the tallest child.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that, on a page that scrolls (its parent leaves its height open), is as tall
 * as the list it holds, so each of a dashboard section's rows shows as the page scrolls.
 */
public class WrapSwipeRefreshLayout extends SwipeRefreshLayout {

    public WrapSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an UNSPECIFIED height is rewritten; EXACTLY and AT_MOST specs pass to
        // SwipeRefreshLayout unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
                height = Math.max(height, getChildAt(i).getMeasuredHeight());
            }
            // Children measuring 300 and 900 px give an EXACTLY spec of 900, which super then lays
            // out as a fixed height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
