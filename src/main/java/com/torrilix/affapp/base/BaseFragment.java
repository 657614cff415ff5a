/*
 * Gives each screen fragment its view model, its data-bound layout and its hosting activity. The
 * lifecycle fixes the order of these steps. onAttach keeps the activity and onCreate fetches the
 * view model and makes this fragment its navigator. onCreateView inflates the layout, and
 * onViewCreated binds the view model under getBindingVariable.
 */
package com.torrilix.affapp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.torrilix.affapp.base.interfaces.BaseNavigator;

/**
 * Takes the fragment's view model in onCreate with the fragment as its navigator, inflates the
 * layout through data binding and binds the view model under getBindingVariable.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment implements BaseNavigator {

    private BaseActivity mActivity;
    private T mViewDataBinding;
    private V mViewModel;

    public abstract V getViewModel();

    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not extend BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        // Set before any view exists, so the navigator is in place before onViewCreated runs the
        // bindings.
        mViewModel.setNavigator(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the view model fetched in onCreate; binding here would fail if onCreate had not
        // run first.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public T getViewDataBinding() {
        // Null until onCreateView has run.
        return mViewDataBinding;
    }
}
