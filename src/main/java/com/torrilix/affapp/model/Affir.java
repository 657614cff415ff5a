/*
 * Holds one affirmation as a Room row in the "Affirmations" table, keyed by its text, and also
 * serves as an observable data-binding model. The selected and completed flags are marked @Ignore,
 * so they exist only in memory and are false again on every newly built or loaded instance.
 * getAffirList builds a fixed sample list of fresh instances.
 */
package com.torrilix.affapp.model;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.torrilix.affapp.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "Affirmations")
public class Affir extends BaseObservable implements Serializable {

    /**
     * Primary key, defaulting to "Inspire", so an instance saved without a name is stored under
     * that key and two affirmations with the same text share one row key.
     */
    @NonNull
    @PrimaryKey
    private String mAffirName="Inspire";

    /**
     * Not a column: UI selection state that Room neither saves nor restores.
     */
    @Ignore
    private boolean mIsSelected=false;
    @Ignore
    private boolean mIsCompleted=false;

    @Bindable
    public boolean isCompleted() {
        return mIsCompleted;
    }

    public void setCompleted(boolean completed) {
        mIsCompleted = completed;
    }

    @Bindable
    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public Affir() {
    }

    @Bindable
    public String getAffirName() {
        return mAffirName;
    }

    public void setAffirName(String affirName) {
        this.mAffirName = affirName;
        notifyPropertyChanged(BR.affirName);
    }

    public static List<Affir> getAffirList() {
        List<Affir> affirList = new ArrayList<>();
        String[] strAffirList = new String[]{"King", "Inspire", "Talent", "Knowledge", "English", "Name", "Fight", "Knockout"};
        // The bound of 4 yields exactly King, Inspire, Talent and Knowledge, in that order.
        for (int index = 0; index < 4; index++) {
            Affir affir = new Affir();
            affir.setAffirName(strAffirList[index]);
            affirList.add(affir);
        }
        return affirList;
    }

    @Override
    public String toString() {
        return "Affir{" +
                "mAffirName='" + mAffirName + '\'' +
                ", mIsSelected=" + mIsSelected +
                ", mIsCompleted=" + mIsCompleted +
                '}';
    }
}
