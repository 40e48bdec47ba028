// Part of a small replacement for the chart library (not served on Maven Central), with only the
// members this app calls: the text colour shared by the legend and the axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private int textColor = Color.BLACK;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
