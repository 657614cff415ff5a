/*
 * Lazily fetches the system AlarmManager on first use and caches it in a static field. The method
 * is synchronized, so concurrent first calls store a single instance, and a caller's context is
 * used only on that first call.
 */
package com.torrilix.affapp.reminder;

import android.app.AlarmManager;
import android.content.Context;

public class AlarmManagerProvider {
    private static AlarmManager sAlarmManager;

    // No instances.
    private AlarmManagerProvider() {
    }
    public static synchronized AlarmManager getAlarmManager(Context context) {
        if (sAlarmManager == null)
            sAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return sAlarmManager;
    }

}
