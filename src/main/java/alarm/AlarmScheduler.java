/*
 * Base class for schedulers that post alarms through the system AlarmManager and track scheduled
 * alarms in an insertion-ordered map. Subclasses supply restoring and rescheduling. cancelAlarm
 * undoes one alarm and drops its map entry. computeTriggerTime shifts a time by a number of
 * minutes.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.LinkedHashMap;

public abstract class AlarmScheduler<T> {

    public final AlarmManager alarmManager;
    public final Context context;
    public final LinkedHashMap scheduled;

    public AlarmScheduler(Context context) {
        this.context = context;
        Object systemService = context.getSystemService("alarm");
        // Stays null when the service is missing or of another type, so every use must null-check
        // it, as cancelAlarm does.
        this.alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        this.scheduled = new LinkedHashMap();
    }

    /**
     * Both branches move currentTime back by minutesBefore minutes: 10 gives 10 minutes earlier,
     * -5 gives 5 minutes later, and 0 leaves it unchanged.
     */
    public static long computeTriggerTime(long currentTime, long minutesBefore) {
        ZonedDateTime zonedDateTimeOfInstant = Instant.ofEpochMilli(currentTime).atZone(ZoneId.systemDefault());
        return (minutesBefore <= 0 ? zonedDateTimeOfInstant.plusMinutes((-1) * minutesBefore) : zonedDateTimeOfInstant.minusMinutes(minutesBefore)).toInstant().toEpochMilli();
    }

    public abstract void restoreAlarms();

    public abstract void reschedule();

    public final void cancelAlarm(Intent intent, int requestCode, Enum key) {
        // This finds the scheduled alarm only when intent and requestCode agree with the ones used
        // to schedule it; the PendingIntent is then cancelled too, so later sends through it fail.
        PendingIntent pendingIntentBroadcast = PendingIntent.getBroadcast(this.context, requestCode, intent, 335544320);
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntentBroadcast);
        }
        pendingIntentBroadcast.cancel();
        // The entry is removed whether or not alarmManager was present.
        this.scheduled.remove(key);
    }
}
