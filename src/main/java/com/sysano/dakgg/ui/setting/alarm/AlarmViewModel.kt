/*
 * Saves alarm on/off switches locally and in the user's Firestore document, then schedules or
 * cancels the matching alarm. updateFcmBoolean writes the flag to firebaseProperties first. It
 * then sends the same key and value to the "Users" document on an IO coroutine. In the callback it
 * hands to setDocument, it picks the scheduling action from the alarm's kind. Last, it posts
 * FirebasePropUpdated through the Orbit container so the screen can re-read the properties.
 */
package com.sysano.dakgg.ui.setting.alarm

import app.alarm.AlarmEvent
import app.alarm.AlarmUiState
import android.app.PendingIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.common.alarm.AlarmManager
import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import app.i18n.FirebaseUidProperties
import app.i18n.I18nProperties
import alarm.AlarmType

class AlarmViewModel @Inject constructor(
    val i18nProperties: I18nProperties,
    val firebaseProperties: FirebaseUidProperties,
    private val repository: FireStoreRepositoryImpl,
    private val alarmManager: AlarmManager
) : ViewModel(), ContainerHost<AlarmUiState, AlarmEvent> {

    /**
     * The Orbit container starts from a default AlarmUiState; this class only uses it to post side
     * effects.
     */
    override val container: Container<AlarmUiState, AlarmEvent> =
        container(AlarmUiState())

    fun updateFcmBoolean(type: AlarmType, enabled: Boolean) {
        // The local write happens before the coroutine starts, so the stored flag changes even
        // though the Firestore write comes later.
        firebaseProperties.putBoolean(type.key, enabled)
        
        viewModelScope.launch(Dispatchers.IO) {
            // The document id is uid2, and the map holds only this alarm's key, e.g. {type.key:
            // true}.
            val uid2 = firebaseProperties.getUid2()
            repository.setDocument(
                "Users",
                uid2,
                hashMapOf(type.key to enabled)
            ) {
                // Turning an alarm on schedules it. GlobalAlarm reschedules every registered alarm
                // instead of a single one.
                if (enabled) {
                    when (type) {
                        is FireStoreKey.ValoAlarm -> alarmManager.alarmPreferences.setAlarm(type)
                        is FireStoreKey.GlobalAlarm -> alarmManager.alarms.forEach { it.reschedule() }
                        is FireStoreKey.TestAlarm -> alarmManager.alarmScheduler.setAlarm(type)
                    }
                } else {
                    when (type) {
                        is FireStoreKey.ValoAlarm -> {
                            // Cancel the scheduled broadcast and forget the alarm
                            val scheduler = alarmManager.alarmPreferences
                            val alarmData = scheduler.createAlarmData(type)
                            val alarmIntent = scheduler.createIntent(alarmData)
                            // The PendingIntent is rebuilt from the same notiId and intent, so it
                            // matches the broadcast that was scheduled. AlarmManager.cancel
                            // removes alarms whose intent matches.
                            val broadcast = PendingIntent.getBroadcast(
                                scheduler.context,
                                alarmData.notiId,
                                alarmIntent,
                                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                            // If the scheduler's AlarmManager is null, the system-side cancel is
                            // skipped, but the PendingIntent and the scheduled entry are still
                            // cleared.
                            scheduler.alarmManager?.cancel(broadcast)
                            broadcast.cancel()
                            scheduler.scheduled.remove(type)
                        }
                        is FireStoreKey.GlobalAlarm -> alarmManager.alarms.forEach { it.restoreAlarms() }
                        is FireStoreKey.TestAlarm -> alarmManager.alarmScheduler.cancelAlarm(type)
                    }
                }
                // The side effect runs in every branch, after the scheduling step.
                intent {
                    postSideEffect(AlarmEvent.FirebasePropUpdated(firebaseProperties))
                }
            }
        }
    }
}
