/*
 * Lets the user pick male or female by tapping one of two layouts; the tapped layout is
 * highlighted and the choice is sent to BffBp_Addweight as a string extra. The action bar gets an
 * up arrow and an options menu whose items open the store developer page, the privacy policy or
 * the about screen, while up returns to BffBp_MainActivity.
 */
package com.zendalio.bloodpressureinfo;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

public class BffBp_Gender extends AppCompatActivity {

    LinearLayout BffBp_Male, BffBp_Female;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_gender);

        // Assumes the theme supplies an action bar; getSupportActionBar returns null without one,
        // and this call would then throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BffBp_Male = findViewById(R.id.bffbp_gen_male);
        BffBp_Female = findViewById(R.id.bffbp_gen_female);

        BffBp_Male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Eight hex digits parse as ARGB, so the leading 55 is alpha and the highlight is
                // see-through; the other layout is reset to opaque #fcfcfc so only one looks
                // chosen.
                BffBp_Male.setBackgroundColor(Color.parseColor("#5558c421"));
                BffBp_Female.setBackgroundColor(Color.parseColor("#fcfcfc"));

                // setOnClickListener already made the layout clickable, so this branch runs on
                // every tap unless something calls setClickable(false).
                if(BffBp_Male.isClickable()){
                    Intent bffbp_male_intent = new Intent(BffBp_Gender.this, BffBp_Addweight.class);
                    Bundle bffbp_name_male = new Bundle();
                    // The choice travels under the key "gen" with the exact value "Male" here or
                    // "Female" in the other listener.
                    bffbp_name_male.putString("gen", "Male");
                    bffbp_male_intent.putExtras(bffbp_name_male);
                    startActivity(bffbp_male_intent);
                }

            }
        });

        BffBp_Female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BffBp_Female.setBackgroundColor(Color.parseColor("#5558c421"));
                BffBp_Male.setBackgroundColor(Color.parseColor("#fcfcfc"));

                if(BffBp_Female.isClickable()){
                    Intent bffbp_female_intent = new Intent(BffBp_Gender.this, BffBp_Addweight.class);
                    Bundle bffbp_name_female = new Bundle();
                    bffbp_name_female.putString("gen", "Female");
                    bffbp_female_intent.putExtras(bffbp_name_female);
                    startActivity(bffbp_female_intent);
                }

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

        // Matches the selected item's id against the three menu entries and the up arrow.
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

            // The up arrow enabled in onCreate; FLAG_ACTIVITY_CLEAR_TOP finishes the activities
            // above an existing main screen in the task instead of stacking a new copy on top.
            case android.R.id.home:
                Intent bffbp_home_up = new Intent(this, BffBp_MainActivity.class);
                bffbp_home_up.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(bffbp_home_up);
                break;

        }

        // Returns true for every item, even ids no case matches, so no selection falls through to
        // the superclass.
        return true;
    }


}
