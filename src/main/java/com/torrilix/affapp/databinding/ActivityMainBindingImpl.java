/*
 * Maps the layout's single root view into mainContainer and accepts the commonViewModel variable.
 * It keeps dirty flags that executeBindings clears without touching a view, since nothing reads
 * the variable.
 */
package com.torrilix.affapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrilix.affapp.BR;

/**
 * Binds activity_main, whose root is the screen container.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id: the root is the only view this binding
        // holds.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 means the bindings array holds only the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the layout's tag so that setRootTag can mark the root with this binding.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs on the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false instead of throwing; BaseActivity passes BR.commonViewModel
        // here through getBindingVariable.
        if (BR.commonViewModel == variableId) {
            setCommonViewModel((com.torrilix.affapp.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonViewModel(@Nullable com.torrilix.affapp.viewmodel.CommonViewModel CommonViewModel) {
        // Only stored. No expression reads it.
        this.mCommonViewModel = CommonViewModel;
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
    // dirty flags: 0x1 commonViewModel, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
