/*
 * Shows the current Program's name in upper case in textProgramName on the camera screen; the
 * other bound views are only looked up. setProgram starts observing the program as local field 0,
 * sets a dirty bit and asks for a rebind, and later property callbacks from the program come back
 * through onFieldChange and set more bits. executeBindings then takes a copy of the bits, clears
 * them under the lock and writes the text. The camera view model is stored, but no binding here
 * reads it. mDirtyFlags is the shared state, and every access to it synchronizes on this.
 */
package com.torrilix.affapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 2 to 4 hold views reached only by
        // id, and slot 0 is the root. Slot 1, textProgramName, has no entry here; it is the view
        // whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.texture, 2);
        sViewsWithIds.put(R.id.textAffirName, 3);
        sViewsWithIds.put(R.id.textRepeatCount, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Only the Program uses one, slot 0, in
        // setProgram and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.TextureView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textProgramName.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass writes the name even if no program is ever set; with a
        // null program the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already matches the 0xd mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that has not been flushed counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.camViewModel == variableId) {
            setCamViewModel((com.torrilix.affapp.viewmodel.CameraViewModel) variable);
        }
        else if (BR.program == variableId) {
            setProgram((com.torrilix.affapp.model.Program) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCamViewModel(@Nullable com.torrilix.affapp.viewmodel.CameraViewModel CamViewModel) {
        this.mCamViewModel = CamViewModel;
    }
    @Override
    public void setProgram(@Nullable com.torrilix.affapp.model.Program Program) {
        // Moves the change listener from the previous program to this one, so its later property
        // changes reach onFieldChange with local id 0.
        updateRegistration(0, Program);
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.program);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result tells the base class that a bit was set and a rebind is needed.
                return onChangeProgram((com.torrilix.affapp.model.Program) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgram(com.torrilix.affapp.model.Program Program, int fieldId) {
        // Other property changes return false and leave the text as it is.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrilix.affapp.model.Program program = mProgram;
        java.lang.String programProgramName = null;
        java.lang.String programProgramNameToUpperCase = null;

        // 0xd is 0x1, 0x4 and 0x8 together: a new program, a name change or a full rebind. For
        // example, a programName change sets 0x4, and 0x4 & 0xd is nonzero, so the name is read
        // again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (program != null) {
                    // read program.programName
                    programProgramName = program.getProgramName();
                }


                // A null program or a null name leaves the upper-case value null, which clears the
                // TextView.
                if (programProgramName != null) {
                    // read program.programName.toUpperCase()
                    programProgramNameToUpperCase = programProgramName.toUpperCase();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProgramName, programProgramNameToUpperCase);
        }
    }
    // dirty flags: 0x1 program, 0x4 program.programName, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
