/*
 * Shows an exit screen with eight scrolling ad labels, eight pulsing ad icons, a link to a store
 * developer page and two buttons. onCreate binds every view, then links two loaded animations
 * through their listeners so that the end of one starts the other on all eight icons, giving an
 * endless zoom cycle. The exit button ends the app's process, the cancel button opens the main
 * screen, and the back key only moves the task to the background.
 */
package com.zendalio.bloodpressureinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BffBp_ExitActivity extends AppCompatActivity {

    Button BffBp_exit,BffBp_cancel;
    /**
     * Eight scrolling labels, each set up below in the same three steps.
     */
    TextView BffBp_Ad1,BffBp_Ad2,BffBp_Ad3,BffBp_Ad4,BffBp_Ad5,BffBp_Ad6,BffBp_Ad7,BffBp_Ad8;
    /**
     * Eight icons that all share the same two Animation objects, so one animation instance drives
     * every icon at once.
     */
    ImageView BffBp_Img_ad1,BffBp_Img_ad2,BffBp_Img_ad3,BffBp_Img_ad4,BffBp_Img_ad5,BffBp_Img_ad6,BffBp_Img_ad7,BffBp_Img_ad8;
    LinearLayout BffBp_More;
    /**
     * Zoom pair loaded in onCreate; their listeners restart each other, so both must be loaded
     * before either listener is set.
     */
    Animation BffBp_zoomin,BffBp_zoomout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_activity_exit);

        BffBp_exit = findViewById(R.id.bffbp_exit);
        BffBp_cancel = findViewById(R.id.bffbp_cancel);

        BffBp_More = findViewById(R.id.bffbp_exit_more);
        BffBp_More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page in whatever app handles ACTION_VIEW for this URI;
                // startActivity throws ActivityNotFoundException if no app can handle it.
                Intent bffbp_more_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(bffbp_more_intent);
            }
        });

        BffBp_Ad1 = findViewById(R.id.bffbp_text_ad1);
        BffBp_Ad2 = findViewById(R.id.bffbp_text_ad2);
        BffBp_Ad3 = findViewById(R.id.bffbp_text_ad3);
        BffBp_Ad4 = findViewById(R.id.bffbp_text_ad4);
        BffBp_Ad5 = findViewById(R.id.bffbp_text_ad5);
        BffBp_Ad6 = findViewById(R.id.bffbp_text_ad6);
        BffBp_Ad7 = findViewById(R.id.bffbp_text_ad7);
        BffBp_Ad8 = findViewById(R.id.bffbp_text_ad8);

        // A TextView only scrolls as a marquee when it is selected, single-line and ellipsized
        // with MARQUEE; setSelected(true) lets it scroll without focus.
        BffBp_Ad1.setSelected(true);
        BffBp_Ad1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        BffBp_Ad1.setSingleLine(true);

        BffBp_Ad2.setSelected(true);
        BffBp_Ad2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        BffBp_Ad2.setSingleLine(true);

        BffBp_Ad3.setSelected(true);
        BffBp_Ad3.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        BffBp_Ad3.setSingleLine(true);

        BffBp_Ad4.setSelected(true);
        BffBp_Ad4.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        BffBp_Ad4.setSingleLine(true);

        BffBp_Ad5.setSelected(true);
        BffBp_Ad5.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        BffBp_Ad5.setSingleLine(true);

        BffBp_Ad6.setSelected(true);
        BffBp_Ad6.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        BffBp_Ad6.setSingleLine(true);

        BffBp_Ad7.setSelected(true);
        BffBp_Ad7.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        BffBp_Ad7.setSingleLine(true);

        BffBp_Ad8.setSelected(true);
        BffBp_Ad8.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        BffBp_Ad8.setSingleLine(true);


        BffBp_Img_ad1 = findViewById(R.id.bffbp_img_ad1);
        BffBp_Img_ad2 = findViewById(R.id.bffbp_img_ad2);
        BffBp_Img_ad3 = findViewById(R.id.bffbp_img_ad3);
        BffBp_Img_ad4 = findViewById(R.id.bffbp_img_ad4);
        BffBp_Img_ad5 = findViewById(R.id.bffbp_img_ad5);
        BffBp_Img_ad6 = findViewById(R.id.bffbp_img_ad6);
        BffBp_Img_ad7 = findViewById(R.id.bffbp_img_ad7);
        BffBp_Img_ad8 = findViewById(R.id.bffbp_img_ad8);


        // Each loadAnimation call returns a new Animation, so zoomin and zoomout are separate
        // objects with separate listeners.
        BffBp_zoomin = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bffbp_zoomin);
        BffBp_zoomout = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bffbp_zoomout);

        BffBp_Img_ad1.setAnimation(BffBp_zoomin);
        BffBp_Img_ad2.setAnimation(BffBp_zoomin);
        BffBp_Img_ad3.setAnimation(BffBp_zoomin);
        BffBp_Img_ad4.setAnimation(BffBp_zoomin);
        BffBp_Img_ad5.setAnimation(BffBp_zoomin);
        BffBp_Img_ad6.setAnimation(BffBp_zoomin);
        BffBp_Img_ad7.setAnimation(BffBp_zoomin);
        BffBp_Img_ad8.setAnimation(BffBp_zoomin);

        // A view holds one animation at a time, so these calls replace the zoomin set just above
        // and leave zoomout attached to each icon.
        BffBp_Img_ad1.setAnimation(BffBp_zoomout);
        BffBp_Img_ad2.setAnimation(BffBp_zoomout);
        BffBp_Img_ad3.setAnimation(BffBp_zoomout);
        BffBp_Img_ad4.setAnimation(BffBp_zoomout);
        BffBp_Img_ad5.setAnimation(BffBp_zoomout);
        BffBp_Img_ad6.setAnimation(BffBp_zoomout);
        BffBp_Img_ad7.setAnimation(BffBp_zoomout);
        BffBp_Img_ad8.setAnimation(BffBp_zoomout);


        // Zoom in and out in turn so the ad icons keep pulsing
        BffBp_zoomin.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // When zoom-in ends, all eight icons switch to zoom-out, which is the first half of
            // the loop.
            @Override
            public void onAnimationEnd(Animation animation) {
                BffBp_Img_ad1.startAnimation(BffBp_zoomout);
                BffBp_Img_ad2.startAnimation(BffBp_zoomout);
                BffBp_Img_ad3.startAnimation(BffBp_zoomout);
                BffBp_Img_ad4.startAnimation(BffBp_zoomout);
                BffBp_Img_ad5.startAnimation(BffBp_zoomout);
                BffBp_Img_ad6.startAnimation(BffBp_zoomout);
                BffBp_Img_ad7.startAnimation(BffBp_zoomout);
                BffBp_Img_ad8.startAnimation(BffBp_zoomout);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        BffBp_zoomout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Closes the loop: zoom-out ending restarts zoom-in, and since nothing stops it, the
            // cycle runs as long as the icons keep animating.
            @Override
            public void onAnimationEnd(Animation animation) {
                BffBp_Img_ad1.startAnimation(BffBp_zoomin);
                BffBp_Img_ad2.startAnimation(BffBp_zoomin);
                BffBp_Img_ad3.startAnimation(BffBp_zoomin);
                BffBp_Img_ad4.startAnimation(BffBp_zoomin);
                BffBp_Img_ad5.startAnimation(BffBp_zoomin);
                BffBp_Img_ad6.startAnimation(BffBp_zoomin);
                BffBp_Img_ad7.startAnimation(BffBp_zoomin);
                BffBp_Img_ad8.startAnimation(BffBp_zoomin);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        // Exit sends the task to the background even when this is not the root activity, kills
        // this app's own process, and then calls System.exit(1) as a last step if the process is
        // still running.
        BffBp_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        BffBp_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No intent flags are set, so the main screen is started on top of this one rather
                // than by clearing the stack.
                Intent bffbp_home_activity = new Intent(getApplicationContext(), BffBp_MainActivity.class);
                startActivity(bffbp_home_activity);

            }
        });




    }

    /**
     * super is not called, so back never finishes this activity; moveTaskToBack(false) moves the
     * task only if this activity is the root of its task, and otherwise does nothing.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(false);
    }

}
