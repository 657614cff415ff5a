/*
 * Holds a single Program for a detail screen; the value is null until setProgram is called and is
 * returned unchanged.
 */
package com.torrilix.affapp.viewmodel;

import com.torrilix.affapp.base.BaseViewModel;
import com.torrilix.affapp.base.interfaces.BaseNavigator;
import com.torrilix.affapp.model.Program;

public class ProgDetailViewModel extends BaseViewModel<BaseNavigator> {

    private Program mProgram;

    public Program getProgram() {
        return mProgram;
    }

    public void setProgram(Program program) {
        mProgram = program;
    }
}
