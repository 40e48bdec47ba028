/*
 * Lists every stored blood-pressure record in a vertical RecyclerView under a banner ad, with a
 * menu leading to graphs, about, privacy and the store. onCreate loads all notes from the database
 * helper once, into the list the adapter wraps. The screen therefore shows the records as they
 * were when it was created. When the database returns no notes, a dialog offers to open the entry
 * screen, and the empty list stays attached behind it.
 */
package com.zendalio.bloodpressureinfo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_DatabaseHelper;
import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_Note;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class BffBp_AllBprecords extends AppCompatActivity
{

    AdView BffBp_adview1;
    private BffBp_DatabaseHelper BffBp_db;
    /**
     * Owned by this activity and handed to the adapter, which shows this same list object.
     */
    private List<BffBp_Note> BffBp_notesList = new ArrayList<>();
    private BffBp_NotesAdapter BffBp_mAdapter;

    private RecyclerView BffBp_recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_activity_allbprecords);

        MobileAds.initialize(this,getResources().getString(R.string.app_id));
        BffBp_adview1 = findViewById(R.id.bffbp_ad_view1);
        AdRequest ar =new AdRequest.Builder().build();
        BffBp_adview1.loadAd(ar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BffBp_db = new BffBp_DatabaseHelper(this);


        BffBp_recyclerView = findViewById(R.id.bffbp_recycler_view);

        // Read only once, so records saved later appear only when this activity is created again.
        BffBp_notesList.addAll(BffBp_db.getAllNotes());

        /*If no data shows pup up*/

        if (BffBp_notesList.isEmpty())
        {
            AlertDialog builder = new AlertDialog.Builder(this).create();

            builder.setTitle("No Data Found !!!");
            // Touching outside dismisses the dialog without opening the entry screen.
            builder.setCanceledOnTouchOutside(true);
            builder.setMessage("No Data founds Please Record your BP Values");
            builder.setButton("OK",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // OK opens the entry screen on top of this one, so this list stays in the back
                    // stack.
                    startActivity(new Intent(BffBp_AllBprecords.this,BffBp_enterbpvalues.class));
                }
            });

            // show() does not block, so onCreate goes on to attach the empty list beneath the
            // dialog.
            builder.show();
        }
        BffBp_mAdapter = new BffBp_NotesAdapter(this, BffBp_notesList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        BffBp_recyclerView.setLayoutManager(mLayoutManager);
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
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Up starts a new records screen without clearing the back stack, unlike the other
                // screens' Up handling.
                startActivity(new Intent(getApplicationContext(),BffBp_Records.class));
                break;
            case R.id.bffbp_graphs:
                startActivity(new Intent(getApplicationContext(),BffBp_Graphs.class));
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
