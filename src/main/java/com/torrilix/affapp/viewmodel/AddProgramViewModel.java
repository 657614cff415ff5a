/*
 * Supplies the add-program screen with affirmations and saves new affirmations and programs
 * through the Room DAOs. The affirmation list starts as the built-in list and, once
 * getAffirsFromDB runs, becomes that list followed by the database rows, so getAffirs must be read
 * after that call. Every database method reaches a context through the navigator, which must be
 * set first.
 */
package com.torrilix.affapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.torrilix.affapp.base.BaseViewModel;
import com.torrilix.affapp.base.interfaces.BaseNavigator;
import com.torrilix.affapp.database.DatabaseClient;
import com.torrilix.affapp.model.Affir;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.reminder.AlarmScheduler;
import com.torrilix.affapp.utils.Utils;
import com.torrilix.affapp.views.fragments.AddProgramFragment;

import java.util.ArrayList;
import java.util.List;

public class AddProgramViewModel extends BaseViewModel<BaseNavigator> {

    private LiveData<List<Affir>> affirs;

    public AddProgramViewModel() {
        affirs = new MutableLiveData<>();
        ((MutableLiveData<List<Affir>>)affirs).setValue(getAffirList());
    }

    public List<Affir> getAffirList() {
        return Affir.getAffirList();
    }

    public void getAffirsFromDB() {
        LiveData<List<Affir>> dbAffirs = DatabaseClient.getInstance(getNavigator().getBaseActivity().getApplicationContext())
                .getAppDatabase().getAffirDao().getAffirs();
        // Replaces the affirs field itself, so observers attached earlier stay on the old
        // LiveData. Each database emission builds a fresh list with built-in entries first, then
        // stored ones; for example 3 built-in and 2 stored give 5.
        affirs = Transformations.switchMap(dbAffirs, list -> {
            final MutableLiveData<List<Affir>> appAffir = new MutableLiveData<>();
            List<Affir> allAffirs = new ArrayList<>();
            allAffirs.addAll(getAffirList());
            if (list != null) allAffirs.addAll(list);
            appAffir.setValue(allAffirs);
            return appAffir;
        });
    }

    public LiveData<List<Affir>> getAffirs() {
        return affirs;
    }

    public void setAffirs(LiveData<List<Affir>> affirs) {
        this.affirs = affirs;
    }

    public void addAffirToDB(String name) {
        Affir affir = new Affir();
        affir.setAffirName(name);
        DatabaseClient
                .getInstance(getNavigator().getBaseActivity())
                .getAppDatabase()
                .getAffirDao()
                .insert(affir);
    }

    public void addProgramToDB(Program program) {
        // An insert result of -1 means the row was not written, and then no toast, alarm or
        // navigation happens. On success the navigator must be an AddProgramFragment for the cast
        // to hold.
        if (
            DatabaseClient
                .getInstance(getNavigator().getBaseActivity())
                .getAppDatabase()
                .getProgramDao()
                .insert(program) != -1) {
            Utils.showToast(getNavigator().getBaseActivity(), "Your Program Saved");
            setAlarm(program);
            ((AddProgramFragment) getNavigator()).onProgramInserted();
        }
    }

    private void setAlarm(Program program) {
        AlarmScheduler.setRepeatingAlarm(getNavigator().getBaseActivity().getApplicationContext(), program);
    }

}
