/*
 * Stores readings as text rows in one SQLite table and turns rows back into BffBp_Note objects.
 * insertNote maps a note's getters to columns. getNote, getAllNotes and getMonthNotes each build a
 * selection and pass it to query, which reads the columns by position in BffBp_COLUMNS order and
 * sorts by descending id. The table is created when the database is first opened through
 * getReadableDatabase or getWritableDatabase.
 */
package com.zendalio.bloodpressureinfo.BffBp_Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the readings in one table. Lists come newest first, that is by descending row id.
 */
public class BffBp_DatabaseHelper extends SQLiteOpenHelper {

    /** The format BffBp_enterbpvalues writes "date" in; getMonthNotes matches its month and year. */
    public static final String BffBp_DATE_FORMAT = "dd-MM-yyyy";

    private static final String BffBp_TABLE = "notes";
    /**
     * Cursor indexes in query follow this order: 0 is id, and 1 to 8 match the BffBp_Note
     * constructor's parameters.
     */
    private static final String[] BffBp_COLUMNS = {"id", "weight", "date", "time", "systolic", "diastolic", "pulse", "stage", "gender"};

    public BffBp_DatabaseHelper(Context context) {
        super(context, "bffbp_notes_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + BffBp_TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, weight TEXT, date TEXT,"
                + " time TEXT, systolic TEXT, diastolic TEXT, pulse TEXT, stage TEXT, gender TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every saved reading before the table is created again.
        db.execSQL("DROP TABLE IF EXISTS " + BffBp_TABLE);
        onCreate(db);
    }

    public long insertNote(BffBp_Note note) {
        ContentValues values = new ContentValues();
        values.put("weight", note.getUser_weight());
        values.put("date", note.getUser_date());
        values.put("time", note.getUser_time());
        values.put("systolic", note.getUser_systolic());
        values.put("diastolic", note.getUser_diastolic());
        values.put("pulse", note.getUser_pulse());
        values.put("stage", note.getUser_stage());
        values.put("gender", note.getUser_gender());
        // Returns the new row id, or -1 if the insert fails; the note's own id field is not set
        // here.
        return getWritableDatabase().insert(BffBp_TABLE, null, values);
    }

    public BffBp_Note getNote(long id) {
        List<BffBp_Note> notes = query("id = ?", String.valueOf(id));
        // Null when no row has this id.
        return notes.isEmpty() ? null : notes.get(0);
    }

    public List<BffBp_Note> getAllNotes() {
        return query(null);
    }

    /** The notes dated in the current month and year. */
    public List<BffBp_Note> getMonthNotes() {
        // substring(2) drops the two day digits, so a date in dd-MM-yyyy form leaves -MM-yyyy.
        // Each _ in the LIKE pattern matches exactly one character, so any day of the current
        // month and year matches.
        String monthYear = new SimpleDateFormat(BffBp_DATE_FORMAT, Locale.US).format(new Date()).substring(2);
        return query("date LIKE ?", "__" + monthYear);
    }

    private List<BffBp_Note> query(String selection, String... args) {
        List<BffBp_Note> notes = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(BffBp_TABLE, BffBp_COLUMNS, selection, args, null, null, "id DESC");
        while (cursor.moveToNext()) {
            BffBp_Note note = new BffBp_Note(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
                    cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8));
            note.id = cursor.getLong(0);
            notes.add(note);
        }
        cursor.close();
        return notes;
    }
}
