/*
 * Binds a list of readings to RecyclerView rows. onCreateViewHolder inflates a row layout and
 * wraps it in MyViewHolder, which looks up the eight text views once. onBindViewHolder copies the
 * note at a given position into those views whenever a row is reused. The adapter keeps the
 * caller's list itself rather than a copy, so getItemCount and binding read that list's current
 * contents each time they are called.
 */
package com.zendalio.bloodpressureinfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendalio.bloodpressureinfo.BffBp_Database.BffBp_Note;

import java.util.List;

/**
 * One row a reading, showing all eight of its values.
 */
public class BffBp_NotesAdapter extends RecyclerView.Adapter<BffBp_NotesAdapter.MyViewHolder> {

    private Context BffBp_context;
    private List<BffBp_Note> BffBp_notesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * These are found once per inflated row, so rebinding a recycled row skips the view
         * lookups.
         */
        TextView BffBp_D,BffBp_Ti,BffBp_Sys,BffBp_Dia,BffBp_Pul,BffBp_W,BffBp_stage,BffBp_G;

        public MyViewHolder(View view) {
            super(view);
            BffBp_D = view.findViewById(R.id.bffbp_date);
            BffBp_Ti = view.findViewById(R.id.bffbp_time);
            BffBp_Sys = view.findViewById(R.id.bffbp_sys);
            BffBp_Dia = view.findViewById(R.id.bffbp_dia);
            BffBp_Pul = view.findViewById(R.id.bffbp_pul);
            BffBp_W = view.findViewById(R.id.bffbp_weight);
            BffBp_stage = view.findViewById(R.id.bffbp_stage);
            BffBp_G = view.findViewById(R.id.bffbp_gender);
        }
    }

    public BffBp_NotesAdapter(Context context, List<BffBp_Note> notesList) {
        BffBp_context = context;
        BffBp_notesList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(BffBp_context).inflate(R.layout.bffbp_note_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each value is shown exactly as stored, with no formatting and no recomputed stage.
        BffBp_Note note = BffBp_notesList.get(position);
        holder.BffBp_D.setText(note.getUser_date());
        holder.BffBp_Ti.setText(note.getUser_time());
        holder.BffBp_Sys.setText(note.getUser_systolic());
        holder.BffBp_Dia.setText(note.getUser_diastolic());
        holder.BffBp_Pul.setText(note.getUser_pulse());
        holder.BffBp_W.setText(note.getUser_weight());
        holder.BffBp_stage.setText(note.getUser_stage());
        holder.BffBp_G.setText(note.getUser_gender());
    }

    @Override
    public int getItemCount() {
        return BffBp_notesList.size();
    }
}
