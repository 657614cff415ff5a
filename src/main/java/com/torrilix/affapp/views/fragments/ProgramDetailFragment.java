/*
 * Collects the settings for a new program and passes them to the next step. The program gets a
 * time-based id when the fragment is created. The days and reps spinners both offer 21 and 11 and
 * write each choice straight into the program. The name field and the time picker are read only
 * when the add button is pressed. If the name is valid, the program is put into the arguments of
 * an AddProgramFragment, which is pushed onto the back stack. Otherwise the field shows an error.
 */
package com.torrilix.affapp.views.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;
import com.torrilix.affapp.base.BaseFragment;
import com.torrilix.affapp.databinding.FragmentProgramDetailBinding;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.utils.Utils;
import com.torrilix.affapp.viewmodel.ProgDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProgramDetailFragment extends BaseFragment<FragmentProgramDetailBinding, ProgDetailViewModel> {

    private String TAG = ProgramDetailFragment.class.getName() + "_ABC";
    private ProgDetailViewModel mViewModel;
    private ArrayList<Integer> mDaysList;
    private List<Integer> mRepsList;
    private FragmentProgramDetailBinding mBinding;
    private Program mProgram;
    private ArrayAdapter<Integer> mDayAdapter;
    private ArrayAdapter<Integer> mRepsAdapter;

    public static ProgramDetailFragment newInstance() {
        return new ProgramDetailFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgram = new Program();
        // The id is the current time in milliseconds. The list screen sends it as the
        // PROGRAM_ID_KEY extra, and CongratsFragment cancels the alarm with it.
        mProgram.setId(System.currentTimeMillis());
        // Days choices in spinner order, so position 0 means 21.
        mDaysList = new ArrayList<>(2);
        mDaysList.add(21);
        mDaysList.add(11);
        mRepsList = new ArrayList<>();
        // The reps spinner offers the same values as the days spinner.
        mRepsList.addAll(mDaysList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_program_detail;
    }

    @Override
    public ProgDetailViewModel getViewModel() {
        mViewModel = ViewModelProviders.of(this).get(ProgDetailViewModel.class);
        mViewModel.setNavigator(this);
        return mViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding = getViewDataBinding();
        mBinding.setProgram(mProgram);
        // API 23 added setHour and setMinute; older versions use setCurrentHour and
        // setCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.timePicker.setHour(mProgram.getHour());
            mBinding.timePicker.setMinute(mProgram.getMin());
        } else {
            mBinding.timePicker.setCurrentHour(mProgram.getHour());
            mBinding.timePicker.setCurrentMinute(mProgram.getMin());
        }
        mDayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, mDaysList);
        mRepsAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, mRepsList);
        mBinding.spinnerDays.setAdapter(mDayAdapter);
        mBinding.spinnerReps.setAdapter(mRepsAdapter);
        mBinding.timePicker.setIs24HourView(true);

        // The program gets the spinners' starting selections, position 0 (21), in case the user
        // never changes them.
        mProgram.setReps(mRepsList.get(mBinding.spinnerReps.getSelectedItemPosition()));
        mProgram.setDays(mDaysList.get(mBinding.spinnerDays.getSelectedItemPosition()));

        mBinding.spinnerDays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mProgram.setDays(mDaysList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.spinnerReps.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mProgram.setReps(mRepsList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.buttonAddProgram.setOnClickListener((v) -> {
            validate();
        });
    }

    /**
     * Trims the name before checking it, so surrounding spaces are neither tested nor saved. The
     * picked time is copied into the program only when the name passes.
     */
    private void validate() {
        String pName = mBinding.fieldProgramName.getText().toString().trim();
        if (Utils.isValidName(pName)) {
            mProgram.setProgramName(pName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mProgram.setHour(mBinding.timePicker.getHour());
                mProgram.setMin(mBinding.timePicker.getMinute());
            } else {
                mProgram.setHour(mBinding.timePicker.getCurrentHour());
                mProgram.setMin(mBinding.timePicker.getCurrentMinute());
            }
            launchAddProgramFragment();
        } else {
            mBinding.fieldProgramName.setError(getString(R.string.invalid_name));
        }
    }

    private void launchAddProgramFragment() {
        Fragment fragment = AddProgramFragment.newInstance();
        Bundle args = new Bundle();
        // The whole program travels as a Serializable under the NEW_PROG_KEY string, so the
        // receiving fragment must read it with the same key.
        args.putSerializable(getString(R.string.NEW_PROG_KEY), mProgram);
        fragment.setArguments(args);
        getBaseActivity().showFragmentAndAddToBackStack(R.id.main_container, fragment, AddProgramFragment.class.getName());
    }

}
