package com.github.mikephil.charting.components;

/**
 * Small stand-in for MPAndroidChart's Description (not the real library): the text a chart draws
 * in its lower right corner.
 */
public class Description {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
