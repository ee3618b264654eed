package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Small stand-in for MPAndroidChart's PieChart (not the real library): keeps the data it is given
 * and draws it as a ring of slices (clockwise from the top) with the centre text and description;
 * a tap on a slice selects it and tells the listener (x of the Highlight is the slice's index).
 * animateXY draws the final chart at once.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final RectF oval = new RectF();
    private PieData data;
    private CharSequence centerText = "";
    private float centerTextSizeDp = 12f;
    private int centerTextColor = Color.BLACK;
    private OnChartValueSelectedListener listener;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSizeDp = sizeDp;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private List<PieEntry> entries() {
        return data == null || data.getDataSet() == null ? null : data.getDataSet().getEntries();
    }

    private float total(List<PieEntry> entries) {
        float sum = 0;
        for (PieEntry e : entries) sum += Math.max(0, e.getY());
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setTextAlign(Paint.Align.CENTER);
        List<PieEntry> entries = entries();
        float sum = entries == null ? 0 : total(entries);
        // Without data the stub still draws the hole, centre text and description, where
        // MPAndroidChart draws its no-data text instead.
        if (sum > 0) {
            PieDataSet set = data.getDataSet();
            float start = -90;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = Math.max(0, entries.get(i).getY()) / sum * 360f;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, start, sweep, true, paint);
                double mid = Math.toRadians(start + sweep / 2);
                String text = (set.isDrawValuesEnabled() ? String.valueOf(entries.get(i).getY()) + " " : "") + entries.get(i).getLabel();
                paint.setColor(Color.WHITE);
                paint.setTextSize(12 * density);
                canvas.drawText(text.trim(), cx + (float) Math.cos(mid) * r * 0.75f, cy + (float) Math.sin(mid) * r * 0.75f, paint);
                start += sweep;
            }
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r * 0.5f, paint);
        paint.setColor(centerTextColor);
        paint.setTextSize(centerTextSizeDp * density);
        canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(9 * density);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - 4 * density, getHeight() - 4 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        performClick();
        if (listener == null) return true;
        List<PieEntry> entries = entries();
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        float sum = entries == null ? 0 : total(entries);
        if (sum <= 0 || !data.getDataSet().isHighlightEnabled() || Math.hypot(dx, dy) > r) {
            listener.onNothingSelected();
            return true;
        }
        // Angle clockwise from the top, where the first slice starts.
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360;
        float end = 0;
        for (int i = 0; i < entries.size(); i++) {
            end += Math.max(0, entries.get(i).getY()) / sum * 360f;
            if (angle < end || i == entries.size() - 1) {
                // The chosen slice is not drawn pulled out, and a second tap on it selects it
                // again, where MPAndroidChart would clear the selection and call
                // onNothingSelected.
                listener.onValueSelected(entries.get(i), new Highlight(i));
                return true;
            }
        }
        return true;
    }
}
