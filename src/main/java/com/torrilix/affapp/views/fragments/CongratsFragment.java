/*
 * Shown after a day's affirmations are all done. It reloads the program by the id in the host
 * activity's intent, binds it to the layout, and cancels the program's reminder alarm once the
 * completed days equal the total days.
 */
package com.torrilix.affapp.views.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;
import com.torrilix.affapp.base.BaseFragment;
import com.torrilix.affapp.databinding.FragmentCongratsBinding;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.reminder.AlarmScheduler;
import com.torrilix.affapp.utils.Constants;
import com.torrilix.affapp.viewmodel.CameraViewModel;

public class CongratsFragment extends BaseFragment<FragmentCongratsBinding, CameraViewModel> {

    private static final String TAG = "CongratsFragment";
    private Program mProgram;
    private CameraViewModel mCamViewModel;

    public static CongratsFragment newInstance() {
        return new CongratsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_congrats;
    }

    @Override
    public CameraViewModel getViewModel() {
        mCamViewModel = ViewModelProviders.of(this).get(CameraViewModel.class);
        return mCamViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.camViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            long id = getActivity().getIntent().getLongExtra(Constants.PROGRAM_ID_KEY, -1);
            mProgram = mCamViewModel.getProgramFromDB(id);
            // The camera screen saves the program before opening this fragment, so a finished
            // program reads here as, for example, 21 of 21 days.
            if (mProgram.getDays() == mProgram.getCompletedDays()) {
                AlarmScheduler.cancelAlarm(getContext(), mProgram.getId());
            }
        }
        getViewDataBinding().setProgram(mProgram);
    }
}
