/*
 * Draws up to twelve stored readings as a four-line chart of systolic, diastolic, pulse and weight
 * values, beneath a banner ad. onCreate loads every note from the database helper into the field
 * list only when the helper returns a non-empty result. It then calls setData, which builds one
 * data set per measure from that list and hands them to the chart, and animates the x axis. The
 * options menu leads back to the graphs screen, to the privacy and about screens, or to a store
 * listing.
 */
package com.zendalio.bloodpressureinfo;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_DatabaseHelper;
import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_Note;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BffBp_LineBpgraph extends AppCompatActivity {

    /**
     * Chart view filled by setData; it is left without data when there are no notes.
     */
    private LineChart BffBp_mChart;
    /**
     * Notes are read once in onCreate; setData reads them in list order, so the first note becomes
     * x = 0.
     */
    private List<BffBp_Note> BffBp_notesList = new ArrayList<>();
    private BffBp_DatabaseHelper BffBp_db;
    private TextView noNotesView;
    AdView BffBp_adview1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_activity_linebpgraph);

        // The ad SDK is initialized with the app id resource before the banner's first request is
        // built and loaded.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        BffBp_adview1 = findViewById(R.id.bffbp_ad_view1);
        AdRequest adRequest = new AdRequest.Builder().build();
        BffBp_adview1.loadAd(adRequest);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BffBp_mChart = findViewById(R.id.bffbp_graph);

        // An IndexOutOfBoundsException thrown while loading or charting is caught and ignored, so
        // the screen still opens, possibly with an empty chart.
        try {
            BffBp_db = new BffBp_DatabaseHelper(this);
            //prepare notes list

            if (BffBp_notesList.isEmpty()) {

                // With no stored notes, setData and the animation are skipped.
                if(!BffBp_db.getAllNotes().isEmpty())
                {

                    BffBp_notesList.addAll(BffBp_db.getAllNotes());
                    // With a count of 11, the loops in setData stop once the index passes 11, so
                    // at most 12 notes (x = 0 to 11) are plotted.
                    setData(11, 50);
                    BffBp_mChart.animateX(1000);

                }

            }

        }
        catch (IndexOutOfBoundsException e){ }

    }

    /**
     * Builds four Entry lists, one per measure, by walking the notes from the start. Each x is the
     * note's position and each y is its stored string parsed as an int, so every field must hold a
     * plain integer for parseInt to succeed. A loop breaks only when its index exceeds the count,
     * so it yields count + 1 points, or fewer when the list is shorter.
     */
    private void setData(int BffBp_x_count, int BffBp_range)

    {

        try {

            ArrayList<Entry> BffBp_yValues = new ArrayList<>();

            int i = 0;

            for (BffBp_Note n : BffBp_notesList) {

                // The check comes before the add, so indexes 0 through the count inclusive are
                // kept; for example, a count of 11 with 20 notes gives 12 entries.
                if(i>BffBp_x_count)
                    break;

                BffBp_yValues.add(new Entry(i, Integer.parseInt(n.getUser_systolic())));
                i++;

            }

            ArrayList<Entry> BffBp_yValues1 = new ArrayList<>();

            int j = 0;

            for (BffBp_Note n : BffBp_notesList) {

                if(j>BffBp_x_count)
                    break;

                BffBp_yValues1.add(new Entry(j, Integer.parseInt(n.getUser_diastolic())));
                j++;

            }

            ArrayList<Entry> BffBp_yValues2 = new ArrayList<>();

            int k = 0;

            for (BffBp_Note n : BffBp_notesList) {

                if(k>BffBp_x_count)
                    break;

                BffBp_yValues2.add(new Entry(k, Integer.parseInt(n.getUser_pulse())));
                k++;

            }

            ArrayList<Entry> BffBp_yValues3 = new ArrayList<>();

            int l = 0;

            for (BffBp_Note n : BffBp_notesList) {

                if(l>BffBp_x_count)
                    break;

                BffBp_yValues3.add(new Entry(l, Integer.parseInt(n.getUser_weight())));
                l++;

            }

            // These labels appear in the chart legend; each set then gets one colour for its line,
            // its point circles and their holes.
            LineDataSet BffBp_set1 = new LineDataSet(BffBp_yValues, "Systolic");
            LineDataSet BffBp_set2 = new LineDataSet(BffBp_yValues1, "diastolic");
            LineDataSet BffBp_set3 = new LineDataSet(BffBp_yValues2, "Pulse");
            LineDataSet BffBp_set4 = new LineDataSet(BffBp_yValues3, "Weight");


            BffBp_set1.setColor(Color.parseColor("#D11B09"));
            BffBp_set1.setCircleColorHole(Color.parseColor("#D11B09"));
            BffBp_set1.setCircleColor(Color.parseColor("#D11B09"));

            BffBp_set2.setColor(Color.parseColor("#09CBAE"));
            BffBp_set2.setCircleColor(Color.parseColor("#09CBAE"));
            BffBp_set2.setCircleColorHole(Color.parseColor("#09CBAE"));

            BffBp_set3.setColor(Color.parseColor("#0976CB"));
            BffBp_set3.setCircleColor(Color.parseColor("#0976CB"));
            BffBp_set3.setCircleColorHole(Color.parseColor("#0976CB"));

            BffBp_set4.setColor(Color.parseColor("#DEC708"));
            BffBp_set4.setCircleColor(Color.parseColor("#DEC708"));
            BffBp_set4.setCircleColorHole(Color.parseColor("#DEC708"));




            // All four sets use the same x positions, so point n of each line comes from the same
            // note.
            LineData data = new LineData(BffBp_set1, BffBp_set2, BffBp_set3, BffBp_set4);

            // Setting data replaces whatever the chart held; the following calls make the legend
            // and axis text black and move the x-axis labels below the plot.
            BffBp_mChart.setData(data);
            BffBp_mChart.getLegend().setTextColor(Color.BLACK);
            BffBp_mChart.getAxisLeft().setTextColor(Color.BLACK);
            BffBp_mChart.getAxisRight().setTextColor(Color.BLACK);
            BffBp_mChart.getXAxis().setTextColor(Color.BLACK);
            BffBp_mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        } catch (IndexOutOfBoundsException e) {
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu BffBp_menu) {

        getMenuInflater().inflate(R.menu.bffbp_menu_list, BffBp_menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {

            case android.R.id.home:


                // Up goes to the graphs screen with CLEAR_TOP, so if that screen is already in the
                // task, the activities above it are removed instead of stacking another copy.
                Intent i= new Intent(this, BffBp_Graphs.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                break;



            case R.id.bffbp_privacy:
                startActivity(new Intent(getApplicationContext(), BffBp_PrivacyPolicyActivity.class));
                break;

            case R.id.bffbp_more:
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                break;

            case R.id.bffbp_about:
                startActivity(new Intent(getApplicationContext(), BffBp_AboutApp.class));
                break;


        }

        // Every item, matched or not, is reported as handled.
        return true;
    }


}
