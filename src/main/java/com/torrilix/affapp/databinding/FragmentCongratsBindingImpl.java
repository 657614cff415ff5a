/*
 * Fills the congratulations screen from a Program. textDayStatus shows completed days, total days
 * and the program name through program_current_status. labelAlarmTime shows hour and minute
 * through one of two format strings, picked by whether the minute is below 10. setProgram, and
 * property changes reported by the program, set bits in mDirtyFlags. executeBindings copies and
 * clears those bits, builds only the strings whose masks match, and writes the views. It also adds
 * 0x10 or 0x20 to its local copy to record which alarm format it picked.
 */
package com.torrilix.affapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;

public class FragmentCongratsBindingImpl extends FragmentCongratsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 hold views reached only by id. Slot 1 (textDayStatus) and slot 2
        // (labelAlarmTime) carry expressions and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconCongrats, 3);
        sViewsWithIds.put(R.id.labelComplete, 4);
        sViewsWithIds.put(R.id.labelDays, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCongratsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCongratsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.labelAlarmTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDayStatus.setTag(null);
        setRootTag(root);
        // Bit 0x8 matches both the 0xd and 0x9 masks, so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone, because it already matches every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.program == variableId) {
            setProgram((com.torrilix.affapp.model.Program) variable);
        }
        else if (BR.camViewModel == variableId) {
            setCamViewModel((com.torrilix.affapp.viewmodel.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgram(@Nullable com.torrilix.affapp.model.Program Program) {
        updateRegistration(0, Program);
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.program);
        super.requestRebind();
    }
    @Override
    public void setCamViewModel(@Nullable com.torrilix.affapp.viewmodel.CameraViewModel CamViewModel) {
        // Stores the view model without setting a dirty bit, since no expression here reads it.
        this.mCamViewModel = CamViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgram((com.torrilix.affapp.model.Program) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgram(com.torrilix.affapp.model.Program Program, int fieldId) {
        // programName sets 0x4, which refreshes only the day status line. Other single-property
        // changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.programName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String programAlarmTime = null;
        com.torrilix.affapp.model.Program program = mProgram;
        boolean programMinLessThan10 = false;
        java.lang.String stringFormatProgramHourProgramMin2 = null;
        int programHour = 0;
        java.lang.String textDayStatusStringProgramCurrent = null;
        int programCompletedDays = 0;
        java.lang.String programProgramName = null;
        int programDays = 0;
        java.lang.String stringFormatProgramHourProgramMin = null;
        int programMin = 0;

        // With a null program, days and completedDays stay 0 and the name stays null, so the
        // format receives 0, 0 and null. With completedDays 3 and days 21, it receives 3, 21 and
        // the name.
        if ((dirtyFlags & 0xdL) != 0) {



                if (program != null) {
                    // read program.days
                    programDays = program.getDays();
                    // read program.completedDays
                    programCompletedDays = program.getCompletedDays();
                    // read program.programName
                    programProgramName = program.getProgramName();
                }


                // read @string/program_current_status
                textDayStatusStringProgramCurrent = textDayStatus.getResources().getString(R.string.program_current_status, programCompletedDays, programDays, programProgramName);
        }
        // 0x9 leaves out 0x4, so a name change does not touch the alarm label. Hour and minute
        // changes set no bit in onChangeProgram, so they appear only after setProgram or
        // invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {



                if (program != null) {
                    // read program.min
                    programMin = program.getMin();
                }


                // read program.min < 10
                programMinLessThan10 = (programMin) < (10);
            // Adds a format bit to the local copy so that only the needed string is built below.
            // Minute 5 sets 0x20 (program_alarm_time2); minute 30 sets 0x10 (program_alarm_time).
            if((dirtyFlags & 0x9L) != 0) {
                if(programMinLessThan10) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x30 can match only if the block above ran in this pass, so the hour is read only when
        // the alarm text is rebuilt.
        if ((dirtyFlags & 0x30L) != 0) {



                if (program != null) {
                    // read program.hour
                    programHour = program.getHour();
                }


                if ((dirtyFlags & 0x20L) != 0) {

                        // read @string/program_alarm_time2
                        stringFormatProgramHourProgramMin2 = labelAlarmTime.getResources().getString(R.string.program_alarm_time2, programHour, programMin);
                }
                if ((dirtyFlags & 0x10L) != 0) {

                        // read @string/program_alarm_time
                        stringFormatProgramHourProgramMin = labelAlarmTime.getResources().getString(R.string.program_alarm_time, programHour, programMin);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read program.min < 10 ? @string/program_alarm_time2 : @string/program_alarm_time
                programAlarmTime = ((programMinLessThan10) ? (stringFormatProgramHourProgramMin2) : (stringFormatProgramHourProgramMin));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelAlarmTime, programAlarmTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written only when 0xd matched, so it refreshes together with the day status inputs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDayStatus, textDayStatusStringProgramCurrent);
        }
    }
    // dirty flags: 0x1 program, 0x4 program.programName, 0x8 rebind everything,
    // 0x10 / 0x20 alarm time format chosen by program.min < 10
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
