// Part of a small replacement for the chart library (not served on Maven Central), with only the
// members this app calls: the base of LineChart and BarChart. It keeps the data, the legend
// and the axes, maps values onto the view, and draws the axes, their labels and the legend; each
// subclass draws its data sets.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class Chart<T extends ChartData<?>> extends View {

    private static final int Y_STEPS = 5;

    private T data;
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF area = new RectF();
    private float xMin, xMax, yMin, yMax;
    /** The share of the x range drawn so far; animateX runs it from 0 to 1. */
    private float phaseX = 1f;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** Room left beside the first and last x, in x units, so that bars are not cut. */
    protected float xPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas, Paint paint);

    protected float toPixelX(float x) {
        return area.left + (x - xMin) / (xMax - xMin) * area.width();
    }

    protected float toPixelY(float y) {
        return area.bottom - (y - yMin) / (yMax - yMin) * area.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float text = 12 * getResources().getDisplayMetrics().density;
        paint.setTextSize(text);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getDataSetCount() == 0) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        // The range of every entry; the value axis always takes in zero.
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = 0f;
        yMax = 0f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            DataSet<?> set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xMin -= xPadding();
        xMax += xPadding();
        if (xMax == xMin) {
            xMax = xMin + 1f;
        }
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        area.set(3 * text, 2 * text, getWidth() - 3 * text, getHeight() - 4 * text);

        // Grid lines with the values at the left and the right.
        for (int k = 0; k <= Y_STEPS; k++) {
            float value = yMin + (yMax - yMin) * k / Y_STEPS;
            float y = toPixelY(value);
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(area.left, y, area.right, y, paint);
            String label = String.valueOf(Math.round(value));
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(axisLeft.getTextColor());
            canvas.drawText(label, area.left - text / 3, y + text / 3, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(axisRight.getTextColor());
            canvas.drawText(label, area.right + text / 3, y + text / 3, paint);
        }

        // One x label a whole number, above or below the data.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(xAxis.getTextColor());
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? area.bottom + 1.3f * text : area.top - text / 2;
        for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
            canvas.drawText(String.valueOf(x), toPixelX(x), labelY, paint);
        }

        canvas.save();
        canvas.clipRect(area.left - text, 0, area.left + phaseX * area.width() + text, getHeight());
        drawData(canvas, paint);
        canvas.restore();

        // The legend: a colour box and the label of each set, in the order of the data.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        float x = area.left;
        float y = getHeight() - text;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            DataSet<?> set = data.getDataSetByIndex(s);
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - text * 0.8f, x + text * 0.8f, y, paint);
            x += text * 1.2f;
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x, y, paint);
            x += paint.measureText(set.getLabel()) + text;
        }
    }
}
