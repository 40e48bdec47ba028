// Part of a small replacement for the chart library (not served on Maven Central), with only the
// members this app calls: the line sets of a LineChart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
