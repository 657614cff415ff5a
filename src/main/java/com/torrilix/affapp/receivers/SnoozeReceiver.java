/*
 * Handles a press on a notification's Snooze action. It dismisses that program's notification and,
 * if the count is still under the program's limit, sets a one-shot alarm snoozeDelay minutes
 * ahead. That alarm goes back to AlarmReceiver with the count raised by one.
 */
package com.torrilix.affapp.receivers;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torrilix.affapp.database.DatabaseClient;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.reminder.AlarmManagerProvider;
import com.torrilix.affapp.utils.Constants;
import com.torrilix.affapp.utils.Utils;

public class SnoozeReceiver extends BroadcastReceiver {
    private NotificationManager mNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        int snoozeCount = intent.getIntExtra(Constants.SNOOZE_COUNT_KEY, 0);
        long id = intent.getLongExtra(Constants.PROGRAM_ID_KEY, -1);
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the same program-id-based notification id that AlarmReceiver posted with.
        mNotificationManager.cancel((int) id);
        Program mProgram = DatabaseClient.getInstance(context).getProgramFromDB(id);
        // Checked again against the stored limit, which may have changed since the notification
        // was posted.
        if (snoozeCount < mProgram.getSnoozeReps()) {
            snoozeCount++;
            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            alarmIntent.putExtra(Constants.PROGRAM_ID_KEY, id);
            alarmIntent.putExtra(Constants.SNOOZE_COUNT_KEY, snoozeCount);
            // A random request code keeps this snooze alarm from replacing the daily alarm, whose
            // request code is the program id, or other pending snoozes.
            PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context,
                    Utils.getRandomId(),
                    alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = AlarmManagerProvider.getAlarmManager(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The product is int arithmetic before it is added to the long time; it stays
                // exact up to 35791 minutes, and the default 10 gives 600000 ms. From API 23 the
                // alarm fires even in Doze; older devices use set.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + mProgram.getSnoozeDelay() * 60 * 1000,
                        alarmPendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + mProgram.getSnoozeDelay() * 60 * 1000,
                        alarmPendingIntent);
            }
        }
    }
}
