/*
 * Feeds a list of Program items to the base adapter, which binds each row with row_program_item. A
 * tap on a row's root view is passed to the listener given at construction, together with that
 * row's Program and the tapped view.
 */
package com.torrilix.affapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.torrilix.affapp.R;
import com.torrilix.affapp.base.BaseAdapter;
import com.torrilix.affapp.model.Program;

import java.util.List;

public class ProgramAdapter extends BaseAdapter {
    private List<Program> programList;
    /**
     * Set once in the constructor and called on every row tap; a null listener would throw on the
     * first tap.
     */
    private final CustomClickListener mCustomClickListener;
    public ProgramAdapter(List<Program> programList,CustomClickListener onItemClick) {
        this.programList = programList;
        this.mCustomClickListener = onItemClick;
    }
    @Override
    public Object getDataAtPosition(int position) {
        return programList.get(position);
    }

    @Override
    public int getItemCount() {
        return programList.size();
    }
    public List<Program> getProgramList() {
        return programList;
    }
    public void setProgramList(List<Program> programList) {
        // Click handlers read items through getDataAtPosition, which uses this field, so taps
        // after a swap see the new list.
        this.programList = programList;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder,position );
        holder.getBinding().getRoot().setOnClickListener(v->{
            // The item is looked up by the position captured at bind time and cast back to Program
            // before it is passed on.
            mCustomClickListener.onItemClick((Program) getDataAtPosition(position),v);
        });
    }


    @Override
    public int getLayoutIdForType(int viewType) {
        return R.layout.row_program_item;
    }
    /**
     * Implemented by the host to react to a row tap; it receives the tapped Program and view.
     */
    public interface CustomClickListener {

        void onItemClick(Program selProgram, View v);
    }
}
