package com.github.mikephil.charting.data;

/**
 * Small stand-in for MPAndroidChart's PieData (not the real library): holds the pie's one data set.
 */
public class PieData {

    private PieDataSet dataSet;

    public PieData() {
    }

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setDataSet(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
