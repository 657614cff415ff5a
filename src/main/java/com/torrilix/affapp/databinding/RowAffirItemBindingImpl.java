/*
 * Binds one Affir to a row, where the text shows affirName and the checkbox tracks selected in
 * both directions. setObject registers the Affir as observable local field 0, so its property
 * changes reach onChangeObject, which sets one dirty bit per property. executeBindings then reads
 * only the properties whose bits are set. User taps flow back through
 * mObjectIsSelectedAttrChanged, which writes the checkbox state into whichever Affir is bound at
 * that moment.
 */
package com.torrilix.affapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrilix.affapp.BR;

public class RowAffirItemBindingImpl extends RowAffirItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mObjectIsSelectedAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                // Runs when the checkbox's checked state changes, through the listener installed
                // in executeBindings. With no Affir bound, a tap changes only the checkbox.
                @Override
                public void onChange() {
                    // Inverse of object.selected, read from android:checked
                    boolean objectIsSelected = checkBoxAffir.isChecked();
                    // Get the Object
                    com.torrilix.affapp.model.Affir object = mObject;

                    if (object != null) {
                        object.setSelected(objectIsSelected);
                    }
                }
            };

    public RowAffirItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the card root is 0, the text is 1 and the checkbox is 2. sViewsWithIds is null
        // because every view here is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowAffirItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the Affir at index 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardAffir.setTag(null);
        this.checkBoxAffir.setTag(null);
        this.textAffir.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It passes the 0xb and 0xd masks as well as the listener test, so
                // one invalidate rewrites the text and the checked state and installs the
                // listener.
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
        if (BR.object == variableId) {
            setObject((com.torrilix.affapp.model.Affir) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObject(@Nullable com.torrilix.affapp.model.Affir Object) {
        // Replaces the observer at index 0 with one on the new Affir before the field is assigned.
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
                return onChangeObject((com.torrilix.affapp.model.Affir) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: the whole object is 0x1, affirName is 0x2 and selected is 0x4.
     * Other ids return false and cause no rebind.
     */
    private boolean onChangeObject(com.torrilix.affapp.model.Affir Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.affirName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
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
        com.torrilix.affapp.model.Affir object = mObject;
        java.lang.String objectAffirName = null;
        boolean objectIsSelected = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the object, affirName or full-refresh bit. Example: a change to selected
            // alone sets 0x4, and since 0x4 & 0xb is 0 and 0x4 & 0xd is 4, only the checkbox is
            // updated.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (object != null) {
                        // read object.affirName
                        objectAffirName = object.getAffirName();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (object != null) {
                        // read object.isSelected()
                        objectIsSelected = object.isSelected();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no Affir bound, objectIsSelected stays false and the box is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAffir, objectIsSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh because it is the same listener object every time.
            // The null OnCheckedChangeListener leaves the inverse listener as the only reaction to
            // taps.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAffir, (android.widget.CompoundButton.OnCheckedChangeListener)null, mObjectIsSelectedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null Affir leaves objectAffirName null, which is what the text receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAffir, objectAffirName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): object
        flag 1 (0x2L): object.affirName
        flag 2 (0x4L): object.selected
        flag 3 (0x8L): null
    flag mapping end*/
}
