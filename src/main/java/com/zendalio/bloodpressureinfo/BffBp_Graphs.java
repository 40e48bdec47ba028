/*
 * Acts as a menu of three tappable layouts, each opening one chart screen: line, bar or multi-bar.
 * The action bar offers the same options menu and up navigation as the gender screen, with more,
 * privacy and about entries and up returning to BffBp_MainActivity.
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

public class BffBp_Graphs extends AppCompatActivity {

    LinearLayout BffBp_Line,BffBp_Bar,BffBp_Multibar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_graphs);

        // Needs a theme with an action bar, since getSupportActionBar returns null without one and
        // this call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BffBp_Line = findViewById(R.id.bffbp_line_graph);
        BffBp_Bar = findViewById(R.id.bffbp_bar_graph);
        BffBp_Multibar = findViewById(R.id.bffbp_multi_graph);

        BffBp_Line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each layout opens a new chart screen with no extras, so the chart screens get no
                // data passed from here.
                Intent bffbp_line = new Intent(getApplicationContext(),BffBp_LineBpgraph.class);
                startActivity(bffbp_line);
            }
        });

        BffBp_Bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent bffbp_bar = new Intent(getApplicationContext(),BffBp_BarBpgraph.class);
                startActivity(bffbp_bar);
            }
        });

        BffBp_Multibar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent bffbp_multibar = new Intent(getApplicationContext(),BffBp_MultibarBpgraph.class);
                startActivity(bffbp_multibar);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bffbp_menu_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Menu items open the store page, privacy policy or about screen; any other id does
        // nothing.
        switch (id){
            case R.id.bffbp_more:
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

            // Up clears the activities above an existing main screen in the task through
            // FLAG_ACTIVITY_CLEAR_TOP rather than simply finishing this screen.
            case android.R.id.home:
                Intent bffbp_home_up = new Intent(this, BffBp_MainActivity.class);
                bffbp_home_up.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(bffbp_home_up);
                break;

        }

        // Every item is reported as handled, including ids no case matches.
        return true;
    }


}
