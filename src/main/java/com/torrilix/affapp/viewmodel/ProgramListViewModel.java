/*
 * Exposes the program list from the program DAO and can insert a sample program.
 */
package com.torrilix.affapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrilix.affapp.base.BaseViewModel;
import com.torrilix.affapp.base.interfaces.BaseNavigator;
import com.torrilix.affapp.database.DatabaseClient;
import com.torrilix.affapp.model.Program;

import java.util.List;
import java.util.Random;

public class ProgramListViewModel extends BaseViewModel<BaseNavigator> {

    LiveData<List<Program>> mPrograms;

    /**
     * Must run before getPrograms, which returns null until then; it replaces the field, so
     * observe after calling it.
     */
    public void getProgramFromDB() {
        mPrograms = DatabaseClient.getInstance(getNavigator().getBaseActivity()).getAppDatabase()
                .getProgramDao().getAllPrograms();
    }

    public void addProgDB() {
        Program program = new Program();
        // nextInt(9) gives 0 to 8, so names run from Pro-0 to Pro-8 and may repeat.
        program.setProgramName("Pro-"+new Random().nextInt(9));
        program.setId(System.currentTimeMillis());
        DatabaseClient.getInstance(getNavigator().getBaseActivity()).getAppDatabase().getProgramDao().insert(program);
    }

    public LiveData<List<Program>> getPrograms() {
        return mPrograms;
    }

    /**
     * Accepts only a MutableLiveData yet stores it in the LiveData field that getPrograms returns.
     */
    public void setPrograms(MutableLiveData<List<Program>> mPrograms) {
        this.mPrograms = mPrograms;
    }
}
