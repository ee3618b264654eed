package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Small stand-in for MPAndroidChart's PieDataSet (not the real library): the slices, their colours
 * and whether values are drawn and slices can be selected. The set's label (a legend entry in the
 * real library) is not drawn.
 */
public class PieDataSet {

    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>();
    private boolean highlightEnabled = true;
    private boolean drawValues = true;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Slice i's colour; colours repeat when there are fewer colours than slices. */
    public int getColor(int i) {
        return colors.isEmpty() ? 0xFF8CEAFF : colors.get(i % colors.size());
    }
}
