package com.github.mikephil.charting.highlight;

/**
 * Small stand-in for MPAndroidChart's Highlight (not the real library): which value was selected;
 * for a pie chart x is the slice's index.
 */
public class Highlight {

    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
