/*
 * Home screen with four cards that open other screens or a store listing, plus three text lines
 * set to scroll as marquees and three images kept pulsing by two alternating animations. The
 * animation listeners set in onCreate restart the opposite animation whenever one ends, so the
 * zoom cycle keeps repeating. The menu opens the about and privacy screens. The back key opens an
 * exit screen instead of closing this one.
 */
package com.zendalio.bloodpressureinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class BffBp_MainActivity extends AppCompatActivity {

    /**
     * Cards bound in onCreate; each gets a click listener that starts one screen or link.
     */
    CardView BffBp_bp_values,BffBp_bp_info,BffBp_bp_graphs,BffBp_more;
    TextView BffBp_Ad1,BffBp_Ad2,BffBp_Ad3;
    ImageView BffBp_Img_ad1,BffBp_Img_ad2,BffBp_Img_ad3;
    Animation BffBp_zoomin,BffBp_zoomout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_activity_main1);

        BffBp_bp_values=findViewById(R.id.bffbp_bp_values);
        BffBp_bp_info=findViewById(R.id.bffbp_bp_info);
        BffBp_bp_graphs=findViewById(R.id.bffbp_bp_graphs);
        BffBp_more=findViewById(R.id.bffbp_more);
        BffBp_Img_ad1=findViewById(R.id.bffbp_img_ad1);
        BffBp_Img_ad2=findViewById(R.id.bffbp_img_ad2);
        BffBp_Img_ad3=findViewById(R.id.bffbp_img_ad3);
        BffBp_Ad1=findViewById(R.id.bffbp_text_ad1);
        BffBp_Ad2=findViewById(R.id.bffbp_text_ad2);
        BffBp_Ad3=findViewById(R.id.bffbp_text_ad3);

        // A marquee only scrolls while its TextView is selected and kept to a single line, so all
        // three settings are applied to each of the three text views.
        BffBp_Ad1.setSelected(true);
        BffBp_Ad1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        BffBp_Ad1.setSingleLine(true);

        BffBp_Ad2.setSelected(true);
        BffBp_Ad2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        BffBp_Ad2.setSingleLine(true);

        BffBp_Ad3.setSelected(true);
        BffBp_Ad3.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        BffBp_Ad3.setSingleLine(true);


        // The values card starts BffBp_Gender, the info card BffBp_Records and the graphs card
        // BffBp_Graphs.
        BffBp_bp_values.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),BffBp_Gender.class));

            }
        });

        BffBp_bp_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),BffBp_Records.class));

            }
        });

        BffBp_bp_graphs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),BffBp_Graphs.class));

            }
        });


        BffBp_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The store link opens in whichever app handles ACTION_VIEW for that URI.
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
        });


        // A view runs one animation at a time, so starting zoomout right after zoomin replaces it,
        // and the cycle begins with the zoom-out.
        BffBp_zoomin = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bffbp_zoomin);
        BffBp_zoomout = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bffbp_zoomout);
        BffBp_Img_ad1.startAnimation(BffBp_zoomin);
        BffBp_Img_ad2.startAnimation(BffBp_zoomin);
        BffBp_Img_ad3.startAnimation(BffBp_zoomin);
        BffBp_Img_ad1.startAnimation(BffBp_zoomout);
        BffBp_Img_ad2.startAnimation(BffBp_zoomout);
        BffBp_Img_ad3.startAnimation(BffBp_zoomout);

        // When the zoom-in ends, all three images switch to the zoom-out, and the next listener
        // does the reverse; this gives a repeating zoom loop with no stop condition.
        BffBp_zoomin.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                BffBp_Img_ad1.startAnimation(BffBp_zoomout);
                BffBp_Img_ad2.startAnimation(BffBp_zoomout);
                BffBp_Img_ad3.startAnimation(BffBp_zoomout);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Mirror of the listener above: the end of a zoom-out restarts the zoom-in on all three
        // images.
        BffBp_zoomout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                BffBp_Img_ad1.startAnimation(BffBp_zoomin);
                BffBp_Img_ad2.startAnimation(BffBp_zoomin);
                BffBp_Img_ad3.startAnimation(BffBp_zoomin);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bffbp_menu_home, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items other than about and privacy fall through and are still reported as handled.
        switch (item.getItemId()) {

            case R.id.bffbp_about:

                startActivity(new Intent(getApplicationContext(), BffBp_AboutApp.class));
                break;

            case R.id.bffbp_privacy:

                startActivity(new Intent(getApplicationContext(), BffBp_PrivacyPolicyActivity.class));
                break;


        }

        return true;
    }


    /**
     * super.onBackPressed is not called, so back does not finish this screen; the exit screen is
     * started on top of it.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(getApplicationContext(), BffBp_ExitActivity.class));

    }

}
