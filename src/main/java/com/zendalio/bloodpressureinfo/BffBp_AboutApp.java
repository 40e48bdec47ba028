/*
 * Fills the shared text-page layout with the about string, formatted with the app name and the
 * versionName the package manager reports for this app's own package; Up closes the screen like
 * Back.
 */
package com.zendalio.bloodpressureinfo;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Shows the app's name and its version from the manifest.
 */
public class BffBp_AboutApp extends AppCompatActivity {

    TextView BffBp_about_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bffbp_text_page);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BffBp_about_text = findViewById(R.id.bffbp_page_text);
        // A failed package lookup skips setText, so the view keeps whatever text the layout gives
        // it.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            BffBp_about_text.setText(getString(R.string.bffbp_about_text, getString(R.string.app_name), version));
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;
        }

        // Every item reports handled, including any this switch ignores.
        return true;
    }
}
