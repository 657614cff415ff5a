/*
 * Second step of program creation: receives a Program in its arguments, lists affirmations for the
 * user to select, and on Next saves the program with one to five selected affirmations through
 * AddProgramViewModel. After a successful insert the view model calls back onProgramInserted,
 * which opens CameraActivity with the new program's id and pops the back stack through
 * ProgramListFragment. A dialog lets the user store a new affirmation, which then appears in the
 * list through the view model's database LiveData.
 */
package com.torrilix.affapp.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;
import com.torrilix.affapp.adapter.AffirAdapter;
import com.torrilix.affapp.base.BaseFragment;
import com.torrilix.affapp.databinding.DialogAddAffirBinding;
import com.torrilix.affapp.databinding.FragmentAddProgramBinding;
import com.torrilix.affapp.model.Affir;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.utils.Constants;
import com.torrilix.affapp.utils.Utils;
import com.torrilix.affapp.viewmodel.AddProgramViewModel;
import com.torrilix.affapp.views.activities.CameraActivity;

import java.util.ArrayList;
import java.util.List;

public class AddProgramFragment extends BaseFragment<FragmentAddProgramBinding, AddProgramViewModel> {

    String TAG = AddProgramFragment.class.getName()+"_ABC";

    private Program mProgram;
    private FragmentAddProgramBinding mBinding;
    private AddProgramViewModel mAddProgramViewModel;
    private AffirAdapter mAffirAdapter;

    public static Fragment newInstance() {
        return new AddProgramFragment();
    }

    /**
     * Also makes this fragment the view model's navigator, which the view model needs for its
     * context and for the onProgramInserted callback.
     */
    @Override
    public AddProgramViewModel getViewModel() {
        mAddProgramViewModel = ViewModelProviders
                .of(this)
                .get(AddProgramViewModel.class);
        mAddProgramViewModel.setNavigator(this);
        return mAddProgramViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mBinding = getViewDataBinding();
        // fetching data passed from the previous screen
        getArgumentsData();
        // initializing recyclerview
        mAffirAdapter = new AffirAdapter(mAddProgramViewModel.getAffirList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Fetching affirmations from database and updating recyclerview
        mAddProgramViewModel.getAffirsFromDB();
        mAddProgramViewModel.getAffirs().observe(this, affirs -> {
            if(affirs != null)
                mAffirAdapter.setAffirList(affirs);
        });
        getViewDataBinding().recyclerViewAffir.setLayoutManager(layoutManager);
        getViewDataBinding().recyclerViewAffir.setAdapter(mAffirAdapter);
        // Save program in database on click of the next button
        getViewDataBinding().buttonNext.setOnClickListener(v-> {
            List<Affir> affirs = getSelectedAffirs();
            // Selection size decides the action: 0 shows a prompt, 1 to 5 saves, and 6 or more is
            // refused; for example 6 selected shows the limit message.
            if (affirs.size() == 0) {
                Utils.showToast(getContext(), "Select at least one affirmation");
            } else if (affirs.size() <= 5) {
                // getSelectedAffirs builds an ArrayList, so the raw cast holds; mProgram comes
                // from the fragment arguments.
                mProgram.setAffirList((ArrayList) affirs);
                mAddProgramViewModel.addProgramToDB(mProgram);
            } else {
                Utils.showToast(getContext(), "Cannot add more than 5 affirmations in a program");
            }
        });
        getViewDataBinding().fabAddAffir.setOnClickListener(v-> showAddAffirmationDialog());
    }

    private List<Affir> getSelectedAffirs() {
        List<Affir> selectedAffirs = new ArrayList<>();
        // Selection is read from the adapter's current list, which holds the latest database
        // emission.
        for(Affir a: mAffirAdapter.getAffirList()) {
            if (a.isSelected()) selectedAffirs.add(a);
        }
        return selectedAffirs;
    }

    private void showAddAffirmationDialog() {
        final DialogAddAffirBinding binding =
                DataBindingUtil
                        .inflate(getLayoutInflater(),
                                R.layout.dialog_add_affir, null, false);
        // The Add button gets a null listener here and a real one in onShow, so an invalid name
        // keeps the dialog open with an error instead of closing it.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(binding.getRoot())
                .setPositiveButton(getString(R.string.add), null)
                .setNegativeButton(getString(android.R.string.cancel), null)
                .create();

        dialog.setOnShowListener(di -> {
            Button positiveButton =  ((AlertDialog)di).getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(v -> {
                String affirName = binding.fieldAddAffir.getText().toString().trim();
                if (Utils.isValidName(affirName)) {
                    mAddProgramViewModel.addAffirToDB(affirName);
                    Utils.showToast(getContext(), "Affirmation saved");
                    di.dismiss();
                } else {
                    binding.layoutAffir.setError(getString(R.string.invalid_name));
                }
            });
        });
        dialog.show();
    }

    private void getArgumentsData() {
        Bundle args = getArguments();
        if (args != null) {
            // mProgram stays null when the fragment has no arguments.
            mProgram = (Program) args.getSerializable(getString(R.string.NEW_PROG_KEY));
        }
    }

    /**
     * Called by AddProgramViewModel after the insert succeeds; the id passed is the one held by
     * mProgram, and POP_BACK_STACK_INCLUSIVE removes the ProgramListFragment entry and everything
     * above it.
     */
    public void onProgramInserted() {
        Intent i = new Intent(getActivity(), CameraActivity.class);
        i.putExtra(Constants.PROGRAM_ID_KEY, mProgram.getId());
        startActivity(i);
        getActivity().getSupportFragmentManager().popBackStackImmediate(ProgramListFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_program;
    }
}
