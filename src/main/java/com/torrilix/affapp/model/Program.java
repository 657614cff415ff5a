/*
 * Describes one reminder program as a Room row in the "Program" table: a name, its affirmations, a
 * daily time of day, snooze settings and a day count. The receivers and AlarmScheduler read it:
 * hour and min set the daily alarm, snoozeReps and snoozeDelay limit and space snoozes, and days
 * against completedDays decides whether another day is scheduled. Only the name and the two snooze
 * setters notify bound views.
 */
package com.torrilix.affapp.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.utils.Converters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "Program")
public class Program extends BaseObservable implements Serializable {

    private String programName = "";
    /**
     * Stored in a single column through the Converters type converters; the getter hands out this
     * same list, so editing it edits the program.
     */
    @TypeConverters({Converters.class})
    public ArrayList<Affir> affirList = new ArrayList<>();

    /**
     * With min left at 0, a new program is due at 22:00.
     */
    private int hour = 22;
    private int min;
    /**
     * Also cast to int as the notification id and the alarm PendingIntent request code, so two ids
     * that agree in their low 32 bits share one notification and one daily alarm.
     */
    @PrimaryKey
    public long id;

    /**
     * Minutes; SnoozeReceiver turns the default 10 into 10 * 60 * 1000 = 600000 ms.
     */
    private int snoozeDelay = 10;
    /**
     * Number of snoozes allowed per alarm; AlarmReceiver offers the Snooze action while the
     * incoming count is below it.
     */
    private int snoozeReps =3;
    private int reps;
    /**
     * The daily alarm is re-armed only while completedDays < days; with both at the default 0
     * nothing is re-armed.
     */
    private int days;
    private int completedDays;

    public int getCompletedDays() {
        return completedDays;
    }

    public void setCompletedDays(int completedDays) {
        this.completedDays = completedDays;
    }

    @Bindable
    public int getSnoozeDelay() {
        return snoozeDelay;
    }

    public void setSnoozeDelay(int snoozeDelay) {
        this.snoozeDelay = snoozeDelay;
        notifyPropertyChanged(BR.snoozeDelay);
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getReps() {
        return reps;
    }

    public void setReps(int reps) {
        this.reps = reps;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    @Bindable
    public int getSnoozeReps() {
        return snoozeReps;
    }

    public void setSnoozeReps(int snoozeReps) {
        this.snoozeReps = snoozeReps;
        notifyPropertyChanged(BR.snoozeReps);
    }

    public Program() {

    }

    /**
     * Declared as List but returns the live ArrayList field.
     */
    public List<Affir> getAffirList() {
        return affirList;
    }

    public void setAffirList(ArrayList<Affir> affirList) {
        this.affirList = affirList;
    }


    @Bindable
    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
        notifyPropertyChanged(BR.programName);
    }

    @Override
    public String toString() {
        return "Program{" +
                "name=" + programName +
                "snoozeReps=" + snoozeReps +
                "days=" +days+
                "comp daYS="+completedDays+
                '}';
    }
}
