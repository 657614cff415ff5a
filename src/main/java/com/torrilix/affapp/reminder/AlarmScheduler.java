/*
 * Sets and cancels one pending daily alarm per program that targets AlarmReceiver. The
 * PendingIntent is keyed by the program id cast to int, so setRepeatingAlarm replaces any earlier
 * one for that program and cancelAlarm finds the same one. Each alarm is one-shot for the next
 * occurrence of the program's hour and minute. AlarmReceiver and BootReceiver call
 * setRepeatingAlarm again to carry it on to later days.
 */
package com.torrilix.affapp.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.receivers.AlarmReceiver;
import com.torrilix.affapp.utils.Constants;

import java.util.Calendar;

public class AlarmScheduler {
    private static final String TAG = AlarmScheduler.class.getName() + "_ABC";



    public static void setAlarm(Context context, Program program) {
    }


    /**
     * Rebuilds the matching PendingIntent; extras play no part in matching, so only the id must
     * agree.
     */
    public static void cancelAlarm(Context context, long reminderId) {
        PendingIntent reminderPendingIntent = AlarmScheduler.getReminderPendingIntent(context, reminderId);
        AlarmManager alarmManager = AlarmManagerProvider.getAlarmManager(context);
        alarmManager.cancel(reminderPendingIntent);
    }

    /**
     * Sets a single exact alarm, not an AlarmManager repeating one; repetition comes from
     * AlarmReceiver calling this again after each firing.
     */
    public static void setRepeatingAlarm(Context context, Program reminderItem) {
        Calendar alarmStartTime = Calendar.getInstance();
        alarmStartTime.setTimeInMillis(reminderItem.getId());
        // Starts from now in the default time zone; milliseconds are not cleared, so the alarm
        // lands up to 999 ms after the whole second.
        Calendar alarmTime = Calendar.getInstance();
        alarmTime.set(Calendar.HOUR_OF_DAY, reminderItem.getHour());
        alarmTime.set(Calendar.MINUTE, reminderItem.getMin());
        alarmTime.set(Calendar.SECOND, 00);

        // If today's time has already passed, schedule for tomorrow.
        if (alarmTime.getTimeInMillis() < System.currentTimeMillis()) {
            alarmTime.setTimeInMillis(alarmTime.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }
        PendingIntent reminderPendingIntent = getReminderPendingIntent(context, reminderItem.getId());


        AlarmManager alarmManager = AlarmManagerProvider.getAlarmManager(context);

        // setExactAndAllowWhileIdle, available from API 23, fires during Doze; older versions fall
        // back to set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), reminderPendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), reminderPendingIntent);
        }
    }


    /**
     * The request code (int) reminderId together with AlarmReceiver identifies the alarm;
     * FLAG_UPDATE_CURRENT keeps an existing match and replaces its extras.
     */
    public static PendingIntent getReminderPendingIntent(Context context, long reminderId) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(Constants.PROGRAM_ID_KEY, reminderId);
        return PendingIntent.getBroadcast(context, (int) reminderId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
