package com.torrilix.affapp.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Inflates the activity's layout through data binding, binds its view model under
 * getBindingVariable and swaps fragments in a container.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    public abstract V getViewModel();

    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        T binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setVariable(getBindingVariable(), getViewModel());
        binding.executePendingBindings();
    }

    public void showFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * The name is the back stack entry's, so popBackStack can return to it by name.
     */
    public void showFragmentAndAddToBackStack(int containerId, Fragment fragment, String name) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(name).commit();
    }
}
