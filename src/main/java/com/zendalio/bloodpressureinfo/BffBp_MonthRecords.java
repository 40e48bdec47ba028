/*
 * Fills a vertical RecyclerView from the database helper's month query, below a banner ad.
 * onCreate clears and refills the field list before building the adapter around it. It shows the
 * alert icon and no-data text only when the list is empty. The options menu opens the graphs,
 * privacy and about screens or a store listing, and up starts the records screen.
 */
package com.zendalio.bloodpressureinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_DatabaseHelper;
import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_Note;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the notes from getMonthNotes and shows an alert icon and a no-data text when there are
 * none.
 */
public class BffBp_MonthRecords extends AppCompatActivity {


    private BffBp_NotesAdapter BffBp_mAdapter;
    /**
     * The adapter is given this list, so its contents must be in place before the adapter is
     * created, or a notify call is needed afterwards.
     */
    private List<BffBp_Note> BffBp_notesList = new ArrayList<>();
    private BffBp_DatabaseHelper BffBp_db;
    private RecyclerView BffBp_recyclerView;
    TextView BffBp_no_data;
    ImageView BffBp_alert;
    AdView BffBp_adview1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_month_records);

        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        BffBp_adview1 = findViewById(R.id.bffbp_ad_view1);
        AdRequest adRequest = new AdRequest.Builder().build();
        BffBp_adview1.loadAd(adRequest);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BffBp_db = new BffBp_DatabaseHelper(this);
        BffBp_recyclerView = findViewById(R.id.bffbp_recycler_view);
        BffBp_no_data = findViewById(R.id.bffbp_no_data);
        BffBp_alert = findViewById(R.id.bffbp_alert);

        // Clearing first keeps notes from being added twice if the list already holds entries.
        if (!BffBp_notesList.isEmpty()) {
            BffBp_notesList.clear();
        }

        BffBp_notesList.addAll(BffBp_db.getMonthNotes());


        // When notes exist, these two views keep whatever visibility the layout gives them.
        if (BffBp_notesList.isEmpty()) {
            BffBp_alert.setVisibility(View.VISIBLE);
            BffBp_no_data.setVisibility(View.VISIBLE);
        }

        // The adapter is built only after the list is filled, so the first layout pass already has
        // the month's notes.
        BffBp_mAdapter = new BffBp_NotesAdapter(this, BffBp_notesList);
        RecyclerView.LayoutManager BffBp_mLayoutManager = new LinearLayoutManager(this);
        BffBp_recyclerView.setLayoutManager(BffBp_mLayoutManager);
        BffBp_recyclerView.setItemAnimator(new DefaultItemAnimator());
        BffBp_recyclerView.setAdapter(BffBp_mAdapter);
        BffBp_mAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.bffbp_graph_menu_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.bffbp_graphs:
                startActivity(new Intent(getApplicationContext(), BffBp_Graphs.class));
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

            // Up starts the records screen as a new activity without flags, so it is added on top
            // of this one rather than returning to an earlier instance.
            case android.R.id.home:
                startActivity(new Intent(getApplicationContext(), BffBp_Records.class));
                break;

        }

        // Every item, matched or not, is reported as handled.
        return true;
    }


}
