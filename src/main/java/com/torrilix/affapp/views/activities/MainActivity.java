/*
 * Hosts the app's screens in main_container. BaseActivity.onCreate binds a CommonViewModel under
 * commonViewModel, and on a first launch the program list is placed in the container.
 */
package com.torrilix.affapp.views.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;
import com.torrilix.affapp.base.BaseActivity;
import com.torrilix.affapp.databinding.ActivityMainBinding;
import com.torrilix.affapp.viewmodel.CommonViewModel;
import com.torrilix.affapp.views.fragments.ProgramListFragment;

/**
 * The launcher: shows the program list, from which the other screens open.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, CommonViewModel> {

    @Override
    public CommonViewModel getViewModel() {
        // Scoped to this activity, so a recreated activity gets the same instance back.
        return ViewModelProviders.of(this).get(CommonViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings the fragments back by itself; replacing here
        // would build a second list on top.
        if (savedInstanceState == null) {
            showFragment(R.id.main_container, ProgramListFragment.newInstance());
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.commonViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
