/*
 * Turns per-position data and per-type layout ids from a subclass into bound rows.
 * onCreateViewHolder inflates the layout for a view type through data binding and wraps the
 * binding in a BaseViewHolder. onBindViewHolder then hands the position's data to that binding.
 */
package com.torrilix.affapp.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrilix.affapp.BR;

/**
 * Inflates each row's layout through data binding and binds the row's data as its "object"
 * variable.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {

    /**
     * The row layout must declare a variable named object that accepts this value; a binding
     * refuses ids it does not know and returns false.
     */
    public abstract Object getDataAtPosition(int position);

    /**
     * viewType comes from getItemViewType, which returns 0 unless a subclass overrides it.
     */
    public abstract int getLayoutIdForType(int viewType);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutIdForType(viewType), parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.object, getDataAtPosition(position));
        // Runs the bindings now rather than on the next frame, so the row already shows its new
        // item when it is measured.
        holder.getBinding().executePendingBindings();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;

        public BaseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }
    }
}
