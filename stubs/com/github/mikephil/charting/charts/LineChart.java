// Part of a small replacement for the chart library (not served on Maven Central), with only the
// members this app calls: a chart that draws each data set as a line with a dot, in the
// set's circle colours, at each entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, Paint paint) {
        float radius = 4 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(radius / 2);
        for (int s = 0; s < getData().getDataSetCount(); s++) {
            LineDataSet set = getData().getDataSetByIndex(s);
            paint.setColor(set.getColor());
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1);
                Entry b = set.getEntryForIndex(i);
                canvas.drawLine(toPixelX(a.getX()), toPixelY(a.getY()), toPixelX(b.getX()), toPixelY(b.getY()), paint);
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), radius, paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), radius / 2, paint);
            }
        }
    }
}
