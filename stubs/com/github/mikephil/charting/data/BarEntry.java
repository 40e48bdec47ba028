// Part of a small replacement for the chart library (not served on Maven Central), with only the
// members this app calls: one bar, centred on x, of height y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
