// Part of a small replacement for the chart library (not served on Maven Central), with only the
// members this app calls: the legend under a chart, one colour box and label a data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
