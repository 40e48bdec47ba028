/*
 * Chooser screen with two rows, one starting the full record list and one starting this month's
 * list. It also has the options menu shared with other screens: its items open the store listing,
 * the privacy screen or the about screen, and Up returns to the home screen.
 */
package com.zendalio.bloodpressureinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Chooser screen that opens either the list of all readings or this month's.
 */
public class BffBp_Records extends AppCompatActivity {

    LinearLayout BffBp_All,BffBp_Month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_records);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BffBp_All = findViewById(R.id.bffbp_all_records);
        BffBp_Month = findViewById(R.id.bffbp_month_records);

        BffBp_All.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent bffbp_all = new Intent(getApplicationContext(),BffBp_AllBprecords.class);
                startActivity(bffbp_all);
            }
        });

        BffBp_Month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent bffbp_month = new Intent(getApplicationContext(),BffBp_MonthRecords.class);
                startActivity(bffbp_month);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same menu resource the other screens use, so its ids match the cases below.
        getMenuInflater().inflate(R.menu.bffbp_menu_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case R.id.bffbp_more:
                // ACTION_VIEW lets the system choose an app to show the store URL.
                Intent bffbp_more_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(bffbp_more_intent);
                break;

            case R.id.bffbp_privacy:
                Intent bffbp_privacy_intent = new Intent(getApplicationContext(),BffBp_PrivacyPolicyActivity.class);
                startActivity(bffbp_privacy_intent);
                break;

            case R.id.bffbp_about:
                Intent bffbp_about_intent = new Intent(getApplicationContext(),BffBp_AboutApp.class);
                startActivity(bffbp_about_intent);
                break;

            case android.R.id.home:
                // Up starts the home screen rather than finishing this one. With
                // FLAG_ACTIVITY_CLEAR_TOP, if home is already in the task, every activity above
                // it, this one included, is closed instead of a second home being stacked.
                Intent bffbp_home_up = new Intent(this, BffBp_MainActivity.class);
                bffbp_home_up.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(bffbp_home_up);
                break;

        }

        // Returns true for every item, including ones the switch does not handle.
        return true;
    }


}
