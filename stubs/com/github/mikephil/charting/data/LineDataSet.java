// Part of a small replacement for the chart library (not served on Maven Central), with only the
// members this app calls: a series drawn as a line with a dot at each entry.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    private int circleColor;
    private int circleHoleColor;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
        circleColor = getColor();
        circleHoleColor = getColor();
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setCircleColorHole(int color) {
        circleHoleColor = color;
    }
}
