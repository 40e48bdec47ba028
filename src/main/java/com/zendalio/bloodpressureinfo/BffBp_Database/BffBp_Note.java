/*
 * Holds one reading as eight strings fixed at construction and read back through getters, plus a
 * row id.
 */
package com.zendalio.bloodpressureinfo.BffBp_Database;

/**
 * One saved reading. All values are kept as the strings the screens show; id is the row id, 0
 * until the note has been read back from BffBp_DatabaseHelper.
 */
public class BffBp_Note {

    /**
     * Package access lets BffBp_DatabaseHelper.query set the row id after it builds the note; from
     * outside the package it can only be read through getId.
     */
    long id;
    private String user_weight, user_date, user_time, user_systolic, user_diastolic, user_pulse, user_stage, user_gender;

    /**
     * Parameter order matches table columns 1 to 8, and query relies on it when it passes cursor
     * values by position; swapping two parameters would silently swap those fields.
     */
    public BffBp_Note(String user_weight, String user_date, String user_time, String user_systolic,
                      String user_diastolic, String user_pulse, String user_stage, String user_gender) {
        this.user_weight = user_weight;
        this.user_date = user_date;
        this.user_time = user_time;
        this.user_systolic = user_systolic;
        this.user_diastolic = user_diastolic;
        this.user_pulse = user_pulse;
        this.user_stage = user_stage;
        this.user_gender = user_gender;
    }

    public long getId() {
        return id;
    }

    public String getUser_weight() {
        return user_weight;
    }

    public String getUser_date() {
        return user_date;
    }

    public String getUser_time() {
        return user_time;
    }

    public String getUser_systolic() {
        return user_systolic;
    }

    public String getUser_diastolic() {
        return user_diastolic;
    }

    public String getUser_pulse() {
        return user_pulse;
    }

    public String getUser_stage() {
        return user_stage;
    }

    public String getUser_gender() {
        return user_gender;
    }
}
