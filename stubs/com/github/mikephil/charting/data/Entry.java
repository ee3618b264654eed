package com.github.mikephil.charting.data;

/**
 * Small stand-in for MPAndroidChart's Entry (not the real library): one value of a chart.
 */
public class Entry {

    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
