/*
 * Lets the user pick a weight on a wheel, then saves it with the gender from the launching screen
 * and moves on to blood-pressure entry. The value-change listener keeps the previous and current
 * wheel values as strings in fields. The Next handler reads those fields and refuses to continue
 * until the wheel has moved at least once. It then stores "wt" and "gen" in the "MyPrefs"
 * preferences, which the confirmation screen reads later.
 */
package com.zendalio.bloodpressureinfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.shawnlin.numberpicker.NumberPicker;

public class BffBp_Addweight extends AppCompatActivity
{
AdView BffBp_adview1;
    NumberPicker BffBp_Weight;
    Button BffBp_Next;
    /**
     * Stays null until Next succeeds, and only then takes the latest wheel value.
     */
    String BffBp_weight_person = null;
    String BffBp_weight_old = null;
    String BffBp_weight_new = null;

    /**
     * The confirmation screen uses the same file name, so the "wt" and "gen" keys written here are
     * the ones it reads.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_addweight);

        MobileAds.initialize(this,getResources().getString(R.string.app_id));
        BffBp_adview1 = findViewById(R.id.bffbp_ad_view1);
        AdRequest ar =new AdRequest.Builder().build();
        BffBp_adview1.loadAd(ar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BffBp_Weight = findViewById(R.id.bffbp_weight);
        BffBp_Next = findViewById(R.id.bffbp_weight_next);

        /*Number picker set max min values*/

        BffBp_Weight.setMaxValue(120);
        BffBp_Weight.setMinValue(0);
        BffBp_Weight.setValue(0);

        BffBp_Weight.setFadingEdgeEnabled(true);
        BffBp_Weight.setScrollerEnabled(true);
        // With wrapping on, scrolling past 120 lands on 0, and scrolling below 0 lands on 120.
        BffBp_Weight.setWrapSelectorWheel(true);

        BffBp_Weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        BffBp_Weight.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal){
                // Each move overwrites both strings. For example, turning from 70 to 71 leaves old
                // "70" and new "71".
                BffBp_weight_old = String.valueOf(oldVal);
                BffBp_weight_new = String.valueOf(newVal);
            }

        });
        BffBp_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Before any wheel movement, all three fields are null, so they compare equal and
                // only the toast shows. After a move, the old value is a new String while the
                // person field is still null, so the else branch runs.
                if(BffBp_weight_person == BffBp_weight_old)
                {
                    Toast.makeText(getApplicationContext(),"Select Weight",Toast.LENGTH_SHORT).show();
                }
                else
                {
                // startActivity only queues the launch, so the preferences below are committed
                // before the next screen's onCreate runs.
                startActivity(new Intent(getApplicationContext(),BffBp_enterbpvalues.class));
                BffBp_weight_person = BffBp_weight_new;

              SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
              SharedPreferences.Editor editor = sharedpreferences.edit();
              // The Intent that opened this screen must carry extras with a "gen" entry.
              // getExtras() returns null when there are no extras.
              String Gen = getIntent().getExtras().getString("gen");

                    editor.putString("wt",BffBp_weight_person);
                    editor.putString("gen",Gen);

                    editor.commit();

                }
            }
        });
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

                Intent i = new Intent(this,BffBp_Gender.class);
                // CLEAR_TOP returns to a gender screen already in the back stack by removing the
                // screens above it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                break;
            case R.id.bffbp_about:

                startActivity(new Intent(getApplicationContext(),BffBp_AboutApp.class));
                break;
            case R.id.bffbp_privacy:

                startActivity(new Intent(getApplicationContext(),BffBp_PrivacyPolicyActivity.class));
                break;
            // This is the last case, so it needs no break. Every item, handled or not, returns
            // true.
            case R.id.bffbp_more:

                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent1);
        }
        return true;
    }

}
