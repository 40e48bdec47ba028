/*
 * Reads three digit-only fields and refuses the step with a toast if any is blank. Otherwise it
 * passes the reading to the confirmation screen through shared preferences rather than intent
 * extras. The stored date uses BffBp_DatabaseHelper's date format. The stage comes from
 * BffBp_stage, a pure function of systolic and diastolic that the tests also call directly. Up
 * returns to the previous screen, and the menu offers about, privacy and the store listing.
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
import android.widget.EditText;
import android.widget.Toast;

import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes systolic, diastolic and pulse. Next works out the stage and saves the three values, the
 * stage, today's date and the time now in "MyPrefs", then opens BffBp_ConfirmationScreen.
 */
public class BffBp_enterbpvalues extends AppCompatActivity
{
    EditText BffBp_Systolic,BffBp_Diastolic,BffBp_Pulse;
    Button BffBp_Next;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_enterbpvalues);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BffBp_Systolic = findViewById(R.id.bffbp_systolic);
        BffBp_Diastolic = findViewById(R.id.bffbp_diastolic);
        BffBp_Pulse = findViewById(R.id.bffbp_pulse);
        BffBp_Next = findViewById(R.id.bffbp_bp_next);

        BffBp_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String sys = BffBp_Systolic.getText().toString();
                String dia = BffBp_Diastolic.getText().toString();
                String pul = BffBp_Pulse.getText().toString();

                // A blank field stops here before the editor is opened, so values already in the
                // preferences stay as they were.
                if(sys.isEmpty() || dia.isEmpty() || pul.isEmpty())
                {
                    Toast.makeText(getApplicationContext(),R.string.bffbp_enter_all,Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The fields take digits only, so each parses as a whole number.
                    int systolic = Integer.parseInt(sys);
                    int diastolic = Integer.parseInt(dia);
                    // One Date feeds both the date and the time strings, so they describe the same
                    // instant even across midnight.
                    Date now = new Date();

                    // The file name comes from BffBp_ConfirmationScreen, so both screens open the
                    // same preferences file.
                    SharedPreferences sharedpreferences = getSharedPreferences(BffBp_ConfirmationScreen.BffBp_MyPREFERENCES, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("systolic",String.valueOf(systolic));
                    editor.putString("diastolic",String.valueOf(diastolic));
                    // Parsing and formatting again drops leading zeros, so an entry of 072 is
                    // stored as 72; systolic and diastolic get the same treatment above.
                    editor.putString("pulse",String.valueOf(Integer.parseInt(pul)));
                    // BffBp_DatabaseHelper.getMonthNotes picks this month's notes by this format.
                    editor.putString("date",new SimpleDateFormat(BffBp_DatabaseHelper.BffBp_DATE_FORMAT, Locale.US).format(now));
                    // hh is the 12-hour clock and a adds the AM/PM marker, which Locale.US keeps
                    // in English.
                    editor.putString("time",new SimpleDateFormat("hh:mm a", Locale.US).format(now));
                    editor.putString("stage",BffBp_stage(systolic,diastolic));
                    // commit writes synchronously, so the file holds the new reading before the
                    // next screen starts.
                    editor.commit();

                    startActivity(new Intent(getApplicationContext(),BffBp_ConfirmationScreen.class));
                }
            }
        });
    }

    /**
     * The stage of a reading: the first rule that matches, from the most severe down.
     */
    static String BffBp_stage(int systolic, int diastolic)
    {
        // The crisis rule needs values strictly above its limits, so 180 over 120 falls through to
        // Stage 2. A reading of 150 over 95 fails this test (150 <= 180, 95 <= 120) and matches
        // the next one because 150 >= 140.
        if(systolic > 180 || diastolic > 120) return "Hypertensive Crisis";
        if(systolic >= 140 || diastolic >= 90) return "High Blood Pressure Stage 2";
        if(systolic >= 130 || diastolic >= 80) return "High Blood Pressure Stage 1";
        // Only systolic decides Elevated, because any diastolic of 80 or more was caught above:
        // 125 over 75 is Elevated, and 119 over 79 is Normal.
        if(systolic >= 120) return "Elevated";
        return "Normal";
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
                // Back to the existing BffBp_Addweight: a new one would lack its "gen" extra.
                onBackPressed();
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
