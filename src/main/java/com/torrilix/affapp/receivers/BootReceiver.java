/*
 * Re-arms the daily alarm of every program that still has days left, reading all programs from the
 * database whenever any broadcast arrives. The intent's action is not checked.
 */
package com.torrilix.affapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torrilix.affapp.database.DatabaseClient;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.reminder.AlarmScheduler;

import java.util.List;

public class BootReceiver extends BroadcastReceiver {
    String TAG = "Alarm_ABC";

    @Override
    public void onReceive(Context context, Intent intent) {

        DatabaseClient mDb = DatabaseClient.getInstance(context);
        // The DAO query runs on the thread that delivers the broadcast.
        List<Program> programList = mDb.getAppDatabase().getProgramDao().getProgramList();
        if (programList != null && !programList.isEmpty()) {
            for (Program mProgram : programList) {
                // Same rule as in AlarmReceiver: only programs whose completedDays is below days
                // get an alarm.
                if(mProgram.getCompletedDays()<mProgram.getDays()){
                    AlarmScheduler.setRepeatingAlarm(context, mProgram);
                }
            }
        }
    }
}
