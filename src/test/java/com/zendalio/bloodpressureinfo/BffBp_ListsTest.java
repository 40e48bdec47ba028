/*
 * Robolectric tests for the records chooser and the two list screens, reading the database back
 * through the rows the RecyclerView actually lays out. Readings go in through
 * BffBp_TestHelper.save, which fixes each reading's gender, stage and time, and rows are read back
 * with text. Robolectric gives each test a fresh application, so every test starts with an empty
 * database, and the empty-list cases rely on that.
 */
package com.zendalio.bloodpressureinfo;

import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.assertStarts;
import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.save;
import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.start;
import static com.zendalio.bloodpressureinfo.BffBp_TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The records chooser, all records and this month's records. */
@RunWith(RobolectricTestRunner.class)
public class BffBp_ListsTest {

    @Test
    public void chooserRowsOpenTheListsAndUpGoesHome() {
        BffBp_Records records = start(BffBp_Records.class, null);
        records.findViewById(R.id.bffbp_all_records).performClick();
        assertStarts(BffBp_AllBprecords.class);
        records.findViewById(R.id.bffbp_month_records).performClick();
        assertStarts(BffBp_MonthRecords.class);
        // Up from the chooser must reach home with FLAG_ACTIVITY_CLEAR_TOP set.
        shadowOf(records).clickMenuItem(android.R.id.home);
        Intent up = assertStarts(BffBp_MainActivity.class);
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    @Config(qualifiers = "h1200dp") // room for both rows
    public void allRecordsShowEveryReadingNewestFirst() {
        save("60", "01-02-2020", "118", "76", "64");
        save("72", "03-02-2020", "145", "92", "80");
        RecyclerView list = start(BffBp_AllBprecords.class, null).findViewById(R.id.bffbp_recycler_view);
        // Running the queued main-thread work lets the RecyclerView lay out its rows before they
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        View newest = list.getChildAt(0);
        // Fields come in the order date, systolic, diastolic, pulse, weight, stage, gender, time.
        // The stage is the stored text, not one worked out from 145 over 92, which BffBp_stage
        // would rate Stage 2.
        assertEquals("03-02-2020|145|92|80|72|Normal|Female|09:30 AM", String.join("|", text(newest, R.id.bffbp_date),
                text(newest, R.id.bffbp_sys), text(newest, R.id.bffbp_dia), text(newest, R.id.bffbp_pul),
                text(newest, R.id.bffbp_weight), text(newest, R.id.bffbp_stage), text(newest, R.id.bffbp_gender),
                text(newest, R.id.bffbp_time)));
        // The second row is the older reading, because the list is newest first.
        assertEquals("01-02-2020", text(list.getChildAt(1), R.id.bffbp_date));
    }

    @Test
    public void noRecordsOffersTheEntryScreen() {
        start(BffBp_AllBprecords.class, null);
        // With no readings saved, the screen shows an alert dialog instead of a list.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Data Found !!!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's button delivers its click through the main looper, so the looper is idled
        // before checking which screen started.
        shadowOf(Looper.getMainLooper()).idle();
        assertStarts(BffBp_enterbpvalues.class);
    }

    @Test
    public void monthRecordsHoldThisMonthsReadingsOnly() {
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        // A reading from a long-past year has a month-year part that cannot match today's, so the
        // month screen must report no data.
        save("60", "15-01-2000", "118", "76", "64");
        BffBp_MonthRecords empty = start(BffBp_MonthRecords.class, null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.bffbp_alert).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.bffbp_no_data).getVisibility());

        save("72", today, "145", "92", "80");
        BffBp_MonthRecords month = start(BffBp_MonthRecords.class, null);
        RecyclerView list = month.findViewById(R.id.bffbp_recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertEquals(today, text(list.getChildAt(0), R.id.bffbp_date));
        // Once a row exists, the alert view is GONE.
        assertEquals(View.GONE, month.findViewById(R.id.bffbp_alert).getVisibility());
    }
}
