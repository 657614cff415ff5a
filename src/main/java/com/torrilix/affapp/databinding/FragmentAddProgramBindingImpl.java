/*
 * Finds the screen's three views through the id table under the root ConstraintLayout and accepts
 * the viewmodel variable. Its dirty flags are set by invalidateAll and cleared by executeBindings
 * without any view being touched.
 */
package com.torrilix.affapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;

/**
 * Binds fragment_add_program: its views are found by id.
 */
public class FragmentAddProgramBindingImpl extends FragmentAddProgramBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot: the list at 1, the Next button at 2 and the add button at 3,
        // with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewAffir, 1);
        sViewsWithIds.put(R.id.buttonNext, 2);
        sViewsWithIds.put(R.id.fabAddAffir, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass constructor, so bindings[2] comes first as
        // buttonNext.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Cleared so that setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs on the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means rebind everything; setting a new viewmodel does not raise 0x1,
                // because the setter only stores it.
                mDirtyFlags = 0x2L;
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
        // A fragment whose getBindingVariable returns BR.viewModel would be refused here, and its
        // view model would never reach the binding.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.torrilix.affapp.viewmodel.AddProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torrilix.affapp.viewmodel.AddProgramViewModel Viewmodel) {
        // Only stored. No expression reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model never schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view here is bound by an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 viewmodel, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
