/*
 * Robolectric tests of the reminders: AlarmScheduler setting and cancelling the daily alarm,
 * AlarmReceiver posting the notification, SnoozeReceiver putting it off, and BootReceiver arming
 * alarms again after a reboot. The receivers are called directly with intents built by
 * alarmIntent, which carries the program id and the snooze count. Results are read from the shadow
 * AlarmManager and NotificationManager and from the intents saved in their PendingIntents.
 */
package com.torrilix.affapp;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.receivers.AlarmReceiver;
import com.torrilix.affapp.receivers.BootReceiver;
import com.torrilix.affapp.receivers.SnoozeReceiver;
import com.torrilix.affapp.reminder.AlarmScheduler;
import com.torrilix.affapp.utils.Constants;
import com.torrilix.affapp.views.activities.CameraActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 to 11: the daily reminder, snoozing it and re-arming after a reboot. */
public class ReminderTest extends AppTestBase {

    private List<ScheduledAlarm> alarms() {
        return shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    private NotificationManager notifications() {
        return context.getSystemService(NotificationManager.class);
    }

    private static Intent savedIntent(android.app.PendingIntent pendingIntent) {
        return shadowOf(pendingIntent).getSavedIntent();
    }

    /**
     * Carries the program id and snooze count that AlarmReceiver and SnoozeReceiver both read.
     */
    private Intent alarmIntent(Program program, int snoozeCount) {
        return new Intent(context, AlarmReceiver.class)
                .putExtra(Constants.PROGRAM_ID_KEY, program.getId())
                .putExtra(Constants.SNOOZE_COUNT_KEY, snoozeCount);
    }

    @Test
    public void theDailyAlarmIsSetForTheNextHourAndMinuteAndCancelled() {
        Program program = storeProgram("Morning", 11, 21, 0, "King");
        // One minute before now, so the time has passed today and the alarm has to fall on the
        // next day.
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MINUTE, -1);
        program.setHour(earlier.get(Calendar.HOUR_OF_DAY));
        program.setMin(earlier.get(Calendar.MINUTE));
        long now = System.currentTimeMillis();
        AlarmScheduler.setRepeatingAlarm(context, program);

        ScheduledAlarm alarm = alarms().get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.isAllowWhileIdle());
        // The trigger lies after now and at most one day ahead, at the program's hour and minute.
        assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(program.getHour(), at.get(Calendar.HOUR_OF_DAY));
        assertEquals(program.getMin(), at.get(Calendar.MINUTE));
        assertEquals(AlarmReceiver.class.getName(), savedIntent(alarm.operation).getComponent().getClassName());

        AlarmScheduler.cancelAlarm(context, program.getId());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void theReminderOffersSnoozeBelowTheCapAndRearmsWhileDaysRemain() {
        Program program = storeProgram("Morning", 11, 21, 0, "King");
        // Snooze count 0 is below the program's snooze limit.
        new AlarmReceiver().onReceive(context, alarmIntent(program, 0));

        assertNotNull(notifications().getNotificationChannel(AlarmReceiver.CHANNEL_ID));
        // Notifications are posted under the program id cast to int.
        Notification notification = shadowOf(notifications()).getNotification((int) program.getId());
        assertEquals(AlarmReceiver.CHANNEL_ID, notification.getChannelId());
        assertEquals("Affirmation Reminder", shadowOf(notification).getContentTitle().toString());
        assertEquals("Program-Morning", shadowOf(notification).getContentText().toString());
        Intent open = savedIntent(notification.contentIntent);
        assertEquals(CameraActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(program.getId(), open.getLongExtra(Constants.PROGRAM_ID_KEY, -1));
        assertEquals(1, notification.actions.length);
        assertEquals("Snooze", notification.actions[0].title.toString());
        Intent snooze = savedIntent(notification.actions[0].actionIntent);
        assertEquals(SnoozeReceiver.class.getName(), snooze.getComponent().getClassName());
        // The Snooze action passes on the same count, 0, that the reminder was given.
        assertEquals(0, snooze.getIntExtra(Constants.SNOOZE_COUNT_KEY, -1));
        // The receiver arms the next day's alarm again.
        assertEquals(1, alarms().size());

        // At the snooze limit the same notification is posted with no actions, so it cannot be
        // snoozed.
        new AlarmReceiver().onReceive(context, alarmIntent(program, program.getSnoozeReps()));
        assertNull(shadowOf(notifications()).getNotification((int) program.getId()).actions);

        // All 21 of 21 days done: it is still notified, but no further alarm is added, so the
        // count stays at one.
        Program finished = storeProgram("Evening", 11, 21, 21, "King");
        new AlarmReceiver().onReceive(context, alarmIntent(finished, 0));
        assertNotNull(shadowOf(notifications()).getNotification((int) finished.getId()));
        assertEquals(1, alarms().size());
    }

    @Test
    public void snoozeCancelsTheReminderAndSetsOneLaterUntilTheCap() {
        Program program = storeProgram("Morning", 11, 21, 0, "King");
        new AlarmReceiver().onReceive(context, alarmIntent(program, 0));
        // Clears the daily alarm that onReceive armed again, so the only alarm left below is the
        // snooze one.
        AlarmScheduler.cancelAlarm(context, program.getId());
        long now = System.currentTimeMillis();
        new SnoozeReceiver().onReceive(context, alarmIntent(program, 1));

        assertNull(shadowOf(notifications()).getNotification((int) program.getId()));
        ScheduledAlarm snoozed = alarms().get(0);
        long delay = snoozed.getTriggerAtMs() - now;
        // The snooze alarm is due about ten minutes after now, allowing one minute of slack.
        assertTrue(delay >= 10 * 60 * 1000 && delay < 11 * 60 * 1000);
        Intent next = savedIntent(snoozed.operation);
        assertEquals(AlarmReceiver.class.getName(), next.getComponent().getClassName());
        assertEquals(program.getId(), next.getLongExtra(Constants.PROGRAM_ID_KEY, -1));
        // The count is raised by one, from 1 to 2, for the reminder it fires.
        assertEquals(2, next.getIntExtra(Constants.SNOOZE_COUNT_KEY, -1));

        // At the limit no snooze alarm is added, so only the earlier one remains.
        new SnoozeReceiver().onReceive(context, alarmIntent(program, program.getSnoozeReps()));
        assertEquals(1, alarms().size());
    }

    @Test
    public void aRebootRearmsOnlyUnfinishedPrograms() {
        Program unfinished = storeProgram("Morning", 11, 21, 3, "King");
        storeProgram("Evening", 11, 21, 21, "King");
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName());
        // Checks that BootReceiver is registered for BOOT_COMPLETED before calling it directly.
        assertEquals(BootReceiver.class.getName(),
                context.getPackageManager().queryBroadcastReceivers(boot, 0).get(0).activityInfo.name);
        new BootReceiver().onReceive(context, boot);

        assertEquals(1, alarms().size());
        // Only Morning, with 3 of 21 days done, gets an alarm; Evening has every day done.
        assertEquals(unfinished.getId(), savedIntent(alarms().get(0).operation).getLongExtra(Constants.PROGRAM_ID_KEY, -1));
    }
}
