/*
 * Runs when a program's daily alarm or one of its snooze alarms fires. It reloads the program by
 * the id in the intent and posts a high-importance notification that opens CameraActivity for that
 * program. A Snooze action to SnoozeReceiver is attached while the snooze count is below the
 * program's limit. SnoozeReceiver then sets a new alarm back here with the count raised by one,
 * which bounds the cycle. Last, the next daily alarm is set if days remain.
 */
package com.torrilix.affapp.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.torrilix.affapp.R;
import com.torrilix.affapp.database.DatabaseClient;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.reminder.AlarmScheduler;
import com.torrilix.affapp.utils.Constants;
import com.torrilix.affapp.utils.Utils;
import com.torrilix.affapp.views.activities.CameraActivity;

public class AlarmReceiver extends BroadcastReceiver {
    private NotificationManager mNotificationManager;
    public static final String CHANNEL_ID = "Stimulator channel";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The daily alarm from AlarmScheduler carries no count, so it reads as 0; alarms set by
        // SnoozeReceiver carry the raised count.
        int snoozeCount = intent.getIntExtra(Constants.SNOOZE_COUNT_KEY, 0);
        long id = intent.getLongExtra(Constants.PROGRAM_ID_KEY, -1);
        // Read fresh on each firing, so changes to snooze settings or days saved after scheduling
        // take effect.
        Program mProgram = DatabaseClient.getInstance(context).getProgramFromDB(id);
        long triggerTime = System.currentTimeMillis();
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification posted to a channel that does not exist is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intentOpen = new Intent(context, CameraActivity.class);
        intentOpen.putExtra(Constants.PROGRAM_ID_KEY, id);
        // A random request code keeps each notification's PendingIntent distinct; intents
        // differing only in extras would otherwise share one, and FLAG_UPDATE_CURRENT would
        // rewrite the earlier one's extras.
        int notifyId = Utils.getRandomId();
        PendingIntent pi = PendingIntent.getActivity(
                context,
                notifyId,
                intentOpen,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_app_logo)
                        .setContentTitle("Affirmation Reminder")
                        .setContentText("Program-" + mProgram.getProgramName())
                        .setSound(defaultSoundUri)
                        .setAutoCancel(true)
                        .setWhen(triggerTime)
                        .setContentIntent(pi)
                        .setDefaults(Notification.DEFAULT_SOUND);
        // With snoozeReps 3, counts 0, 1 and 2 get a Snooze button; the alarm raised at count 3
        // shows none, so three snoozes in total.
        if (snoozeCount < mProgram.getSnoozeReps()) {
            PendingIntent snoozePendingIntent = getSnoozePendingIntent(context, mProgram, snoozeCount);
            builder.addAction(R.drawable.ic_app_logo, "Snooze", snoozePendingIntent);
        }
        Notification notification = builder.build();
        // Keyed by program id, so a later alarm for the same program replaces this notification,
        // and SnoozeReceiver dismisses it by the same id.
        mNotificationManager.notify((int) id, notification);
        // Snooze alarms also pass here; setRepeatingAlarm uses the PendingIntent keyed by program
        // id, so it replaces the pending daily alarm rather than adding another.
        if(mProgram.getCompletedDays()<mProgram.getDays()){
            AlarmScheduler.setRepeatingAlarm(context, mProgram);
        }

    }

    /**
     * Passes the current count unchanged; SnoozeReceiver does the increment after checking it
     * against the limit.
     */
    private PendingIntent getSnoozePendingIntent(Context context, Program mProgram, int snoozeCount) {
        int notifyId = Utils.getRandomId();
        Intent snoozeIntent = new Intent(context, SnoozeReceiver.class);
        snoozeIntent.putExtra(Constants.PROGRAM_ID_KEY, mProgram.getId());
        snoozeIntent.putExtra(Constants.SNOOZE_COUNT_KEY, snoozeCount);
        return PendingIntent.getBroadcast(context, notifyId, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
