/*
 * Robolectric tests that open the graph chooser and the three graph screens. Three readings are
 * saved through BffBp_TestHelper.save, and assertSeries checks each data set's label and each
 * entry's y value against SERIES, so the order in which the screens read the notes matters. Each
 * graph test first starts its screen with no saved readings to check that no chart data is set.
 */
package com.zendalio.bloodpressureinfo;

import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.assertStarts;
import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.save;
import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The graphs chooser and the line, bar and multibar graphs of the saved readings. */
@RunWith(RobolectricTestRunner.class)
public class BffBp_GraphsTest {

    /** Systolic, diastolic, pulse and weight of the three saved readings, newest first. */
    private static final float[][] SERIES = {{150, 135, 120}, {95, 85, 80}, {80, 75, 70}, {70, 65, 60}};

    /**
     * Saved oldest first, with arguments in the order weight, date, systolic, diastolic, pulse.
     * The last one saved gets the highest id, so it comes first in SERIES.
     */
    private static void saveThree() {
        save("60", "01-03-2020", "120", "80", "70");
        save("65", "02-03-2020", "135", "85", "75");
        save("70", "03-03-2020", "150", "95", "80");
    }

    /**
     * Data sets come in the order systolic, diastolic, pulse, weight, matching the rows of SERIES.
     * Entry i is reading i of the newest-first list, so the reading of 150 over 95 with weight 70
     * lands in column 0.
     */
    private static void assertSeries(ChartData<?> data, String... labels) {
        assertEquals(4, data.getDataSetCount());
        for (int s = 0; s < 4; s++) {
            DataSet<?> set = data.getDataSetByIndex(s);
            assertEquals(labels[s], set.getLabel());
            assertEquals(3, set.getEntryCount());
            for (int i = 0; i < 3; i++) {
                // Zero tolerance works because every value is a small whole number, which a float
                // holds exactly.
                assertEquals(SERIES[s][i], set.getEntryForIndex(i).getY(), 0f);
            }
        }
    }

    @Test
    public void chooserRowsOpenTheGraphs() {
        BffBp_Graphs graphs = start(BffBp_Graphs.class, null);
        // Each click is checked before the next one, so every started screen is paired with its
        // own row.
        graphs.findViewById(R.id.bffbp_line_graph).performClick();
        assertStarts(BffBp_LineBpgraph.class);
        graphs.findViewById(R.id.bffbp_bar_graph).performClick();
        assertStarts(BffBp_BarBpgraph.class);
        graphs.findViewById(R.id.bffbp_multi_graph).performClick();
        assertStarts(BffBp_MultibarBpgraph.class);
    }

    @Test
    public void lineGraphDrawsFourSeries() {
        // With no readings saved, the screen leaves the chart without data.
        assertNull(((LineChart) start(BffBp_LineBpgraph.class, null).findViewById(R.id.bffbp_graph)).getData());
        saveThree();
        LineChart chart = start(BffBp_LineBpgraph.class, null).findViewById(R.id.bffbp_graph);
        // Labels are compared exactly, case included, so this asserts the line chart's lowercase
        // diastolic label.
        assertSeries(chart.getData(), "Systolic", "diastolic", "Pulse", "Weight");
    }

    @Test
    public void barGraphDrawsFourSeries() {
        assertNull(((BarChart) start(BffBp_BarBpgraph.class, null).findViewById(R.id.bffbp_all_bargraph)).getData());
        saveThree();
        BarChart chart = start(BffBp_BarBpgraph.class, null).findViewById(R.id.bffbp_all_bargraph);
        assertSeries(chart.getData(), "Systolic", "Diastolic", "Pulse", "Weight");
    }

    @Test
    public void multibarGraphGroupsEachReadingsBars() {
        assertNull(((BarChart) start(BffBp_MultibarBpgraph.class, null).findViewById(R.id.bffbp_all_bargraph)).getData());
        saveThree();
        BffBp_MultibarBpgraph screen = start(BffBp_MultibarBpgraph.class, null);
        BarData data = ((BarChart) screen.findViewById(R.id.bffbp_all_bargraph)).getData();
        assertSeries(data, "Systolic", "Diastolic", "Pulse", "Weight");
        // Reading i's four bars stand side by side, without overlap, inside group i.
        for (int i = 0; i < 3; i++) {
            for (int s = 0; s < 4; s++) {
                float x = data.getDataSetByIndex(s).getEntryForIndex(i).getX();
                // A bar's edges are its x centre plus or minus half the shared bar width, and both
                // edges must lie within [i, i+1].
                assertTrue(x - data.getBarWidth() / 2 >= i && x + data.getBarWidth() / 2 <= i + 1);
                if (s > 0) {
                    // Centres at least one bar width apart mean neighbouring bars in a group do
                    // not overlap.
                    assertTrue(x - data.getDataSetByIndex(s - 1).getEntryForIndex(i).getX() >= data.getBarWidth());
                }
            }
        }
        // The multibar screen inherits Up from BffBp_BarBpgraph, and Up must reach the chooser
        // with FLAG_ACTIVITY_CLEAR_TOP set.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        Intent up = assertStarts(BffBp_Graphs.class);
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
