package com.github.mikephil.charting.data;

/**
 * Small stand-in for MPAndroidChart's Entry (not the real library): one value of a chart.
 */
public class Entry {

    /**
     * No x value is kept, unlike the library's Entry.
     */
    private final float y;
    private final Object data;

    public Entry(float y) {
        this(y, null);
    }

    public Entry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public float getY() {
        return y;
    }
}
