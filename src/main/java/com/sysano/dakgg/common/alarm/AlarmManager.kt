/*
 * Copies one user's alarm settings from the Firestore "Users" collection into local storage.
 * fetchFcmDocuments runs the lookup in its own coroutine on the io dispatcher. The callback stores
 * the global push flag in firebaseProperties and the flag for each ValoAlarm key in
 * alarmPreferences.preferences, then appends alarmPreferences to alarms.
 */
package com.sysano.dakgg.common.alarm

import app.i18n.FirebaseUidProperties
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import preferences.AlarmScheduler
import scheduler.AppProperties
import util.BitmapUtils
import common.CoroutineDispatchers

class AlarmManager(
    private val firestoreRepository: FireStoreRepository,
    val alarmPreferences: AlarmScheduler,
    val alarmScheduler: AppProperties,
    private val firebaseProperties: FirebaseUidProperties
) {
    val alarms = mutableListOf<AlarmScheduler>()

    fun fetchFcmDocuments(uid: String) {
        CoroutineScope(BitmapUtils.supervisorJob() + CoroutineDispatchers.io).launch {
            firestoreRepository.getHashMap("Users", uid) { documentMap ->
                if(documentMap != null) {
                    val isPushOn = documentMap[FireStoreKey.GlobalAlarm.IsPushOn.key] as? Boolean

                    // A missing or non-Boolean value is skipped, so the setting stored earlier
                    // stays as it is.
                    if (isPushOn != null) {
                        firebaseProperties.isPushOnProperty = isPushOn
                    }

                    val appAlarmPreferences = alarmPreferences.preferences

                    FireStoreKey.ValoAlarm.values().forEach {
                        // The Firestore field name and the preference key are the same string, so
                        // each flag keeps its key.
                        val enabled =  documentMap[it.key] as? Boolean
                        if (enabled != null) {
                            appAlarmPreferences.putBoolean(it.key, enabled)
                        }
                    }

                    alarms.add(alarmPreferences)
                }
                // The scope only serves this single lookup
                cancel()
            }
        }
    }
}
