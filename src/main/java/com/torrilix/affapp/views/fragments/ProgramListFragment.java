/*
 * Lists the saved programs and starts a session for the one tapped. The view model loads the
 * programs from the database. The adapter begins empty and receives each non-null list that the
 * view model's LiveData emits. A tap opens the camera activity with the program's id, unless every
 * day of that program is completed. The add button pushes the program detail screen onto the back
 * stack.
 */
package com.torrilix.affapp.views.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;
import com.torrilix.affapp.adapter.ProgramAdapter;
import com.torrilix.affapp.base.BaseFragment;
import com.torrilix.affapp.databinding.FragmentProgramListBinding;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.utils.Constants;
import com.torrilix.affapp.utils.Utils;
import com.torrilix.affapp.viewmodel.ProgramListViewModel;
import com.torrilix.affapp.views.activities.CameraActivity;

import java.util.ArrayList;

public class ProgramListFragment extends BaseFragment<FragmentProgramListBinding, ProgramListViewModel> {

    private String TAG = "ProgramListFragment_ABC";
    private ProgramListViewModel mViewModel;
    private FragmentProgramListBinding mBinding;
    private ProgramAdapter mProgramAdapter;

    public static ProgramListFragment newInstance() {
        return new ProgramListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_program_list;
    }

    @Override
    public ProgramListViewModel getViewModel() {
        mViewModel = ViewModelProviders.of(this).get(ProgramListViewModel.class);
        return mViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding = getViewDataBinding();
        // Setting a lifecycle owner lets the binding follow the view model's LiveData in the
        // layout.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mViewModel.setNavigator(this);
        // The query is started before the observer is attached in observePrograms.
        mViewModel.getProgramFromDB();
        mProgramAdapter = new ProgramAdapter(new ArrayList<>(), (program, v) -> {
            // A program with 21 days and 21 completed gets the toast instead of a new session, as
            // does a null program.
            if (program != null && program.getDays() > program.getCompletedDays()) {
                launchCameraActivity(program);
            } else {
                Utils.showToast(getContext(), "Program Completed!");
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getViewDataBinding().recyclerViewPrograms.setLayoutManager(layoutManager);
        getViewDataBinding().recyclerViewPrograms.setAdapter(mProgramAdapter);
        observePrograms();
        mBinding.fabAddProgram.setOnClickListener((v) ->
            getBaseActivity().showFragmentAndAddToBackStack(R.id.main_container, ProgramDetailFragment.newInstance(), ProgramListFragment.class.getName())
        );
    }

    private void launchCameraActivity(Program program) {
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra(Constants.PROGRAM_ID_KEY, program.getId());
        startActivity(intent);
    }

    private void observePrograms() {
        // Observation is tied to this fragment's lifecycle, and null lists are skipped so the
        // adapter keeps its last list.
        mViewModel.getPrograms().observe(this, list -> {
            if (list != null) {
                mProgramAdapter.setProgramList(list);
            }
        });
    }

}
