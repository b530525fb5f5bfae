/*
 * Device, SDK-version and clock interfaces, the Build-backed device reader, and a log-line
 * splitter.
 */
package com.melvinia.beacon.internal.core.util

import android.os.Build
import org.threeten.bp.LocalDateTime

interface SDKInformation {
    fun versionName(): String
}

interface DeviceInformation {
    fun brand(): String
    fun model(): String
    fun osVersion(): String
}

/** The device as Build reports it. */
class AndroidDeviceInformation : DeviceInformation {
    override fun brand(): String = Build.BRAND
    override fun model(): String = Build.MODEL
    override fun osVersion(): String = Build.VERSION.RELEASE
}

interface DeviceTime {
    fun getNow(): LocalDateTime
}

/** Splits a long message into chunks of at most [width] characters, so each fits one log line. */
class ArrowLogMessageWrapper(private val width: Int = 100) {
    /**
     * A 250-character message with width 100 gives pieces of 100, 100 and 50. An empty message
     * gives an empty list, and a width of zero or less throws.
     */
    fun wrap(message: String): List<String> = message.chunked(width)
}
