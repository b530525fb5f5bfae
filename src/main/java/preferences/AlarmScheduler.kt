/*
 * Schedules one AlarmManager alarm per ValoAlarm type, each a broadcast to ValoNotiPublisher
 * carrying a title, body and target. createAlarmData derives everything from the type and the
 * stored shop times. Both setAlarm and cancel rebuild that data, so they use the same request code
 * (REQUEST_CODE plus ordinal). registerAll is the one place where the push switch and the per-type
 * switches decide between setting and cancelling. refresh and reschedule go through registerAll,
 * while restoreAlarms and signOut cancel every type.
 */
package preferences

import alarm.AlarmData
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.i18n.FirebaseUidProperties
import com.sysano.dakgg.R
import com.sysano.dakgg.common.alarm.valo.receiver.ValoNotiPublisher
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey.ValoAlarm

/**
 * The Valorant shop alarms: broadcasts to ValoNotiPublisher at the shop times the last shop fetch
 * stored (an "update" alarm at the change itself, an "end" alarm END_MINUTES_BEFORE ahead of it).
 * An alarm is registered only while push and its own switch (both kept in preferences) are on.
 */
class AlarmScheduler(
    context: Context,
    val preferences: FirebaseUidProperties,
    private val shopProperties: CalbeVikProperties,
) : alarm.AlarmScheduler<ValoAlarm>(context) {

    fun createAlarmData(type: ValoAlarm): AlarmData {
        // Daily and bundle types share a shop time and a target; NightEnd has no update
        // counterpart.
        val (shopTime, target) = when (type) {
            ValoAlarm.DailyEnd, ValoAlarm.DailyUpdate -> shopProperties.dailyShopUpdateTime to "ma_009"
            ValoAlarm.BundleEnd, ValoAlarm.BundleUpdate -> shopProperties.bundleUpdateTime to "ma_010"
            ValoAlarm.NightEnd -> shopProperties.nightMarketUpdateTime to "ma_011"
        }
        // A stored time that is missing or not a number becomes 0, which is in the past, so
        // setAlarm cancels instead of scheduling.
        val changeAt = shopTime.toLongOrNull() ?: 0L
        // Update alarms fire at the change time itself. End alarms take their time from
        // computeTriggerTime, given the change time and 30 minutes.
        val isUpdate = type == ValoAlarm.DailyUpdate || type == ValoAlarm.BundleUpdate
        val resources = context.resources
        // Titles and bodies are indexed by ordinal, so the string arrays must follow ValoAlarm's
        // declaration order. Request codes of 3100 plus ordinal stay clear of the test alarms'
        // 3200 range as long as there are fewer than 100 types.
        return AlarmData(
            resources.getStringArray(R.array.valo_alarm_titles)[type.ordinal],
            resources.getStringArray(R.array.valo_alarm_bodies)[type.ordinal],
            target,
            if (isUpdate) changeAt else computeTriggerTime(changeAt, END_MINUTES_BEFORE),
            REQUEST_CODE + type.ordinal,
        )
    }

    /**
     * Extras do not count when PendingIntents are matched, so cancel finds the alarm through the
     * class, the action and the request code.
     */
    fun createIntent(alarmData: AlarmData): Intent = Intent(context, ValoNotiPublisher::class.java)
        .setAction(ACTION)
        .putExtra("valo_noti_title", alarmData.title)
        .putExtra("valo_noti_body", alarmData.body)
        .putExtra("gameCode", Game.VAL.name)
        .putExtra("target", alarmData.target)
        .putExtra("targetType", "INAPP")

    /** Registers the alarm of this type; one whose time has already passed is dropped. */
    fun setAlarm(type: ValoAlarm) {
        val alarmData = createAlarmData(type)
        // Any trigger at or before now ends here, including one produced by an unparsable shop
        // time.
        if (alarmData.triggerAt <= System.currentTimeMillis()) {
            cancel(type)
            return
        }
        // FLAG_UPDATE_CURRENT makes a repeat call for the same type refresh the extras of the
        // existing PendingIntent. AlarmManager replaces an alarm set with an equal PendingIntent,
        // so each type keeps one alarm. FLAG_IMMUTABLE is required on Android 12 and later.
        val broadcast = PendingIntent.getBroadcast(
            context, alarmData.notiId, createIntent(alarmData),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The alarm fires even in Doze, as an inexact one-shot. With no AlarmManager nothing is
        // registered, but the type is still recorded in scheduled.
        alarmManager?.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmData.triggerAt, broadcast)
        scheduled[type] = alarmData
    }

    fun cancel(type: ValoAlarm) {
        val alarmData = createAlarmData(type)
        cancelAlarm(createIntent(alarmData), alarmData.notiId, type)
    }

    /** Registers every switched-on alarm again (boot, new shop times) and drops the others. */
    fun registerAll() {
        // Both the push switch and the type's own switch, whose default comes from the type, must
        // be on; otherwise the type is cancelled.
        ValoAlarm.values().forEach { type ->
            if (preferences.isPushOnProperty && preferences.getBoolean(type.key, type.defaultOn)) setAlarm(type) else cancel(type)
        }
    }

    /** After a login the shop times are new. */
    fun refresh() = registerAll()

    /** Push turned on again. */
    override fun reschedule() = registerAll()

    /** Push turned off: no shop alarm stays registered. */
    override fun restoreAlarms() = ValoAlarm.values().forEach(::cancel)

    /** Logout: the player's shop is forgotten, and with it its alarms. */
    fun signOut() {
        // Every alarm is cancelled while the shop data is still present; clearing the shop
        // properties comes afterwards.
        restoreAlarms()
        shopProperties.clear()
    }

    companion object {
        const val ACTION = "com.sysano.dakgg.action.VALO_SHOP_ALARM"
        const val END_MINUTES_BEFORE = 30L
        const val REQUEST_CODE = 3100
    }
}
