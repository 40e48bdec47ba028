/*
 * Robolectric tests that drive one reading through the gender, weight and value screens to the
 * confirmation screen and the saved table. They also check that each screen refuses missing input,
 * and they check the stage boundaries. Every screen after home is started with the intent its
 * predecessor sent, so extras such as the gender carry over as they do in use. pickWeight turns
 * the number picker through a non-public setter so the weight screen's change listener fires, and
 * enter fills the three value fields.
 */
package com.zendalio.bloodpressureinfo;

import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.assertStarts;
import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.start;
import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.shawnlin.numberpicker.NumberPicker;
import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_DatabaseHelper;
import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Recording a reading from the home screen to the saved list, its refusals and the stage rule. */
@RunWith(RobolectricTestRunner.class)
public class BffBp_RecordTest {

    @Test
    public void readingGoesFromHomeToTheSavedList() throws Exception {
        ShadowChoreographer.setPaused(true); // the home screen's images pulse without end
        BffBp_MainActivity main = start(BffBp_MainActivity.class, null);
        main.findViewById(R.id.bffbp_bp_values).performClick();
        BffBp_Gender gender = start(BffBp_Gender.class, assertStarts(BffBp_Gender.class));
        gender.findViewById(R.id.bffbp_gen_male).performClick();
        BffBp_Addweight weight = start(BffBp_Addweight.class, assertStarts(BffBp_Addweight.class));
        // This 70 comes back as the weight text on the confirmation screen and in the saved note.
        pickWeight(weight, 70);
        weight.findViewById(R.id.bffbp_weight_next).performClick();
        BffBp_enterbpvalues entry = start(BffBp_enterbpvalues.class, assertStarts(BffBp_enterbpvalues.class));
        // 150 over 95 passes the crisis rule (150 <= 180, 95 <= 120) and meets Stage 2 on 150 >=
        // 140, which the stage check below expects.
        enter(entry, "150", "95", "72");
        entry.findViewById(R.id.bffbp_bp_next).performClick();
        BffBp_ConfirmationScreen confirm = start(BffBp_ConfirmationScreen.class, assertStarts(BffBp_ConfirmationScreen.class));

        View shown = confirm.getWindow().getDecorView();
        // Today's date is built in BffBp_DatabaseHelper's format, the same way the entry screen
        // writes it.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        assertEquals(today, text(shown, R.id.bffbp_date));
        assertEquals("150", text(shown, R.id.bffbp_sys));
        assertEquals("95", text(shown, R.id.bffbp_dia));
        assertEquals("72", text(shown, R.id.bffbp_pul));
        assertEquals("70", text(shown, R.id.bffbp_weight));
        assertEquals("Male", text(shown, R.id.bffbp_gender));
        assertEquals("High Blood Pressure Stage 2", text(shown, R.id.bffbp_stage));

        View yes = confirm.findViewById(R.id.bffbp_conf_yes);
        yes.performClick();
        assertFalse(yes.isEnabled()); // Android drops a second tap within the two seconds
        // A fresh helper reads the same database file the screen wrote, showing the row was
        // stored.
        List<BffBp_Note> notes = new BffBp_DatabaseHelper(confirm).getAllNotes();
        assertEquals(1, notes.size());
        BffBp_Note note = notes.get(0);
        // The time is taken from the confirmation screen rather than from a clock, because the
        // minute may change while the test runs.
        assertEquals("70|" + today + "|" + text(shown, R.id.bffbp_time) + "|150|95|72|High Blood Pressure Stage 2|Male",
                String.join("|", note.getUser_weight(), note.getUser_date(), note.getUser_time(), note.getUser_systolic(),
                        note.getUser_diastolic(), note.getUser_pulse(), note.getUser_stage(), note.getUser_gender()));
        // The saved toast uses a custom layout, which is checked by its root view's id.
        assertEquals(R.id.custom_toast_layout, ShadowToast.getLatestToast().getView().getId());
        // Moving the main looper's clock forward two seconds runs the delayed step that opens the
        // record list and finishes the confirmation screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertStarts(BffBp_AllBprecords.class);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void missingValuesAreRefused() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Started directly with a gender extra, skipping the gender screen; since the wheel is
        // never turned, Next is refused.
        BffBp_Addweight weight = start(BffBp_Addweight.class, new Intent(app, BffBp_Addweight.class).putExtra("gen", "Female"));
        weight.findViewById(R.id.bffbp_weight_next).performClick();
        assertEquals("Select Weight", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(weight).getNextStartedActivity());

        BffBp_enterbpvalues entry = start(BffBp_enterbpvalues.class, null);
        enter(entry, "", "80", "70");
        entry.findViewById(R.id.bffbp_bp_next).performClick();
        assertEquals(app.getString(R.string.bffbp_enter_all), ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The blank systolic stops the step before anything is written to the preferences.
        assertFalse(prefs.contains("systolic"));
        assertNull(shadowOf(entry).getNextStartedActivity());

        // Only three keys are present and no weight or gender is given, so Yes must refuse with a
        // toast and leave the table empty.
        prefs.edit().putString("systolic", "120").putString("diastolic", "80").putString("pulse", "70").commit();
        BffBp_ConfirmationScreen confirm = start(BffBp_ConfirmationScreen.class, null);
        confirm.findViewById(R.id.bffbp_conf_yes).performClick();
        assertEquals("Please Once Check the Details", ShadowToast.getTextOfLatestToast());
        assertTrue(new BffBp_DatabaseHelper(app).getAllNotes().isEmpty());
    }

    @Test
    public void stageTakesTheFirstMatchingRule() {
        assertEquals("Hypertensive Crisis", BffBp_enterbpvalues.BffBp_stage(181, 70));
        assertEquals("Hypertensive Crisis", BffBp_enterbpvalues.BffBp_stage(110, 121));
        // 180 over 120 is Stage 2 because the crisis rule needs values strictly above either
        // limit.
        assertEquals("High Blood Pressure Stage 2", BffBp_enterbpvalues.BffBp_stage(180, 120));
        assertEquals("High Blood Pressure Stage 2", BffBp_enterbpvalues.BffBp_stage(140, 70));
        assertEquals("High Blood Pressure Stage 2", BffBp_enterbpvalues.BffBp_stage(110, 90));
        // One below each Stage 2 limit drops the reading to Stage 1.
        assertEquals("High Blood Pressure Stage 1", BffBp_enterbpvalues.BffBp_stage(139, 89));
        assertEquals("High Blood Pressure Stage 1", BffBp_enterbpvalues.BffBp_stage(110, 80));
        // Elevated depends on systolic alone once diastolic is under 80.
        assertEquals("Elevated", BffBp_enterbpvalues.BffBp_stage(120, 79));
        assertEquals("Normal", BffBp_enterbpvalues.BffBp_stage(119, 79));
    }

    /** Turns the wheel to a weight the way a scroll does, telling the listener of the change. */
    private static void pickWeight(BffBp_Addweight screen, int value) throws Exception {
        // getDeclaredMethod and setAccessible reach the method even though it is not public;
        // renaming it in the picker library would break this lookup at run time.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(screen.findViewById(R.id.bffbp_weight), value, true);
    }

    /**
     * Fills all three fields; passing an empty string leaves a field blank for the refusal test.
     */
    private static void enter(Activity screen, String systolic, String diastolic, String pulse) {
        ((EditText) screen.findViewById(R.id.bffbp_systolic)).setText(systolic);
        ((EditText) screen.findViewById(R.id.bffbp_diastolic)).setText(diastolic);
        ((EditText) screen.findViewById(R.id.bffbp_pulse)).setText(pulse);
    }
}
