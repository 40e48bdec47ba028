/*
 * Draws a bar chart of stored readings in four series (systolic, diastolic, pulse and weight),
 * placing one bar per reading position. onCreate fills the activity's list from the database
 * helper only when the database has notes. setData then turns up to the first twelve notes into
 * BarEntry lists keyed by position and hands them to the chart, and animateX plays the bars in.
 * With no stored notes, the chart gets no data. Up clears back to the graphs screen.
 */
package com.zendalio.bloodpressureinfo;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_DatabaseHelper;
import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_Note;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class BffBp_BarBpgraph extends AppCompatActivity
{
    AdView BffBp_adview1;
    private List<BffBp_Note> BffBp_notesList = new ArrayList<>();
    private BffBp_DatabaseHelper BffBp_db;
    BarChart BffBp_bChart;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_barbpgraph);
        MobileAds.initialize(this,getResources().getString(R.string.app_id));
        BffBp_adview1 = findViewById(R.id.bffbp_ad_view1);
        AdRequest ar =new AdRequest.Builder().build();
        BffBp_adview1.loadAd(ar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BffBp_bChart = findViewById(R.id.bffbp_all_bargraph);

        try
        {

            BffBp_db = new BffBp_DatabaseHelper(this);
            // The list field starts empty on each creation, so only the database check decides
            // whether data is loaded. getAllNotes is queried once for that check and again to fill
            // the list.
            if (BffBp_notesList.isEmpty()&& !BffBp_db.getAllNotes().isEmpty()) {

                BffBp_notesList.addAll(BffBp_db.getAllNotes());
                // With count 11, each series stops once its counter passes 11. That gives at most
                // 12 bars per series, at x = 0 to 11.
                setData(11, 50);
                // Animates along the x axis over 1000 ms, after the data is in place.
                BffBp_bChart.animateX(1000);
            }
        }catch (IndexOutOfBoundsException e){}

    }
    void setData(int count, int range)
    {
        try
        {
            ArrayList<BarEntry> BarEntries = new ArrayList<>();
            int count_sys=0;
            // The counter doubles as the x position, so bar i in each series comes from the i-th
            // note in list order. With 3 notes the loop ends by itself after x = 2; with 20 notes
            // it breaks when the counter reaches 12.
            for(BffBp_Note note : BffBp_notesList){

                if(count_sys > count) break;
                // Integer.parseInt needs each stored systolic value to be a plain integer string
                // such as "120".
                BarEntries.add(new BarEntry(count_sys, Integer.parseInt(note.getUser_systolic())));
                count_sys++;
            }
            ArrayList<BarEntry> BarEntries1 = new ArrayList<>();
            int count_dia=0;
            for(BffBp_Note note : BffBp_notesList)
            {
                if(count_dia > count) break;
                // The same position rule applies here, so diastolic bar i pairs with systolic bar
                // i from the same note.
                BarEntries1.add(new BarEntry(count_dia, Integer.parseInt(note.getUser_diastolic())));
                count_dia++;
            }
            ArrayList<BarEntry> BarEntries2 = new ArrayList<>();
            int count_pul=0;
            for(BffBp_Note note : BffBp_notesList)
            {

                if(count_pul > count) break;
                BarEntries2.add(new BarEntry(count_pul, Integer.parseInt(note.getUser_pulse())));
                count_pul++;
            }
            ArrayList<BarEntry> BarEntries3 = new ArrayList<>();
            int count_weight=0;
            for(BffBp_Note note : BffBp_notesList)
            {

                if(count_weight > count) break;
                // Weight strings come from the weight picker, in the range 0 to 120.
                BarEntries3.add(new BarEntry(count_weight, Integer.parseInt(note.getUser_weight())));
                count_weight++;
            }
            BarDataSet barDataSet;
            BarDataSet barDataSet1;
            BarDataSet barDataSet2;
            BarDataSet barDataSet3;

            barDataSet = new BarDataSet(BarEntries,"Systolic");
            barDataSet1 = new BarDataSet(BarEntries1,"Diastolic");
            barDataSet2 = new BarDataSet(BarEntries2,"Pulse");
            barDataSet3 = new BarDataSet(BarEntries3,"Weight");
            barDataSet.setColor(Color.parseColor("#D11B09"));
            barDataSet1.setColor(Color.parseColor("#09CBAE"));
            barDataSet2.setColor(Color.parseColor("#0976CB"));
            barDataSet3.setColor(Color.parseColor("#DEC708"));

            // All four sets use the same x positions, so each position carries four values from
            // one reading.
            BarData barData = new BarData(barDataSet,barDataSet1,barDataSet2,barDataSet3);
            BffBp_bChart.setData(barData);

            BffBp_bChart.getLegend().setTextColor(Color.BLACK);
            BffBp_bChart.getAxisLeft().setTextColor(Color.BLACK);
            BffBp_bChart.getAxisRight().setTextColor(Color.BLACK);

            BffBp_bChart.getXAxis().setTextColor(Color.BLACK);
            // Puts the position labels under the bars.
            BffBp_bChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        }catch (IndexOutOfBoundsException e){}

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bffbp_menu_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                Intent i = new Intent(this,BffBp_Graphs.class);
                // CLEAR_TOP returns to a graphs screen already in the back stack instead of
                // stacking a new one.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                break;

            case R.id.bffbp_about:
                startActivity(new Intent(getApplicationContext(),BffBp_AboutApp.class));
                break;
            case R.id.bffbp_privacy:

                startActivity(new Intent(getApplicationContext(),BffBp_PrivacyPolicyActivity.class));
                break;
            case R.id.bffbp_more:

                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent1);
        }
        return true;
    }
}
