/*
 * Custom view that draws a progress ring and maps touch angles to progress 0..100. The paints are
 * set once in the constructor, and onMeasure makes the view square. onDraw renders from progress,
 * and touches change it through setProgress, which clamps the value and redraws.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar drawn as a ring: the track, an arc from the top for the progress (0..100) and a thumb
 * at its end. Dragging round the ring sets the progress, which getProgress reports.
 */
public class CircularSeekBar extends View {

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int progress;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels; onDraw also uses it as the ring's inset and the thumb's
        // radius.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0x1E, 0x5A, 0xA8));
        thumbPaint.setColor(Color.rgb(0x12, 0x3E, 0x75));
    }

    public int getProgress() {
        return progress;
    }

    private void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent gives no size, 120 dp is requested; the smaller side then sets both,
        // keeping the view square.
        int fallback = Math.round(120 * getResources().getDisplayMetrics().density);
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(fallback, heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring is inset by the stroke width so the stroke and a thumb of that radius stay
        // inside the view.
        float inset = trackPaint.getStrokeWidth();
        arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(arcBounds, trackPaint);
        float sweep = 360f * progress / MAX;
        // -90 starts the arc at the top; progress 25 sweeps 90 degrees clockwise to the right
        // side.
        canvas.drawArc(arcBounds, -90, sweep, false, progressPaint);
        // The thumb sits at the sweep's end: progress 25 gives angle 0, the rightmost point of the
        // ring.
        double angle = Math.toRadians(sweep - 90);
        float radius = arcBounds.width() / 2;
        canvas.drawCircle((float) (arcBounds.centerX() + radius * Math.cos(angle)),
                (float) (arcBounds.centerY() + radius * Math.sin(angle)), inset, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // atan2 measures from the 3 o'clock direction, and adding 90 makes the top zero. A
                // touch right of centre gives 90, which is progress 25, and one below gives 180,
                // which is 50.
                double degrees = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f,
                        event.getX() - getWidth() / 2f)) + 90;
                // The upper-left quarter comes out negative: a touch equally up and left gives
                // -45, moved to 315, which is progress round(87.5) = 88.
                if (degrees < 0) {
                    degrees += 360;
                }
                setProgress((int) Math.round(degrees * MAX / 360));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
