/*
 * Shows a Program's snooze delay and snooze repeat count as text in textSnoozeDelay and
 * textSnoozeReps on the program detail screen. The other twelve views are only looked up by id.
 * setProgram starts observing the program as local field 0, and its snoozeDelay and snoozeReps
 * changes set separate dirty bits. executeBindings can therefore refresh one label without the
 * other. The view model is stored but not read by any expression. All access to mDirtyFlags
 * synchronizes on this.
 */
package com.torrilix.affapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;

public class FragmentProgramDetailBindingImpl extends FragmentProgramDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 14 hold views reached only by id. Slot 1 (textSnoozeDelay) and slot 2
        // (textSnoozeReps) carry expressions and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ScrollViewSystemInfo, 3);
        sViewsWithIds.put(R.id.constraintScroll, 4);
        sViewsWithIds.put(R.id.programNameLayout, 5);
        sViewsWithIds.put(R.id.fieldProgramName, 6);
        sViewsWithIds.put(R.id.labelDays, 7);
        sViewsWithIds.put(R.id.spinnerDays, 8);
        sViewsWithIds.put(R.id.labelReps, 9);
        sViewsWithIds.put(R.id.spinnerReps, 10);
        sViewsWithIds.put(R.id.labelReminder, 11);
        sViewsWithIds.put(R.id.timePicker, 12);
        sViewsWithIds.put(R.id.labelSnooze, 13);
        sViewsWithIds.put(R.id.buttonAddProgram, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProgramDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProgramDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TimePicker) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSnoozeDelay.setTag(null);
        this.textSnoozeReps.setTag(null);
        setRootTag(root);
        // Bit 0x10 matches the 0x1d, 0x15 and 0x19 masks, so the first pass fills both labels,
        // even with a null program.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone, because it already matches every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false.
        if (BR.program == variableId) {
            setProgram((com.torrilix.affapp.model.Program) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrilix.affapp.viewmodel.ProgDetailViewModel) variable);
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
    public void setViewModel(@Nullable com.torrilix.affapp.viewmodel.ProgDetailViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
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
        // snoozeDelay sets 0x4 and snoozeReps 0x8. Other ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.snoozeDelay) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.snoozeReps) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Clearing under the lock means changes that arrive during this pass set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        int programSnoozeDelay = 0;
        java.lang.String stringMin = null;
        java.lang.String programSnoozeDelayStringMin = null;
        int programSnoozeReps = 0;
        com.torrilix.affapp.model.Program program = mProgram;
        java.lang.String stringTimes = null;
        java.lang.String programSnoozeRepsStringTimes = null;

        // 0x1d is the union of the two label masks. It skips all the work when neither label needs
        // refreshing.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is program, snoozeReps and full rebind. Example: snoozeReps 3 produces "3 "
            // followed by the times string.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (program != null) {
                        // read program.snoozeReps
                        programSnoozeReps = program.getSnoozeReps();
                    }


                    // read program.snoozeReps + " "
                    programSnoozeRepsStringTimes = (programSnoozeReps) + (" ");


                    // read @string/times
                    stringTimes = textSnoozeReps.getResources().getString(R.string.times);
                if((dirtyFlags & 0x19L) != 0) {

                        // read program.snoozeReps + " " + @string/times
                        programSnoozeRepsStringTimes = programSnoozeRepsStringTimes + stringTimes;
                }
            }
            // 0x15 is program, snoozeDelay and full rebind. A snoozeDelay change sets 0x4: 0x4 &
            // 0x15 is nonzero, so the delay text is rebuilt, while 0x4 & 0x19 is zero, so the reps
            // text is left alone.
            if ((dirtyFlags & 0x15L) != 0) {



                    if (program != null) {
                        // read program.snoozeDelay
                        programSnoozeDelay = program.getSnoozeDelay();
                    }


                    // read program.snoozeDelay + " "
                    programSnoozeDelayStringMin = (programSnoozeDelay) + (" ");


                    // read @string/min
                    stringMin = textSnoozeDelay.getResources().getString(R.string.min);
                if((dirtyFlags & 0x15L) != 0) {

                        // read program.snoozeDelay + " " + @string/min
                        programSnoozeDelayStringMin = programSnoozeDelayStringMin + stringMin;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Written only when the delay inputs changed, so a reps-only change does not overwrite
            // this label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSnoozeDelay, programSnoozeDelayStringMin);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Written only when the reps inputs changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSnoozeReps, programSnoozeRepsStringTimes);
        }
    }
    // dirty flags: 0x1 program, 0x4 program.snoozeDelay, 0x8 program.snoozeReps, 0x10 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
