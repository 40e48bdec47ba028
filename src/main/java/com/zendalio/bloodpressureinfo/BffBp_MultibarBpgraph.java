package com.zendalio.bloodpressureinfo;

import com.github.mikephil.charting.data.BarData;

/**
 * BffBp_BarBpgraph's screen, data, menu and Up, with the four bars of each reading standing side
 * by side as one group.
 */
public class BffBp_MultibarBpgraph extends BffBp_BarBpgraph
{
    @Override
    void setData(int count, int range)
    {
        super.setData(count, range);
        BarData barData = BffBp_bChart.getData();
        if (barData != null)
        {
            // Four bars of 0.2 with 0.03 between them and 0.08 between groups: one group per x unit.
            barData.setBarWidth(0.2f);
            BffBp_bChart.groupBars(0, 0.08f, 0.03f);
        }
    }
}
