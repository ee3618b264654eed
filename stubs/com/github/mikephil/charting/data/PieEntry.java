package com.github.mikephil.charting.data;

/**
 * Small stand-in for MPAndroidChart's PieEntry (not the real library): a slice's value and label.
 */
public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(value);
        this.label = label;
    }

    public PieEntry(float value, String label, Object data) {
        super(value, data);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
