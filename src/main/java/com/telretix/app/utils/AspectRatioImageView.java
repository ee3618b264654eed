/*
 * Measures as a normal image view, then replaces the height with 9/16 of the measured width.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose height follows its width at 16:9, whatever image it shows or loads (banners and
 * covers keep their shape), unless the layout fixes its height.
 */
public class AspectRatioImageView extends AppCompatImageView {

    private static final float RATIO = 9f / 16f;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Skips when the width is zero, and when the parent fixes the height exactly, so a height
        // set in the layout wins.
        if (width == 0 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        // A width of 320 pixels gives round(320 × 0.5625) = 180.
        setMeasuredDimension(width, Math.round(width * RATIO));
    }
}
