// Part of a small replacement for the chart library (not served on Maven Central), with only the
// members this app calls: a chart that draws each entry as a bar of the data's bar width,
// centred on its x. Sets stand over each other until groupBars moves them side by side.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the entries at the same index of every set side by side, one group an index, starting
     * at fromX: each group holds groupSpace and, for each set, a bar and barSpace.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        BarData data = getData();
        float step = data.getBarWidth() + barSpace;
        float groupWidth = groupSpace + data.getDataSetCount() * step;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                set.getEntryForIndex(i).setX(fromX + i * groupWidth + groupSpace / 2 + s * step + step / 2);
            }
        }
        invalidate();
    }

    @Override
    protected float xPadding() {
        return getData().getBarWidth() / 2;
    }

    @Override
    protected void drawData(Canvas canvas, Paint paint) {
        float half = getData().getBarWidth() / 2;
        for (int s = 0; s < getData().getDataSetCount(); s++) {
            BarDataSet set = getData().getDataSetByIndex(s);
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                canvas.drawRect(toPixelX(e.getX() - half), toPixelY(e.getY()), toPixelX(e.getX() + half), toPixelY(0f), paint);
            }
        }
    }
}
