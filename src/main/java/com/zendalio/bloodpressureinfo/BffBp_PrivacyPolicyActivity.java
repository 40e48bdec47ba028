/*
 * Shows the privacy policy string resource on the shared text-page layout; Up ends the screen the
 * same way Back does.
 */
package com.zendalio.bloodpressureinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Shows the privacy policy.
 */
public class BffBp_PrivacyPolicyActivity extends AppCompatActivity {

    TextView BffBp_privacy_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_text_page);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BffBp_privacy_text = findViewById(R.id.bffbp_page_text);
        BffBp_privacy_text.setText(R.string.bffbp_privacy_text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item returns true, so the menu event counts as handled whether or not it is Up.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;
        }

        return true;
    }
}
