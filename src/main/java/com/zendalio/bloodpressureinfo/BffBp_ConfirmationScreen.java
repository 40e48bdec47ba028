/*
 * Shows a pending reading read from the "MyPrefs" preferences and saves it as a database note when
 * the user confirms. The reading covers gender, weight, systolic, diastolic, pulse, date, time and
 * stage. The Yes handler takes the values back from the TextViews, requires the weight and three
 * readings to be non-empty, and inserts the note through createNote. It then shows a custom toast,
 * vibrates for 500 ms, and after two seconds replaces this screen with the record list. No and Up
 * leave without saving.
 */
package com.zendalio.bloodpressureinfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_DatabaseHelper;
import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_Note;

import java.util.ArrayList;
import java.util.List;

public class BffBp_ConfirmationScreen extends AppCompatActivity
{
    TextView BffBp_D,BffBp_Dia,BffBp_G,BffBp_Ti,BffBp_W,BffBp_Sys,BffBp_Pul,BffBp_stage;
    Button BffBp_Yes,BffBp_No;
    private BffBp_DatabaseHelper BffBp_db;
    private List<BffBp_Note> BffBp_notesList = new ArrayList<>();
    /**
     * This is the file the weight screen writes, so "wt" and "gen" come from there.
     */
    public static final String BffBp_MyPREFERENCES = "MyPrefs" ;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_confirmation_screen);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BffBp_D = findViewById(R.id.bffbp_date);
        BffBp_Ti = findViewById(R.id.bffbp_time);
        BffBp_G = findViewById(R.id.bffbp_gender);
        BffBp_W = findViewById(R.id.bffbp_weight);
        BffBp_Sys = findViewById(R.id.bffbp_sys);
        BffBp_Dia = findViewById(R.id.bffbp_dia);
        BffBp_Pul = findViewById(R.id.bffbp_pul);
        BffBp_stage = findViewById(R.id.bffbp_stage);

        BffBp_Yes = findViewById(R.id.bffbp_conf_yes);
        BffBp_No = findViewById(R.id.bffbp_conf_no);

        SharedPreferences sharedpreferences = getSharedPreferences(BffBp_MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // A missing key reads as "". The Yes check catches that for weight and the three readings.
        String gen = sharedpreferences.getString("gen","");
        String Wt= sharedpreferences.getString("wt","");
        String Sys = sharedpreferences.getString("systolic","");
        String Dia = sharedpreferences.getString("diastolic","");
        String Pul = sharedpreferences.getString("pulse","");
        String Date = sharedpreferences.getString("date","");
        String Time = sharedpreferences.getString("time","");
        String Stage = sharedpreferences.getString("stage","");


                editor.putString("gen",gen);
                editor.putString("wt",Wt);
                editor.putString("systolic",Sys);
                editor.putString("diastolic",Dia);
                editor.putString("pulse",Pul);
                editor.putString("date", Date);
                editor.putString("time", Time);
                editor.putString("stage", Stage);


                editor.commit();

        BffBp_D.setText(Date);
        BffBp_Ti.setText(Time);
        BffBp_G.setText(gen);
        BffBp_W.setText(Wt);
        BffBp_Sys.setText(Sys);
        BffBp_Dia.setText(Dia);
        BffBp_Pul.setText(Pul);
        BffBp_stage.setText(Stage);

        BffBp_db = new BffBp_DatabaseHelper(this);
        // createNote later puts the saved note at index 0 of this in-memory list, ahead of these
        // loaded notes.
        BffBp_notesList.addAll(BffBp_db.getAllNotes());

        BffBp_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The TextViews were filled from preferences above, so these strings are the
                // stored values.
                String date = BffBp_D.getText().toString();
                String Ti = BffBp_Ti.getText().toString();
                String wt = BffBp_W.getText().toString();
                String gen = BffBp_G.getText().toString();
                String sys = BffBp_Sys.getText().toString();
                String dia = BffBp_Dia.getText().toString();
                String pul = BffBp_Pul.getText().toString();
                String stage = BffBp_stage.getText().toString();

                // Date, time, gender and stage may be empty; only weight and the three readings
                // block saving. On this path the button stays enabled, so the user can try again.
                if(sys.isEmpty() || dia.isEmpty() || pul.isEmpty() || wt.isEmpty())
                {
                    Toast.makeText(BffBp_ConfirmationScreen.this,"Please Once Check the Details",Toast.LENGTH_SHORT).show();
                }
                else
                    {
                        // Taps on Yes during the delay below would save the reading again.
                        BffBp_Yes.setEnabled(false);
                        // Arguments go in the order weight, date, time, systolic, diastolic,
                        // pulse, stage, gender. Any change must still match the note constructor's
                        // parameter order.
                        createNote(new BffBp_Note(wt,date,Ti,sys,dia,pul,stage,gen));

                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.bffbp_customtoast,
                                v.findViewById(R.id.custom_toast_layout));

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.setView(layout);
                        toast.show();


                        Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                        // VibrationEffect exists from API 26 (O); older devices use the overload
                        // that takes milliseconds.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        {
                            vibrator.vibrate(VibrationEffect.createOneShot(500,VibrationEffect.DEFAULT_AMPLITUDE));
                        }else
                        {
                            //deprecated in API 26
                            vibrator.vibrate(500);
                        }



                        // The Handler is created on the UI thread, so the runnable runs there 2000
                        // ms later, after the toast and vibration have started.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run()
                            {
                                Intent i = new Intent(getApplicationContext(), BffBp_AllBprecords.class);
                                startActivity(i);
                                // finish() removes this screen, so Back from the record list
                                // cannot return to an already saved confirmation.
                                finish();
                            }
                        }, 2000);


                    }
            }
        });
        BffBp_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                BffBp_ConfirmationScreen.this.onBackPressed();
            }
        });
    }
    /**
     * Inserts the note, reads it back by the returned row id and, if a row comes back, prepends it
     * to the in-memory list. A null read-back leaves the list unchanged.
     */
    private void createNote(BffBp_Note note)
    {
        long id = BffBp_db.insertNote(note);
        BffBp_Note n = BffBp_db.getNote(id);
        if (n != null)
        {
            BffBp_notesList.add(0,n);
        }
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

                Intent i = new Intent(this,BffBp_enterbpvalues.class);
                // CLEAR_TOP returns to an entry screen already in the back stack, removing this
                // screen and any above it.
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

    /**
     * Keeps the default behaviour, which finishes this activity; the No button goes through here.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
    }

}
