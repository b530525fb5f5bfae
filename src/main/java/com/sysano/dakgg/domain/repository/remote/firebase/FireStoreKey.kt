/*
 * Groups alarm settings into three enums. Each entry pairs the key property required by AlarmType
 * with a flag for whether the alarm starts on by default.
 */
package com.sysano.dakgg.domain.repository.remote.firebase

import alarm.AlarmType

class FireStoreKey {
    enum class GlobalAlarm(override val key: String, val defaultOn: Boolean) : AlarmType {
        IsPushOn("isPushOn", true),
    }


    enum class TestAlarm(override val key: String, val defaultOn: Boolean) : AlarmType {
        BeforeMinutes("alarmBeforeMinutes", false),
        Default("alarmNormal", false),
    }

    /**
     * Only DailyEnd and DailyUpdate default to on; the bundle and night alarms start off.
     */
    enum class ValoAlarm (
        override val key: String,
        val defaultOn: Boolean) : AlarmType {
        DailyEnd("alarmValoDailyEnd", true),
        DailyUpdate("alarmValoDailyUpdate", true),
        BundleEnd("alarmValoBundleEnd", false),
        BundleUpdate("alarmValoBundleUpdate", false),
        NightEnd("alarmValoNightEnd", false)

    }


}
