/*
 * Binds the program-list fragment layout to a ProgramListViewModel, showing either the
 * RecyclerView and its heading or the no-programs text. Which views show depends on whether the
 * view model's programs LiveData holds a null or empty list. All state runs through mDirtyFlags:
 * setViewModel, LiveData change callbacks and invalidateAll set bits under the object lock, and
 * executeBindings takes and clears those bits in one synchronized step before recomputing
 * visibilities. The programs LiveData is registered again as local field 0 on every binding pass,
 * so a later change to it reaches onFieldChange and schedules another pass.
 */
package com.torrilix.affapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;

public class FragmentProgramListBindingImpl extends FragmentProgramListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the FAB is looked up by id, into bindings slot 4, because no expression binds it.
        // The other views fill slots 0 to 3 from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fabAddProgram, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProgramListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProgramListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field matches the single programs LiveData registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.recyclerViewPrograms.setTag(null);
        this.textNoPrograms.setTag(null);
        this.textPrograms.setTag(null);
        // Stores this binding on the root view, so later binding lookups on the same view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which satisfies every (dirtyFlags & 0x7) test, so a full refresh
                // runs even with no view model set. Plain assignment discards any pending bits,
                // since everything will be recomputed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero bits are changes still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable here. Any other id returns false, so the caller can tell
        // that the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.torrilix.affapp.viewmodel.ProgramListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrilix.affapp.viewmodel.ProgramListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks a new view model, which makes executeBindings read programs from
            // it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only local field, namely the programs LiveData.
                return onChangeViewModelPrograms((androidx.lifecycle.LiveData<java.util.List<com.torrilix.affapp.model.Program>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrograms(androidx.lifecycle.LiveData<java.util.List<com.torrilix.affapp.model.Program>> ViewModelPrograms, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgramsEmptyViewINVISIBLEViewVISIBLE = 0;
        java.util.List<com.torrilix.affapp.model.Program> viewModelProgramsGetValue = null;
        boolean viewModelProgramsGetValueNull = false;
        com.torrilix.affapp.viewmodel.ProgramListViewModel viewModel = mViewModel;
        boolean viewModelProgramsEmpty = false;
        int viewModelProgramsEmptyViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.torrilix.affapp.model.Program>> viewModelPrograms = null;

        // 0x7 covers flags 0 to 2: a changed programs value, a new view model, or a full
        // invalidate.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.programs
                    viewModelPrograms = viewModel.getPrograms();
                }
                // Runs on every pass, even with a null LiveData, so the observed LiveData always
                // matches the current view model.
                updateLiveDataRegistration(0, viewModelPrograms);


                if (viewModelPrograms != null) {
                    // read viewModel.programs.getValue()
                    viewModelProgramsGetValue = viewModelPrograms.getValue();
                }


                // read viewModel.programs.getValue() == null
                viewModelProgramsGetValueNull = (viewModelProgramsGetValue) == (null);
            // Flags 4 and 3 record which branch of the null test applies. Only the non-null branch
            // (0x8) needs isEmpty.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelProgramsGetValueNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // read viewModel.programs.getValue().isEmpty()
        boolean viewModelProgramsGetValueIsEmpty = false;
        // isEmpty is read only when flag 3 shows a non-null list.
        if((dirtyFlags & 0x8L) != 0) {
            if(viewModelProgramsGetValue != null) {
                // read viewModel.programs.getValue().isEmpty()
                viewModelProgramsGetValueIsEmpty = viewModelProgramsGetValue.isEmpty();
            }
        }

        // Example: with no view model, programs and its value are null, so empty is true; the list
        // and heading become INVISIBLE and the no-programs text becomes VISIBLE. A list of 3
        // programs gives empty false and the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.programs.getValue() == null ? true : viewModel.programs.getValue().isEmpty()
                viewModelProgramsEmpty = ((viewModelProgramsGetValueNull) ? (true) : (viewModelProgramsGetValueIsEmpty));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelProgramsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read empty ? View.VISIBLE : View.INVISIBLE
                viewModelProgramsEmptyViewVISIBLEViewINVISIBLE = ((viewModelProgramsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read empty ? View.INVISIBLE : View.VISIBLE
                viewModelProgramsEmptyViewINVISIBLEViewVISIBLE = ((viewModelProgramsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The heading follows the list's visibility and the empty-state text takes the
            // opposite, so after each pass either the list and heading are visible or the
            // empty-state text is.
            this.recyclerViewPrograms.setVisibility(viewModelProgramsEmptyViewINVISIBLEViewVISIBLE);
            this.textNoPrograms.setVisibility(viewModelProgramsEmptyViewVISIBLEViewINVISIBLE);
            this.textPrograms.setVisibility(viewModelProgramsEmptyViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.programs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.programs.getValue() == null ? true : viewModel.programs.getValue().isEmpty() (false branch)
        flag 4 (0x10L): viewModel.programs.getValue() == null ? true : viewModel.programs.getValue().isEmpty() (true branch)
        flag 5 (0x20L): empty ? View.VISIBLE : View.INVISIBLE (false branch)
        flag 6 (0x40L): empty ? View.VISIBLE : View.INVISIBLE (true branch)
        flag 7 (0x80L): empty ? View.INVISIBLE : View.VISIBLE (false branch)
        flag 8 (0x100L): empty ? View.INVISIBLE : View.VISIBLE (true branch)
    flag mapping end*/
}
