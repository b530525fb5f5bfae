/*
 * Schedules the debug test alarms through AlarmManager, one broadcast to TestNotiPublisher per
 * TestAlarm type. createAlarmData derives the trigger time from TestProperties, so setAlarm and
 * cancelAlarm rebuild the same request code (REQUEST_CODE plus ordinal). reschedule re-registers
 * through registerAlarms, and restoreAlarms cancels every type.
 */
package scheduler

import alarm.AlarmData
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.i18n.TestProperties
import com.sysano.dakgg.R
import com.sysano.dakgg.common.alarm.test.receiver.TestNotiPublisher
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey.TestAlarm

/**
 * The debug test alarms: broadcasts to TestNotiPublisher at the trigger time chosen on the test
 * screen (Default) or the chosen minutes before it (BeforeMinutes), both kept in TestProperties.
 */
class AppProperties(
    context: Context,
    private val testProperties: TestProperties,
) : alarm.AlarmScheduler<TestAlarm>(context) {

    fun createAlarmData(type: TestAlarm): AlarmData {
        // Only BeforeMinutes is moved earlier. With alarmBeforeMinute 15 it passes 15 to
        // computeTriggerTime; every other type passes 0.
        val minutesBefore = if (type == TestAlarm.BeforeMinutes) testProperties.alarmBeforeMinute.toLong() else 0L
        val resources = context.resources
        // Titles are indexed by ordinal, so the array follows TestAlarm's order. The body and the
        // target are the same for every type.
        return AlarmData(
            resources.getStringArray(R.array.test_alarm_titles)[type.ordinal],
            resources.getString(R.string.test_alarm_body),
            "ma_009",
            computeTriggerTime(testProperties.alarmTriggerTime, minutesBefore),
            REQUEST_CODE + type.ordinal,
        )
    }

    fun createIntent(alarmData: AlarmData): Intent = Intent(context, TestNotiPublisher::class.java)
        .setAction(ACTION)
        .putExtra("test_noti_title", alarmData.title)
        .putExtra("test_noti_body", alarmData.body)
        .putExtra("gameCode", Game.VAL.name)
        .putExtra("target", alarmData.target)
        .putExtra("targetType", "INAPP")

    /**
     * There is no past-time check here. A trigger that has already passed goes straight to
     * AlarmManager, which fires such alarms at once.
     */
    fun setAlarm(type: TestAlarm) {
        val alarmData = createAlarmData(type)
        val broadcast = PendingIntent.getBroadcast(
            context, alarmData.notiId, createIntent(alarmData),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A null alarmManager registers nothing, yet the type is still recorded in scheduled.
        alarmManager?.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmData.triggerAt, broadcast)
        scheduled[type] = alarmData
    }

    fun cancelAlarm(type: TestAlarm) {
        val alarmData = createAlarmData(type)
        cancelAlarm(createIntent(alarmData), alarmData.notiId, type)
    }

    /**
     * ::cancelAlarm resolves to the TestAlarm overload, not to the base class's three-argument
     * one.
     */
    fun cancelAllAlarms() = TestAlarm.values().forEach(::cancelAlarm)

    /** After a reboot: the switched-on test alarms whose time is still ahead. */
    fun registerAlarms() {
        // Types that are switched off or already past are skipped, not cancelled.
        TestAlarm.values().forEach { type ->
            if (testProperties.getBoolean2(type.key, type.defaultOn, true) &&
                createAlarmData(type).triggerAt > System.currentTimeMillis()
            ) setAlarm(type)
        }
    }

    override fun reschedule() = registerAlarms()

    override fun restoreAlarms() = cancelAllAlarms()

    companion object {
        const val ACTION = "com.sysano.dakgg.action.TEST_ALARM"
        const val REQUEST_CODE = 3200
    }
}
