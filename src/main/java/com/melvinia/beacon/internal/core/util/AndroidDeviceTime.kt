/*
 * Supplies the device's current local date-time, using ThreeTen's LocalDateTime, to DeviceTime
 * callers.
 */
package com.melvinia.beacon.internal.core.util

import org.threeten.bp.LocalDateTime

class AndroidDeviceTime : DeviceTime {
    override fun getNow(): LocalDateTime = LocalDateTime.now()
}
