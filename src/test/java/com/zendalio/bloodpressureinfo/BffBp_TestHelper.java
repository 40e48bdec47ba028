/*
 * Helpers for Robolectric tests: start runs a screen up to visible, the two asserts take the next
 * intent the application recorded and check its target or its view action and link, save writes
 * one reading through the app's database helper, and text reads a view's text by id. Each assert
 * consumes one recorded intent, so consecutive asserts check consecutive starts.
 */
package com.zendalio.bloodpressureinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_DatabaseHelper;
import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_Note;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens and reads what they start, as the app's users would see it. */
final class BffBp_TestHelper {

    static final String STORE = "https://play.google.com/store/apps/developer?id=Example+Developer";

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen any activity started; fails when there is none. */
    static Intent assertStarts(Class<?> screen) {
        // The intent is removed from the recorded queue; with none left this is null and the next
        // line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void assertStoreOpens() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    static void save(String weight, String date, String systolic, String diastolic, String pulse) {
        // Each call adds one row; the time and last two fields stay fixed.
        new BffBp_DatabaseHelper(RuntimeEnvironment.getApplication()).insertNote(
                new BffBp_Note(weight, date, "09:30 AM", systolic, diastolic, pulse, "Normal", "Female"));
    }

    static String text(View root, int id) {
        // Throws when the id is absent or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
