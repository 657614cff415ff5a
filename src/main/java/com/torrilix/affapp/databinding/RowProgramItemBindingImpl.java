/*
 * Shows one Program's programName in a card row. setObject registers the Program as observable
 * local field 0 and sets flag 0x1. onChangeObject maps whole-object changes to 0x1 and programName
 * changes to 0x2, and invalidateAll sets 0x4. Any of these three bits makes executeBindings read
 * the name again and set the text. No listener writes back to the Program, so data flows only from
 * the Program to the view.
 */
package com.torrilix.affapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrilix.affapp.BR;

public class RowProgramItemBindingImpl extends RowProgramItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowProgramItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the card root is 0 and the name text is 1, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowProgramItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cardProgram.setTag(null);
        this.textProgramName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which passes the 0x7 test and forces the text to be rewritten.
                mDirtyFlags = 0x4L;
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
        // object is the only variable here, and any other id returns false.
        if (BR.object == variableId) {
            setObject((com.torrilix.affapp.model.Program) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObject(@Nullable com.torrilix.affapp.model.Program Object) {
        // Replaces the observer at index 0 with one on the new Program before the field is
        // assigned.
        updateRegistration(0, Object);
        this.mObject = Object;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.object);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObject((com.torrilix.affapp.model.Program) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObject(com.torrilix.affapp.model.Program Object, int fieldId) {
        // Property ids other than the whole object and programName return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.programName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits and get their own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrilix.affapp.model.Program object = mObject;
        java.lang.String objectProgramName = null;

        // 0x7 covers all three flags, so any trigger rereads the name. A null Program leaves
        // objectProgramName null, and that null is what the text receives.
        if ((dirtyFlags & 0x7L) != 0) {


                if (object != null) {
                    // read object.programName
                    objectProgramName = object.getProgramName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProgramName, objectProgramName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): object
        flag 1 (0x2L): object.programName
        flag 2 (0x4L): null
    flag mapping end*/
}
