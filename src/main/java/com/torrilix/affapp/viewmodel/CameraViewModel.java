/*
 * Camera screen view model that writes a program's changed state back through the program DAO and
 * loads a program by id through DatabaseClient; both need the navigator set to reach a context.
 */
package com.torrilix.affapp.viewmodel;

import com.torrilix.affapp.base.BaseViewModel;
import com.torrilix.affapp.base.interfaces.BaseNavigator;
import com.torrilix.affapp.database.DatabaseClient;
import com.torrilix.affapp.model.Program;

public class CameraViewModel extends BaseViewModel<BaseNavigator> {

    public void updateProgramStatusInDB(Program program) {
        DatabaseClient
                .getInstance(getNavigator().getBaseActivity())
                .getAppDatabase()
                .getProgramDao()
                .update(program);
    }

    public Program getProgramFromDB(long programId) {
        Program program = DatabaseClient
                .getInstance(getNavigator().getBaseActivity().getApplicationContext())
                .getProgramFromDB(programId);
        return program;
    }
}
