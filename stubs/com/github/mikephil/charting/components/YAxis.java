// Part of a small replacement for the chart library (not served on Maven Central), with only the
// members this app calls: the value labels at the left or right of a chart.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
